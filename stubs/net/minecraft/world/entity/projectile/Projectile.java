// Stand-in for Minecraft's Projectile: flies by its motion each tick and hits the
// first other entity within half a block of its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored here; Minecraft adds random spread scaled by it.
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}

	@Override
	public void tick() {
		// No gravity, drag or block hits here, unlike Minecraft's thrown projectiles.
		Vec3 from = position(), to = from.add(getDeltaMovement());
		for (Entity target : level().entities.toArray(new Entity[0])) {
			if (target != this && target != owner && distanceToSegment(target.position(), from, to) <= 0.5) {
				onHit(new EntityHitResult(target));
				if (isRemoved()) return;
			}
		}
		setPos(to.x, to.y, to.z);
	}

	private static double distanceToSegment(Vec3 point, Vec3 from, Vec3 to) {
		Vec3 path = to.subtract(from);
		double lengthSqr = path.dot(path);
		double t = lengthSqr == 0 ? 0 : Math.max(0, Math.min(1, point.subtract(from).dot(path) / lengthSqr));
		return point.subtract(from.add(path.scale(t))).length();
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}
}
