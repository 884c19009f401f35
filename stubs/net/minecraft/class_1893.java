// Stand-in for Minecraft's enchantment keys (class_1893): Unbreaking and Mending.
package net.minecraft;

public class class_1893 {
	public static final class_5321<class_1887> field_9119 = new class_5321<>("unbreaking");
	public static final class_5321<class_1887> field_9101 = new class_5321<>("mending");
}
