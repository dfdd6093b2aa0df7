/*
 * Adds the Infernal Gainer capability preset to a weapon-type map the caller supplies, keyed by
 * the mod id and "efu_infernal_gainer". If that key is already present, its earlier factory is
 * replaced.
 */
package lannerix.efig.registry;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import lannerix.efig.GMAInfernalMod;
import lannerix.efig.capability.weapons.InfernalWeaponCapabilityPresets;

import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class InfernalRegistryWeaponsType {

    public static void registerWeaponsType(Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> entryType) {
        entryType.put(ResourceLocation.fromNamespaceAndPath(GMAInfernalMod.MAINMODID, "efu_infernal_gainer"), InfernalWeaponCapabilityPresets.EFU_INFERNAL_GAINER);
    }
}
