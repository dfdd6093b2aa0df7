// Stand-in for Epic Fight's registries.
package yesman.epicfight.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.skill.Skill;

public class EpicFightRegistries {
	public static final Registry<Skill> SKILL = new Registry<>(Keys.SKILL);

	public static class Keys {
		public static final ResourceKey<Registry<Skill>> SKILL = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("epicfight", "skill"));
	}
}
