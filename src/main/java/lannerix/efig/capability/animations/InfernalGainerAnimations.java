/*
 * Registers a set of biped combat animations with Epic Fight's animation builder and keeps each
 * resulting accessor in a public static field for other code to play. Every field stays null until
 * build has run, so build must finish before any of them is read. Each attack is a phase array
 * that names the armature joint carrying the hit (a tool joint, a leg or the root) and the hand
 * the hit counts for, then tuned with damage, impact, stun, particle, speed and movement
 * properties. Timed events call InfernalAnimationsEvents for dash particles, immunity and a
 * projectile, and one server event chains INFERNAL_AUTO_3_B into INFERNAL_AUTO_3_B_CONTINUE.
 */
package lannerix.efig.capability.animations;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import lannerix.efig.capability.events.InfernalAnimationsEvents;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.property.MoveCoordFunctions;
import yesman.epicfight.api.animation.types.AirSlashAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.BasicAttackAnimation;
import yesman.epicfight.api.animation.types.DashAttackAnimation;
import yesman.epicfight.api.animation.types.GuardAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.utils.HitEntityList;
import yesman.epicfight.api.utils.TimePairList;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.particle.EpicFightParticles;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.StunType;

/**
 * Holds no instance state; every member is static and written by build.
 */
public class InfernalGainerAnimations
{
    /**
     * Skills built on the plain AttackAnimation type rather than BasicAttackAnimation, each
     * assigned exactly once in build.
     */
    public static AnimationManager.AnimationAccessor<AttackAnimation> INFERNAL_SHORYUKEN;
    public static AnimationManager.AnimationAccessor<AttackAnimation> INFERNAL_MAGMADOOKIE;

    /**
     * Combo attacks. Within this file only INFERNAL_AUTO_3_B_CONTINUE is read after assignment, by
     * the server event in INFERNAL_AUTO_3_B; the rest are only assigned here.
     */
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_1;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_2;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_3;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_3_B;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_3_B_CONTINUE;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_4;
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_AUTO_4_B;

    /**
     * Single-purpose attacks of three different animation types: a basic hit, a dash attack and an
     * air slash.
     */
    public static AnimationManager.AnimationAccessor<BasicAttackAnimation> INFERNAL_STRAIGHT_FLUSH;
    public static AnimationManager.AnimationAccessor<DashAttackAnimation> INFERNAL_KICK13;
    public static AnimationManager.AnimationAccessor<AirSlashAnimation> INFERNAL_FULL_HOUSE;
    /**
     * Non-attack animations: parry, guard stance, idle and guard hit, with no phases or events.
     */
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_GUARD_PARRY;
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_GUARD;
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_IDLE;
    public static AnimationManager.AnimationAccessor<GuardAnimation> INFERNAL_GUARD_HIT;

