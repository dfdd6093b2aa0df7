// Replacement for lannerix.sl (the maker's library, not to be had): an item's attack-damage and
// attack-speed modifiers.
package lannerix.sl.library.util.helper.item;

import java.util.List;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class ItemHelper {
	public static ItemAttributeModifiers buildItemAttributes(float damage, AttributeModifier.Operation damageOperation, float speed, AttributeModifier.Operation speedOperation) {
		return new ItemAttributeModifiers(List.of(
			new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, damage, damageOperation)),
			new ItemAttributeModifiers.Entry(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, speed, speedOperation))));
	}
}
