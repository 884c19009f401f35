// Stand-in for Minecraft's draw context (class_332), a renderer stand-in: it draws nothing and records
// each call in order instead, at its screen position after the matrix stack. The host reads calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Call(String kind, int x, int y, int color, String text) {
		@Override
		public String toString() {
			return String.format("%-4s %4d %4d %06X %s", kind, x, y, color, text);
		}
	}

	public final List<Call> calls = new ArrayList<>();
	private final class_4587 matrices = new class_4587();
	private final int width;
	private final int height;

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() {
		return width;
	}

	public int method_51443() {
		return height;
	}

	public class_4587 method_51448() {
		return matrices;
	}

	/** Recorded with its size as the text. */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		record("fill", x1, y1, color, (x2 - x1) + "x" + (y2 - y1));
	}

	public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		record("text", x, y, color, text.getString());
		return x + textRenderer.method_1727(text.getString());
	}

	public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		return method_51439(textRenderer, text, x, y, color, true);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_27535(textRenderer, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		record("item", x, y, 0xFFFFFF, stack.method_7964().getString());
	}

	private void record(String kind, int x, int y, int color, String text) {
		calls.add(new Call(kind, matrices.screenX(x), matrices.screenY(y), color, text));
	}
}
