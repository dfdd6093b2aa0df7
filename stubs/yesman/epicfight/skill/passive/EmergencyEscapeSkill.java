// Stand-in for Epic Fight's EmergencyEscapeSkill: the weapon categories it works with.
package yesman.epicfight.skill.passive;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class EmergencyEscapeSkill extends Skill {
	public static class Builder extends SkillBuilder<EmergencyEscapeSkill.Builder> {
		protected final Set<WeaponCategory> availableWeaponCategories = new HashSet<>();

		public Builder() {
			super(EmergencyEscapeSkill::new);
		}

		public Builder addAvailableWeaponCategory(WeaponCategory... categories) {
			availableWeaponCategories.addAll(List.of(categories));
			return this;
		}
	}

	public static EmergencyEscapeSkill.Builder createEmergencyEscapeBuilder() {
		return new EmergencyEscapeSkill.Builder();
	}

	private final Set<WeaponCategory> availableWeaponCategories;

	public EmergencyEscapeSkill(EmergencyEscapeSkill.Builder builder) {
		super(builder);
		this.availableWeaponCategories = builder.availableWeaponCategories;
	}

	public boolean isAvailableFor(WeaponCategory category) {
		return availableWeaponCategories.contains(category);
	}
}
