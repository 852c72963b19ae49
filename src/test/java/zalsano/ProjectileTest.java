/*
 * Ticks the wand projectile in stub worlds. On a server, an entity hit adds effects, damage,
 * sounds and particles, and a block hit rewrites the cube around that block; client worlds skip
 * both. A client projectile leaves one snowflake per tick.
 */
package zalsano;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import zalsano.entity.FrostbiteWandEntity;

class ProjectileTest {
    /**
     * Both positions floor to block (0,0,0) and the projectile has no velocity. One tick of
     * class_3857 therefore hits the block there if it is not field_10124, and otherwise the
     * target. Either hit must remove the projectile.
     */
    private void hit(class_1937 world, class_1297 target) {
        FrostbiteWandEntity projectile = new FrostbiteWandEntity(world, 0.5, 0.5, 0.5);
        world.method_8649(projectile);
        target.method_5814(0.9, 0.9, 0.9);
        world.method_8649(target);
        world.tick();
        assertTrue(projectile.removed);
    }

    @Test
    void hitOnEntitiesFreezesOnlyCreaturesOnTheServer() {
        class_3218 world = new class_3218();
        class_1309 creature = new class_1309(world);
        hit(world, creature);
        // A living target ends with two 200-tick effects at amplifiers 2 and 1, health 20 - 4, two
        // sounds and 20 particles.
        assertEquals(List.of(new class_1293(class_1294.field_5909, 200, 2), new class_1293(class_1294.field_5911, 200, 1)), creature.effects);
        assertEquals(List.of(16f, 2, 20), List.of(creature.health, world.sounds.size(), world.particles.size()));

        class_3218 other = new class_3218();
        hit(other, new class_1297(other));
        // A plain class_1297 still gets 20 particles but only one sound, so the second sound and
        // the effects need a living target.
        assertEquals(List.of(1, 20), List.of(other.sounds.size(), other.particles.size()));

        class_1937 client = new class_1937(true);
        class_1309 seen = new class_1309(client);
        hit(client, seen);
        assertEquals(List.of(20f, List.of()), List.of(seen.health, client.sounds));
    }

    @Test
    void hitOnBlocksFreezesWaterAndLavaInTheCube() {
        class_2338[] at = {new class_2338(0, 0, 0), new class_2338(1, 1, 1), new class_2338(2, 0, 0), new class_2338(-1, 0, 1), new class_2338(0, -1, 0)};
        List<class_2248> placed = List.of(class_2246.field_10382, class_2246.field_10382, class_2246.field_10382, class_2246.field_10164, class_2246.field_10540);
        for (class_1937 world : List.of(new class_3218(), new class_1937(true))) {
            for (int i = 0; i < at.length; i++) world.method_8501(at[i], placed.get(i).method_9564());
            hit(world, new class_1297(world));
            List<class_2248> now = Stream.of(at).map(pos -> world.method_8320(pos).method_26204()).toList();
            // Block (0,0,0) is not field_10124, so this is a block hit there. The hit converts
            // (0,0,0) and (1,1,1). (2,0,0) lies outside the 3×3×3 cube and is left alone. (-1,0,1)
            // becomes field_10540, and field_10540 itself stays. The unchanged map size shows no
            // other block is written.
            assertEquals(world.field_9236 ? placed : List.of(class_2246.field_10295, class_2246.field_10295, class_2246.field_10382, class_2246.field_10540, class_2246.field_10540), now);
            assertEquals(at.length, world.blocks.size());
        }
    }

    @Test
    void clientProjectileLeavesSnowflakeTrail() {
        class_1937 client = new class_1937(true);
        FrostbiteWandEntity projectile = FrostbiteWand.ZALSANO_ENTITY_TYPE.method_5883(client);
        // The client world has no blocks, so the still projectile hits nothing, and each tick adds
        // one particle.
        projectile.method_5773();
        projectile.method_5773();
        assertEquals(List.of(class_2398.field_28013, class_2398.field_28013), client.particles);
        assertSame(class_1802.field_8178, projectile.method_7495().item);

        class_3218 server = new class_3218();
        FrostbiteWand.ZALSANO_ENTITY_TYPE.method_5883(server).method_5773();
        assertEquals(List.of(), server.particles);
    }
}
