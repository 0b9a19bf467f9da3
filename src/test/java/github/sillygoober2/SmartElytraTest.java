/*
 * Runs the mod's entrypoints once, then each case builds a gliding player wearing an elytra with
 * rockets in chosen slots, presses R for one tick and checks the inventory summary or the chat;
 * config fields are static and shared by all cases, so each case resets them first.
 */
package github.sillygoober2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SmartElytraTest {

    static final Path CONFIG = Path.of("config/smart-elytra.json");
    static String log;
    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Writing autoSwap false before startup lets the first test see that init read the file
        // and then wrote it back with defaults for the other entries.
        Files.writeString(CONFIG, "{\"autoSwap\": false}");
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        Launch.start();
        System.setErr(err);
        log = out.toString();
    }

    @BeforeEach
    void settings() {
        // start() left autoSwap false and the cases change these fields, so each case begins with
        // every option on and EQUIP_AND_USE.
        SmartElytraConfig.modEnabled = SmartElytraConfig.autoSwap = true;
        SmartElytraConfig.alertOnNoFirework = SmartElytraConfig.alertOnLastFirework = true;
        SmartElytraConfig.fireworkMode = SmartElytraConfig.FireworkMode.EQUIP_AND_USE;
    }

    static String pressR(String... rockets) {
        client = Launch.client(rockets);
        Launch.tick(client, "r");
        return Launch.show(client);
    }

    @Test
    void loadsConfigAndRegisters() throws Exception {
        assertTrue(log.contains("better-elytra - Hello Fabric world!"), log);
        String config = Files.readString(CONFIG);
        assertTrue(config.contains("\"autoSwap\": false") && config.contains("\"fireworkMode\": \"EQUIP_AND_USE\""), config);
        class_304 key = KeyBindingHelper.KEYS.get(0);
        assertEquals("Use Firework R Smart Elytra", key.name + " " + (char) key.code + " " + key.category);
    }

    @Test
    void usesRocketAndUndoesTheSlotChange() {
        // Slot 3's single rocket is used up and the selection returns to 0; slot 20 keeps one of
        // its two; an off-hand rocket is spent before a hotbar one.
        assertEquals("selected 0 | 38: 1 elytra", pressR("3:1"));
        assertEquals("selected 0 | 20: 1 firework_rocket | 38: 1 elytra", pressR("20:2"));
        assertEquals("selected 0 | 3: 1 firework_rocket | 38: 1 elytra", pressR("40:1", "3:1"));
        assertEquals("selected 0 | 0: 1 firework_rocket | 38: 1 elytra", pressR("40:1", "0:1"));
    }

    @Test
    void autoSwapOffAndEquipOnly() {
        SmartElytraConfig.autoSwap = false;
        // With autoSwap off, the selection stays on slot 5 after firing.
        assertEquals("selected 5 | 5: 1 firework_rocket | 38: 1 elytra", pressR("5:2"));
        SmartElytraConfig.fireworkMode = SmartElytraConfig.FireworkMode.EQUIP_ONLY;
        // EQUIP_ONLY swaps slot 20's stack into selected slot 0 and fires none of it.
        assertEquals("selected 0 | 0: 2 firework_rocket | 38: 1 elytra", pressR("20:2"));
    }

    @Test
    void alerts() {
        pressR();
        assertEquals("[You don't have any fireworks!]", client.field_1705.method_1743().messages.toString());
        pressR("3:1");
        // After both ticks of this fresh client, the final-firework alert is the only chat
        // message.
        Launch.tick(client, "");
        assertEquals("[You have used your final firework]", client.field_1705.method_1743().messages.toString());
    }

    @Test
    void nothingWhenDisabledOrWithoutElytra() {
        // Count 0 in slot 38 reads as air, so the player has no elytra and the rocket stays in
        // slot 3.
        assertEquals("selected 0 | 3: 1 firework_rocket", pressR("38:0", "3:1"));
        SmartElytraConfig.modEnabled = false;
        assertEquals("selected 0 | 3: 1 firework_rocket | 38: 1 elytra", pressR("3:1"));
    }
}
