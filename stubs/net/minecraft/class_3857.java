// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    public class_1297 owner;
    public double vx, vy, vz;
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }
    /**
     * Ignores roll, divergence and the shooter's motion, which Minecraft adds to the aimed
     * velocity.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        vx = -Math.sin(y) * Math.cos(p) * speed;
        vy = -Math.sin(p) * speed;
        vz = Math.cos(y) * Math.cos(p) * speed;
    }

    protected abstract class_1792 method_16942();
    public class_1799 method_7495() { return new class_1799(method_16942()); }

    @Override
    public void method_5773() {
        // Moves without gravity, drag or a swept hit check.
        method_5814(method_23317() + vx, method_23318() + vy, method_23321() + vz);
        class_2338 pos = method_24515();
        if (method_37908().method_8320(pos).method_26204() != class_2246.field_10124) {
            method_24920(new class_3965(pos));
            return;
        }
        method_37908().entities.stream().filter(e -> e != this && e != owner && e.method_24515().equals(pos)).findFirst()
                .ifPresent(e -> method_7454(new class_3966(e)));
    }

    protected void method_24920(class_3965 hit) {}
    protected void method_7454(class_3966 hit) {}
}
