// Stand-in for Minecraft's Block: a block with or without a collision shape.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState;

	public Block(boolean hasCollision) {
		this.defaultState = new BlockState(hasCollision);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
