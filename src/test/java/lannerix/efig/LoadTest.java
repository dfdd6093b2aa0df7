/*
 * Starts the mod once as a client in a shared game directory and checks what loading produced. It
 * covers the recorded extraction request, the registered item, entity type and skill, the default
 * config file, and the weapon category lookup. It also covers client icons and renderers, item
 * attributes and resources, tab contents, the animation set, and the capability read from the
 * gainer's data file. The returned bus is kept so tests can post renderer and tab events again and
 * read what the mod's handlers add.
 */
package lannerix.efig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.HostStart;
import lannerix.efig.capability.animations.InfernalAnimations;
import lannerix.efig.capability.weapons.InfernalWeaponCategories;
import lannerix.efig.config.InfernalConfig;
import lannerix.efig.registry.InfernalRegistryEntities;
import lannerix.efig.registry.InfernalRegistryItems;
import lannerix.efig.registry.InfernalRegistrySkills;
import lannerix.sl.epicfight.SLMEpicFightTab;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.client.gui.WeaponCategoryIcons;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.WeaponCapability;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

class LoadTest {
	@TempDir
	static Path gameDir;
	static IEventBus bus;

	@BeforeAll
	static void start() {
		bus = HostStart.start(Dist.CLIENT, gameDir, new PrintStream(OutputStream.nullOutputStream()));
	}

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(GMAInfernalMod.MAINMODID, path);
	}

	@Test
	void loadRecordsTheRequestAndRegistersEverything() throws IOException {
		// The key giveme_an_infernal is recorded as asking for the infernal extraction, and each
		// key carries its own display label.
		assertEquals("infernal", RequestRecordsManager.getExtraction("giveme_an_infernal"));
		assertEquals("GMA: Infernal Gainer", RequestRecordsManager.getLabel("giveme_an_infernal"));
		assertEquals("Epic Fight - Infernal Gainer", RequestRecordsManager.getLabel("infernal"));
		assertSame(InfernalRegistryItems.INFERNAL_GAINER.get(), BuiltInRegistries.ITEM.get(id("infernal_gainer")));
		assertSame(InfernalRegistryEntities.FIRE_POP.get(), BuiltInRegistries.ENTITY_TYPE.get(id("fire_pop")));
		assertSame(InfernalRegistrySkills.INFERNAL_SHORYUKEN.get(), EpicFightRegistries.SKILL.get(id("infernal_shoryuken")));
		// Nothing was written here before start-up, so this is the file the mod created, with
		// particles allowed, and the config accessor agrees with it.
		String config = Files.readString(gameDir.resolve("config/slm_epicfight/addons/GMAInfernalGainer.toml"));
		assertTrue(config.contains("[\"Epic Fight - Infernal Gainer\"]") && config.contains("allowFlamesParticles = true"), config);
		assertTrue(InfernalConfig.isAllowFlamesParticles());
	}

	@Test
	void categoryIsFoundAgainByItsUniversalOrdinal() {
		WeaponCategory category = InfernalWeaponCategories.EFU_INFERNAL_GAINER;
		// Looking the category up by its universalOrdinal through ENUM_MANAGER must give back this
		// very instance, not an equal copy.
		assertSame(category, WeaponCategory.ENUM_MANAGER.getOrThrow(category.universalOrdinal()));
	}

	@Test
	void clientSetupRegistersIconAndRenderer() {
		assertEquals(InfernalRegistryItems.INFERNAL_GAINER.get(), WeaponCategoryIcons.ICONS.get(InfernalWeaponCategories.EFU_INFERNAL_GAINER).getItem());
		// The renderer event is posted a second time here, and the mod's handler must add the fire
		// pop's renderer again.
		assertTrue(bus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers().containsKey(InfernalRegistryEntities.FIRE_POP.get()));
	}

	@Test
	void itemsHaveTheirAttributesStackSizeModelAndName() {
		SwordItem gainer = (SwordItem) InfernalRegistryItems.INFERNAL_GAINER.get();
		assertEquals(Tiers.IRON, gainer.getTier());
		List<ItemAttributeModifiers.Entry> modifiers = gainer.getDefaultAttributeModifiers().modifiers();
		// The gainer is an iron-tier sword whose first two modifiers are +6 attack damage and −2
		// attack speed, in that order; every modifier is a flat added value.
		assertEquals(Attributes.ATTACK_DAMAGE, modifiers.get(0).attribute());
		assertEquals(6.0, modifiers.get(0).modifier().amount());
		assertEquals(Attributes.ATTACK_SPEED, modifiers.get(1).attribute());
		assertEquals(-2.0, modifiers.get(1).modifier().amount());
		assertTrue(modifiers.stream().allMatch(entry -> entry.modifier().operation() == AttributeModifier.Operation.ADD_VALUE));
		// The pop item never stacks beyond one.
		assertEquals(1, InfernalRegistryItems.POP.get().getDefaultMaxStackSize());
		// An empty list means the item model, the texture it names as layer0, and the en_us name
		// were all found on the classpath.
		assertEquals(List.of(), HostStart.missingItemResources(id("infernal_gainer")));
		assertEquals(List.of(), HostStart.missingItemResources(id("pop")));
	}

	@Test
	void gainerGoesIntoTheSharedTabOnly() {
		// Of the three tabs the host knows, only the shared tab gets exactly the gainer. The
		// combat and ingredients tabs get nothing from this mod, and the pop item appears in none
		// of them.
		for (ResourceKey<CreativeModeTab> tab : HostStart.TABS) {
			List<ItemStack> entries = bus.post(new BuildCreativeModeTabContentsEvent(tab)).getParentEntries();
			assertEquals(tab.equals(SLMEpicFightTab.TAB_KEY) ? List.of(InfernalRegistryItems.INFERNAL_GAINER.get()) : List.of(), entries.stream().map(ItemStack::getItem).toList());
		}
	}

	@Test
	void sixteenAnimationsAreBuiltWithTheirDataFiles() throws IllegalAccessException {
		Field[] fields = InfernalAnimations.class.getFields();
		// getFields returns only public fields, so InfernalAnimations must have exactly 16 of
		// them. Every one must be an animation accessor, or the cast below fails.
		assertEquals(16, fields.length);
		for (Field field : fields) {
			AnimationAccessor<?> accessor = (AnimationAccessor<?>) field.get(null);
			assertEquals("infernal", accessor.registryName().getNamespace());
			// Each clip must load from the path named after its accessor. For example, infernal:x
			// must read animmodels/animations/x.json.
			assertEquals("animmodels/animations/" + accessor.registryName().getPath() + ".json", accessor.get().getAnimationClip().location().getPath());
		}
	}

	/**
	 * A server player with a gainer in the main hand and the given stack in the off hand; the off
	 * hand decides the style.
	 */
	static ServerPlayerPatch holding(ItemStack offHand) {
		ServerPlayer player = new ServerPlayer(new Level(false));
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		player.setItemSlot(EquipmentSlot.OFFHAND, offHand);
		return new ServerPlayerPatch(player);
	}

	@Test
	void gainerCapabilityComesFromItsDataFile() {
		ServerPlayerPatch oneHand = holding(ItemStack.EMPTY), twoHand = holding(new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		WeaponCapability capability = (WeaponCapability) EpicFightCapabilities.getItemStackCapability(new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		assertSame(InfernalWeaponCategories.EFU_INFERNAL_GAINER, capability.getWeaponCategory());
		assertSame(ColliderPreset.FIST, capability.getWeaponCollider());
		assertSame(EpicFightSounds.BLUNT_HIT.get(), capability.getHitSound());
		// With an empty off hand, the gainer uses Epic Fight's fist combo and relentless combo and
		// changes no living motions.
		assertEquals(List.of(Animations.FIST_AUTO1, Animations.FIST_AUTO2, Animations.FIST_AUTO3, Animations.FIST_DASH, Animations.FIST_AIR_SLASH), capability.getAutoAttackMotion(oneHand));
		assertEquals(List.of(InfernalAnimations.INFERNAL_AUTO_1, InfernalAnimations.INFERNAL_AUTO_2, InfernalAnimations.INFERNAL_AUTO_3, InfernalAnimations.INFERNAL_AUTO_3_B,
			InfernalAnimations.INFERNAL_AUTO_4, InfernalAnimations.INFERNAL_AUTO_4_B, InfernalAnimations.INFERNAL_STRAIGHT_FLUSH, InfernalAnimations.INFERNAL_KICK13, InfernalAnimations.INFERNAL_FULL_HOUSE), capability.getAutoAttackMotion(twoHand));
		assertSame(EpicFightSkills.RELENTLESS_COMBO.get(), capability.getInnateSkill(oneHand, ItemStack.EMPTY));
		assertSame(InfernalRegistrySkills.INFERNAL_SHORYUKEN.get(), capability.getInnateSkill(twoHand, ItemStack.EMPTY));
		assertEquals(Map.of(LivingMotions.IDLE, InfernalAnimations.INFERNAL_IDLE, LivingMotions.BLOCK, InfernalAnimations.INFERNAL_GUARD), capability.getLivingMotionModifier(twoHand));
		assertEquals(Map.of(), capability.getLivingMotionModifier(oneHand));
	}

	@Test
	void twoHandedOnlyWithAGainerInTheOffHand() {
		WeaponCapability capability = (WeaponCapability) EpicFightCapabilities.getItemStackCapability(new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		ServerPlayerPatch pair = holding(new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		// Only a second gainer makes the style two-handed. A pop or an empty off hand stays
		// one-handed and fails the off-hand check.
		assertEquals(Styles.TWO_HAND, capability.getStyle(pair));
		assertTrue(capability.checkOffhandValid(pair));
		for (ServerPlayerPatch single : List.of(holding(new ItemStack(InfernalRegistryItems.POP.get())), holding(ItemStack.EMPTY))) {
			assertEquals(Styles.ONE_HAND, capability.getStyle(single));
			assertFalse(capability.checkOffhandValid(single));
		}
	}
}
