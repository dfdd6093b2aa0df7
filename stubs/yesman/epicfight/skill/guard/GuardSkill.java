// Stand-in for Epic Fight's GuardSkill: guard and advanced-guard motions by weapon category.
package yesman.epicfight.skill.guard;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

/**
 * Only the motion tables are kept; Epic Fight's guard skill also blocks hits and charges stamina
 * for them, and none of that happens here.
 */
public class GuardSkill extends Skill {
	public static class Builder extends SkillBuilder<GuardSkill.Builder> {
		protected final Map<WeaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?>> guardMotions = new HashMap<>();
		protected final Map<WeaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?>> advancedGuardMotions = new HashMap<>();

		public Builder(Function<Builder, ? extends GuardSkill> constructor) {
			super(constructor);
		}

		public Builder addGuardMotion(WeaponCategory weaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, AnimationAccessor<? extends StaticAnimation>> function) {
			guardMotions.put(weaponCategory, function);
			return this;
		}

		public Builder addAdvancedGuardMotion(WeaponCategory weaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?> function) {
			advancedGuardMotions.put(weaponCategory, function);
			return this;
		}
	}

	public enum BlockType {
		GUARD, ADVANCED_GUARD
	}

	public static GuardSkill.Builder createGuardBuilder(Function<GuardSkill.Builder, GuardSkill> constructor) {
		return new GuardSkill.Builder(constructor);
	}

	protected final Map<WeaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?>> guardMotions;
	protected final Map<WeaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?>> advancedGuardMotions;

	public GuardSkill(GuardSkill.Builder builder) {
		super(builder);
		this.guardMotions = builder.guardMotions;
		this.advancedGuardMotions = builder.advancedGuardMotions;
	}

	public Object getGuardMotion(PlayerPatch<?> playerpatch, CapabilityItem itemCapability, BlockType blockType) {
		BiFunction<CapabilityItem, PlayerPatch<?>, ?> motion = (blockType == BlockType.GUARD ? guardMotions : advancedGuardMotions).get(itemCapability.getWeaponCategory());
		return motion == null ? null : motion.apply(itemCapability, playerpatch);
	}
}
