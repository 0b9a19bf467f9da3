// Stand-in for Minecraft's equipment slot, with its inventory slot.
package net.minecraft;

public enum class_1304 {
    field_6174(38);

    final int slot;

    class_1304(int slot) { this.slot = slot; }
}
