// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 main, 36-39 armour, 40 off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];
    private int selected;

    /**
     * Each empty slot is its own count-0 air stack, where Minecraft uses the shared
     * ItemStack.EMPTY.
     */
    public class_1661() { Arrays.setAll(stacks, i -> new class_1799(class_1802.AIR, 0)); }
    public int method_67532() { return selected; }
    public void method_61496(int slot) { selected = slot; }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
}
