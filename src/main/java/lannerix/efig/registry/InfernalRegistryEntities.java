/*
 * Registers the fire pop's entity type as fire_pop under the mod id, in the misc category, with a
 * 0.25 by 0.25 block hitbox. The builder lambda runs only when the entity-type registry is filled,
 * and FIRE_POP cannot be resolved before that.
 */
package lannerix.efig.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efig.GMAInfernalMod;
import lannerix.efig.entity.InfernalFirePopEntity;

public class InfernalRegistryEntities {

    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, GMAInfernalMod.MAINMODID);

    public static final DeferredHolder<EntityType<?>, EntityType<InfernalFirePopEntity>> FIRE_POP = REGISTRY.register("fire_pop", () -> EntityType.Builder.<InfernalFirePopEntity>of(InfernalFirePopEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("fire_pop"));
}
