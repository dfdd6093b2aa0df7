// Stand-in for Epic Fight's weapon-type and item-capability loading: collects the
// weapon types (handing the map to the support library's hooks, standing in for the library's own hook
// into Epic Fight), then builds each item's capability from data/<ns>/capabilities/weapons/<item>.json.
package yesman.epicfight.api.data.reloader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lannerix.sl.epicfight.mutator.WeaponTypeHook;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class ItemCapabilityReloadListener {
	public static final Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> WEAPON_TYPES = new LinkedHashMap<>();
	private static final Map<Item, CapabilityItem> CAPABILITIES = new HashMap<>();

	public static void reload() {
		WEAPON_TYPES.clear();
		CAPABILITIES.clear();
		WeaponTypeHook.fire(WEAPON_TYPES);
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			String path = "data/" + id.getNamespace() + "/capabilities/weapons/" + id.getPath() + ".json";
			// Weapon files are read from the classpath here, unlike Epic Fight, which loads them
			// from datapacks through the server's resource manager.
			try (InputStream in = ItemCapabilityReloadListener.class.getClassLoader().getResourceAsStream(path)) {
				if (in == null) continue;
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				Function<Item, ? extends CapabilityItem.Builder<?>> type = WEAPON_TYPES.get(ResourceLocation.parse(json.get("type").getAsString()));
				if (type == null) throw new IllegalStateException("Unknown weapon type " + json.get("type") + " in " + path);
				Item item = BuiltInRegistries.ITEM.get(id);
				CAPABILITIES.put(item, type.apply(item).build());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public static CapabilityItem getCapability(Item item) {
		return CAPABILITIES.getOrDefault(item, CapabilityItem.EMPTY);
	}
}
