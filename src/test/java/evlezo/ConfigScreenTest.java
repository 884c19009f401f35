/*
 * Exercises the config screen on one shared client started once in a temporary run directory. Each
 * test opens a screen by pressing H and ticking, fills its fields through typeIntoFields, and
 * clicks widgets found by their message. It then checks the open screen, the field text and the
 * lines of ArmorGuiSettings.txt. The client, the run directory and the mod's static settings are
 * shared, so values set by one test are still in place for the next.
 */
package evlezo;

import static evlezo.Game.drew;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.ExampleHost;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332.Call;
import net.minecraft.class_342;
import net.minecraft.class_437;

class ConfigScreenTest {
	@TempDir
	static Path run;
	static class_310 client;

	@BeforeAll
	static void start() throws Exception {
		client = Game.start(run);
		// Gives the HUD an item to draw, which the toggle test's drewAnItem checks rely on.
		client.field_1724.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
	}

	/**
	 * Opens a new screen on each call. type() backspaces each field empty before typing, so text
	 * left from an earlier screen does not prefix the new value. find() throws if no widget
	 * carries the label, and the cast assumes that widget is a text field.
	 */
	static class_437 typeIntoFields(String x, String y, String scale) {
		class_437 screen = Game.openConfig(client);
		ExampleHost.type((class_342) screen.find("HUD X"), x);
		ExampleHost.type((class_342) screen.find("HUD Y"), y);
		ExampleHost.type((class_342) screen.find("HUD Scale"), scale);
		return screen;
	}

	static List<String> settings() throws Exception {
		// Read anew on each call so it reflects the latest save; readAllLines throws if the file
		// has not been written yet.
		return Files.readAllLines(run.resolve("ArmorGuiSettings.txt"));
	}

	@Test
	void hPressedThenATickOpensTheConfigScreen() {
		// A tick without a preceding H press must leave the screen closed.
		client.method_1507(null);
		client.tick();
		assertNull(client.currentScreen);
		Game.openConfig(client);
		List<Call> frame = Game.frame(client);
		assertTrue(drew(frame, "Armor HUD Configuration"));
		// The screen background is recorded as a fill whose text is its size, so one "640x360"
		// call means the full-window background was drawn exactly once.
		assertEquals(1, frame.stream().filter(call -> call.text().equals("640x360")).count(), "background fills");
	}

	@Test
	void applySavesTheTypedValuesAndStaysOpenThenDoneCloses() throws Exception {
		class_437 screen = typeIntoFields("100", "120", "9");
		screen.find("Apply").method_25348(0, 0);
		// Apply keeps the same screen instance open, unlike Done at the end of the test.
		assertSame(screen, client.currentScreen);
		// A typed 9 comes back as 4.0: Apply is expected to clamp the scale to at most 4 and write
		// the clamped value back into the field.
		assertEquals("4.0", ((class_342) screen.find("HUD Scale")).method_1882());
		assertTrue(settings().containsAll(List.of("hudX=100", "hudY=120", "hudScale=4.0")), settings()::toString);
		screen.find("Done").method_25348(0, 0);
		assertNull(client.currentScreen);
	}

	@Test
	void applyClampsPositionAndScale() throws Exception {
		class_437 screen = typeIntoFields("-5", "-7", "0.1");
		screen.find("Apply").method_25348(0, 0);
		// Below the limits, -5 and -7 clamp to 0, and 0.1 rises to 0.25.
		assertEquals("0.25", ((class_342) screen.find("HUD Scale")).method_1882());
		assertTrue(settings().containsAll(List.of("hudX=0", "hudY=0", "hudScale=0.25")), settings()::toString);
	}

	@Test
	void anUnparsableFieldAppliesNothingAndKeepsTheScreenOpen() throws Exception {
		// Known values are set first so the file can be checked as unchanged after the refused
		// Done.
		WolfyysArmorHudClient.setHudPosition(30, 40);
		class_437 screen = typeIntoFields("abc", "50", "2");
		// With "abc" in HUD X, Done is expected to apply nothing. The screen stays open, the bad
		// text is kept, and the file still holds 30 and 40 although 50 and 2 were typed.
		screen.find("Done").method_25348(0, 0);
		assertSame(screen, client.currentScreen);
		assertEquals("abc", ((class_342) screen.find("HUD X")).method_1882());
		// The expected scale is built from getHudScale() through float-to-string, so it matches
		// whatever scale earlier tests left.
		assertTrue(settings().containsAll(List.of("hudX=30", "hudY=40", "hudScale=" + WolfyysArmorHudClient.getHudScale())));
	}

	@Test
	void aTogglePressFlipsTheValueTheHudFollowsAndTheFileIsWritten() throws Exception {
		class_437 screen = Game.openConfig(client);
		// Each press is expected to flip Show Icon, save the file and relabel the button; a frame
		// is rendered after it to see the icon go and come back.
		screen.find("Show Icon").method_25348(0, 0);
		assertTrue(settings().contains("showIcon=false"));
		assertTrue(drew(Game.frame(client), "Show Icon: OFF"));
		assertFalse(Game.drewAnItem(Game.frame(client)));
		screen.find("Show Icon").method_25348(0, 0);
		assertTrue(settings().contains("showIcon=true"));
		assertTrue(Game.drewAnItem(Game.frame(client)));
	}
}
