// Stand-in for Epic Fight's StaticAnimation: loads its data file from
// assets/<namespace>/animmodels/animations/<path>.json (a missing one is reported as an error) and holds
// its properties and events.
package yesman.epicfight.api.animation.types;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.AnimationClip;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public class StaticAnimation {
	protected final AnimationAccessor<? extends StaticAnimation> accessor;
	private final AnimationClip animationClip;
	private final Map<AnimationProperty<?>, Object> properties = new HashMap<>();
	private final List<AnimationEvent> events = new ArrayList<>();

	public StaticAnimation(boolean isRepeat, AnimationAccessor<? extends StaticAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		this(0.15F, isRepeat, accessor, armature);
	}

	/**
	 * This stub drops isRepeat, transitionTime and armature, while Epic Fight's animation keeps
	 * them for playback.
	 */
	public StaticAnimation(float transitionTime, boolean isRepeat, AnimationAccessor<? extends StaticAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		this.accessor = accessor;
		ResourceLocation id = accessor.registryName();
		ResourceLocation location = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "animmodels/animations/" + id.getPath() + ".json");
		try (InputStream in = StaticAnimation.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath())) {
			this.animationClip = in == null ? null : new AnimationClip(location, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (animationClip == null) System.err.println("[Epic Fight] ERROR: no animation data for " + id + " at " + location);
	}

	public AnimationAccessor<? extends StaticAnimation> getAccessor() {
		return accessor;
	}

	public AnimationClip getAnimationClip() {
		return animationClip;
	}

	@SuppressWarnings("unchecked")
	public <A extends StaticAnimation, V> A addProperty(AnimationProperty<V> propertyType, V value) {
		properties.put(propertyType, value);
		return (A) this;
	}

	@SuppressWarnings("unchecked")
	public <V> Optional<V> getProperty(AnimationProperty<V> propertyType) {
		return Optional.ofNullable((V) properties.get(propertyType));
	}

	@SuppressWarnings("unchecked")
	public <A extends StaticAnimation> A addEvents(AnimationEvent... events) {
		this.events.addAll(List.of(events));
		return (A) this;
	}

	// Opens a time span for entity states; the stand-in player keeps no entity states.
	@SuppressWarnings("unchecked")
	public <A extends StaticAnimation> A newTimePair(float start, float end) {
		return (A) this;
	}

	public List<AnimationEvent> getEvents() {
		return events;
	}
}
