/*
 * Draws an on-screen panel of the player's four armor pieces, each with icon, name and durability
 * text, plus a box near the hotbar for the held stack, and offers an in-game screen to move, scale
 * and toggle parts of the panel. All settings live in static fields: the render callback reads
 * them each frame, and the setters, the config screen and the file loader write them.
 * Initialization registers a key binding that is polled at the end of every client tick to open
 * HudConfigScreen, then registers onHudRender, then loads the saved settings. Every setter except
 * setEnabled rewrites a small key=value file that loadSettings reads back at startup.
 */
package evlezo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7924;
import net.minecraft.class_9779;

public class WolfyysArmorHudClient implements ClientModInitializer {

	// Runtime state
	private static boolean enabled = true;

	// Keybinding
	private static class_304 configKey;

	// HUD placement
	private static int hudX = 8;
	/**
	 * hudX and hudY are the screen position of the panel's origin before scaling; setHudPosition
	 * and loadSettings clamp both to at least 0 but set no upper bound.
	 */
	private static int hudY = 8;
	/**
	 * Multiplies every panel size and offset; setHudScale and loadSettings keep it within 0.25 to
	 * 4.0.
	 */
	private static float hudScale = 1.0f;

	// Element toggles (defaults: durability ON, names ON, icons ON)
	private static boolean showDurability = true;
	/**
	 * These flags only gate drawing in onHudRender; the held-item box ignores them.
	 */
	private static boolean showName = true;
	private static boolean showIcon = true;

