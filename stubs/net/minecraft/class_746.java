// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 {
    public final class_1723 field_7512 = new class_1723();
    public boolean gliding;
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slot.slot); }
    public class_1799 method_6079() { return inventory.method_5438(40); }
    public class_1799 method_6047() { return inventory.method_5438(inventory.method_67532()); }
    /**
     * Reads a plain settable field, unlike Minecraft's entity gliding flag.
     */
    public boolean method_6128() { return gliding; }
}
