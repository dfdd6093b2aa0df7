// The start: a plain stand-in for the host (NeoForge with Epic Fight, not rebuilt) loading this mod in
// the host order of SCOPE.md and printing what each step registered. The tests start the mod through it.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lannerix.efig.GMAInfernalMod;
import lannerix.sl.epicfight.SLMEpicFightTab;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import yesman.epicfight.api.animation.AnimationClip;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.data.reloader.ItemCapabilityReloadListener;
import yesman.epicfight.client.gui.WeaponCategoryIcons;
import yesman.epicfight.main.EpicFightMod;
import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public final class HostStart {
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS, SLMEpicFightTab.TAB_KEY);

	public static void main(String[] args) {
		start(Dist.CLIENT, Path.of(args.length > 0 ? args[0] : "run"), System.out);
	}

	public static IEventBus start(Dist dist, Path gameDir, PrintStream out) {
		FMLEnvironment.dist = dist;
		FMLPaths.loadAbsolutePaths(gameDir);
		String modId = readModId();
		IEventBus bus = BusBuilder.builder().build();
		new EpicFightMod(bus);
		ModContainer container = new ModContainer(modId);
		new GMAInfernalMod(bus, container);
		String patchId = RequestRecordsManager.getExtraction(modId);
		out.println("Constructed " + modId + " on " + dist);
		out.println("Extraction request: " + modId + " (" + RequestRecordsManager.getLabel(modId) + ") -> " + patchId + " (" + RequestRecordsManager.getLabel(patchId) + ")");

		WeaponCategory.ENUM_MANAGER.loadEnum();
		AnimationManager.build(bus.post(new AnimationManager.AnimationRegistryEvent())).forEach((id, accessor) -> {
			AnimationClip clip = accessor.get().getAnimationClip();
			out.println("Animation " + id + (clip == null ? ": NO DATA FILE" : ": " + clip.location()));
		});

		// This host posts RegisterEvent only for these six registries, one after another. NeoForge
		// posts it for every registry, so an object the mod adds to any other registry is never
		// created here.
		for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.PARTICLE_TYPE, EpicFightRegistries.SKILL)) {
			bus.post(new RegisterEvent(registry));
			registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).forEach(id -> out.println("Registered " + registry.key().location().getPath() + " " + id));
		}
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			List<String> missing = missingItemResources(id);
			if (missing.isEmpty()) out.println("Item " + id + ": model, texture and name found");
			else System.err.println("ERROR: item " + id + " has no " + String.join(", ", missing));
		}
		container.getConfigs().forEach((file, type) -> out.println("Config " + type + ": " + file));

		// The item capability data is loaded once, by this direct call. In Epic Fight this
		// listener runs as a data reload listener each time data is loaded.
		ItemCapabilityReloadListener.reload();
		out.println("Weapon types: " + ItemCapabilityReloadListener.WEAPON_TYPES.keySet());
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			CapabilityItem capability = ItemCapabilityReloadListener.getCapability(BuiltInRegistries.ITEM.get(id));
			if (capability != CapabilityItem.EMPTY) out.println("Item capability " + id + ": " + capability.getWeaponCategory() + " #" + capability.getWeaponCategory().universalOrdinal());
		}

		if (dist.isClient()) {
			WeaponCategoryIcons.collect();
			WeaponCategoryIcons.ICONS.forEach((category, stack) -> out.println("Category icon " + category + ": " + itemId(stack)));
			EntityRenderersEvent.RegisterRenderers renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
			renderers.getRenderers().forEach((type, provider) -> out.println("Renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
		}
		for (ResourceKey<CreativeModeTab> tab : TABS) {
			List<ItemStack> entries = bus.post(new BuildCreativeModeTabContentsEvent(tab)).getParentEntries();
			out.println("Creative tab " + tab.location() + ": " + entries.stream().map(HostStart::itemId).toList());
		}
		return bus;
	}

	public static List<String> missingItemResources(ResourceLocation id) {
		List<String> missing = new ArrayList<>();
		JsonObject model = readJson("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json");
		if (model == null) {
			missing.add("model");
		} else {
			ResourceLocation texture = ResourceLocation.parse(model.getAsJsonObject("textures").get("layer0").getAsString());
			if (HostStart.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png") == null) missing.add("texture " + texture);
		}
		JsonObject lang = readJson("assets/" + id.getNamespace() + "/lang/en_us.json");
		if (lang == null || !lang.has("item." + id.getNamespace() + "." + id.getPath())) missing.add("name");
		return missing;
	}

	private static String itemId(ItemStack stack) {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	private static String readModId() {
		try (Reader reader = open("META-INF/neoforge.mods.toml")) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			return mods.get(0).get("modId");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static JsonObject readJson(String path) {
		try (Reader reader = open(path)) {
			return reader == null ? null : JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Reader open(String path) {
		InputStream in = HostStart.class.getClassLoader().getResourceAsStream(path);
		return in == null ? null : new InputStreamReader(in, StandardCharsets.UTF_8);
	}
}
