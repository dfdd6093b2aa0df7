// Stand-in for NeoForge's ModContainer: registering a config reads its TOML file
// under the config folder, writing the spec's defaults when it is absent.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;

public class ModContainer {
	private final String modId;
	private final Map<Path, ModConfig.Type> configs = new LinkedHashMap<>();

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	public Map<Path, ModConfig.Type> getConfigs() {
		return configs;
	}

	/**
	 * Loads and saves the file at once, unlike NeoForge, which loads configs later through its
	 * config tracker, server ones per world.
	 */
	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
		Path file = FMLPaths.CONFIGDIR.get().resolve(fileName);
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
			config.load();
			spec.acceptConfig(config);
			config.save();
		}
		configs.put(file, type);
	}
}
