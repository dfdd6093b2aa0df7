// Replacement for lannerix.sl (the maker's library, not to be had): the builder of the skill
// about to be built.
package lannerix.sl.epicfight.mutator;

import yesman.epicfight.skill.SkillBuilder;

public record SkillBuilderEvent(SkillBuilder<?> getBuilder) {
}
