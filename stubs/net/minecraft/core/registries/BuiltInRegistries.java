// Stand-in for Minecraft's BuiltInRegistries: the game registries used here.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = create("item");
	public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type");
	public static final Registry<MobEffect> MOB_EFFECT = create("mob_effect");
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = create("particle_type");

	/**
	 * These start empty; Minecraft's registries are filled with vanilla entries at bootstrap.
	 */
	private static <T> Registry<T> create(String name) {
		return new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse(name)));
	}
}
