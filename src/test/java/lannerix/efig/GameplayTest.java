/*
 * Drives the mod's combat content tick by tick after a single client start shared by the whole
 * class. Helpers build bare mobs, server players and items with chosen tags, play an animation up
 * to an elapsed time, and read back the particles and entities each level records. Most tests
 * create their own level, so particle and entity lists never carry over between tests.
 */
package lannerix.efig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.HostStart;
import lannerix.efig.capability.animations.InfernalAnimations;
import lannerix.efig.capability.events.InfernalAnimationsEvents;
import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.efig.entity.InfernalFirePopEntity;
import lannerix.efig.registry.InfernalRegistryItems;
import lannerix.efig.registry.InfernalRegistrySkills;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.registry.entries.EpicFightMobEffects;
import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.skill.guard.GuardSkill.BlockType;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

class GameplayTest {
	@BeforeAll
	static void start(@TempDir Path gameDir) {
		HostStart.start(Dist.CLIENT, gameDir, new PrintStream(OutputStream.nullOutputStream()));
	}

	/**
	 * A plain living entity with no entity type, used wherever a non-player is needed.
	 */
	static LivingEntity mob(Level level) {
		return new LivingEntity(null, level) {};
	}

	static ServerPlayerPatch serverPlayer(Level level) {
		return new ServerPlayerPatch(new ServerPlayer(level));
	}

	/**
	 * Starts the animation at time 0 and ticks until the elapsed time reaches time. The loop stops
	 * on the first tick at or past it, so the animation can run slightly beyond time. A time of 0
	 * runs no tick.
	 */
	static void playUntil(LivingEntityPatch<?> patch, AssetAccessor<? extends StaticAnimation> animation, float time) {
		patch.playAnimationSynchronized(animation, 0.0F);
		while (patch.getElapsedTime() < time) patch.tick();
	}

	/**
	 * A fresh item whose only tag is in the infernal_config_tag namespace, so a held item can
	 * carry a fire tag without a registered item having it.
	 */
	static ItemStack tagged(String tag) {
		Item item = new Item(new Item.Properties());
		item.tags.add(TagKey.create(BuiltInRegistries.ITEM.key(), ResourceLocation.fromNamespaceAndPath("infernal_config_tag", tag)));
		return new ItemStack(item);
	}

	/**
	 * Keeps only the particle types, so tests compare kinds and counts and ignore positions.
	 */
	static List<ParticleOptions> particles(Level level) {
		return level.particles.stream().map(Level.Particle::type).toList();
	}

