// Stand-in for Minecraft's registry (class_2378): entries by key.
package net.minecraft;

import java.util.Map;

public record class_2378<T>(Map<class_5321<T>, T> entries) {
	public T method_46747(class_5321<T> key) {
		return entries.get(key);
	}
}
