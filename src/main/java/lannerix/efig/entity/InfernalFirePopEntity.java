/*
 * A small thrown projectile that leaves a flame trail each tick and hurts and ignites the entity
 * it strikes, crediting its owner. The constructor does not set damage or fire type. The shooter
 * sets them afterward through setBaseDamage and setSoulFire. Until those calls, the base damage is
 * 0 and the trail uses ordinary flames.
 */
package lannerix.efig.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import lannerix.efig.registry.InfernalRegistryItems;

public class InfernalFirePopEntity extends ThrowableItemProjectile {

    private double baseDamage;
    private boolean soulFire;

    public InfernalFirePopEntity(EntityType<? extends InfernalFirePopEntity> type, Level level) {
        super(type, level);
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public void setSoulFire(boolean soulFire) {
        this.soulFire = soulFire;
    }

    @Override
    protected Item getDefaultItem() {
        return InfernalRegistryItems.POP.get();
    }

    @Override
    public void tick() {
        super.tick();
        // The trail shows the same fire type as the dash particles of the weapon that shot it.
        this.level().addParticle(this.soulFire ? ParticleTypes.SOUL_FIRE_FLAME : ParticleTypes.FLAME, this.getX(), this.getY(), this.getZ(), 0.0, 0.0, 0.0);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        Entity target = result.getEntity();
        // The thrown damage source names this pop as the direct cause and getOwner as the
        // attacker. The double base damage is narrowed to the float that hurt takes. For example,
        // a base of 6.0 deals 6.0F.
        target.hurt(this.damageSources().thrown(this, this.getOwner()), (float) this.baseDamage);
        target.igniteForSeconds(5.0F);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // The pop bursts on its first hit.
        if (!this.level().isClientSide()) {
            // Only the server removes the pop, so client and server do not each decide its
            // removal; the client copy goes once the server's removal reaches it.
            this.discard();
        }
    }
}
