/*
 * On a server world, a cast with ice takes one item from the first ice stack, spawns a projectile,
 * plays a sound and costs one damage. Without ice it returns field_5814 and changes nothing unless
 * field_7477 is set. A client world only records the sound.
 */
package zalsano;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import zalsano.entity.FrostbiteWandEntity;

class CastingTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh wand stack
     * at damage 0.
     */
    private final class_1799 wand = FrostbiteWand.ZALSANO_ITEM.method_7854();

    /**
     * method_5998 in the stub reads slot 0, so the wand goes there and the given stacks fill slot
     * 1 onward; arraycopy throws if more than 35 are given.
     */
    private class_1269 cast(class_1937 world, class_1657 player, class_1799... inventory) {
        player.method_31548().slots[0] = wand;
        System.arraycopy(inventory, 0, player.method_31548().slots, 1, inventory.length);
        return wand.item.method_7836(world, player, class_1268.field_5808);
    }

    @Test
    void castTakesIceInOrderShootsAndWearsTheWand() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_5814(1, 2, 3);
        player.yaw = 90;
        class_1799 blue = new class_1799(class_1802.field_8178), packed = new class_1799(class_1802.field_8081);
        class_1799 ice = new class_1799(class_1802.field_8426), ice2 = new class_1799(class_1802.field_8426);
        assertTrue(wand.item.method_7886(wand));
        assertEquals(class_1269.field_5812, cast(world, player, blue, packed, ice, ice2));
        FrostbiteWandEntity shot = (FrostbiteWandEntity) world.entities.get(0);
        // Y 3.52 is the stub eye height 2 + 1.62, less 0.1. At pitch 0 and yaw 90, class_3857's
        // formula gives vx = -speed, so the speed is 1.5.
        assertEquals(List.of(player, 1.0, 3.52, 3.0, -1.5), List.of(shot.owner, shot.method_23317(), shot.method_23318(), shot.method_23321(), shot.vx));
        assertEquals(List.of(1, 1, 0, 1, 1), List.of(blue.count, packed.count, ice.count, ice2.count, wand.damage));
        assertEquals(List.of(class_3417.field_15081), world.sounds);

        // The slots still hold the earlier stacks and ice2 has the last ice, so these casts and
        // the one below must also use up blue and packed. The last cast starts at damage 383, and
        // reaching 384 makes the stub empty the wand.
        cast(world, player);
        cast(world, player);
        wand.damage = 383;
        cast(world, player);
        assertEquals(List.of(0, 0, 0, 0), List.of(blue.count, packed.count, ice2.count, wand.count));
    }

    @Test
    void withoutIceNothingChangesButCreativeCastsFree() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        assertEquals(class_1269.field_5814, cast(world, player));
        assertEquals(List.of(List.of(), List.of(), 0), List.of(world.entities, world.sounds, wand.damage));
        player.method_31549().field_7477 = true;
        assertEquals(class_1269.field_5812, cast(world, player));
        assertEquals(1, world.entities.size());
    }

    @Test
    void onClientWorldOnlyTheSoundPlays() {
        class_1937 world = new class_1937(true);
        class_1799 ice = new class_1799(class_1802.field_8426);
        assertEquals(class_1269.field_5812, cast(world, new class_1657(world), ice));
        assertEquals(List.of(List.of(), List.of(class_3417.field_15081), 1, 0), List.of(world.entities, world.sounds, ice.count, wand.damage));
    }
}
