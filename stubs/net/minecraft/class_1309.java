// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1309(class_1937 world) { super(world); }
    public double method_23320() { return method_23318() + 1.62; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    public class_8109 method_48923() { return new class_8109(); }
    /**
     * Damage just subtracts health, without Minecraft's armor or invulnerability checks.
     */
    public boolean method_64397(class_3218 world, class_2960 source, float amount) {
        health -= amount;
        return true;
    }

    public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }
}
