// Stand-in for Epic Fight's ParryingSkill: each category's advanced guard motion is an array
// of parry motions, played in turn.
package yesman.epicfight.skill.guard;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class ParryingSkill extends GuardSkill {
	private int parryOrder;

	public ParryingSkill(GuardSkill.Builder builder) {
		super(builder);
	}

	@Override
	public Object getGuardMotion(PlayerPatch<?> playerpatch, CapabilityItem itemCapability, BlockType blockType) {
		Object motion = super.getGuardMotion(playerpatch, itemCapability, blockType);
		if (blockType == BlockType.GUARD || motion == null) {
			return motion;
		}
		AnimationAccessor<?>[] motions = (AnimationAccessor<?>[]) motion;
		return motions[parryOrder++ % motions.length];
	}
}
