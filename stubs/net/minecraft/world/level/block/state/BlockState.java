// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final boolean hasCollision;

	public BlockState(boolean hasCollision) {
		this.hasCollision = hasCollision;
	}

	/**
	 * Only full or empty here; Minecraft's shapes vary.
	 */
	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
		return hasCollision ? Shapes.block() : Shapes.empty();
	}
}
