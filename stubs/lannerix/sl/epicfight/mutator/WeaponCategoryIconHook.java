// Replacement for lannerix.sl (the maker's library, not to be had): hands each consumer the
// client's weapon-category icon map.
package lannerix.sl.epicfight.mutator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class WeaponCategoryIconHook {
	private static final List<Consumer<Map<WeaponCategory, ItemStack>>> CONSUMERS = new ArrayList<>();

	public static void register(Consumer<Map<WeaponCategory, ItemStack>> consumer) {
		CONSUMERS.add(consumer);
	}

	public static void fire(Map<WeaponCategory, ItemStack> icons) {
		CONSUMERS.forEach(consumer -> consumer.accept(icons));
	}
}
