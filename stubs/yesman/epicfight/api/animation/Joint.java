// Stand-in for Epic Fight's Joint: a named joint and its rest position in model space.
package yesman.epicfight.api.animation;

import net.minecraft.world.phys.Vec3;

public record Joint(String getName, Vec3 modelPosition) {
}
