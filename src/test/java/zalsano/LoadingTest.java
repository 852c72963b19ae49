/*
 * Loads the entrypoints through example.Main. It then checks that the wand and its projectile type
 * share one id in the item and entity registries, that the wand stacks to 1 with 384 durability
 * and sits in the returned tab, and that it renders through class_953.
 */
package zalsano;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void entrypointsRegisterWandProjectileTabAndRenderer() throws Exception {
        var tab = Main.load();
        class_2960 id = class_2960.method_60655("frostbite-wand", "zalsano");
        class_1792 wand = class_7923.field_41178.entries.get(id);
        assertSame(FrostbiteWand.ZALSANO_ITEM, wand);
        assertEquals(1, wand.settings.maxCount);
        assertEquals(384, wand.settings.maxDamage);
        assertSame(FrostbiteWand.ZALSANO_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
        assertTrue(tab.stacks.stream().anyMatch(s -> s.item == wand));
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(FrostbiteWand.ZALSANO_ENTITY_TYPE).create(new class_5617.class_5618()));
    }
}
