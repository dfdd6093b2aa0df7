// Stand-in for Epic Fight's AnimationClip: the animation data file an animation loaded.
package yesman.epicfight.api.animation;

import net.minecraft.resources.ResourceLocation;

public record AnimationClip(ResourceLocation location, String data) {
}
