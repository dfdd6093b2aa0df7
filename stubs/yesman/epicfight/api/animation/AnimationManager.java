// Stand-in for Epic Fight's AnimationManager: the animation registry event, the
// builders it hands out and the accessors they name; build() runs every builder and builds each animation.
package yesman.epicfight.api.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class AnimationManager {
	private static final Map<ResourceLocation, AnimationAccessor<? extends StaticAnimation>> ANIMATIONS = new LinkedHashMap<>();

	public static Map<ResourceLocation, AnimationAccessor<? extends StaticAnimation>> build(AnimationRegistryEvent event) {
		event.builders.forEach(builder -> builder.task().accept(builder));
		ANIMATIONS.values().forEach(AnimationAccessor::get);
		return ANIMATIONS;
	}

	public interface AnimationAccessor<A extends StaticAnimation> extends AssetAccessor<A> {
	}

	public static final class AnimationAccessorImpl<A extends StaticAnimation> implements AnimationAccessor<A> {
		private final ResourceLocation registryName;
		private final Function<AnimationAccessor<A>, A> onLoad;
		private A animation;

		public AnimationAccessorImpl(ResourceLocation registryName, Function<AnimationAccessor<A>, A> onLoad) {
			this.registryName = registryName;
			this.onLoad = onLoad;
		}

		@Override
		public ResourceLocation registryName() {
			return registryName;
		}

		@Override
		public A get() {
			if (animation == null) animation = onLoad.apply(this);
			return animation;
		}
	}

	public static class AnimationRegistryEvent extends Event {
		private final List<AnimationBuilder> builders = new ArrayList<>();

		public void newBuilder(String namespace, Consumer<AnimationBuilder> build) {
			if (builders.stream().anyMatch(b -> b.namespace().equals(namespace))) throw new IllegalArgumentException("Animation builder namespace '" + namespace + "' already exists!");
			builders.add(new AnimationBuilder(namespace, build));
		}
	}

	public record AnimationBuilder(String namespace, Consumer<AnimationBuilder> task) {
		public <T extends StaticAnimation> AnimationAccessor<T> nextAccessor(String id, Function<AnimationAccessor<T>, T> onLoad) {
			AnimationAccessor<T> accessor = new AnimationAccessorImpl<>(ResourceLocation.fromNamespaceAndPath(namespace, id), onLoad);
			ANIMATIONS.put(accessor.registryName(), accessor);
			return accessor;
		}
	}
}
