/*
 * Lets a client player press a key, R by default, to bring a firework into hand and, while gliding
 * with the required chest item worn, use it. A tick handler drains key presses, picks the off hand
 * or the first firework found by findFirework, and passes that slot to useFirework. useFirework
 * either selects a hotbar slot or, through swapHeld, swaps an inventory stack into the held slot;
 * it then uses the firework and can move the stacks back. The fireworkJustUsed flag carries a use
 * into the next tick, where the remaining supply is checked for the last-firework alert.
 */
package github.sillygoober2;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SmartElytraClient implements ClientModInitializer {

    /**
     * Set only after a firework is used, then read and cleared at the start of the next tick, so
     * the search for what is left runs once per use.
     */
    boolean fireworkJustUsed = false;

    @Override
    public void onInitializeClient() {

        // Must run before the tick handler first reads SmartElytraConfig's static fields.
        MidnightConfig.init("smart-elytra", SmartElytraConfig.class);

        class_304 fireworkKeybind = KeyBindingHelper.registerKeyBinding(new class_304(
                "Use Firework",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "Smart Elytra"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if(client == null) return;

            class_746 player = client.field_1724;

            if(player == null) return;

            if(SmartElytraConfig.modEnabled) {

                if(fireworkJustUsed) {

                    fireworkJustUsed = false;

                    int fireworkSlot = findFirework(client);

                    if(fireworkSlot == -1 && SmartElytraConfig.alertOnLastFirework) {

                        sendChatMessage(client, "You have used your final firework");

                    }

                }

                class_1661 inventory = player.method_31548();

                // Runs once for each press the keybind reports, until it reports none left, so
                // several presses within one tick each act.
                while(fireworkKeybind.method_1436()) {

                    if(inventory != null) {

                        class_1799 chestplateItem = player.method_6118(class_1304.field_6174);

                        // Presses do nothing unless the chest slot holds this one item.
                        if(chestplateItem.method_7909() == class_1802.field_8833) {

                            int currentSlot = inventory.method_67532();
                            // An off-hand firework wins, so the search is skipped; otherwise
                            // findFirework returns the lowest index, which puts hotbar slots 0-8
                            // ahead of 9-35.
                            int fireworkSlot;

                            // Slot 40 is the off hand
                            if(player.method_6079().method_7909() == class_1802.field_8639) {

                                fireworkSlot = 40;

                            } else {

                                fireworkSlot = findFirework(client);

                            }

                            if(fireworkSlot >= 0) {

                                useFirework(client, currentSlot, fireworkSlot);

                            } else {

                                if(SmartElytraConfig.alertOnNoFirework) sendChatMessage(client, "You don't have any fireworks!");

                            }

                        }

                    }

                }

            }

        });

    }

    /**
     * Returns the first firework index, or -1; indices 36-39 are skipped, so a stack at 37 is
     * ignored but one at 40 counts. Both callers have already checked that the player is non-null.
     */
    private int findFirework(class_310 client) {

        class_746 player = client.field_1724;

        class_1661 inventory = player.method_31548();

        for(int i = 0; i < inventory.method_5439(); i++) {

            class_1799 currentStack = inventory.method_5438(i);

            // Only the main inventory (0-35) and the off hand (40) count
            if(currentStack.method_7909() == class_1802.field_8639 && (i < 36 || i == 40)) {

                return i;

            }

        }
        return -1;

    }

    /**
     * Slot 3 is simply selected, slot 20 is swapped into the selected hotbar slot, and slot 40 is
     * used from the off hand, only while gliding.
     */
    private void useFirework(class_310 client, int selectedSlot, int fireworkSlot) {

        if(client.field_1761 == null || client.field_1724 == null) return;

        boolean isGliding = client.field_1724.method_6128();

        if(fireworkSlot < 9) {

            client.field_1724.method_31548().method_61496(fireworkSlot);

        } else if(fireworkSlot < 36) {

            swapHeld(client, fireworkSlot, selectedSlot);

        } else if(fireworkSlot == 40 && isGliding){

            if(SmartElytraConfig.fireworkMode == SmartElytraConfig.FireworkMode.EQUIP_AND_USE) {

                client.field_1761.method_2919(client.field_1724, class_1268.field_5810);
                fireworkJustUsed = true;

            }

        }

        // Read after the move, so it sees the firework now held rather than the stack selected
        // before.
        class_1799 mainHandItem = client.field_1724.method_6047();

        // Slot 40 is excluded because its use already happened above; EQUIP_ONLY stops after the
        // move.
        boolean shouldUseFirework = fireworkSlot != 40 && isGliding && SmartElytraConfig.fireworkMode == SmartElytraConfig.FireworkMode.EQUIP_AND_USE
                && mainHandItem.method_7909() == class_1802.field_8639;

        if(shouldUseFirework) {

            client.field_1761.method_2919(client.field_1724, class_1268.field_5808);

            fireworkJustUsed = true;

            // Undoes the move: a hotbar pick reselects the old slot, and repeating the same swap
            // puts both stacks back, e.g. the firework returns to slot 20 and the old stack to the
            // selected slot.
            if(SmartElytraConfig.autoSwap) {

                if(fireworkSlot < 9) {

                    client.field_1724.method_31548().method_61496(selectedSlot);

                } else if(fireworkSlot < 36) {

                    swapHeld(client, fireworkSlot, selectedSlot);

                }

            }

        }

    }

    /**
     * Swap click on the player's screen handler, exchanging container slot fireworkSlot with
     * hotbar button selectedSlot; skipped when the indices match.
     */
    private void swapHeld(class_310 client, int fireworkSlot, int selectedSlot) {

        if(selectedSlot != fireworkSlot) {

            client.field_1761.method_2906(client.field_1724.field_7512.field_7763,
                    fireworkSlot,
                    selectedSlot,
                    class_1713.field_7791, client.field_1724);

        }

    }

    private void sendChatMessage(class_310 client, String message) {

        // Shown in the client's own chat display.
        client.field_1705.method_1743().method_1812(class_2561.method_43470(message));

    }

}
