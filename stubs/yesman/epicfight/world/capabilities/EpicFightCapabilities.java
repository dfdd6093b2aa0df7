// Stand-in for Epic Fight's EpicFightCapabilities: the capability an item stack has.
package yesman.epicfight.world.capabilities;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.data.reloader.ItemCapabilityReloadListener;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class EpicFightCapabilities {
	public static CapabilityItem getItemStackCapability(ItemStack stack) {
		return stack.isEmpty() ? CapabilityItem.EMPTY : ItemCapabilityReloadListener.getCapability(stack.getItem());
	}
}
