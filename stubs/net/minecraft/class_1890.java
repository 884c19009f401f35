// Stand-in for Minecraft's enchantment helper (class_1890).
package net.minecraft;

public class class_1890 {
	/** The stack's level of the enchantment, 0 without it. */
	public static int method_8225(class_1887 enchantment, class_1799 stack) {
		return stack.enchantments.getOrDefault(enchantment, 0);
	}
}
