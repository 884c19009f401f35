/*
 * Writes a settings file before start and checks that the first frame follows it: the HUD at
 * 40,50, scale 2 and no icon.
 */
package evlezo;

import static evlezo.Game.assertDrew;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332.Call;

class SettingsLoadTest {
	@Test
	void settingsAreLoadedAtStart(@TempDir Path run) throws Exception {
		class_310 client = Game.start(run, "hudX=40", "hudY=50", "hudScale=2.0", "showIcon=false", "showName=true",
				"showDurability=true");
		client.field_1724.equip(class_1304.field_6169, new class_1799("Helmet", 100, 40));
		List<Call> frame = Game.frame(client);
		assertDrew(frame, new Call("text", 40, 50, 0xFFFFFF, "Armor"));
		// Scale 2 doubles the name offsets from the corner: 40 + 2·22 = 84 and 50 + 2·15 = 80.
		assertDrew(frame, new Call("text", 84, 80, 0xFFFFFF, "Helmet"));
		assertFalse(Game.drewAnItem(frame));
	}
}
