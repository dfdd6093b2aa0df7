/*
 * Mod entry point, built with the mod event bus and container, that wires the Infernal Gainer
 * addon into Epic Fight. It first records an extraction request, then registers its event
 * listeners and deferred registries on the bus. It then hooks into Epic Fight's weapon type and
 * skill builder stages, registers the weapon category enum and the common config file. Client-only
 * work is left to the end and handed to LogicalTasks.
 */
package lannerix.efig;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.efig.config.InfernalConfig;
import lannerix.efig.registry.InfernalRegistryAnimations;
import lannerix.efig.registry.InfernalRegistryCategoryIcon;
import lannerix.efig.registry.InfernalRegistryEntities;
import lannerix.efig.registry.InfernalRegistryEntityRenderers;
import lannerix.efig.registry.InfernalRegistryGuards;
import lannerix.efig.registry.InfernalRegistryItems;
import lannerix.efig.registry.InfernalRegistryPassives;
import lannerix.efig.registry.InfernalRegistrySkills;
import lannerix.efig.registry.InfernalRegistryWeaponsType;
import lannerix.sl.epicfight.mutator.SkillBuilderHook;
import lannerix.sl.epicfight.mutator.WeaponCategoryIconHook;
import lannerix.sl.epicfight.mutator.WeaponTypeHook;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import lannerix.sl.library.execution.policy.ErrorPolicy;
import lannerix.sl.library.execution.policy.LogicalPolicy;
import lannerix.sl.library.execution.policy.LogicalTasks;

import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

@Mod(GMAInfernalMod.MAINMODID)
public class GMAInfernalMod {
	
	/**
	 * Config path inside the config folder, shared with other addons under the same slm_epicfight
	 * directory.
	 */
	private static final String InfernalConfigFile = "slm_epicfight/addons/GMAInfernalGainer.toml";
	
	/**
	 * The main id names the mod itself; the patch id is paired with it in the extraction request
	 * below.
	 */
	public static final String MAINMODID = "giveme_an_infernal";
    public static final String PATCHMODID = "infernal";
    
	public GMAInfernalMod(IEventBus bus, ModContainer container) {
		
		// The request is recorded before any bus registration, so it exists before later stages
		// read the records.
		registerRequest();
		
		bus.register(InfernalRegistryAnimations.class);
		bus.register(AddItemToAPI.class);
		// Each deferred registry must be registered on this mod bus, or its entries are never
		// created.
		InfernalRegistryItems.REGISTRY.register(bus);
		InfernalRegistryEntities.REGISTRY.register(bus);
		InfernalRegistrySkills.REGISTRY.register(bus);
		
		WeaponTypeHook.register(InfernalRegistryWeaponsType::registerWeaponsType);
		// Each of these four hooks forwards the builder event for one Epic Fight skill (guard,
		// impact guard, parrying, emergency escape) to the matching Infernal method.
		SkillBuilderHook.register(EpicFightSkills.GUARD, event -> {
			InfernalRegistryGuards.AddGuardSkill(event);
		});
		SkillBuilderHook.register(EpicFightSkills.IMPACT_GUARD, event -> {
			InfernalRegistryGuards.AddImpactGuardSkill(event);
		});
		SkillBuilderHook.register(EpicFightSkills.PARRYING, event -> {
			InfernalRegistryGuards.AddParryingSkill(event);
		});
		SkillBuilderHook.register(EpicFightSkills.EMERGENCY_ESCAPE, event -> {
			InfernalRegistryPassives.AddEmergencyEscapeSkill(event);
		});

		// Naming the .class literal does not initialise the enum, so its constructor's assign
		// calls run only when a constant is first used.
		WeaponCategory.ENUM_MANAGER.registerEnumCls(MAINMODID, InfernalWeaponCategories.class);
		container.registerConfig(ModConfig.Type.COMMON, InfernalConfig.INFERNAL_CONFIG, InfernalConfigFile);
		// The client setup method is passed as a bus-to-bus function, together with a label and
		// the logical-client and error policies.
		LogicalTasks.operate(LogicalPolicy.LOGICAL_CLIENT, ErrorPolicy.DEPURATE, "GMA Infernal - Client", bus, this::GMAInfernalModClient);
	}
	
    /**
     * Registers the weapon category icon hook and the entity renderer listeners, both client-side
     * concerns, then returns the same bus.
     */
    private IEventBus GMAInfernalModClient(IEventBus bus) {
        WeaponCategoryIconHook.register(InfernalRegistryCategoryIcon::AddWeaponCategoryIcon);
        bus.register(InfernalRegistryEntityRenderers.class);
        return bus;
    }
	
    public static void registerRequest() {
        // Pairs the main mod id with the patch id, then attaches a display name to each.
        RequestRecordsManager.requestExtraction(GMAInfernalMod.MAINMODID, GMAInfernalMod.PATCHMODID);
        RequestRecordsManager.addRequestComment(GMAInfernalMod.MAINMODID, "GMA: Infernal Gainer", GMAInfernalMod.PATCHMODID, "Epic Fight - Infernal Gainer");
    }
}
