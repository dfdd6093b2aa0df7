// Stand-in for NeoForge's IConfigSpec: a spec that takes the values of a loaded file.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
	void acceptConfig(CommentedConfig config);
}
