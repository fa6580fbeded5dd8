// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag {
	final Properties values = new Properties();

	public String getString(String key) {
		return values.getProperty(key, "");
	}

	public int getInt(String key) {
		// Non-numeric values throw here; the game gives 0 for wrong types.
		return Integer.parseInt(values.getProperty(key, "0"));
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(values.getProperty(key));
	}

	public void putString(String key, String value) {
		values.setProperty(key, value);
	}

	public void putInt(String key, int value) {
		values.setProperty(key, Integer.toString(value));
	}

	public void putBoolean(String key, boolean value) {
		values.setProperty(key, Boolean.toString(value));
	}
}
