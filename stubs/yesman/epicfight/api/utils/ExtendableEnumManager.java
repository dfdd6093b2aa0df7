// Stand-in for Epic Fight's ExtendableEnumManager: hands out one id sequence across
// the enums of every mod, Epic Fight's own loaded first, and finds a value by its id.
package yesman.epicfight.api.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class ExtendableEnumManager<T extends ExtendableEnum> {
	private final Map<String, Class<? extends T>> enumClasses = new LinkedHashMap<>();
	private final Map<Integer, T> enumsById = new HashMap<>();
	private int lastId = 0;

	public void registerEnumCls(String modid, Class<? extends T> cls) {
		if (enumClasses.containsKey(modid)) throw new IllegalStateException(modid + " is already registered.");
		enumClasses.put(modid, cls);
	}

	public void loadEnum() {
		Class<? extends T> own = enumClasses.get("epicfight");
		if (own != null) own.getEnumConstants();
		enumClasses.values().forEach(Class::getEnumConstants);
	}

	public int assign(T value) {
		int id = lastId++;
		enumsById.put(id, value);
		return id;
	}

	public T getOrThrow(int id) {
		T value = enumsById.get(id);
		if (value == null) throw new NoSuchElementException("No enum value with id " + id);
		return value;
	}
}
