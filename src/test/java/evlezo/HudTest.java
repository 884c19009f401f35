/*
 * Checks the HUD's draw calls for a 640x360 window. One client is started for the class. Before
 * each test every setting is reset through the client class's setters and a fresh player is put
 * in, so a test sees only the stacks it equips. A stack is made from a name, a max damage and a
 * damage, so the durability drawn is max minus damage. Each test compares recorded calls, whose
 * positions have already passed through the matrix stack.
 */
package evlezo;

import static evlezo.Game.assertDrew;
import static evlezo.Game.drew;
import static evlezo.WolfyysArmorHudClient.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_332.Call;
import net.minecraft.class_7924;

class HudTest {
	@TempDir
	static Path run;
	static class_310 client;
	class_1657 player;

	@BeforeAll
	static void start() throws Exception {
		client = Game.start(run);
	}

	@BeforeEach
	void defaults() {
		// The settings are static, so they are reset here rather than left to the file or to
		// earlier tests.
		setEnabled(true);
		setHudPosition(8, 8);
		setHudScale(1);
		setShowIcon(true);
		setShowName(true);
		setShowDurability(true);
		// A new player drops every stack equipped by the previous test.
		client.field_1724 = player = new class_1657();
	}

	@Test
	void armorRowsAtTheHudPositionWithEnchantmentMarks() {
		// Enchantments are matched by identity, so the chestplate must carry the registry's own
		// entries for level lookups to find them.
		class_2378<class_1887> enchantments = client.field_1687.method_30349().method_30530(class_7924.field_41265);
		setHudPosition(20, 30);
		player.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
		player.equip(class_1304.field_6174, new class_1799("Chestplate", 250, 100)
				.enchant(enchantments.method_46747(class_1893.field_9119), 3)
				.enchant(enchantments.method_46747(class_1893.field_9101), 1));
		player.equip(class_1304.field_6166, new class_1799("Boots", 100, 10));
		List<Call> frame = Game.frame(client);
		// The heading is the first call, drawn at the HUD position itself.
		assertEquals(new Call("text", 20, 30, 0xFFFFFF, "Armor"), frame.get(0));
		assertDrew(frame, new Call("item", 20, 43, 0xFFFFFF, "Helmet"));
		assertDrew(frame, new Call("text", 42, 45, 0xFFFFFF, "Helmet"));
		assertDrew(frame, new Call("text", 42, 55, 0xA0FFA0, "60 / 100"));
		// The chestplate row starts at 43 + 22 = 65, so its durability sits at 77. 250 - 100 =
		// 150, followed by " *3" for Unbreaking level 3 and " +" for Mending.
		assertDrew(frame, new Call("text", 42, 77, 0xA0FFA0, "150 / 250 *3 +"));
		// The empty legs slot keeps its row, so the boots stand on the fourth.
		assertDrew(frame, new Call("text", 42, 111, 0xFFFFFF, "Boots"));
	}

	/**
	 * Max damage is 100, so current equals the percent: 10 is red, 11 and 25 orange, 26 green. At
	 * the default 8,8 the helmet durability line sits at 8 + 22 = 30 and 8 + 13 + 2 + 10 = 33.
	 */
	@ParameterizedTest
	@CsvSource({ "10, FF5555", "11, FFAA00", "25, FFAA00", "26, A0FFA0" })
	void armorLineColourThresholds(int current, String colour) {
		player.equip(class_1304.field_6169, new class_1799("Helmet", 100, 100 - current));
		assertDrew(Game.frame(client), new Call("text", 30, 33, Integer.parseInt(colour, 16), current + " / 100"));
	}

	@Test
	void scaleGrowsTheRowsFromTheHudCorner() {
		// At scale 2 the heading stays at the corner 8,8 while offsets double: the helmet name
		// lands at 8 + 2·22 = 52 and 8 + 2·15 = 38.
		setHudScale(2);
		player.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
		List<Call> frame = Game.frame(client);
		assertDrew(frame, new Call("text", 8, 8, 0xFFFFFF, "Armor"));
		assertDrew(frame, new Call("text", 52, 38, 0xFFFFFF, "Helmet"));
	}

	@Test
	void eachShowToggleOffHidesItsPart() {
		// The toggles are switched off one after another within the test, so each frame also
		// checks that the parts still enabled are drawn.
		player.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
		setShowIcon(false);
		List<Call> frame = Game.frame(client);
		assertFalse(Game.drewAnItem(frame));
		assertTrue(drew(frame, "Helmet"));
		setShowName(false);
		frame = Game.frame(client);
		assertFalse(drew(frame, "Helmet"));
		assertTrue(drew(frame, "60 / 100"));
		setShowDurability(false);
		frame = Game.frame(client);
		assertFalse(drew(frame, "60 / 100"));
		assertTrue(drew(frame, "Armor"));
	}

	@Test
	void heldItemPanelRightOfTheHotbar() {
		// In the 640x360 window the panel fill is expected at 420,312, its name 4 in at 424,316
		// and its durability 11 lower. 150 of 250 is 60%, drawn green.
		player.equip(class_1304.field_6173, new class_1799("Sword", 250, 100));
		List<Call> frame = Game.frame(client);
		assertTrue(frame.stream().anyMatch(call -> call.kind().equals("fill") && call.x() == 420 && call.y() == 312));
		assertDrew(frame, new Call("text", 424, 316, 0xFFFFFF, "Sword"));
		assertDrew(frame, new Call("text", 424, 327, 0x55FF55, "150/250 (60%)"));
		// A max damage of 0 makes a stack without durability, which gets the "No durability" line
		// instead of numbers.
		player.equip(class_1304.field_6173, new class_1799("Stick", 0, 0));
		assertTrue(drew(Game.frame(client), "No durability"));
	}

	/**
	 * The held panel has four bands, unlike the armor rows' three: 10 red, 25 orange, 50 yellow,
	 * 51 green, so each tested upper bound belongs to the lower band.
	 */
	@ParameterizedTest
	@CsvSource({ "10, FF5555", "25, FFAA00", "50, FFFF55", "51, 55FF55" })
	void heldPanelColourBands(int percent, String colour) {
		player.equip(class_1304.field_6173, new class_1799("Sword", 100, 100 - percent));
		assertDrew(Game.frame(client),
				new Call("text", 424, 327, Integer.parseInt(colour, 16), percent + "/100 (" + percent + "%)"));
	}

	@Test
	void setEnabledFalseHidesTheWholeHudAndIsNotSaved() throws Exception {
		player.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
		player.equip(class_1304.field_6173, new class_1799("Sword", 250, 100));
		Path settings = run.resolve("ArmorGuiSettings.txt");
		// Files.delete throws if the file is missing, so this needs the settings file already
		// written. Deleting it lets the later check show that setEnabled(false) wrote nothing.
		Files.delete(settings);
		setEnabled(false);
		// No screen is open here, so a disabled HUD leaves the frame with no calls at all.
		assertEquals(List.of(), Game.frame(client));
		assertFalse(Files.exists(settings));
	}
}