    /**
     * Creates every accessor in turn through builder.nextAccessor, pairing an asset path with a
     * factory that builds the animation for Armatures.BIPED. The HumanoidArmature cast on
     * Armatures.BIPED.get() is what exposes the toolL, toolR, legL, legR and rootJoint joints used
     * as hit sources.
     */
    public static void build(AnimationManager.AnimationBuilder builder) {
        // One jab from the left tool joint, counted for OFF_HAND, with HOLD stun and blunt hit
        // particles; a 0.1 transition leads into it.
        INFERNAL_AUTO_1 = builder.nextAccessor("biped/combat/infernal_auto_1", accessor -> new BasicAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.25f, 0.6f, 0.7f, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolL, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // Right-hand counterpart of INFERNAL_AUTO_1 with impact multiplied by 1.5, so an impact of
        // 2.0 becomes 3.0 on this hit.
        INFERNAL_AUTO_2 = builder.nextAccessor("biped/combat/infernal_auto_2", accessor -> new BasicAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.2f, 0.5f, 0.55f, 0.6f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolR, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.5F))
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // Two kicks, right leg and then left leg; the second phase starts at 0.3, exactly where
        // the first ends, so the windows never overlap. Each hit deals 0.6 times the damage, so
        // both landing total 1.2.
        INFERNAL_AUTO_3 = builder.nextAccessor("biped/combat/infernal_auto_3", accessor -> new BasicAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.1f, 0.3f, 0.3f, 0.3f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legR, null)),
                new AttackAnimation.Phase(0.3f, 0.3f, 0.35f, 0.7f, 0.7f, 0.7f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.6F))
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // Three left-leg kicks at 0.35 damage each, with windows joined at 0.5 and 0.7. Like its
        // continuation it uses a basis attack speed of 1.8 and a longer 0.15 transition than the
        // opening hits.
        INFERNAL_AUTO_3_B = builder.nextAccessor("biped/combat/infernal_auto_3_b", accessor -> new BasicAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.4f, 0.5f, 0.5f, 0.5f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
                new AttackAnimation.Phase(0.5f, 0.5f, 0.55f, 0.7f, 0.7f, 0.7f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
                new AttackAnimation.Phase(0.7f, 0.7f, 0.75f, 0.9f, 1.0f, 1.0f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.35F))
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8f)
                .addEvents(AnimationEvent.InTimeEvent.create(0.9f, ((entitypatch, animation, params) -> {
                    // Chain straight into the follow-up kicks
                    if(entitypatch instanceof ServerPlayerPatch localExecuter)
                    {
                        // Only a ServerPlayerPatch is chained, so any other entity ends after the
                        // third kick. The trigger at 0.9 falls inside the third phase (0.7 to
                        // 1.0), and the 0.0F transition switches with no blend. The field is read
                        // when the event fires rather than when the lambda is created, so by then
                        // it is set even though it is assigned further down.
                        localExecuter.playAnimationSynchronized(INFERNAL_AUTO_3_B_CONTINUE, 0.0F);
                    }
                }), AnimationEvent.Side.SERVER)));

        // Three fast left-leg hits packed into the first 0.4 at 0.3 damage each. No stun type or
        // particle is set here, so those keep whatever defaults the animation type uses.
        INFERNAL_AUTO_3_B_CONTINUE = builder.nextAccessor("biped/combat/infernal_auto_3_b_continue", accessor -> new BasicAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.05f, 0.1f, 0.2f, 0.2f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
                new AttackAnimation.Phase(0.2f, 0.2f, 0.25f, 0.3f, 0.3f, 0.3f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
                new AttackAnimation.Phase(0.3f, 0.3f, 0.35f, 0.4f, 0.4f, 0.4f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F))
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8f));

        // Right-leg finisher that uses LONG stun where the earlier auto hits use HOLD.
        INFERNAL_AUTO_4 = builder.nextAccessor("biped/combat/infernal_auto_4", accessor -> new BasicAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.25f, 0.6f, 0.6f, 0.6f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legR, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // Left leg, right leg, then the right tool joint, each at 0.35 damage; the hand switches
        // from OFF_HAND to MAIN_HAND to follow the limb in use.
        INFERNAL_AUTO_4_B = builder.nextAccessor("biped/combat/infernal_auto_4_b", accessor -> new BasicAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.1f, 0.25f, 0.25f, 0.25f, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
                new AttackAnimation.Phase(0.25f, 0.25f, 0.35f, 0.5f, 0.5f, 0.5f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legR, null)),
                new AttackAnimation.Phase(0.5f, 0.5f, 0.55f, 0.7f, 0.7f, 0.7f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolR, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.35F))
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8f));

        // Air slash whose hit box is a MultiOBBCollider attached to rootJoint rather than a limb,
        // so it follows the body. Hits use TARGET priority, double damage, impact times 8 and a
        // max strike count set to 10 whatever the weapon's own value. RAW_COORD is applied at the
        // start with no per-tick coordinate function, vertical movement is on and movement is not
        // stopped.
        INFERNAL_FULL_HOUSE = builder.nextAccessor("biped/combat/infernal_full_house", accessor -> 
                new AirSlashAnimation(0.2F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                        new AttackAnimation.Phase(0.0F, 0.1F, 0.3F, 0.8F, 0.9F, 0.9F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).rootJoint, new MultiOBBCollider(3, 0.7D, 1.0D, 0.7D, 0.0D, 1.0D, 0.0D)))})
                        .addProperty(AnimationProperty.AttackPhaseProperty.HIT_PRIORITY, HitEntityList.Priority.TARGET)
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(2f))
                        .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(8F))
                        .addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(10F))
                        .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                        .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05f)
                        .addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_BEGIN, MoveCoordFunctions.RAW_COORD)
                        .addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_TICK, null)
                        .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, true)
                        .addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, false)
                        // Slows the animation down while the entity is still high above the ground
                        .addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (staticAnimation, entitypatch, speed, prevElapsedTime, elapsedTime) -> {
                            // getOriginal is cast to LivingEntity, so this modifier expects a
                            // living owner.
                            LivingEntity entity = (LivingEntity) entitypatch.getOriginal(); 
                            Level level = entity.m_9236_();

                            // For the first 0.3 of elapsed time the block scan is skipped and the
                            // animation plays at 1.1.
                            if (elapsedTime < 0.3F) {
                                return 1.1F;
                            }

                            double posX = entity.m_20185_();
                            double posY = entity.m_20186_();
                            double posZ = entity.m_20189_();
                            // A mutable position lets the loop below step downward without
                            // creating a new position per block.
                            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(posX, posY, posZ);

                            BlockState block = level.m_8055_(pos);
                            // Moves pos down one block per pass while the shape check on the
                            // current block holds and m_123342_ of pos stays above m_141937_ of
                            // the level. That lower bound stops the loop even when the whole
                            // column passes the check.
                            while (block.m_60812_(level, pos).m_83281_() && pos.m_123342_() > level.m_141937_()) {
                                pos.m_122173_(Direction.DOWN);
                                block = level.m_8055_(pos);
                            }

                            // Result of m_20186_ (the same value read into posY) minus the stop
                            // height minus 1, floored at 0. Example: a value of 70.4 with the loop
                            // stopping at 65 gives 70.4 - 65 - 1 = 4.4.
                            double distanceToGround = Math.max(entity.m_20186_() - pos.m_123342_() - 1, 0);

                            // Above 3.3 the play speed drops to 0.6, so the 4.4 example plays at
                            // 0.6 while 2.0 returns 1.1. The scan repeats each time the modifier
                            // runs after 0.3.
                            if (distanceToGround > 3.3f) {
                                return 0.6F;
                            }
                            return 1.1F;})
                        .addEvents( 
                                AnimationEvent.InPeriodEvent.create(0.0f, 0.6f, ((entitypatch, animation, params) -> {InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5);}), AnimationEvent.Side.CLIENT))
                        .addEvents(
                                AnimationEvent.InTimeEvent.create(0.6f, Animations.ReusableSources.FRACTURE_GROUND_SIMPLE, AnimationEvent.Side.CLIENT).params(new Vec3f(0.0F, -0.2F, 0.0F), ((HumanoidArmature)Armatures.BIPED.get()).rootJoint, 1.2D, 1.1F)));

        // Five phases: left leg, right leg, left leg, right tool joint, right leg, each starting
        // where the previous one ends. At 0.2 damage per phase, one landing from each totals 1.0.
        // Gravity is off from 0 to 0.35 and coordinates update from 0 to 0.25, so the early part
        // of the dash can carry vertically.
        INFERNAL_KICK13 = builder.nextAccessor("biped/combat/infernal_kick13", accessor -> new DashAttackAnimation(0.15F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
            new AttackAnimation.Phase(0f, 0f, 0.2f, 0.35f, 0.35f, 0.35f, InteractionHand.OFF_HAND,
                    AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),
            new AttackAnimation.Phase(0.35f, 0.35f, 0.35f, 0.5f, 0.5f, 0.5f, InteractionHand.MAIN_HAND,
                    AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legR, null)),
            new AttackAnimation.Phase(0.5f, 0.5f, 0.5f, 0.8f, 0.8f, 0.8f, InteractionHand.OFF_HAND,
                    AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legL, null)),    
            new AttackAnimation.Phase(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.0f, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolR, null)),
            new AttackAnimation.Phase(1.0f, 1.0f, 1.1f, 1.5f, 1.5f, 1.5f, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).legR, null))})
                .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.2F))
                .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(8F))
                .addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(10F))
                .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.6f)
                .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, true)
                .addProperty(AnimationProperty.ActionAnimationProperty.NO_GRAVITY_TIME, TimePairList.create(0.0F, 0.35F))
                .addProperty(AnimationProperty.ActionAnimationProperty.COORD_UPDATE_TIME, TimePairList.create(0.0F, 0.25F))
                .addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, false)
                .addEvents( 
                AnimationEvent.InPeriodEvent.create(.05f, 1f, ((entitypatch, animation, params) -> {
                    // Fires on both sides for the whole 0.05 to 1 period, each time with a count
                    // of 5.
                    InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5);
                }), AnimationEvent.Side.BOTH)));

        // One quick right tool joint hit with no extra properties.
        INFERNAL_STRAIGHT_FLUSH = builder.nextAccessor("biped/skill/infernal_straight_flush", accessor -> new BasicAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase[]{
                new AttackAnimation.Phase(0f, 0f, 0.1f, 0.3f, 0.3f, 0.3f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolR, null))}));

        // Two rootJoint phases with the same collider as INFERNAL_FULL_HOUSE, the second window
        // lasting until 1.1. ATTACK_SPEED_FACTOR is 0 and play speed comes from CONSTANT_ONE. The
        // destination comes from ATTACK_TARGET_LOCATION, the root is not moved during the link,
        // coordinates update only from 0 to 0.25, and yaw follows LOOK_DEST.
        INFERNAL_SHORYUKEN = builder.nextAccessor("biped/skill/infernal_shoryuken",
                accessor -> new AttackAnimation(0.15f, accessor, Armatures.BIPED,
                    new AttackAnimation.Phase[]{
                        new AttackAnimation.Phase(0.0f, 0.2f ,0.2f, 0.4f, 0.4f, 0.4f, InteractionHand.MAIN_HAND,
                            AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).rootJoint, new MultiOBBCollider(3, 0.7D, 1.0D, 0.7D, 0.0D, 1.0D, 0.0D))),
                        new AttackAnimation.Phase(0.4f, 0.4f , 0.4f, 0.7f, 1.1f, 1.1f, InteractionHand.MAIN_HAND,
                            AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).rootJoint, new MultiOBBCollider(3, 0.7D, 1.0D, 0.7D, 0.0D, 1.0D, 0.0D)))
                    }
                )
            .addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.0F)
            .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_ON_LINK, false)
            .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, true)
            .addProperty(AnimationProperty.ActionAnimationProperty.DEST_LOCATION_PROVIDER, MoveCoordFunctions.ATTACK_TARGET_LOCATION)
            .addProperty(AnimationProperty.ActionAnimationProperty.COORD_UPDATE_TIME, TimePairList.create(0.0F, 0.25F))
            .addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_BEGIN, MoveCoordFunctions.TRACE_TARGET_LOCATION_ROTATION)
            .addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_TICK, MoveCoordFunctions.RAW_COORD)
            .addProperty(AnimationProperty.ActionAnimationProperty.COORD_GET, MoveCoordFunctions.MODEL_COORD)
            .addProperty(AnimationProperty.ActionAnimationProperty.ENTITY_YROT_PROVIDER, MoveCoordFunctions.LOOK_DEST)
            .addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, Animations.ReusableSources.CONSTANT_ONE)
            .addEvents(
                AnimationEvent.InPeriodEvent.create(.05F, .75F, ((entitypatch, animation, params) -> {
                    // Both calls run each time the period event fires between 0.05 and 0.75 on
                    // both sides, so immunity is reapplied across most of both phases.
                    InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5);
                    InfernalAnimationsEvents.giveImunity(entitypatch.getOriginal());
                }), AnimationEvent.Side.BOTH)
            ).newTimePair(0.0F, 0.65F)
        );

        // One toolR phase with ColliderPreset.FIST whose window only opens at 2.0, after both
        // timed events have fired; ATTACK_SPEED_FACTOR is 0.1.
        INFERNAL_MAGMADOOKIE = builder.nextAccessor("biped/skill/infernal_magmadookie",
            accessor -> new AttackAnimation(0.1f, accessor, Armatures.BIPED,
                new AttackAnimation.Phase[]{
                    new AttackAnimation.Phase(0f, 2f ,2f, 2f, 2.5f, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                    AttackAnimation.JointColliderPair.of(((HumanoidArmature)Armatures.BIPED.get()).toolR, ColliderPreset.FIST))}
                )
            .addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.1F)
            .addEvents(
                AnimationEvent.InTimeEvent.create(0.1f, ((entitypatch, animation, params) -> {
                    // Runs once at 0.1, and only on the server.
                    InfernalAnimationsEvents.giveImunity(entitypatch.getOriginal());
                }), AnimationEvent.Side.SERVER),
                AnimationEvent.InTimeEvent.create(1.9F, ((entitypatch, animation, params)-> {

                    // At 1.9, just before the 2.0 window, the vector from m_20154_ is passed
                    // through m_82490_ with 2.
                    Vec3 lookDirection = entitypatch.getOriginal().m_20154_().m_82490_(2);

                    // That vector is added through m_82549_ to the m_20182_ vector of the same
                    // entity, and the resulting point is what shootFirePop receives.
                    Vec3 targetPos = entitypatch.getOriginal().m_20182_().m_82549_(lookDirection);

                    InfernalAnimationsEvents.shootFirePop(entitypatch.getOriginal(), targetPos);
                }), AnimationEvent.Side.SERVER)
            )
        );

        // The boolean passed to StaticAnimation is false for the parry and true for the guard
        // stance and the idle.
        INFERNAL_GUARD_PARRY = builder.nextAccessor("biped/skill/infernal_guard_parry", accessor -> new StaticAnimation(false, accessor, Armatures.BIPED));
        INFERNAL_GUARD = builder.nextAccessor("biped/skill/infernal_guard", accessor -> new StaticAnimation(true, accessor, Armatures.BIPED));
        // GuardAnimation with a 0.01 transition; like the three StaticAnimation entries, it has no
        // phases or events.
        INFERNAL_GUARD_HIT = builder.nextAccessor("biped/skill/infernal_guard_hit", accessor -> new GuardAnimation(0.01f, accessor, Armatures.BIPED));
        INFERNAL_IDLE = builder.nextAccessor("biped/living/infernal_idle", accessor -> new StaticAnimation(true, accessor, Armatures.BIPED));
    }
}
