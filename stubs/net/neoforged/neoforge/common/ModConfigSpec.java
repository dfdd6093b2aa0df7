// Stand-in for NeoForge's ModConfigSpec: boolean entries in sections, filled from a
// loaded config, with the default and its comment written back where the value is missing.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.neoforged.fml.config.IConfigSpec;

/**
 * Only boolean entries exist in this stub, unlike NeoForge, which also has int, double, enum and
 * list values.
 */
public class ModConfigSpec implements IConfigSpec {
	private final List<BooleanValue> values;

	private ModConfigSpec(List<BooleanValue> values) {
		this.values = values;
	}

	@Override
	public void acceptConfig(CommentedConfig config) {
		for (BooleanValue value : values) {
			if (!(config.get(value.path) instanceof Boolean)) {
				config.set(value.path, value.defaultValue);
				config.setComment(value.path, value.comment);
			}
			value.value = config.get(value.path);
		}
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<BooleanValue> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			BooleanValue value = new BooleanValue(path, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class BooleanValue {
		private final List<String> path;
		private final boolean defaultValue;
		private final String comment;
		private Boolean value;

		BooleanValue(List<String> path, boolean defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public Boolean get() {
			if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded");
			return value;
		}
	}
}
