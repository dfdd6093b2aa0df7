/*
 * Registers the Infernal move set with the Epic Fight animation builder: four combo stages with
 * branches, a five-hit dash kick, an aerial slam, two skill attacks, guard poses and an idle.
 * buildInfernal assigns every accessor field, so it must run before any of them is read. Each
 * attack is built from timed phases bound to biped joints, then tuned with shared properties for
 * damage, impact, stun, hit particles and attack speed. Timed events hand off to
 * InfernalAnimationsEvents for dash particles, immunity and a fire projectile, and one server
 * event chains INFERNAL_AUTO_3_B into its continuation.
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
import lannerix.sl.epicfight.model.JointModelCordReader;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.property.MoveCoordFunctions;
import yesman.epicfight.api.animation.types.AirSlashAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.ComboAttackAnimation;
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
import yesman.epicfight.registry.entries.EpicFightParticles;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.StunType;

public class InfernalAnimations {


    /**
     * Each accessor stays null until buildInfernal assigns it, so the class holds no usable
     * animations before the builder has run.
     */
    public static AnimationManager.AnimationAccessor<AttackAnimation> INFERNAL_SHORYUKEN;
    public static AnimationManager.AnimationAccessor<AttackAnimation> INFERNAL_MAGMADOOKIE;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_1;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_2;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_3;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_3_B;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_3_B_CONTINUE;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_4;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_AUTO_4_B;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> INFERNAL_STRAIGHT_FLUSH;
    public static AnimationManager.AnimationAccessor<DashAttackAnimation> INFERNAL_KICK13;
    public static AnimationManager.AnimationAccessor<AirSlashAnimation> INFERNAL_FULL_HOUSE;
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_GUARD_PARRY;
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_GUARD;
    public static AnimationManager.AnimationAccessor<StaticAnimation> INFERNAL_IDLE;
    public static AnimationManager.AnimationAccessor<GuardAnimation> INFERNAL_GUARD_HIT;

    /**
     * Each nextAccessor call pairs a resource path with a factory lambda that receives the
     * accessor and returns the configured animation; the returned accessor is stored in the
     * matching static field.
     */
    public static void buildInfernal(AnimationManager.AnimationBuilder builder) {

        // A single off-hand phase on the left tool joint. Its last time bound is Float.MAX_VALUE,
        // where the later combo stages use a finite value such as AUTO_2's 0.6. HOLD stun, blunt
        // hit particles and a basis attack speed of 1.4 are also set on AUTO_2, AUTO_3 and AUTO_4.
        INFERNAL_AUTO_1 = builder.nextAccessor("biped/combat/infernal_auto_1", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,

                        new AttackAnimation.Phase(0.0F, 0.0F, 0.25F, 0.6F, 0.7F, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // The right-hand stage multiplies impact by 1.5, so a base impact of 2.0 becomes 3.0.
        INFERNAL_AUTO_2 = builder.nextAccessor("biped/combat/infernal_auto_2", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.2F, 0.5F, 0.55F, 0.6F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.5f)).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // The two phases share the 0.3 boundary, so the right leg ends exactly where the left leg
        // starts. The 0.6 damage multiplier applies to each hit, turning a base of 10 into 6 per
        // kick.
        INFERNAL_AUTO_3 = builder.nextAccessor("biped/combat/infernal_auto_3", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.1F, 0.3F, 0.3F, 0.3F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)),
                        new AttackAnimation.Phase(0.3F, 0.3F, 0.35F, 0.7F, 0.7F, 0.7F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER,
                ValueModifier.multiplier(0.6F)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));

        // The blend time is 0.15 here rather than 0.1, and the basis attack speed of 1.8 plays
        // faster than the 1.4 combo stages. The three left-leg phases tile the range 0.0 to 1.0
        // without gaps, each at 35 percent damage.
        INFERNAL_AUTO_3_B = builder.nextAccessor("biped/combat/infernal_auto_3_b", (accessor) ->
                new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.4F, 0.5F, 0.5F, 0.5F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                        new AttackAnimation.Phase(0.5F, 0.5F, 0.55F, 0.7F, 0.7F, 0.7F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                        new AttackAnimation.Phase(0.7F, 0.7F, 0.75F, 0.9F, 1.0F, 1.0F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.35F)).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8F).addEvents(AnimationEvent.InTimeEvent.create(0.9F, (entitypatch, animation, params) -> {
                    // Chain straight into the follow-up kicks on the server
                    if (entitypatch instanceof ServerPlayerPatch playerPatch) {
                        // The transition time of 0.0 starts the continuation without blending. The
                        // lambda reads the static field only when the event fires at 0.9, after
                        // buildInfernal has finished, which is why it can name an accessor
                        // assigned further down. Patches other than ServerPlayerPatch do not chain
                        // and end at 3_B.
                        playerPatch.playAnimationSynchronized(INFERNAL_AUTO_3_B_CONTINUE, 0.0F);
                    }

                }, AnimationEvent.Side.SERVER)

                ));

        // Within this file the continuation is played only by the 3_B event. It packs three more
        // left-leg hits into 0.0 to 0.4 at 30 percent damage, and sets no particle or stun type,
        // unlike the other combo stages.
        INFERNAL_AUTO_3_B_CONTINUE = builder.nextAccessor("biped/combat/infernal_auto_3_b_continue", (accessor) ->
                new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.05F, 0.1F, 0.2F, 0.2F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                        new AttackAnimation.Phase(0.2F, 0.2F, 0.25F, 0.3F, 0.3F, 0.3F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                        new AttackAnimation.Phase(0.3F, 0.3F, 0.35F, 0.4F, 0.4F, 0.4F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.3F)).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8F));

        // This stage uses StunType.LONG, where every other stage that sets a stun type uses HOLD.
        INFERNAL_AUTO_4 = builder.nextAccessor("biped/combat/infernal_auto_4", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.25F, 0.6F, 0.6F, 0.6F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.4f));


        // Three back-to-back phases switch from the left leg to the right leg to the right tool
        // joint, each at 35 percent damage and HOLD stun.
        INFERNAL_AUTO_4_B = builder.nextAccessor("biped/combat/infernal_auto_4_b", (accessor) ->
                new ComboAttackAnimation(0.15F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.1F, 0.25F, 0.25F, 0.25F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                        new AttackAnimation.Phase(0.25F, 0.25F, 0.35F, 0.5F, 0.5F, 0.5F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)),
                        new AttackAnimation.Phase(0.5F, 0.5F, 0.55F, 0.7F, 0.7F, 0.7F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null))
                ).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.35F)).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.8F));

        // One phase on the root joint uses a MultiOBBCollider rather than a limb. Damage doubles,
        // impact is multiplied by 8 and the strike cap is set to 10. COORD_SET_TICK is null and
        // MOVE_VERTICAL is true, so the move starts from raw coordinates and can travel
        // vertically. Client events spawn dash particles from 0.0 to 0.6, then crack the ground at
        // 0.6 around the root joint, offset 0.2 down.
        INFERNAL_FULL_HOUSE = builder.nextAccessor("biped/combat/infernal_full_house", (accessor) -> new AirSlashAnimation(0.2F, accessor, Armatures.BIPED,

                new AttackAnimation.Phase(0.0F, 0.1F, 0.3F, 0.8F, 0.9F, 0.9F, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().rootJoint, new MultiOBBCollider(3, 0.7, 1.0, 0.7, 0.0, 1.0, 0.0)))).addProperty(AnimationProperty.AttackPhaseProperty.HIT_PRIORITY, HitEntityList.Priority.TARGET).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(2.0f)).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(8f)).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(10)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.05f).addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_BEGIN, MoveCoordFunctions.RAW_COORD).addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_TICK, null).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, Boolean.TRUE).addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, Boolean.FALSE).addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (self, entitypatch, speed, prevElapsedTime, elapsedTime) -> {
            // The play-speed modifier ignores the incoming speed and returns a fixed rate from
            // elapsed time and height.
            LivingEntity entity = entitypatch.getOriginal();
            Level level = entity.level();
            // For the first 0.3 of elapsed time the rate is a fixed 1.1, and no block lookup is
            // done.
            if (elapsedTime < 0.3f) return 1.1f;

            // Walk down to the first block with a collision shape to measure the height above ground
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(entity.getX(), entity.getY(), entity.getZ());
            // The mutable position starts at the block holding the entity's feet, so a collidable
            // block there ends the scan at once.
            BlockState block = level.getBlockState(pos);

            // The build-height bound ends the loop over the void, where no block below has a
            // collision shape.
            while (block.getCollisionShape(level, pos).isEmpty() && pos.getY() > level.getMinBuildHeight()) {
                pos.move(Direction.DOWN);
                block = level.getBlockState(pos);
            }
            // Subtracting 1 measures from the top of the found block. For an entity at Y 70.0
            // above a solid block at Y 65 this gives 4.0. A negative result, when the feet block
            // itself collides, is clamped to 0.
            double distanceToGround = Math.max(entity.getY() - pos.getY() - 1, 0);
            // More than 3.3 blocks of air slows playback to 0.6, holding the airborne part longer.
            // Nearer the ground it stays at 1.1, so in the example above 4.0 gives 0.6 and 1.5
            // would give 1.1.
            if (distanceToGround > 3.3f) {
                return 0.6f;
            } else {
                return 1.1f;
            }
        }).addEvents(
                AnimationEvent.InPeriodEvent.create(0.0F, 0.6F,

                        (entitypatch, animation, params) -> InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5), AnimationEvent.Side.CLIENT),
                AnimationEvent.InTimeEvent.create(0.6f, Animations.ReusableSources.FRACTURE_GROUND_SIMPLE, AnimationEvent.Side.CLIENT).params(new Vec3f(0.0F, -0.2F, 0.0F), Armatures.BIPED.get().rootJoint, 1.2D, 1.1F))


        );

        // Five phases chain end to start (0.35, 0.5, 0.8, 1.0) across the left leg, right leg,
        // left leg, right tool and right leg. Each hit deals 20 percent damage, so a base of 10
        // lands as five hits of 2. Gravity is off for the first 0.35 and coordinates update only
        // during the first 0.25. Dash particles run on both sides from 0.05 to 1.0.
        INFERNAL_KICK13 = builder.nextAccessor("biped/combat/infernal_kick13", (accessor) -> new DashAttackAnimation(0.15F, accessor, Armatures.BIPED,

                        new AttackAnimation.Phase(0.0F, 0.0F, 0.2F, 0.35F, 0.35F, 0.35F, InteractionHand.OFF_HAND,
                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                new AttackAnimation.Phase(0.35f, 0.35f, 0.35f, 0.5f, 0.5f, 0.5f, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null)),
                new AttackAnimation.Phase(0.5f, 0.5f, 0.5f, 0.8f, 0.8f, 0.8f, InteractionHand.OFF_HAND,
                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legL, null)),
                new AttackAnimation.Phase(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.0f, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)),
                new AttackAnimation.Phase(1.0f, 1.0f, 1.1f, 1.5f, 1.5f, 1.5f, InteractionHand.MAIN_HAND,
                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().legR, null))


                ).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.2f)).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(8F)).addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(10)).addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD).addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.6f).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, Boolean.TRUE).addProperty(AnimationProperty.ActionAnimationProperty.NO_GRAVITY_TIME, TimePairList.create(0.0f, 0.35f)).addProperty(AnimationProperty.ActionAnimationProperty.COORD_UPDATE_TIME, TimePairList.create(0.0F, 0.25F)).addProperty(AnimationProperty.ActionAnimationProperty.STOP_MOVEMENT, Boolean.FALSE).addEvents(AnimationEvent.InPeriodEvent.create(0.05f, 1.0f, (entitypatch, animation, params) -> InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5), AnimationEvent.Side.BOTH))


        );
        // A short right-hand strike with a single phase and no added properties, so it keeps the
        // builder's defaults for damage, stun and speed.
        INFERNAL_STRAIGHT_FLUSH = builder.nextAccessor("biped/skill/infernal_straight_flush", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,

                        new AttackAnimation.Phase(0.0F, 0.0F, 0.1F, 0.3F, 0.3F, 0.3F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null))
                )

        );
        // Two phases on the root collider meet at 0.4. The movement properties aim the entity at
        // the attack target: the destination comes from the target's location, the start traces
        // its location and rotation, and the yaw follows the destination. Play speed is held
        // constant at one.
        INFERNAL_SHORYUKEN = builder.nextAccessor("biped/skill/infernal_shoryuken", (accessor) -> new AttackAnimation(0.15F, accessor, Armatures.BIPED,

                new AttackAnimation.Phase(0.0f, 0.2f, 0.2f, 0.4f, 0.4f, 0.4f, InteractionHand.MAIN_HAND,
                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().rootJoint, new MultiOBBCollider(3, 0.7, 1.0, 0.7, 0.0, 1.0, 0.0))),
                new AttackAnimation.Phase(0.4f, 0.4f, 0.4f, 0.7f, 1.1f, 1.1f, InteractionHand.MAIN_HAND,

                        AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().rootJoint, new MultiOBBCollider(3, 0.7, 1.0, 0.7, 0.0, 1.0, 0.0)))


        ).addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.0f).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_ON_LINK, false).addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, Boolean.TRUE).addProperty(AnimationProperty.ActionAnimationProperty.DEST_LOCATION_PROVIDER, MoveCoordFunctions.ATTACK_TARGET_LOCATION).addProperty(AnimationProperty.ActionAnimationProperty.COORD_UPDATE_TIME, TimePairList.create(0.0F, 0.25F)).addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_BEGIN, MoveCoordFunctions.TRACE_TARGET_LOCATION_ROTATION).addProperty(AnimationProperty.ActionAnimationProperty.COORD_SET_TICK, MoveCoordFunctions.RAW_COORD).addProperty(AnimationProperty.ActionAnimationProperty.COORD_GET, MoveCoordFunctions.MODEL_COORD).addProperty(AnimationProperty.ActionAnimationProperty.ENTITY_YROT_PROVIDER, MoveCoordFunctions.LOOK_DEST).addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, Animations.ReusableSources.CONSTANT_ONE).addEvents(AnimationEvent.InPeriodEvent.create(0.05f, 0.75f, (entitypatch, animation, params) -> {
            // Runs every update from 0.05 to 0.75 on both client and server, so particles appear
            // for all viewers.
            InfernalAnimationsEvents.particleForDash(entitypatch.getOriginal(), 5);
            // Immunity is granted again on each update of the period, not once, for the whole time
            // the entity is moving.
            InfernalAnimationsEvents.giveImmunity(entitypatch.getOriginal());

        }, AnimationEvent.Side.BOTH)).newTimePair(0.0f, 0.65f));
        // The phase's timing values jump from 0.0 to 2.0, so the strike window with the fist
        // collider on the right tool joint does not open before 2.0. Before that the two server
        // events below run.
        INFERNAL_MAGMADOOKIE = builder.nextAccessor("biped/skill/infernal_magmadookie", (accessor) -> new AttackAnimation(0.1f, accessor, Armatures.BIPED,
                new AttackAnimation.Phase(0.0f, 2.0f, 2.0f, 2.0f, 2.5f, Float.MAX_VALUE, InteractionHand.MAIN_HAND, AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, ColliderPreset.FIST))).addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.1f).addEvents(
                AnimationEvent.InTimeEvent.create(0.1f, (entitypatch, animation, params) -> {
                    // Grants immunity once, at 0.1, early in the wind-up before the strike window.
                    InfernalAnimationsEvents.giveImmunity(entitypatch.getOriginal());
                }, AnimationEvent.Side.SERVER),
                AnimationEvent.InTimeEvent.create(1.9f, (entitypatch, animation, params) -> {
                    // The projectile is fired at 1.9, just before the strike window opens at 2.0.
                    LivingEntity self = entitypatch.getOriginal();
                    // getLookAngle returns a unit vector, so scaling by 2 places the target two
                    // blocks along the view.
                    Vec3 lookDirections = self.getLookAngle().scale(2);
                    Joint joint = entitypatch.getArmature().searchJointByName("Hand_R");
                    // The hand position is sampled at time 1.9, the same time the event fires,
                    // with a local offset of -1 on X before it is converted to world space.
                    Vec3 modelCord = JointModelCordReader.getModelWorldPosition(entitypatch, joint, 1.9f, new Vec3(-1.0, 0, 0));
                    // The world-space hand point plus the two-block look offset gives the point
                    // passed to shootFirePop.
                    Vec3 targetPos = modelCord.add(lookDirections);
                    InfernalAnimationsEvents.shootFirePop(entitypatch.getOriginal(), targetPos);
                }, AnimationEvent.Side.SERVER)));

        // This guard animation passes false as its first argument, while INFERNAL_GUARD and
        // INFERNAL_IDLE pass true.
        INFERNAL_GUARD_PARRY = builder.nextAccessor("biped/skill/infernal_guard_parry", (accessor) -> new StaticAnimation(false, accessor, Armatures.BIPED)
        );
        INFERNAL_GUARD = builder.nextAccessor("biped/skill/infernal_guard", (accessor) -> new StaticAnimation(true, accessor, Armatures.BIPED)
        );
        // The 0.01 transition time lets a guard hit cut in almost immediately over the current
        // pose.
        INFERNAL_GUARD_HIT = builder.nextAccessor("biped/skill/infernal_guard_hit", (accessor) -> new GuardAnimation(0.01f, accessor, Armatures.BIPED)
        );
        INFERNAL_IDLE = builder.nextAccessor("biped/living/infernal_idle", (accessor) -> new StaticAnimation(true, accessor, Armatures.BIPED)

        );

    }


}
