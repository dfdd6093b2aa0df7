/*
 * Lets the Emergency Escape passive accept the Infernal Gainer category by adding it to that
 * skill's builder; the builder is cast, so the handler fits only that skill.
 */
package lannerix.efig.registry;

import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.sl.epicfight.mutator.SkillBuilderEvent;

import yesman.epicfight.skill.passive.EmergencyEscapeSkill;

public class InfernalRegistryPassives {

    public static void AddEmergencyEscapeSkill(SkillBuilderEvent event) {
        ((EmergencyEscapeSkill.Builder) event.getBuilder()).addAvailableWeaponCategory(InfernalWeaponCategories.EFU_INFERNAL_GAINER);
    }
}
