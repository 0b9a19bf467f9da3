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
        SmartElytraConfig.modEnabled = SmartElytraConfig.autoSwap = true;
        SmartElytraConfig.alertOnNoFirework = SmartElytraConfig.alertOnLastFirework = true;
        SmartElytraConfig.fireworkMode = SmartElytraConfig.FireworkMode.EQUIP_AND_USE;
    }

    static class_1661 pressR(String... rockets) {
        client = Launch.client(rockets);
        Launch.tick(client, "r");
        return client.field_1724.method_31548();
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
        class_1661 inventory = pressR("3:1");
        assertEquals(0, inventory.stacks[3].count);
        assertEquals(0, inventory.method_67532());
        inventory = pressR("20:2");
        assertEquals(1, inventory.stacks[20].count);
        assertEquals(0, inventory.stacks[0].count);
        inventory = pressR("40:1", "3:1");
        assertEquals(0, inventory.stacks[40].count);
        assertEquals(1, inventory.stacks[3].count);
    }

    @Test
    void equipOnlyAndAutoSwapOff() {
        SmartElytraConfig.fireworkMode = SmartElytraConfig.FireworkMode.EQUIP_ONLY;
        assertEquals(2, pressR("20:2").stacks[0].count);
        SmartElytraConfig.fireworkMode = SmartElytraConfig.FireworkMode.EQUIP_AND_USE;
        SmartElytraConfig.autoSwap = false;
        assertEquals(5, pressR("5:2").method_67532());
    }

    @Test
    void alerts() {
        pressR();
        assertEquals("You don't have any fireworks!", client.field_1705.method_1743().messages.get(0));
        pressR("3:1");
        Launch.tick(client, "");
        assertEquals(java.util.List.of("You have used your final firework"), client.field_1705.method_1743().messages);
    }

    @Test
    void nothingWhenDisabledOrWithoutElytra() {
        SmartElytraConfig.modEnabled = false;
        assertEquals(1, pressR("3:1").stacks[3].count);
        SmartElytraConfig.modEnabled = true;
        client.field_1724.method_31548().stacks[38].count = 0;
        Launch.tick(client, "r");
        assertEquals(1, client.field_1724.method_31548().stacks[3].count);
    }
}
