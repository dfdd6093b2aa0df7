/*
 * Handlers that add the Infernal Gainer category's motions to Epic Fight guard skill builders
 * while those skills are built. Each handler casts the event's builder to GuardSkill.Builder, so
 * it fits only guard-type skills. The impact guard and parrying handlers call AddGuardSkill first,
 * so those skills also get the plain hit motion, while the plain guard gets no advanced motion at
 * all.
 */
package lannerix.efig.registry;

import lannerix.efig.capability.animations.InfernalAnimations;
import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.sl.epicfight.mutator.SkillBuilderEvent;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.skill.guard.GuardSkill;

public class InfernalRegistryGuards {

    public static void AddGuardSkill(SkillBuilderEvent event) {
        ((GuardSkill.Builder) event.getBuilder()).addGuardMotion(InfernalWeaponCategories.EFU_INFERNAL_GAINER, (item, player) -> InfernalAnimations.INFERNAL_GUARD_HIT);
    }

    /**
     * Impact Guard also gets the parry motion as its advanced guard.
     */
    public static void AddImpactGuardSkill(SkillBuilderEvent event) {
        AddGuardSkill(event);
        ((GuardSkill.Builder) event.getBuilder()).addAdvancedGuardMotion(InfernalWeaponCategories.EFU_INFERNAL_GAINER, (item, player) -> InfernalAnimations.INFERNAL_GUARD_PARRY);
    }

    /**
     * Parrying takes its advanced guard as an array of parry motions.
     */
    public static void AddParryingSkill(SkillBuilderEvent event) {
        AddGuardSkill(event);
        ((GuardSkill.Builder) event.getBuilder()).addAdvancedGuardMotion(InfernalWeaponCategories.EFU_INFERNAL_GAINER, (item, player) -> new AnimationManager.AnimationAccessor[] { InfernalAnimations.INFERNAL_GUARD_PARRY });
    }
}
