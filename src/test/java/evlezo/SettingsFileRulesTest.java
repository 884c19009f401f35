/*
 * Starts the mod with a settings file full of edge cases and checks the values it ends with.
 */
package evlezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsFileRulesTest {
	@Test
	void commentsBlanksUnknownKeysRepeatsBadNumbersBooleansAndRanges(@TempDir Path run) throws Exception {
		// Expected: comments, blanks, unknown keys and lines without "=" are skipped. The later,
		// trimmed hudX of -5 clamps to 0, hudY=oops leaves 50, and 9 clamps to 4.0. "No" and "0"
		// count as false, and showDurability ends true after "yes".
		Game.start(run, "# hudY=99", "", "colour=red", "no equals sign", "hudX=40", " hudX = -5 ", "hudY=50",
				"hudY=oops", "hudScale=9", "showIcon=No", "showIcon=maybe", "showName=0", "showDurability=0",
				"showDurability=yes");
		assertEquals(0, WolfyysArmorHudClient.getHudX());
		assertEquals(50, WolfyysArmorHudClient.getHudY());
		assertEquals(4.0f, WolfyysArmorHudClient.getHudScale());
		assertFalse(WolfyysArmorHudClient.isShowIcon());
		assertFalse(WolfyysArmorHudClient.isShowName());
		assertTrue(WolfyysArmorHudClient.isShowDurability());
	}
}
