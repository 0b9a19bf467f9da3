package github.sillygoober2;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartElytra implements ModInitializer {

	/**
	 * This id also names the logger; the config registers under a different id, "smart-elytra".
	 */
	public static final String MOD_ID = "better-elytra";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
