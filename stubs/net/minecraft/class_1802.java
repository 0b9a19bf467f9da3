// Stand-in for Minecraft's item registry.
package net.minecraft;

/**
 * Only these three items exist, unlike Minecraft's full registry.
 */
public class class_1802 {
    public static final class_1792 AIR = new class_1792("air");
    public static final class_1792 field_8833 = new class_1792("elytra");
    public static final class_1792 field_8639 = new class_1792("firework_rocket");
}
