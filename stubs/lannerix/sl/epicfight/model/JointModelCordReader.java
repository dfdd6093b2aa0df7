// Replacement for lannerix.sl (the maker's library, not to be had): the world position of a
// joint of the patch's armature: the offset applied in the joint's model space, turned by the entity's
// body rotation and moved to the entity's position. The stand-in armature holds its rest pose at every time.
package lannerix.sl.epicfight.model;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class JointModelCordReader {
	public static Vec3 getModelWorldPosition(LivingEntityPatch<?> entitypatch, Joint joint, float time, Vec3 offset) {
		LivingEntity entity = entitypatch.getOriginal();
		return joint.modelPosition().add(offset).yRot((float) Math.toRadians(-entity.yBodyRot)).add(entity.position());
	}
}