	@Test
	void guardSkillsGiveTheCategoryItsMotionsAndEscapeAcceptsIt() {
		CapabilityItem gainer = EpicFightCapabilities.getItemStackCapability(new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		assertSame(InfernalAnimations.INFERNAL_GUARD_HIT, EpicFightSkills.GUARD.get().getGuardMotion(null, gainer, BlockType.GUARD));
		// The plain guard gets the hit motion but no advanced guard motion, since only the impact
		// guard and parrying handlers add one.
		assertNull(EpicFightSkills.GUARD.get().getGuardMotion(null, gainer, BlockType.ADVANCED_GUARD));
		for (GuardSkill skill : List.of(EpicFightSkills.IMPACT_GUARD.get(), EpicFightSkills.PARRYING.get())) {
			assertSame(InfernalAnimations.INFERNAL_GUARD_HIT, skill.getGuardMotion(null, gainer, BlockType.GUARD));
			// Parrying's handler supplies a one-element array, yet the same accessor is expected
			// back, so the guard motion lookup must take the motion out of that array.
			assertSame(InfernalAnimations.INFERNAL_GUARD_PARRY, skill.getGuardMotion(null, gainer, BlockType.ADVANCED_GUARD));
		}
		assertTrue(EpicFightSkills.EMERGENCY_ESCAPE.get().isAvailableFor(InfernalWeaponCategories.EFU_INFERNAL_GAINER));
	}

	@Test
	void shoryukenDashesWithParticlesAndImmunityUntil075() {
		Level level = new Level(false);
		ServerPlayerPatch patch = serverPlayer(level);
		InfernalRegistrySkills.INFERNAL_SHORYUKEN.get().executeOnServer(patch);
		assertSame(InfernalAnimations.INFERNAL_SHORYUKEN, patch.getPlayingAnimation());
		while (patch.getElapsedTime() < 0.5F) patch.tick();
		// By 0.5 s into the shoryuken, the dash has spawned particles and given 30 ticks of stun
		// immunity, the same length giveImmunity gives below.
		assertFalse(level.particles.isEmpty());
		assertEquals(30, patch.getOriginal().getEffect(EpicFightMobEffects.STUN_IMMUNITY).getDuration());
		while (patch.getElapsedTime() < 0.76F) patch.tick();
		// Just past 0.75 s the dash is over, so one more tick must not add any particle.
		int count = level.particles.size();
		patch.tick();
		assertEquals(count, level.particles.size());
	}

	@Test
	void auto3BChainsOnlyForServerPlayers() {
		Level level = new Level(false);
		ServerPlayerPatch player = serverPlayer(level);
		LivingEntityPatch<?> other = new LivingEntityPatch<>(mob(level));
		playUntil(player, InfernalAnimations.INFERNAL_AUTO_3_B, 0.95F);
		playUntil(other, InfernalAnimations.INFERNAL_AUTO_3_B, 0.95F);
		// At 0.95 s only the server player has moved on to the continue animation; the mob stays
		// on auto 3 B.
		assertSame(InfernalAnimations.INFERNAL_AUTO_3_B_CONTINUE, player.getPlayingAnimation());
		assertSame(InfernalAnimations.INFERNAL_AUTO_3_B, other.getPlayingAnimation());
	}

	/**
	 * Returns the play speed on the tick after elapsed: the elapsed-time gain over one tick
	 * divided by the 0.05 s tick length. For example, a speed of 1.1 means 0.055 s of animation
	 * per tick. The mob stands at y 70, with a stone block at groundY below it, or no ground when
	 * groundY is null.
	 */
	static float fullHouseSpeed(Integer groundY, float elapsed) {
		Level level = new Level(false);
		if (groundY != null) level.setBlock(new BlockPos(0, groundY, 0), Blocks.STONE.defaultBlockState(), 3);
		LivingEntity entity = mob(level);
		entity.setPos(0.5, 70.0, 0.5);
		LivingEntityPatch<?> patch = new LivingEntityPatch<>(entity);
		playUntil(patch, InfernalAnimations.INFERNAL_FULL_HOUSE, elapsed);
		float before = patch.getElapsedTime();
		patch.tick();
		return (patch.getElapsedTime() - before) / 0.05F;
	}

	@Test
	void fullHouseSlowsDownHighAboveTheGround() {
		// At 0 s the speed is 1.1 even with ground far below. At 0.3 s, a block at 65 or no ground
		// at all gives 0.6, while a block one higher at 66 keeps 1.1. So the slowdown starts after
		// the opening and depends on the gap to the ground.
		assertEquals(1.1F, fullHouseSpeed(65, 0.0F), 1.0E-4F);
		assertEquals(0.6F, fullHouseSpeed(65, 0.3F), 1.0E-4F);
		assertEquals(1.1F, fullHouseSpeed(66, 0.3F), 1.0E-4F);
		assertEquals(0.6F, fullHouseSpeed(null, 0.3F), 1.0E-4F);
	}

	@Test
	void dashParticlesFollowTheFireTags() {
		// Each case pairs a held item with the one particle type expected: the gainer gives plain
		// flames, the soul-fire tag gives soul fire flames, and the banned tag (null) gives none.
		for (Object[] c : new Object[][] { { new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()), ParticleTypes.FLAME }, { tagged("get_soulfire_blue"), ParticleTypes.SOUL_FIRE_FLAME }, { tagged("get_banned_fire_all"), null } }) {
			Level level = new Level(true);
			LivingEntity entity = mob(level);
			entity.setItemSlot(EquipmentSlot.MAINHAND, (ItemStack) c[0]);
			InfernalAnimationsEvents.particleForDash(entity, 5);
			// A request for 5 particles yields exactly five of the chosen type, or an empty list
			// when fire is banned.
			assertEquals(c[1] == null ? List.of() : List.of(c[1], c[1], c[1], c[1], c[1]), particles(level));
		}
	}

	@Test
	void stunImmunityOnlyForPlayersAndNeverReplaced() {
		Level level = new Level(false);
		Player player = new ServerPlayer(level), extended = new ServerPlayer(level);
		LivingEntity other = mob(level);
		MobEffectInstance existing = new MobEffectInstance(EpicFightMobEffects.STUN_IMMUNITY, 100, 0, false, false, false);
		extended.addEffect(existing);
		for (LivingEntity entity : List.of(player, extended, other)) InfernalAnimationsEvents.giveImmunity(entity);
		// Three cases. A player without stun immunity gets 30 ticks at amplifier 1. A player who
		// already has it keeps that same instance, even one of 100 ticks. A mob gets nothing.
		MobEffectInstance given = player.getEffect(EpicFightMobEffects.STUN_IMMUNITY);
		assertEquals(List.of(30, 1), List.of(given.getDuration(), given.getAmplifier()));
		assertSame(existing, extended.getEffect(EpicFightMobEffects.STUN_IMMUNITY));
		assertFalse(other.hasEffect(EpicFightMobEffects.STUN_IMMUNITY));
	}

