// Stand-in for Epic Fight's MultiOBBCollider: box size and centre only.
package yesman.epicfight.api.collider;

public class MultiOBBCollider extends Collider {
	public MultiOBBCollider(int arrayLength, double vertexX, double vertexY, double vertexZ, double centerX, double centerY, double centerZ) {
	}
}
