// Stand-in for Epic Fight's mod class: registers Epic Fight's own registers and
// weapon categories on the mod bus, as Epic Fight does when it is constructed.
package yesman.epicfight.main;

import net.neoforged.bus.api.IEventBus;
import yesman.epicfight.registry.entries.EpicFightMobEffects;
import yesman.epicfight.registry.entries.EpicFightParticles;
import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class EpicFightMod {
	public static final String MODID = "epicfight";

	public EpicFightMod(IEventBus bus) {
		EpicFightSkills.REGISTRY.register(bus);
		EpicFightSounds.REGISTRY.register(bus);
		EpicFightParticles.REGISTRY.register(bus);
		EpicFightMobEffects.REGISTRY.register(bus);
		WeaponCategory.ENUM_MANAGER.registerEnumCls(MODID, CapabilityItem.WeaponCategories.class);
	}
}
