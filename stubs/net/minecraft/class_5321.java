// Stand-in for Minecraft's registry key (class_5321): an id, typed by what it names.
package net.minecraft;

public record class_5321<T>(String id) {
}
