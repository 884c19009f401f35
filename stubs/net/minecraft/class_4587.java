// Stand-in for Minecraft's matrix stack (class_4587): translation and scale in x and y.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	/** Each entry: translate x, translate y, scale x, scale y. */
	private final Deque<float[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new float[] { 0, 0, 1, 1 });
	}

	public void method_22903() {
		stack.push(stack.peek().clone());
	}

	public void method_22909() {
		stack.pop();
	}

	public void method_46416(float x, float y, float z) {
		float[] m = stack.peek();
		m[0] += x * m[2];
		m[1] += y * m[3];
	}

	public void method_22905(float x, float y, float z) {
		float[] m = stack.peek();
		m[2] *= x;
		m[3] *= y;
	}

	int screenX(int x) {
		return Math.round(stack.peek()[0] + x * stack.peek()[2]);
	}

	int screenY(int y) {
		return Math.round(stack.peek()[1] + y * stack.peek()[3]);
	}
}
