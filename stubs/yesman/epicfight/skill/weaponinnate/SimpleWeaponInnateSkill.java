// Stand-in for Epic Fight's SimpleWeaponInnateSkill: executed on the server, it
// plays its attack animation.
package yesman.epicfight.skill.weaponinnate;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class SimpleWeaponInnateSkill extends Skill {
	public static class Builder extends SkillBuilder<SimpleWeaponInnateSkill.Builder> {
		protected AnimationAccessor<? extends AttackAnimation> attackAnimation;

		public Builder() {
			super(SimpleWeaponInnateSkill::new);
		}

		public Builder setAnimations(AnimationAccessor<? extends AttackAnimation> attackAnimation) {
			this.attackAnimation = attackAnimation;
			return this;
		}
	}

	public static SimpleWeaponInnateSkill.Builder createSimpleWeaponInnateBuilder() {
		return new SimpleWeaponInnateSkill.Builder();
	}

	private final AnimationAccessor<? extends AttackAnimation> attackAnimation;

	public SimpleWeaponInnateSkill(SimpleWeaponInnateSkill.Builder builder) {
		super(builder);
		this.attackAnimation = builder.attackAnimation;
	}

	/**
	 * Only plays the animation; Epic Fight's version also goes through the skill's resource and
	 * cooldown handling.
	 */
	public void executeOnServer(ServerPlayerPatch executor) {
		executor.playAnimationSynchronized(attackAnimation, 0.0F);
	}
}
