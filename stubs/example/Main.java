// Stand-in for the Fabric loader and the game: loads the mod as the loader does, then casts the wand once.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Main {
    public static FabricItemGroupEntries load() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Runs main and then client entrypoints in one process; Fabric Loader runs client
        // entrypoints only on a client.
        for (String side : List.of("main", "client")) {
            for (JsonElement e : entrypoints.getAsJsonArray(side)) {
                Object entrypoint = Class.forName(e.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        // Fires the tab listeners once, right after loading; the game fires them when it builds
        // the tab's contents.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(tab));
        return tab;
    }

    public static void main(String[] args) throws Exception {
        FabricItemGroupEntries tab = load();
        Map<class_2960, class_1792> items = class_7923.field_41178.entries;
        items.forEach((id, item) -> System.out.println("item " + id + ": max count " + item.settings.maxCount + ", max damage " + item.settings.maxDamage
                + (tab.stacks.stream().anyMatch(s -> s.item == item) ? ", in tab " + class_7706.field_41060.id() : "")));
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println("entity type " + id + ", renderer "
                + EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618()).getClass().getSimpleName()));

        class_3218 world = new class_3218();
        for (int i = 0; i < 40; i++) world.method_8501(new class_2338(i % 5 - 2, 63, i / 5 + 1), class_2246.field_10382.method_9564());
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        player.pitch = 30;
        class_1799 wand = items.get(class_2960.method_60655("frostbite-wand", "zalsano")).method_7854();
        player.method_31548().slots[0] = wand;
        player.method_31548().slots[1] = new class_1799(class_1802.field_8426, 3);
        class_1269 result = wand.item.method_7836(world, player, class_1268.field_5808);
        for (int tick = 0; tick < 100 && !world.entities.isEmpty(); tick++) world.tick();
        long frozen = world.blocks.values().stream().filter(b -> b.method_26204() == class_2246.field_10295).count();
        System.out.println("cast: " + result + ", ice left " + player.method_31548().slots[1].count + ", wand damage " + wand.damage + ", water now ice " + frozen);
        System.out.println("sounds " + world.sounds + ", particles " + world.particles.size() + " " + world.particles.stream().distinct().toList());
    }
}
