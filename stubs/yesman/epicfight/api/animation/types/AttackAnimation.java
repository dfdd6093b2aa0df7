// Stand-in for Epic Fight's AttackAnimation: an animation with attack phases.
package yesman.epicfight.api.animation.types;

import net.minecraft.world.InteractionHand;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.model.Armature;

public class AttackAnimation extends StaticAnimation {
	public AttackAnimation(float transitionTime, AnimationAccessor<? extends AttackAnimation> accessor, AssetAccessor<? extends Armature> armature, Phase... phases) {
		super(transitionTime, false, accessor, armature);
	}

	// The stand-in player deals no hits, so a phase keeps none of its timings.
	public static class Phase {
		public Phase(float start, float antic, float preDelay, float contact, float recovery, float end, InteractionHand hand, JointColliderPair... colliders) {
		}
	}

	public record JointColliderPair(Joint joint, Collider collider) {
		public static JointColliderPair of(Joint joint, Collider collider) {
			return new JointColliderPair(joint, collider);
		}
	}
}
