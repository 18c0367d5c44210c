// Stand-in for Forge 47; a missing or mistyped entry takes its default.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void setConfig(Config config) {
		for (ConfigValue<?> entry : values)
			entry.set(config);
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		/**
		 * Takes only a name and default, with no comments, ranges or validators as in Forge's
		 * builder.
		 */
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> entry = new ConfigValue<>(path, defaultValue);
			values.add(entry);
			return entry;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		public T get() {
			return value;
		}

		@SuppressWarnings("unchecked")
		private void set(Config config) {
			Object found = config.get(path);
			value = defaultValue.getClass().isInstance(found) ? (T) found : defaultValue;
			config.set(path, value);
		}
	}
}
