// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;
    public int count, damage;
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    /**
     * Empty gives null here; Minecraft gives air.
     */
    public class_1792 method_7909() { return count > 0 ? item : null; }
    public void method_7934(int n) { count -= n; }
    public void method_7970(int n, class_1309 entity, class_1304 slot) {
        damage += n;
        if (damage >= item.settings.maxDamage) count = 0;
    }
}
