// Stand-in for Minecraft's client (class_310). The host alone calls tick(), render() and currentScreen.
package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
	private static class_310 instance;

	public final File field_1697;
	public final class_327 field_1772 = new class_327();
	public class_1657 field_1724;
	public class_638 field_1687;
	public class_437 currentScreen;
	private final int width;
	private final int height;

	/** Width and height are the window's scaled size. */
	public class_310(File runDirectory, int width, int height) {
		this.field_1697 = runDirectory;
		this.width = width;
		this.height = height;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		currentScreen = screen;
		if (screen != null) {
			screen.method_25423(this, width, height);
		}
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
	}

	/** One frame: the HUD callbacks, then the open screen; returns what was drawn. */
	public class_332 render() {
		class_332 context = new class_332(width, height);
		HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, new class_9779()));
		if (currentScreen != null) {
			currentScreen.method_25394(context, 0, 0, 0f);
		}
		return context;
	}
}
