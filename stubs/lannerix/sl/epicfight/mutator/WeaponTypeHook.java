// Replacement for lannerix.sl (the maker's library, not to be had): hands each consumer Epic
// Fight's weapon-type map when Epic Fight collects weapon types.
package lannerix.sl.epicfight.mutator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class WeaponTypeHook {
	private static final List<Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>>> CONSUMERS = new ArrayList<>();

	public static void register(Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>> consumer) {
		CONSUMERS.add(consumer);
	}

	public static void fire(Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> weaponTypes) {
		CONSUMERS.forEach(consumer -> consumer.accept(weaponTypes));
	}
}
