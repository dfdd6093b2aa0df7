// Stand-in for Epic Fight's sounds.
package yesman.epicfight.registry.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EpicFightSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "epicfight");
	public static final DeferredHolder<SoundEvent, SoundEvent> BLUNT_HIT = REGISTRY.register("entity.hit.blunt", SoundEvent::createVariableRangeEvent);
}