	@Override
	public void onInitializeClient() {
		// Register config keybind (default: H)
		configKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.evlezo.config",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_H,
				"category.evlezo.general"));

		// Open config UI when the keybind is pressed
		ClientTickEvents.END_CLIENT_TICK.register((client) -> {
			// A new HudConfigScreen is created on each press, so its setup rereads the current
			// settings every time it opens.
			if (configKey.method_1436()) {
				if (client != null) {
					client.method_1507(new HudConfigScreen());
				}
			}
		});

		// Render armor HUD item icons with names and durability
		HudRenderCallback.EVENT.register(WolfyysArmorHudClient::onHudRender);

		// Load persisted settings on startup
		loadSettings();
	}

	/**
	 * Render the held item stack name plus a combined
	 * "current/max (percent%)" durability line below it.
	 *
	 * The panel is drawn above the hotbar, to the right of the hotbar.
	 */
	private static void renderHeldItemInfo(class_332 context) {
		// Returns before drawing when there is no client or no field_1724, and just below when the
		// stack is null or method_7960 is true.
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null)
			return;

		class_1799 stack = client.field_1724.method_6047();
		if (stack == null || stack.method_7960())
			return;

		class_327 tr = client.field_1772;

		int screenWidth = context.method_51421();
		int screenHeight = context.method_51443();

		int padding = 4;
		// The box is anchored to the horizontal center and the bottom edge: on a 480x270 screen
		// its top-left corner is at (340, 222).
		int x = screenWidth / 2 + 100;
		int y = screenHeight - 48;

		String name = stack.method_7964().getString();
		String line2;
		int valueColor = 0xFFFFFF;

		// The method_7936 > 0 test keeps the percentage from dividing by zero; stacks failing
		// either test show "No durability" in white.
		if (stack.method_7963() && stack.method_7936() > 0) {
			int max = stack.method_7936();
			int dmg = stack.method_7919();
			// Clamped so that damage above max cannot give a negative count; e.g. max 250 and
			// damage 200 give 50 remaining and round(5000 / 250) = 20 percent, which
			// durabilityColor maps to 0xFFAA00.
			int remaining = Math.max(0, max - dmg);
			int percent = (int) Math.round((remaining * 100.0) / max);

			line2 = remaining + "/" + max + " (" + percent + "%)";
			valueColor = durabilityColor(percent);
		} else {
			line2 = "No durability";
		}

		// The box is as wide as the wider line plus 4 on each side, and as tall as two lines plus
		// three paddings; e.g. with a font height of 9 it is 30 high.
		int textWidth = Math.max(tr.method_1727(name), tr.method_1727(line2));
		int width = textWidth + padding * 2;
		int height = tr.field_2000 * 2 + padding * 3;
		int bgColor = 0xAA000000;
		context.method_25294(x, y, x + width, y + height, bgColor);

		context.method_27535(tr, class_2561.method_30163(name), x + padding, y + padding, 0xFFFFFF);

		// The second line sits one font height plus half a padding (2) below the first.
		context.method_27535(tr, class_2561.method_30163(line2), x + padding, y + padding + tr.field_2000 + padding / 2,
				valueColor);
	}

	/**
	 * Bands by percent: 0 to 10 gives 0xFF5555, 11 to 25 gives 0xFFAA00, 26 to 50 gives 0xFFFF55,
	 * and above 50 gives 0x55FF55; only the held-item box uses this, while the armor rows apply
	 * their own three-band rule.
	 */
	private static int durabilityColor(int percent) {
		if (percent <= 10)
			return 0xFF5555;
		if (percent <= 25)
			return 0xFFAA00;
		if (percent <= 50)
			return 0xFFFF55;
		return 0x55FF55;
	}

	/**
	 * Handler for the HUD render event. The armor panel is drawn inside a pushed transform so that
	 * hudScale applies to it, and the held-item box is drawn after the pop in plain screen
	 * coordinates.
	 */
	private static void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
		if (!enabled)
			return;
		class_310 mc = class_310.method_1551();
		// Both fields must be present; field_1687 also supplies the enchantment registry used
		// below.
		if (mc.field_1724 == null || mc.field_1687 == null)
			return;
		int screenWidth = drawContext.method_51421();
		int screenHeight = drawContext.method_51443();
		// Defaults: anchor near the bottom-left
		if (hudX == -1 || hudY == -1) {
			hudX = 8;
			hudY = screenHeight - 90; // first time default
		}

		int slotSize = 16;
		int rowSpacing = 6; // spacing between rows
		int fontH = mc.field_1772.field_2000;

		// The array always has four elements, so the loop lays out four rows whether or not the
		// slots are filled.
		class_1799[] armor = normalizeArmorOrder(mc.field_1724);

		// Render with matrix scaling to make sizes configurable
		drawContext.method_51448().method_22903();
		// Translate to origin of HUD, then scale
		drawContext.method_51448().method_46416(hudX, hudY, 0);
		// Translating before scaling keeps the origin at (hudX, hudY) on screen while multiplying
		// every local offset below; at scale 2 the rows land 44 pixels apart.
		drawContext.method_51448().method_22905(hudScale, hudScale, 1f);

		// Draw items, optionally with icon/name/durability
		// Use local (scaled) coordinates starting at (0,0)
		int cx = 0;
		int cy = 0;

		// Header above the armor rows
		cy = drawLabel(drawContext, cx, cy, "Armor", 0xFFFFFF);

		for (class_1799 stack : armor) {
			// A null or empty slot still advances cy by 22, so each armor piece keeps its own row
			// whatever is worn.
			if (stack == null || stack.method_7960()) {
				// Skip empty slot, keep layout spacing
				cy += slotSize + rowSpacing;
				continue;
			}

			drawContext.method_51448().method_22903();

			// Draw icon if enabled
			if (showIcon) {
				drawContext.method_51427(stack, cx, cy);
			}
			drawContext.method_51448().method_22909();

			// Name + durability text to the right of the icon if enabled
			int textX = cx + slotSize + 6;
			// Text starts 22 to the right of the row's left edge even when icons are hidden, which
			// leaves the icon's space blank.
			class_2561 nameText = stack.method_7964();
			int nameColor = 0xFFFFFF;
			if (showName) {
				drawContext.method_51439(mc.field_1772, nameText, textX, cy + 2, nameColor, true);
			}
			// The durability string is built for every damageable stack; showDurability only
			// decides whether it is drawn.
			if (stack.method_7963()) {
				int max = stack.method_7936();
				int dmg = stack.method_7919();
				// Not clamped, unlike remaining in renderHeldItemInfo.
				int current = max - dmg;

				// Enchantments: Unbreaking and Mending
				int unb = 0;
				boolean hasMending = false;
				if (mc.field_1687 != null) {
					// The registry is looked up again on every frame for every damageable piece.
					class_2378<class_1887> enchReg = mc.field_1687.method_30349().method_30530(class_7924.field_41265);
					unb = class_1890.method_8225(enchReg.method_46747(class_1893.field_9119), stack);
					int mend = class_1890.method_8225(enchReg.method_46747(class_1893.field_9101), stack);
					hasMending = mend > 0;
				}

				StringBuilder sb = new StringBuilder();
				sb.append(current).append(" / ").append(max);
				// E.g. 300 left of 363 with unb 3 and mending present gives "300 / 363 *3 +".
				if (unb > 0) sb.append(" *").append(unb);
				if (hasMending) sb.append(" +");
				String duraText = sb.toString();

				// Compares current against fractions of max: at or below 10 percent gives
				// 0xFF5555, at or below 25 percent gives 0xFFAA00, and anything higher gives
				// 0xA0FFA0; with max 100, a current of 25 takes the middle color and 26 takes the
				// last.
				int color = current <= max * 0.1 ? 0xFF5555 : (current <= max * 0.25 ? 0xFFAA00 : 0xA0FFA0);
				if (showDurability) {
					drawContext.method_27535(mc.field_1772, class_2561.method_30163(duraText), textX,
							cy + 2 + fontH + 1, color);
				}
			}

			// Filled rows advance by the same 22 as empty slots.
			cy += slotSize + rowSpacing;
		}

		// Pop transform
		drawContext.method_51448().method_22909();
		// Called after the pop, so the HUD position and scale neither move nor resize the
		// held-item box.
		renderHeldItemInfo(drawContext);
	}

	/**
	 * Returns the y just below the drawn line plus a gap of 4, so callers can stack elements by
	 * feeding the result back in.
	 */
	private static int drawLabel(class_332 ctx, int x, int y, String label, int color) {
		class_310 mc = class_310.method_1551();
		ctx.method_51439(mc.field_1772, class_2561.method_43470(label), x, y, color, true);
		return y + mc.field_1772.field_2000 + 4;
	}

	/**
	 * Each slot is read by a fixed constant into a fixed index, so the rows come out in the same
	 * order on every frame.
	 */
	private static class_1799[] normalizeArmorOrder(class_1657 player) {
		// Order: Head, Chest, Legs, Feet
		class_1799[] slots = new class_1799[4];
		slots[0] = player.method_6118(class_1304.field_6169);
		slots[1] = player.method_6118(class_1304.field_6174);
		slots[2] = player.method_6118(class_1304.field_6172);
		slots[3] = player.method_6118(class_1304.field_6166);
		return slots;
	}

	// --- Public API for configuration UI ---

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	public static int getHudX() {
		return hudX;
	}

	public static int getHudY() {
		return hudY;
	}

	/**
	 * Negative values become 0. Each call saves, so applyChanges writes the file once here and
	 * again through setHudScale.
	 */
	public static void setHudPosition(int x, int y) {
		hudX = Math.max(0, x);
		hudY = Math.max(0, y);
		saveSettings();
	}

	public static float getHudScale() {
		return hudScale;
	}

	/**
	 * E.g. 10 becomes 4.0 and 0.1 becomes 0.25 before the file is written.
	 */
	public static void setHudScale(float scale) {
		hudScale = Math.max(0.25f, Math.min(4.0f, scale));
		saveSettings();
	}

	public static boolean isShowDurability() {
		return showDurability;
	}

	/**
	 * Each toggle setter saves at once, which is why the config screen's toggles persist without
	 * Apply.
	 */
	public static void setShowDurability(boolean value) {
		showDurability = value;
		saveSettings();
	}

	public static boolean isShowName() {
		return showName;
	}

	public static void setShowName(boolean value) {
		showName = value;
		saveSettings();
	}

	public static boolean isShowIcon() {
		return showIcon;
	}

	public static void setShowIcon(boolean value) {
		showIcon = value;
		saveSettings();
	}

	// --- Simple config UI ---
	class HudConfigScreen extends class_437 {

		/**
		 * These fields hold raw text; nothing changes until applyChanges parses them.
		 */
		private class_342 xField;
		private class_342 yField;
		private class_342 scaleField;
		private class_4185 toggleButton;
		private class_4185 applyButton;
		private class_4185 doneButton;

		/**
		 * Shows the current screen size for reference; method_25394 refreshes it after a resize.
		 */
		private class_342 screenSizeField;

		// Overlay toggles
		private class_5676<Boolean> showDurabilityToggle;
		private class_5676<Boolean> showNameToggle;
		private class_5676<Boolean> showIconToggle;

		// Layout constants to keep spacing consistent and prevent overlaps
		private static final int V_GAP = 32; // vertical gap between fields/labels
		private static final int FIELD_TOP_PADDING = 10; // space between the title area and the first field
		private static final int BUTTON_ROW_EXTRA_GAP = 36; // extra spacing before the button row
		private static final int GROUP_GAP = 10; // extra spacing between groups
		private static final int TITLE_EXTRA_RAISE = 14; // how far above startY to place the title

		public HudConfigScreen() {
			super(class_2561.method_30163("Armor HUD Configuration"));
		}

		@Override
		protected void method_25426() {
			// Widgets are placed from startY, which is 100 above the vertical center: screen size
			// at startY+10, X at +42, Y at +74 and scale at +106.
			super.method_25426();
			int w = 200;
			int h = 20;
			int cx = this.field_22789 / 2;
			int startY = this.field_22790 / 2 - 100;

			// Add elements top-to-bottom using a fixed vertical step so labels/fields never
			// collide
			int y = startY + FIELD_TOP_PADDING; // a bit of spacing below the title

			// Screen Size (read-only)
			screenSizeField = new class_342(this.field_22793, cx - w / 2, y, w, h,
					class_2561.method_30163("Screen Size"));
			screenSizeField.method_1880(32);
			screenSizeField.method_1888(false);
			// The size is wrapped in quote marks, and method_25394 builds the same string, so the
			// two compare equal until the size changes.
			screenSizeField.method_1852("\"" + this.field_22789 + "x" + this.field_22790 + "\"");
			this.method_37063(screenSizeField);

			y += V_GAP;
			// X
			xField = new class_342(this.field_22793, cx - w / 2, y, w, h, class_2561.method_30163("HUD X"));
			xField.method_1880(8);
			xField.method_1852(String.valueOf(getHudX()));
			this.method_37063(xField);

			y += V_GAP;
			// Y
			yField = new class_342(this.field_22793, cx - w / 2, y, w, h, class_2561.method_30163("HUD Y"));
			yField.method_1880(8);
			yField.method_1852(String.valueOf(getHudY()));
			this.method_37063(yField);

			y += V_GAP;
			// Scale
			scaleField = new class_342(this.field_22793, cx - w / 2, y, w, h, class_2561.method_30163("HUD Scale"));
			scaleField.method_1880(8);
			scaleField.method_1852(String.valueOf(getHudScale()));
			this.method_37063(scaleField);

			// Keep a group top to position the toggles and buttons consistently
			int groupTop = y + GROUP_GAP;

			// Overlay element toggles
			showIconToggle = class_5676.method_32614().method_32619(isShowIcon())
					.method_32617(cx - w / 2, groupTop + V_GAP, w, h,
							class_2561.method_30163("Show Icon"),
							(btn, val) -> setShowIcon(val));
			// The toggle callbacks call the setters directly, so toggle changes are saved even if
			// the screen is left without Apply or Done.
			this.method_37063(showIconToggle);
			showNameToggle = class_5676.method_32614().method_32619(isShowName())
					.method_32617(cx - w / 2, groupTop + V_GAP * 2, w, h,
							class_2561.method_30163("Show Name"),
							(btn, val) -> setShowName(val));
			this.method_37063(showNameToggle);
			showDurabilityToggle = class_5676.method_32614().method_32619(isShowDurability())
					.method_32617(cx - w / 2, groupTop + V_GAP * 3, w, h,
							class_2561.method_30163("Show Durability"),
							(btn, val) -> setShowDurability(val));
			this.method_37063(showDurabilityToggle);
			// The toggles sit at groupTop + 32, 64 and 96. The button row starts 16 below the bottom
			// of the last 20-high toggle.
			int rowY = groupTop + V_GAP * 3 + BUTTON_ROW_EXTRA_GAP; // more space before the buttons
			// Buttons are 110 wide with a 16 gap centered on cx: Apply spans cx-118 to cx-8 and
			// Done spans cx+8 to cx+118.
			int bw = 110;
			int bh = 20;
			int gap = 16;
			// Done passes true, so the screen closes only after a successful apply.
			doneButton = class_4185.method_46430(
					class_2561.method_30163("Done"),
					b -> applyChanges(true))
					.method_46434(cx + gap / 2, rowY, bw, bh)
					.method_46431();
			this.method_37063(doneButton);

			// Apply button: stays open
			applyButton = class_4185.method_46430(
					class_2561.method_30163("Apply"),
					b -> applyChanges(false))
					.method_46434(cx - bw - gap / 2, rowY, bw, bh)
					.method_46431();
			this.method_37063(applyButton);

			// Focus first field
			this.method_48265(xField);
		}

		/**
		 * Nothing changes unless all three fields parse; a bad entry leaves the settings and the
		 * screen as they are, with no message. E.g. scale "10" is stored and redisplayed as 4.0,
		 * while x "-5" is stored as 0 but the X field still shows -5.
		 */
		private void applyChanges(boolean closeAfter) {
			Integer x = null, y = null;
			Float s = null;
			try {
				x = Integer.parseInt(xField.method_1882().trim());
			} catch (NumberFormatException ignored) {
			}
			try {
				y = Integer.parseInt(yField.method_1882().trim());
			} catch (NumberFormatException ignored) {
			}
			try {
				s = Float.parseFloat(scaleField.method_1882().trim());
			} catch (NumberFormatException ignored) {
			}
			if (x != null && y != null && s != null) {
				setHudPosition(x, y);
				setHudScale(s);
				// Update the scale field to the clamped value
				scaleField.method_1852(String.valueOf(getHudScale()));
				// Passing null to the same method_1507 that opened this screen runs only after the
				// values are stored.
				if (closeAfter && field_22787 != null) {
					field_22787.method_1507(null);
				}
			}
		}

		/**
		 * Labels are drawn 10 above each field, from the field's own position, so moving a field
		 * moves its label.
		 */
		@Override
		public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
			super.method_25394(context, mouseX, mouseY, delta);

			int cx = this.field_22789 / 2;
			// Uses the same formula as method_25426, so the title and hint line up with the
			// widgets.
			int startY = this.field_22790 / 2 - 100;
			// Update screen size live (in case of resize)
			if (screenSizeField != null) {
				String s = "\"" + this.field_22789 + "x" + this.field_22790 + "\"";
				if (!s.equals(screenSizeField.method_1882())) {
					screenSizeField.method_1852(s);
				}
			}
			// Draw the title above the first label
			int topTextY = startY - TITLE_EXTRA_RAISE;
			context.method_27534(this.field_22793, this.field_22785, cx, topTextY, 0xFFFFFF);
			// Draw labels above the text fields
			context.method_27535(this.field_22793, class_2561.method_30163("Screen Size"),
					screenSizeField.method_46426(), screenSizeField.method_46427() - 10, 0xA0A0A0);
			context.method_27535(this.field_22793, class_2561.method_30163("HUD X"), xField.method_46426(),
					xField.method_46427() - 10, 0xA0A0A0);
			context.method_27535(this.field_22793, class_2561.method_30163("HUD Y"), yField.method_46426(),
					yField.method_46427() - 10, 0xA0A0A0);
			context.method_27535(this.field_22793, class_2561.method_30163("Scale (0.25 - 4.0)"),
					scaleField.method_46426(), scaleField.method_46427() - 10, 0xA0A0A0);

			// Hint under buttons
			int hintY = startY + FIELD_TOP_PADDING + V_GAP * 3 + GROUP_GAP + V_GAP * 3 + BUTTON_ROW_EXTRA_GAP + 20;
			context.method_27534(this.field_22793,
					class_2561.method_30163("Enter values, toggle options, then Apply or Done"), cx, hintY, 0x808080);
		}
	}

	// --- Persistence helpers ---

	private static void loadSettings() {
		// Reads key=value lines and skips blanks, # comments and lines without =; unknown keys are
		// ignored, and a bad number or boolean keeps the current value. Numbers are clamped as the
		// setters clamp them, e.g. "hudScale = 0.1" gives 0.25, but nothing is saved back.
		try {
			Path path = getSettingsPath();
			if (!Files.exists(path)) {
				return; // keep defaults
			}
			// An exception ends the loop, but values already applied from earlier lines stay in
			// effect.
			for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
				String trimmed = line.trim();
				if (trimmed.isEmpty() || trimmed.startsWith("#") || !trimmed.contains("="))
					continue;
				// Splits at the first =, so a value may itself contain =; spaces around the key
				// and the value are trimmed.
				int eq = trimmed.indexOf('=');
				String key = trimmed.substring(0, eq).trim();
				String val = trimmed.substring(eq + 1).trim();
				switch (key) {
					case "hudX":
						try {
							hudX = Math.max(0, Integer.parseInt(val));
						} catch (NumberFormatException ignored) {
						}
						break;
					case "hudY":
						try {
							hudY = Math.max(0, Integer.parseInt(val));
						} catch (NumberFormatException ignored) {
						}
						break;
					case "hudScale":
						try {
							float s = Float.parseFloat(val);
							hudScale = Math.max(0.25f, Math.min(4.0f, s));
						} catch (NumberFormatException ignored) {
						}
						break;
					case "showIcon":
						showIcon = parseBool(val, showIcon);
						break;
					case "showName":
						showName = parseBool(val, showName);
						break;
					case "showDurability":
						showDurability = parseBool(val, showDurability);
						break;
					default:
						break;
				}
			}
		} catch (Exception e) {
			// ignore IO parse errors and continue with defaults
		}
	}

	private static void saveSettings() {
		// Writes all six persisted keys in the format loadSettings reads, and the "true"/"false"
		// text of the booleans round-trips through parseBool. Any failure is swallowed without
		// notice.
		try {
			Path path = getSettingsPath();
			// When the path has no parent, the parent of its absolute form is created instead.
			Files.createDirectories(path.getParent() == null ? path.toAbsolutePath().getParent() : path.getParent());
			List<String> lines = Arrays.asList(
					"hudX=" + hudX,
					"hudY=" + hudY,
					"hudScale=" + hudScale,
					"showIcon=" + showIcon,
					"showName=" + showName,
					"showDurability=" + showDurability);
			// TRUNCATE_EXISTING replaces the old contents outright, so a longer earlier file
			// leaves no trailing lines.
			Files.write(path, lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
					StandardOpenOption.TRUNCATE_EXISTING);
		} catch (Exception e) {
			// ignore IO errors
		}
	}

	/**
	 * Places the file in the client's field_1697 directory, or in the working directory when there
	 * is no client or that field is null.
	 */
	private static Path getSettingsPath() {
		class_310 mc = class_310.method_1551();
		Path base;
		if (mc != null && mc.field_1697 != null) {
			base = mc.field_1697.toPath();
		} else {
			base = Path.of(".");
		}
		return base.resolve("ArmorGuiSettings.txt");
	}

	/**
	 * Matching ignores case: true, yes or 1 give true, and false, no or 0 give false; anything
	 * else, e.g. "maybe", returns fallback, which callers pass as the current value.
	 */
	private static boolean parseBool(String s, boolean fallback) {
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("1"))
			return true;
		if (s.equalsIgnoreCase("false") || s.equalsIgnoreCase("no") || s.equalsIgnoreCase("0"))
			return false;
		return fallback;
	}
}
