// Stand-in for the host (Minecraft 1.20.1): a named-tag compound, as saved data and network messages carry it.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Object> {
	public void m_128365_(String key, CompoundTag value) {
		put(key, value);
	}

	public void m_128359_(String key, String value) {
		put(key, value);
	}

	public void m_128347_(String key, double value) {
		put(key, value);
	}

	public String m_128461_(String key) {
		return get(key) instanceof String value ? value : "";
	}

	public double m_128459_(String key) {
		return get(key) instanceof Double value ? value : 0;
	}

	public CompoundTag m_128469_(String key) {
		return get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}
}
