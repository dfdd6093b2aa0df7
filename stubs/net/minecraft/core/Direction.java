// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only DOWN here; Minecraft has six directions.
	 */
	DOWN(0, -1, 0);

	final int stepX, stepY, stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}
}
