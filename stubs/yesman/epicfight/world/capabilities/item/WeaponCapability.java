// Stand-in for Epic Fight's WeaponCapability: a weapon's style, combos, innate skills,
// living motions and off-hand pairing, each chosen by the style the holder is in.
package yesman.epicfight.world.capabilities.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class WeaponCapability extends CapabilityItem {
	private final Builder builder;

	protected WeaponCapability(Builder builder) {
		super(builder);
		this.builder = builder;
	}

	public static WeaponCapability.Builder builder() {
		return new WeaponCapability.Builder();
	}

	public Style getStyle(LivingEntityPatch<?> entitypatch) {
		return builder.styleProvider.apply(entitypatch);
	}

	public List<AnimationAccessor<? extends AttackAnimation>> getAutoAttackMotion(LivingEntityPatch<?> entitypatch) {
		return builder.autoAttackMotions.get(getStyle(entitypatch));
	}

	public Skill getInnateSkill(LivingEntityPatch<?> entitypatch, ItemStack itemstack) {
		Function<ItemStack, Skill> skill = builder.innateSkills.get(getStyle(entitypatch));
		return skill == null ? null : skill.apply(itemstack);
	}

	public Map<LivingMotion, AnimationAccessor<? extends StaticAnimation>> getLivingMotionModifier(LivingEntityPatch<?> entitypatch) {
		return builder.livingMotionModifiers.getOrDefault(getStyle(entitypatch), Map.of());
	}

	public boolean checkOffhandValid(LivingEntityPatch<?> entitypatch) {
		return builder.weaponCombinationPredicator.test(entitypatch);
	}

	public Collider getWeaponCollider() {
		return builder.collider;
	}

	public SoundEvent getHitSound() {
		return builder.hitSound;
	}

	public static class Builder extends CapabilityItem.Builder<Builder> {
		Function<LivingEntityPatch<?>, Style> styleProvider = entitypatch -> Styles.ONE_HAND;
		Predicate<LivingEntityPatch<?>> weaponCombinationPredicator = entitypatch -> false;
		Collider collider;
		SoundEvent hitSound;
		final Map<Style, List<AnimationAccessor<? extends AttackAnimation>>> autoAttackMotions = new HashMap<>();
		final Map<Style, Function<ItemStack, Skill>> innateSkills = new HashMap<>();
		final Map<Style, Map<LivingMotion, AnimationAccessor<? extends StaticAnimation>>> livingMotionModifiers = new HashMap<>();

		public Builder styleProvider(Function<LivingEntityPatch<?>, Style> styleProvider) {
			this.styleProvider = styleProvider;
			return this;
		}

		public Builder weaponCombinationPredicator(Predicate<LivingEntityPatch<?>> predicator) {
			this.weaponCombinationPredicator = predicator;
			return this;
		}

		public Builder collider(Collider collider) {
			this.collider = collider;
			return this;
		}

		public Builder hitSound(SoundEvent hitSound) {
			this.hitSound = hitSound;
			return this;
		}

		@SafeVarargs
		public final Builder newStyleCombo(Style style, AnimationAccessor<? extends AttackAnimation>... motions) {
			autoAttackMotions.put(style, List.of(motions));
			return this;
		}

		public Builder innateSkill(Style style, Function<ItemStack, Skill> innateSkill) {
			innateSkills.put(style, innateSkill);
			return this;
		}

		public Builder livingMotionModifier(Style style, LivingMotion livingMotion, AnimationAccessor<? extends StaticAnimation> animation) {
			livingMotionModifiers.computeIfAbsent(style, key -> new HashMap<>()).put(livingMotion, animation);
			return this;
		}

		@Override
		public WeaponCapability build() {
			return new WeaponCapability(this);
		}
	}
}
