// Stand-in for Epic Fight's HumanoidArmature: the biped joints used here, at rest
// positions in model space (+Z forward, +X the body's left).
package yesman.epicfight.model.armature;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;

public class HumanoidArmature extends Armature {
	public final Joint toolR = joint("Tool_R", -0.4, 0.7, 0.1);
	public final Joint toolL = joint("Tool_L", 0.4, 0.7, 0.1);
	{
		joint("Hand_R", -0.4, 0.75, 0.0);
	}
	public final Joint legR = joint("Leg_R", -0.15, 0.75, 0.0);
	public final Joint legL = joint("Leg_L", 0.15, 0.75, 0.0);
}
