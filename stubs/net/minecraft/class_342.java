// Stand-in for Minecraft's text field (class_342): typing and backspace at the end of its text.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private boolean editable = true;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, message);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}

	public void method_1888(boolean editable) {
		this.editable = editable;
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String method_1882() {
		return text;
	}

	/** A typed character; false where it is not taken. */
	public boolean method_25400(char chr, int modifiers) {
		if (!editable || text.length() >= maxLength)
			return false;
		text += chr;
		return true;
	}

	/** A key pressed: backspace removes the last character; false where nothing changes. */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!editable || keyCode != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty())
			return false;
		text = text.substring(0, text.length() - 1);
		return true;
	}

	@Override
	protected String shown() {
		return text;
	}
}
