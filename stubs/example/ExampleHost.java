// Example host: does the game's and Fabric Loader's part for one short session. It loads the mod through
// its fabric.mod.json, as the loader does, and prints each frame's recorded draw calls.
package example;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_7924;

public class ExampleHost {
	public static void main(String[] args) throws Exception {
		class_310 client = new class_310(new File("run"), 640, 360);
		for (ModInitializer main : entrypoints("main", ModInitializer.class))
			main.onInitialize();
		for (ClientModInitializer main : entrypoints("client", ClientModInitializer.class))
			main.onInitializeClient();

		client.field_1687 = new class_638();
		class_2378<class_1887> enchantments = client.field_1687.method_30349().method_30530(class_7924.field_41265);
		class_1657 player = new class_1657();
		player.equip(class_1304.field_6169, new class_1799("Iron Helmet", 165, 40));
		player.equip(class_1304.field_6174, new class_1799("Diamond Chestplate", 528, 100)
				.enchant(enchantments.method_46747(class_1893.field_9119), 3)
				.enchant(enchantments.method_46747(class_1893.field_9101), 1));
		player.equip(class_1304.field_6166, new class_1799("Leather Boots", 65, 55));
		player.equip(class_1304.field_6173, new class_1799("Iron Sword", 250, 100));
		client.field_1724 = player;

		frame(client, "First frame");
		System.out.println("== H pressed, one client tick");
		class_304.press(GLFW.GLFW_KEY_H);
		client.tick();
		frame(client, "Config screen");
		class_437 screen = client.currentScreen;
		String[][] typed = { { "HUD X", "40" }, { "HUD Y", "60" }, { "HUD Scale", "6" } };
		for (String[] field : typed) {
			System.out.println("== Type " + field[1] + " into " + field[0]);
			type((class_342) screen.find(field[0]), field[1]);
		}
		for (String button : List.of("Show Icon", "Apply", "Done")) {
			System.out.println("== Press " + button);
			screen.find(button).method_25348(0, 0);
		}
		frame(client, "Last frame");
	}

	/** Creates each entrypoint that fabric.mod.json names under the key. */
	public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
		List<T> created = new ArrayList<>();
		// Each entry is read as a plain class name. Fabric Loader also accepts objects with an
		// adapter and a value, and method or field references, which this host does not handle.
		for (JsonElement name : json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key))
			created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
		return created;
	}

	/** A JSON object from the class path, such as fabric.mod.json or a language file. */
	public static JsonObject json(String resource) throws Exception {
		try (Reader in = new InputStreamReader(ExampleHost.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	/** Clears the field with backspace, then types the text. */
	public static void type(class_342 field, String text) {
		while (field.method_25404(GLFW.GLFW_KEY_BACKSPACE, 0, 0)) {
		}
		for (char chr : text.toCharArray())
			field.method_25400(chr, 0);
	}

	private static void frame(class_310 client, String title) {
		System.out.println("== " + title);
		client.render().calls.forEach(System.out::println);
	}
}
