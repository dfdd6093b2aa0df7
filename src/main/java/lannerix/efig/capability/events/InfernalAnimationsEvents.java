/*
 * Static helpers for weapon animations: shooting a fire projectile, spraying dash flames and
 * giving stun immunity. The first two read tags on the holder's main-hand item. A tag id starting
 * with the soulfire prefix switches the projectile or the particles to the soul fire variant. A
 * banned-fire tag suppresses the dash particles. shootFirePop works only on the server side,
 * scaling the projectile's damage from the holder's attack damage.
 */
package lannerix.efig.capability.events;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import lannerix.efig.config.InfernalConfig;
import lannerix.efig.entity.InfernalFirePopEntity;
import lannerix.efig.registry.InfernalRegistryEntities;

import yesman.epicfight.registry.entries.EpicFightMobEffects;

public class InfernalAnimationsEvents {
    
    /**
     * Compares the whole tag id string, so "infernal_config_tag:get_soulfire_x" matches the prefix
     * "infernal_config_tag:get_soulfire_".
     */
    private static boolean hasConfigTagPrefix(ItemStack itemStack, String prefix) {
        return itemStack.getTags().anyMatch(tag -> tag.location().toString().startsWith(prefix));
    }

    public static void shootFirePop(Entity entity, Vec3 targetPos) {
            if (entity instanceof LivingEntity shooter) {
            // The projectile is spawned only on the server, so the client never creates a second
            // copy.
            if (!entity.level().isClientSide()) {
                ItemStack itemStack = shooter.getItemBySlot(EquipmentSlot.MAINHAND);
                boolean isSoulFire = hasConfigTagPrefix(itemStack, "infernal_config_tag:get_soulfire_");

                InfernalFirePopEntity projectile = new InfernalFirePopEntity(InfernalRegistryEntities.FIRE_POP.get(), shooter.level());

                // Unit direction from the shooter's feet to the target, for example dx 3, dz 4
                // gives distance 5 and direction (0.6, 0, 0.8).
                double dx = targetPos.x - shooter.getX();
                double dy = targetPos.y - shooter.getY();
                double dz = targetPos.z - shooter.getZ();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // When the target is exactly at the shooter's position, the vector stays zero and
                // no division by zero happens.
                if (distance > 0) {
                    dx /= distance;
                    dy /= distance;
                    dz /= distance;
                }

                AttributeInstance attackAttribute = shooter.getAttribute(Attributes.ATTACK_DAMAGE);
                // Falls back to 7 when there is no attack attribute; the projectile gets three
                // quarters of this, so attack 8 gives 6.0 and the fallback gives 5.25.
                double attackDamage = attackAttribute == null ? 7 : attackAttribute.getValue();
                attackDamage *= 0.75;

                // The projectile starts at the target point, not the shooter, and shoot then sends
                // it on along the same direction at speed 2 with no spread.
                projectile.setPos(targetPos.x, targetPos.y, targetPos.z);
                projectile.shoot(dx, dy, dz, 2.0f, 0.0f);
                projectile.setSilent(true);
                projectile.setBaseDamage(attackDamage);
                projectile.setSoulFire(isSoulFire);
                
                shooter.level().addFreshEntity(projectile);
            }
        }
    }
    
    public static void particleForDash(Entity entity, int count)
    {
    	// The config switch is checked before any item or tag lookup, so disabled particles cost
    	// nothing.
    	if (!InfernalConfig.isAllowFlamesParticles()) return;
    	
        if (entity instanceof LivingEntity livingEntity) {
            ItemStack itemStack = livingEntity.getItemBySlot(EquipmentSlot.MAINHAND);
            // The banned tag is checked before the soulfire tag, so an item with both tags shows
            // no flames.
            boolean isBannedFire = hasConfigTagPrefix(itemStack, "infernal_config_tag:get_banned_fire_");
            if (isBannedFire) {
                return;
            }

            boolean isSoulFire = hasConfigTagPrefix(itemStack, "infernal_config_tag:get_soulfire_");
            SimpleParticleType type = isSoulFire ? ParticleTypes.SOUL_FIRE_FLAME : ParticleTypes.FLAME;
            double radius = 0.5; 
            RandomSource random = entity.level().getRandom();
    // Each particle lands at a random angle and a radius within 0.5 of the entity; a uniform
    // radius makes points denser near the centre.
    for (int i = 0; i < count; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = random.nextDouble() * radius;
            double x = entity.getX() + Math.cos(angle) * distance;
            double z = entity.getZ() + Math.sin(angle) * distance;
            // With the 0.2 offset added below, the height runs from 0.2 up to just under 1.2 above
            // the entity's feet.
            double y = entity.getY() + random.nextDouble(); // Altura variável

            // Each velocity part lies between -0.05 and just under 0.05, a slight drift in a
            // random direction.
            double velocityX = (random.nextDouble() - 0.5) * 0.1;
            double velocityZ = (random.nextDouble() - 0.5) * 0.1;
            double velocityY = (random.nextDouble() - 0.5) * 0.1;

            entity.level().addParticle(type, x, y + 0.2, z, velocityX, velocityY, velocityZ);
        }
        }
    }
    
    public static void giveImmunity(Entity entity) 
    {
    	if (entity instanceof LivingEntity && entity instanceof Player player )
    	{
    		// An effect that is already active is left as it is, not restarted, so repeated calls
    		// do not keep extending it.
    		boolean immunityActive = player.hasEffect(EpicFightMobEffects.STUN_IMMUNITY);		

    		// Lasts 30 ticks, 1.5 seconds at 20 ticks per second, at amplifier 1, with no ambient
    		// flag, particles or icon.
    		if (!immunityActive) player.addEffect(new MobEffectInstance(EpicFightMobEffects.STUN_IMMUNITY, 30, 1, false, false, false));
    	}
    }
    
}
