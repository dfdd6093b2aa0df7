package lannerix.efig.registry;

import lannerix.efig.capability.animations.InfernalAnimations;
import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.sl.epicfight.mutator.SkillBuilderEvent;

import yesman.epicfight.skill.guard.GuardSkill;

public class InfernalRegistryGuards {

    public static void AddGuardSkill(SkillBuilderEvent event) {
        ((GuardSkill.Builder) event.getBuilder()).addGuardMotion(InfernalWeaponCategories.EFU_INFERNAL_GAINER, (item, player) -> InfernalAnimations.INFERNAL_GUARD_HIT);
    }

    /**
     * Impact Guard and Parrying also get the parry motion as their advanced guard.
     */
    public static void AddImpactGuardSkill(SkillBuilderEvent event) {
        AddGuardSkill(event);
        ((GuardSkill.Builder) event.getBuilder()).addAdvancedGuardMotion(InfernalWeaponCategories.EFU_INFERNAL_GAINER, (item, player) -> InfernalAnimations.INFERNAL_GUARD_PARRY);
    }
}
