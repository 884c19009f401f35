// Stand-in for Minecraft's render tick counter (class_9779); the mod reads nothing from it.
package net.minecraft;

public class class_9779 {
}
