/*
 * Maps the Infernal Gainer weapon category to an icon stack of the registered sword, using a map
 * the caller supplies. The item holder must already be bound before this runs.
 */
package lannerix.efig.registry;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

import lannerix.efig.capability.weapons.InfernalWeaponCategories;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class InfernalRegistryCategoryIcon {

    public static void AddWeaponCategoryIcon(Map<WeaponCategory, ItemStack> icon) {
        icon.put(InfernalWeaponCategories.EFU_INFERNAL_GAINER, new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
    }
}
