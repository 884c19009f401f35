/*
 * Common Fabric entry point that defines the mod id and shared logger and only logs a greeting at
 * startup.
 */
package evlezo;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WolfyysArmorHud implements ModInitializer {
	public static final String MOD_ID = "wolfyys-armor-hud";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Logic is in WolfyysArmorHudClient
		LOGGER.info("Hello Fabric world!");
	}
}
