// Stand-in for Epic Fight's ColliderPreset.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.collider.MultiOBBCollider;

public class ColliderPreset {
	/**
	 * The stub collider discards these box sizes; Epic Fight's builds its hitbox from them.
	 */
	public static final Collider FIST = new MultiOBBCollider(1, 0.4, 0.4, 0.4, 0.0, 1.0, -0.4);
}