	/**
	 * By 1.95 s into magmadookie, exactly one entity, the fire pop, must be in the shooter's
	 * level; the cast fails the test if it is anything else.
	 */
	static InfernalFirePopEntity magmadookie(LivingEntityPatch<?> patch) {
		playUntil(patch, InfernalAnimations.INFERNAL_MAGMADOOKIE, 1.95F);
		List<?> entities = patch.getOriginal().level().entities;
		assertEquals(1, entities.size());
		return (InfernalFirePopEntity) entities.get(0);
	}

	/**
	 * Places a fresh mob halfway along the pop's next move, so a single tick of the pop should
	 * strike it.
	 */
	static LivingEntity hit(InfernalFirePopEntity pop) {
		LivingEntity target = mob(pop.level());
		Vec3 onPath = pop.position().add(pop.getDeltaMovement().scale(0.5));
		target.setPos(onPath.x, onPath.y, onPath.z);
		pop.level().addFreshEntity(target);
		pop.tick();
		return target;
	}

	@Test
	void magmadookieShootsAFirePopFromTheRightHand() {
		ServerPlayerPatch patch = serverPlayer(new Level(false));
		ServerPlayer shooter = patch.getOriginal();
		shooter.setPos(10.0, 64.0, 4.0);
		shooter.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0);
		InfernalFirePopEntity pop = magmadookie(patch);
		assertTrue(shooter.hasEffect(EpicFightMobEffects.STUN_IMMUNITY));
		// Spawn point traced from the shooter at (10, 64, 4): x 10 − 0.4 − 1.0 = 8.6, y 64 + 0.75
		// = 64.75, z 4 + 2.0 = 6.0.
		Vec3 target = new Vec3(10.0 - 0.4 - 1.0, 64.0 + 0.75, 4.0 + 2.0);
		assertEquals(0.0, pop.position().subtract(target).length(), 1.0E-6);
		// The velocity points from the shooter's feet, not from the spawn point, toward the spawn
		// point, with length 2. The offset (−1.4, 0.75, 2.0) has length about 2.55, so each part
		// is scaled by about 0.78.
		assertEquals(0.0, pop.getDeltaMovement().subtract(target.subtract(shooter.position()).normalize().scale(2.0)).length(), 1.0E-6);
		LivingEntity hitEntity = hit(pop);
		// Attack damage 8 takes 6 from a mob's 20 health, so the pop deals three quarters of the
		// shooter's attack damage.
		assertEquals(20.0F - 6.0F, hitEntity.getHealth(), 1.0E-4F);
		assertTrue(hitEntity.getRemainingFireTicks() > 0);
		assertTrue(pop.isRemoved());
		// The pop removed itself on the hit and only the target is left; its one tick left one
		// plain flame.
		assertEquals(List.of(hitEntity), pop.level().entities);
		assertEquals(List.of(ParticleTypes.FLAME), particles(pop.level()));
	}

	@Test
	void firePopFallsBackTo7DamageTakesSoulFireAndNeverSpawnsOnTheClient() {
		LivingEntity shooter = mob(new Level(false));
		shooter.setItemSlot(EquipmentSlot.MAINHAND, tagged("get_soulfire_blue"));
		InfernalFirePopEntity pop = magmadookie(new LivingEntityPatch<>(shooter));
		// A mob shooter with no attack damage set still takes 5.25 off, which is 0.75 of a
		// fallback of 7. The soul-fire tag on its held item switches the trail to soul fire.
		assertEquals(20.0F - 5.25F, hit(pop).getHealth(), 1.0E-4F);
		assertEquals(List.of(ParticleTypes.SOUL_FIRE_FLAME), particles(pop.level()));
		LivingEntity client = mob(new Level(true));
		InfernalAnimationsEvents.shootFirePop(client, Vec3.ZERO);
		// Shooting on a client-side level adds no entity, so the pop only ever spawns on the
		// server.
		assertTrue(client.level().entities.isEmpty());
	}
}
