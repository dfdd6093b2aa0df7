// Stand-in for Epic Fight's Armature: joints found by name.
package yesman.epicfight.api.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.phys.Vec3;
import yesman.epicfight.api.animation.Joint;

public class Armature {
	private final Map<String, Joint> joints = new HashMap<>();
	public final Joint rootJoint = joint("Root", 0, 0, 0);

	/**
	 * Joints are built here in code at fixed rest positions, whereas Epic Fight's Armature
	 * receives its joints from loaded armature data.
	 */
	protected Joint joint(String name, double x, double y, double z) {
		Joint joint = new Joint(name, new Vec3(x, y, z));
		joints.put(name, joint);
		return joint;
	}

	public Joint searchJointByName(String name) {
		return joints.get(name);
	}
}
