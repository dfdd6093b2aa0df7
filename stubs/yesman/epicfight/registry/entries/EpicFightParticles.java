// Stand-in for Epic Fight's particles.
package yesman.epicfight.registry.entries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EpicFightParticles {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "epicfight");
	public static final DeferredHolder<ParticleType<?>, ParticleType<?>> HIT_BLUNT = REGISTRY.register("hit_blunt", SimpleParticleType::new);
}
