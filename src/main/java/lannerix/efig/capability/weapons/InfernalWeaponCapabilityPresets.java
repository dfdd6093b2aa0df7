/*
 * Builds the Epic Fight weapon capability for the Infernal Gainer. The style depends on the off
 * hand: a second Infernal Gainer there gives two-handed style, anything else gives one-handed.
 * One-handed style uses stock fist combos and Relentless Combo. Two-handed style uses the Infernal
 * combo chain, the Infernal Shoryuken innate skill and its own idle and guard animations. The same
 * off-hand test also decides whether the two items count as a weapon combination.
 */
package lannerix.efig.capability.weapons;

import java.util.function.Function;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import lannerix.efig.capability.animations.InfernalAnimations;
import lannerix.efig.registry.InfernalRegistrySkills;

import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

public class InfernalWeaponCapabilityPresets 
{ 
    /**
     * The item argument is ignored, and each call returns a fresh builder, so each registered item
     * gets its own builder.
     */
    public static final Function<Item, WeaponCapability.Builder> EFU_INFERNAL_GAINER = (item) -> WeaponCapability.builder()
    		.category(InfernalWeaponCategories.EFU_INFERNAL_GAINER)
            // Two-handed style only when the off hand also holds an Infernal Gainer
            .styleProvider((playerpatch) -> {
                CapabilityItem itemCapaOff = playerpatch.getHoldingItemCapability(InteractionHand.OFF_HAND);
                // A null off-hand capability falls to one-handed style instead of failing.
                return ((itemCapaOff != null && itemCapaOff.getWeaponCategory() == InfernalWeaponCategories.EFU_INFERNAL_GAINER)
                   ? CapabilityItem.Styles.TWO_HAND : CapabilityItem.Styles.ONE_HAND);
            })
            .collider(ColliderPreset.FIST)
            .newStyleCombo(CapabilityItem.Styles.ONE_HAND, Animations.FIST_AUTO1, Animations.FIST_AUTO2, Animations.FIST_AUTO3, Animations.FIST_DASH, Animations.FIST_AIR_SLASH)
            .newStyleCombo(CapabilityItem.Styles.TWO_HAND, 
            		InfernalAnimations.INFERNAL_AUTO_1,
            		InfernalAnimations.INFERNAL_AUTO_2, 
            		InfernalAnimations.INFERNAL_AUTO_3,
            		InfernalAnimations.INFERNAL_AUTO_3_B,
            		InfernalAnimations.INFERNAL_AUTO_4,
            		InfernalAnimations.INFERNAL_AUTO_4_B,
            		InfernalAnimations.INFERNAL_STRAIGHT_FLUSH,
            		InfernalAnimations.INFERNAL_KICK13,
            		InfernalAnimations.INFERNAL_FULL_HOUSE)
            .hitSound(EpicFightSounds.BLUNT_HIT.get())
            .innateSkill(CapabilityItem.Styles.ONE_HAND, (itemstack) -> EpicFightSkills.RELENTLESS_COMBO.get())
            .innateSkill(CapabilityItem.Styles.TWO_HAND, (itemstack) -> InfernalRegistrySkills.INFERNAL_SHORYUKEN.get())

            .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.IDLE, InfernalAnimations.INFERNAL_IDLE)
            .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.BLOCK, InfernalAnimations.INFERNAL_GUARD)
            .weaponCombinationPredicator(entityPatch -> {
        	
        	// Reads the raw off-hand stack through EpicFightCapabilities rather than the player
        	// patch used by the style provider, but both check for the same category.
        	ItemStack offHandItem = entityPatch.getOriginal().getOffhandItem();
        	CapabilityItem offHandCapability = EpicFightCapabilities.getItemStackCapability(offHandItem);

        	return offHandCapability.getWeaponCategory() == InfernalWeaponCategories.EFU_INFERNAL_GAINER;        
        });

}
