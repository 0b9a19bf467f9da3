// Stand-in for Minecraft's chat HUD.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    public final List<String> messages = new ArrayList<>();

    /**
     * Prints to stdout and records text instead of drawing chat.
     */
    public void method_1812(class_2561 message) {
        System.out.println("[CHAT] " + message.text());
        messages.add(message.text());
    }
}
