// Stand-in for Minecraft's registry manager (class_5455): only the enchantment registry, with Unbreaking
// and Mending.
package net.minecraft;

import java.util.Map;

public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41265,
			new class_2378<>(Map.of(class_1893.field_9119, new class_1887(), class_1893.field_9101, new class_1887())));

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<class_2378<E>> key) {
		return (class_2378<E>) registries.get(key);
	}
}
