// Stand-in for Minecraft's cycling button (class_5676), with only its on/off builder.
package net.minecraft;

import java.util.List;

public class class_5676<T> extends class_339 {
	public interface class_5679<T> {
		void onValueChange(class_5676<T> button, T value);
	}

	private final List<T> values;
	private final class_5679<T> callback;
	private T value;

	private class_5676(int x, int y, class_2561 message, List<T> values, T value, class_5679<T> callback) {
		super(x, y, message);
		this.values = values;
		this.value = value;
		this.callback = callback;
	}

	public static class_5677<Boolean> method_32614() {
		return new class_5677<>(List.of(true, false));
	}

	/** Moves to the next value and tells the callback. */
	@Override
	public void method_25348(double mouseX, double mouseY) {
		value = values.get((values.indexOf(value) + 1) % values.size());
		callback.onValueChange(this, value);
	}

	@Override
	protected String shown() {
		return message.getString() + ": " + (Boolean.TRUE.equals(value) ? "ON" : "OFF");
	}

	public static class class_5677<T> {
		private final List<T> values;
		private T value;

		private class_5677(List<T> values) {
			this.values = values;
			this.value = values.get(0);
		}

		public class_5677<T> method_32619(T value) {
			this.value = value;
			return this;
		}

		/**
		 * Width and height are ignored in this stub, so the button gets no size from them, unlike
		 * Minecraft, where they set the widget's width and height.
		 */
		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 message,
				class_5679<T> callback) {
			return new class_5676<>(x, y, message, values, value, callback);
		}
	}
}
