// Stand-in for the host (Fabric Loader starting Minecraft): runs fabric.mod.json's entrypoints, then a tick per input line.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public class Launch {

    public static void main(String[] args) throws Exception {
        start();
        class_310 client = client(args);
        Scanner in = new Scanner(System.in);
        for (int tick = 1; in.hasNextLine(); tick++) {
            tick(client, in.nextLine());
            System.out.println("tick " + tick + " " + show(client));
        }
    }

    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    static Object create(JsonElement name) throws Exception {
        // Only a plain class name with a public no-argument constructor works here; Fabric Loader
        // also accepts entrypoint objects naming an adapter, and Class::member references.
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    // The player wears an elytra, glides and holds hotbar slot 0; each SLOT:COUNT puts rockets in SLOT.
    public static class_310 client(String... rockets) {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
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
        // Only the END_CLIENT_TICK listeners run; nothing else of a game tick happens here.
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK) listener.onEndTick(client);
    }

    public static String show(class_310 client) {
        class_1661 inventory = client.field_1724.method_31548();
        String out = "selected " + inventory.method_67532();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.count > 0) out += " | " + i + ": " + stack.count + " " + stack.method_7909().name();
        }
        return out;
    }
}
