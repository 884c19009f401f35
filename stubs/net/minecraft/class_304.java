// Stand-in for Minecraft's key binding (class_304). The host alone calls press().
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> BINDINGS = new ArrayList<>();

	private final int code;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.code = code;
		BINDINGS.add(this);
	}

	/** True once for each press not yet taken. */
	public boolean method_1436() {
		if (timesPressed == 0)
			return false;
		timesPressed--;
		return true;
	}

	/** What the keyboard does when a key goes down. */
	public static void press(int code) {
		for (class_304 binding : BINDINGS) {
			if (binding.code == code)
				binding.timesPressed++;
		}
	}
}
