// Stand-in for Epic Fight's mob effects.
package yesman.epicfight.registry.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EpicFightMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "epicfight");
	public static final DeferredHolder<MobEffect, MobEffect> STUN_IMMUNITY = REGISTRY.register("stun_immunity", MobEffect::new);
}
