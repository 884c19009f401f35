package evlezo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import example.ExampleHost;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332.Call;
import net.minecraft.class_437;
import net.minecraft.class_638;

/** Starts the client stand-in with a player in a world, and the mod loaded through fabric.mod.json. */
final class Game {
	/** The settings lines, where given, are written to ArmorGuiSettings.txt before the mod starts. */
	static class_310 start(Path runDirectory, String... settings) throws Exception {
		if (settings.length > 0)
			Files.write(runDirectory.resolve("ArmorGuiSettings.txt"), List.of(settings));
		class_310 client = new class_310(runDirectory.toFile(), 640, 360);
		client.field_1687 = new class_638();
		client.field_1724 = new class_1657();
		for (ClientModInitializer entrypoint : ExampleHost.entrypoints("client", ClientModInitializer.class))
			entrypoint.onInitializeClient();
		return client;
	}

	static List<Call> frame(class_310 client) {
		return client.render().calls;
	}

	static boolean drew(List<Call> frame, String text) {
		return frame.stream().anyMatch(call -> call.text().equals(text));
	}

	static boolean drewAnItem(List<Call> frame) {
		return frame.stream().anyMatch(call -> call.kind().equals("item"));
	}

	static void assertDrew(List<Call> frame, Call call) {
		assertTrue(frame.contains(call), () -> call + " not in " + frame);
	}

	/** H pressed, then one client tick. */
	static class_437 openConfig(class_310 client) {
		class_304.press(GLFW.GLFW_KEY_H);
		client.tick();
		return client.currentScreen;
	}
}
