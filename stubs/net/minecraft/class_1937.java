// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2960> sounds = new ArrayList<>(), particles = new ArrayList<>();
    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    /**
     * Logs every sound whatever its source or side, unlike Minecraft, which splits playback
     * between client and server.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_8466(class_2960 particle, boolean force, boolean always, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }

    public void tick() {
        new ArrayList<>(entities).forEach(class_1297::method_5773);
        entities.removeIf(e -> e.removed);
    }
}
