// Stand-in for Minecraft's clickable widget (class_339): drawn as the text it shows.
package net.minecraft;

public abstract class class_339 {
	protected final int x;
	protected final int y;
	protected final class_2561 message;

	protected class_339(int x, int y, class_2561 message) {
		this.x = x;
		this.y = y;
		this.message = message;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public class_2561 method_25369() {
		return message;
	}

	protected abstract String shown();

	/** Clicked with the mouse: only buttons act on it. */
	public void method_25348(double mouseX, double mouseY) {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27535(class_310.method_1551().field_1772, class_2561.method_30163(shown()), x, y, 0xFFFFFF);
	}
}
