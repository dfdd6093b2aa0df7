/*
 * Registers the mod's Epic Fight skills in a deferred register for the mod id. The supplier gets
 * the registry key and hands it to build, which ties the skill to the id infernal_shoryuken. The
 * skill is only created when the skill registry is filled, so INFERNAL_SHORYUKEN cannot be
 * resolved earlier.
 */
package lannerix.efig.registry;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efig.GMAInfernalMod;
import lannerix.efig.capability.animations.InfernalAnimations;

import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.weaponinnate.SimpleWeaponInnateSkill;

public class InfernalRegistrySkills {

    public static final DeferredRegister<Skill> REGISTRY = DeferredRegister.create(EpicFightRegistries.Keys.SKILL, GMAInfernalMod.MAINMODID);

    /**
     * The two-handed innate skill; the animations are built before the skill registry is filled.
     */
    public static final DeferredHolder<Skill, SimpleWeaponInnateSkill> INFERNAL_SHORYUKEN = REGISTRY.register("infernal_shoryuken", key -> SimpleWeaponInnateSkill.createSimpleWeaponInnateBuilder().setAnimations(InfernalAnimations.INFERNAL_SHORYUKEN).build(key, SimpleWeaponInnateSkill.class));
}
