// Stand-in for Minecraft's player (class_1657). The host alone calls equip().
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stacks kept per slot; unset slots give Air.
 */
public class class_1657 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public void equip(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}
}
