// Stand-in for Minecraft's text renderer (class_327): 9 high, 6 wide for each character.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return text.length() * 6;
	}
}
