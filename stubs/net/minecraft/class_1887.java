// Stand-in for Minecraft's enchantment (class_1887): known by its identity alone.
package net.minecraft;

public class class_1887 {
}
