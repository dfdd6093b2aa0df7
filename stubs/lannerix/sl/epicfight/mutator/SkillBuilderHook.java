// Replacement for lannerix.sl (the maker's library, not to be had): runs each consumer on a
// built-in skill's builder, through a SkillBuilderEvent, before Epic Fight builds that skill.
package lannerix.sl.epicfight.mutator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class SkillBuilderHook {
	private static final Map<ResourceLocation, List<Consumer<SkillBuilderEvent>>> CONSUMERS = new HashMap<>();

	public static void register(DeferredHolder<Skill, ? extends Skill> skill, Consumer<SkillBuilderEvent> consumer) {
		CONSUMERS.computeIfAbsent(skill.getId(), id -> new ArrayList<>()).add(consumer);
	}

	public static void fire(ResourceLocation skill, SkillBuilder<?> builder) {
		SkillBuilderEvent event = new SkillBuilderEvent(builder);
		CONSUMERS.getOrDefault(skill, List.of()).forEach(consumer -> consumer.accept(event));
	}
}
