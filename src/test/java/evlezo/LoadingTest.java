/*
 * Checks what the loader reads from the class path. fabric.mod.json must create the mod's main,
 * client and fabric-datagen classes and carry MOD_ID as its id. The en_us language file under that
 * id must hold the key-binding and category keys.
 */
package evlezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

import example.ExampleHost;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;

class LoadingTest {
	@Test
	void fabricModJsonNamesTheModsEntrypointsAndLangNamesTheKey() throws Exception {
		// entrypoints() constructs every listed class, so a failing constructor fails this test
		// too; only the first entry per key is checked.
		assertInstanceOf(WolfyysArmorHud.class, ExampleHost.entrypoints("main", ModInitializer.class).get(0));
		assertInstanceOf(WolfyysArmorHudClient.class,
				ExampleHost.entrypoints("client", ClientModInitializer.class).get(0));
		assertInstanceOf(WolfyysArmorHudDataGenerator.class,
				ExampleHost.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0));
		assertEquals(WolfyysArmorHud.MOD_ID, ExampleHost.json("/fabric.mod.json").get("id").getAsString());
		JsonObject lang = ExampleHost.json("/assets/" + WolfyysArmorHud.MOD_ID + "/lang/en_us.json");
		assertTrue(lang.has("key.evlezo.config") && lang.has("category.evlezo.general"));
	}
}
