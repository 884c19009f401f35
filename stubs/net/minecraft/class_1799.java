// Stand-in for Minecraft's item stack (class_1799). The host alone calls the constructor and enchant().
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("Air", 0, 0);

	private final String name;
	private final int maxDamage;
	private final int damage;
	final Map<class_1887, Integer> enchantments = new HashMap<>();

	/** A max damage of 0 makes an item without durability. */
	public class_1799(String name, int maxDamage, int damage) {
		this.name = name;
		this.maxDamage = maxDamage;
		this.damage = damage;
	}

	public class_1799 enchant(class_1887 enchantment, int level) {
		enchantments.put(enchantment, level);
		return this;
	}

	public class_2561 method_7964() {
		return class_2561.method_30163(name);
	}

	public boolean method_7963() {
		return maxDamage > 0;
	}

	public int method_7936() {
		return maxDamage;
	}

	public int method_7919() {
		return damage;
	}

	public boolean method_7960() {
		return this == field_8037;
	}
}
