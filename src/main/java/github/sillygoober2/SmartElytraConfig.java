/*
 * Client-side settings that MidnightConfig loads under the "smart-elytra" id; the tick handler
 * reads these static fields on each tick and each key press.
 */
package github.sillygoober2;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SmartElytraConfig extends MidnightConfig {

    /**
     * Category labels: the first three entries go under Main, the alert toggles under Alerts.
     */
    public static final String Main = "Main";
    public static final String Alerts = "Alerts";

    @Environment(EnvType.CLIENT)
    public enum FireworkMode {
        EQUIP_AND_USE,
        EQUIP_ONLY,
    }

    @Environment(EnvType.CLIENT)
    public enum EquipTo {
        MAIN_HAND,
        OFF_HAND,
    }


    @Entry(category = Main)
    public static boolean modEnabled = true;

    /**
     * EQUIP_ONLY only moves a firework into hand; EQUIP_AND_USE also uses it while gliding.
     */
    @Entry(category = Main)
    public static FireworkMode fireworkMode = FireworkMode.EQUIP_AND_USE;

    @Entry(category = Main)
    public static boolean autoSwap = true;

    @Entry(category = Alerts)
    public static boolean alertOnNoFirework = false;

    @Entry(category = Alerts)
    public static boolean alertOnLastFirework = false;


}
