// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.Objects;

/**
 * Unlike Forge's RegistryObject, no registry fills value here; get throws NullPointerException
 * naming id until it is set.
 */
public class RegistryObject<T> {
	final String id;
	T value;

	RegistryObject(String id) {
		this.id = id;
	}

	public T get() {
		return Objects.requireNonNull(value, id);
	}
}
