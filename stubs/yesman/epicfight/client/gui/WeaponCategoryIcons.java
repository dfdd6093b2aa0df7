// Stand-in for Epic Fight's client weapon-category icons: collected on the client,
// handing the map to the support library's hooks, standing in for the library's own hook into Epic Fight.
package yesman.epicfight.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import lannerix.sl.epicfight.mutator.WeaponCategoryIconHook;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class WeaponCategoryIcons {
	public static final Map<WeaponCategory, ItemStack> ICONS = new LinkedHashMap<>();

	public static void collect() {
		ICONS.clear();
		WeaponCategoryIconHook.fire(ICONS);
	}
}
