// Stand-in for Epic Fight's Animations: the built-in animations this add-on names.
package yesman.epicfight.gameasset;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessorImpl;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AirSlashAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.ComboAttackAnimation;
import yesman.epicfight.api.animation.types.DashAttackAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class Animations {
	/**
	 * These are built here with no phases, so none of the hit timing or colliders that Epic Fight
	 * gives these fist and relentless-combo attacks is kept.
	 */
	public static final AnimationAccessor<ComboAttackAnimation> FIST_AUTO1 = epicfight("biped/combat/fist_auto1", a -> new ComboAttackAnimation(0.08F, a, Armatures.BIPED));
	public static final AnimationAccessor<ComboAttackAnimation> FIST_AUTO2 = epicfight("biped/combat/fist_auto2", a -> new ComboAttackAnimation(0.08F, a, Armatures.BIPED));
	public static final AnimationAccessor<ComboAttackAnimation> FIST_AUTO3 = epicfight("biped/combat/fist_auto3", a -> new ComboAttackAnimation(0.08F, a, Armatures.BIPED));
	public static final AnimationAccessor<DashAttackAnimation> FIST_DASH = epicfight("biped/combat/fist_dash", a -> new DashAttackAnimation(0.06F, a, Armatures.BIPED));
	public static final AnimationAccessor<AirSlashAnimation> FIST_AIR_SLASH = epicfight("biped/combat/fist_airslash", a -> new AirSlashAnimation(0.1F, a, Armatures.BIPED));
	public static final AnimationAccessor<AttackAnimation> RELENTLESS_COMBO = epicfight("biped/skill/relentless_combo", a -> new AttackAnimation(0.05F, a, Armatures.BIPED));

	private static <A extends StaticAnimation> AnimationAccessor<A> epicfight(String path, Function<AnimationAccessor<A>, A> onLoad) {
		return new AnimationAccessorImpl<>(ResourceLocation.fromNamespaceAndPath("epicfight", path), onLoad);
	}

	public static class ReusableSources {
		// Epic Fight's ground-fracture effect (broken blocks drawn on the client) is renderer work, not rebuilt.
		public static final AnimationEvent.Event FRACTURE_GROUND_SIMPLE = (entitypatch, animation, params) -> {};
		public static final AnimationProperty.PlaySpeedModifier CONSTANT_ONE = (self, entitypatch, speed, prevElapsedTime, elapsedTime) -> 1.0F;
	}
}
