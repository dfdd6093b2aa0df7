// Stand-in for Epic Fight's built-in skills: the ones this add-on names, each built
// from its builder when the skill registry is filled.
package yesman.epicfight.registry.entries;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.skill.guard.ParryingSkill;
import yesman.epicfight.skill.passive.EmergencyEscapeSkill;
import yesman.epicfight.skill.weaponinnate.SimpleWeaponInnateSkill;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

public final class EpicFightSkills {
	public static final DeferredRegister<Skill> REGISTRY = DeferredRegister.create(EpicFightRegistries.Keys.SKILL, "epicfight");

	/**
	 * No guard motions are added here, so any motions come from the skill-builder hooks; Epic
	 * Fight's built-in guards come with motions for its own weapon categories.
	 */
	public static final DeferredHolder<Skill, GuardSkill> GUARD = REGISTRY.register("guard", key ->
		GuardSkill.createGuardBuilder(GuardSkill::new).build(key, GuardSkill.class));
	/**
	 * A plain GuardSkill here, unlike Epic Fight, which has its own impact guard class.
	 */
	public static final DeferredHolder<Skill, GuardSkill> IMPACT_GUARD = REGISTRY.register("impact_guard", key ->
		GuardSkill.createGuardBuilder(GuardSkill::new).build(key, GuardSkill.class));
	public static final DeferredHolder<Skill, ParryingSkill> PARRYING = REGISTRY.register("parrying", key ->
		GuardSkill.createGuardBuilder(ParryingSkill::new).build(key, ParryingSkill.class));
	public static final DeferredHolder<Skill, EmergencyEscapeSkill> EMERGENCY_ESCAPE = REGISTRY.register("emergency_escape", key ->
		EmergencyEscapeSkill.createEmergencyEscapeBuilder().addAvailableWeaponCategory(WeaponCategories.SWORD).build(key, EmergencyEscapeSkill.class));
	public static final DeferredHolder<Skill, SimpleWeaponInnateSkill> RELENTLESS_COMBO = REGISTRY.register("relentless_combo", key ->
		SimpleWeaponInnateSkill.createSimpleWeaponInnateBuilder().setAnimations(Animations.RELENTLESS_COMBO).build(key, SimpleWeaponInnateSkill.class));
}
