// Stand-in for Minecraft's client interaction manager.
package net.minecraft;

public class class_636 {
    public void method_2919(class_746 player, class_1268 hand) {
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        if (stack.method_7909() == class_1802.field_8639 && player.method_6128()) stack.count--;
    }

    // SWAP only: screen slots 9-35 are inventory 9-35; button is a hotbar slot.
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
        class_1799[] stacks = player.method_31548().stacks;
        class_1799 moved = stacks[slot];
        stacks[slot] = stacks[button];
        stacks[button] = moved;
    }
}
