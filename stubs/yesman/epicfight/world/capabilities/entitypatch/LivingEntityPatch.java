// Stand-in for Epic Fight's LivingEntityPatch, with a plain animation player: each
// tick advances the playing animation by its play speed and fires its events for this entity's side.
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class LivingEntityPatch<T extends LivingEntity> {
	protected final T original;
	private AssetAccessor<? extends StaticAnimation> playing;
	private float prevElapsedTime, elapsedTime;

	public LivingEntityPatch(T original) {
		this.original = original;
	}

	public T getOriginal() {
		return original;
	}

	/**
	 * Every entity gets the biped armature here; Epic Fight uses each entity type's own armature.
	 */
	public Armature getArmature() {
		return Armatures.BIPED.get();
	}

	public CapabilityItem getHoldingItemCapability(InteractionHand hand) {
		return EpicFightCapabilities.getItemStackCapability(original.getItemInHand(hand));
	}

	/**
	 * The transition modifier is ignored and nothing is sent to clients, unlike Epic Fight, which
	 * plays the animation on both sides through a packet.
	 */
	public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animation, float transitionTimeModifier) {
		playing = animation;
		prevElapsedTime = elapsedTime = 0.0F;
	}

	public AssetAccessor<? extends StaticAnimation> getPlayingAnimation() {
		return playing;
	}

	public float getElapsedTime() {
		return elapsedTime;
	}

	public void tick() {
		if (playing == null) return;
		AssetAccessor<? extends StaticAnimation> animation = playing;
		StaticAnimation self = animation.get();
		float speed = self.getProperty(StaticAnimationProperty.PLAY_SPEED_MODIFIER).map(modifier -> modifier.modify(self, this, 1.0F, prevElapsedTime, elapsedTime)).orElse(1.0F);
		prevElapsedTime = elapsedTime;
		elapsedTime += 0.05F * speed;
		float prev = prevElapsedTime, now = elapsedTime;
		for (AnimationEvent event : List.copyOf(self.getEvents())) event.execute(this, animation, prev, now);
	}
}
