// Stand-in for Minecraft's game client.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_636 field_1761 = new class_636();
    public class_329 field_1705 = new class_329();
}
