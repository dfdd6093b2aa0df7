// Stand-in for Epic Fight's SkillBuilder. build() first hands the builder to the
// support library's skill-builder hooks, standing in for the library's own hook into Epic Fight.
package yesman.epicfight.skill;

import java.util.function.Function;

import lannerix.sl.epicfight.mutator.SkillBuilderHook;
import net.minecraft.resources.ResourceLocation;

public class SkillBuilder<B extends SkillBuilder<B>> {
	protected final Function<B, ? extends Skill> constructor;
	protected ResourceLocation registryName;

	public SkillBuilder(Function<B, ? extends Skill> constructor) {
		this.constructor = constructor;
	}

	@SuppressWarnings("unchecked")
	public <S extends Skill> S build(ResourceLocation key, Class<S> skillClass) {
		this.registryName = key;
		SkillBuilderHook.fire(key, this);
		return skillClass.cast(constructor.apply((B) this));
	}
}
