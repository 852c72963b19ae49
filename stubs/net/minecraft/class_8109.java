// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_2960 method_48836() { return class_2960.method_60655("minecraft", "generic"); }
}
