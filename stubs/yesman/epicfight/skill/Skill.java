// Stand-in for Epic Fight's Skill.
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public class Skill {
	protected final ResourceLocation registryName;

	public Skill(SkillBuilder<?> builder) {
		this.registryName = builder.registryName;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
