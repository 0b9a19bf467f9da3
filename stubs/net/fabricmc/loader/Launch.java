// Stand-in for the host, Fabric Loader starting the Minecraft client: calls the entrypoints that fabric.mod.json
// names, then runs one game tick for each line of standard input, pressing the key of each letter on it.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public class Launch {

    public static void main(String[] args) throws Exception {
        start();
        class_310 client = client(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        for (int tick = 1; (line = in.readLine()) != null; tick++) {
            tick(client, line);
            class_1661 inventory = client.field_1724.method_31548();
            String out = "tick " + tick + " selected " + inventory.method_67532();
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (stack.count > 0) out += " | " + i + ": " + stack.count + " " + stack.method_7909().name();
            }
            System.out.println(out);
        }
    }

    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    // A client whose player wears an elytra, glides and holds hotbar slot 0; each SLOT:COUNT puts rockets in SLOT.
    public static class_310 client(String... rockets) {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        client.field_1705 = new class_329();
        client.field_1724.gliding = true;
        class_1799[] stacks = client.field_1724.method_31548().stacks;
        stacks[38] = new class_1799(class_1802.field_8833, 1);
        for (String rocket : rockets) {
            String[] slotAndCount = rocket.split(":");
            stacks[Integer.parseInt(slotAndCount[0])] = new class_1799(class_1802.field_8639, Integer.parseInt(slotAndCount[1]));
        }
        return client;
    }

    public static void tick(class_310 client, String keys) {
        for (char key : keys.toUpperCase().toCharArray()) {
            for (class_304 binding : KeyBindingHelper.KEYS) if (binding.code == key) binding.presses++;
        }
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(client);
    }
}
