/*
 * Registers the wand item and its projectile entity type under the frostbite-wand namespace when
 * the class loads, then at initialization adds the item to one creative item group's entries.
 * Static fields are set in textual order, so each registry key is built before the registration
 * that reads it. The entity type's builder also reads its key.
 */
package zalsano;

import zalsano.entity.FrostbiteWandEntity;
import zalsano.item.FrostbiteWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrostbiteWand implements ModInitializer {
	public static final String MOD_ID = "frostbite-wand";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// ---------- ITEM REGISTRATION ----------
	public static final class_5321<class_1792> ZALSANO_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197, 
			class_2960.method_60655(MOD_ID, "zalsano")
	);

	/**
	 * This is registered during static initialization, so the item exists as soon as any code
	 * reads this class, before onInitialize runs. Its settings are bound to ZALSANO_ITEM_KEY.
	 */
	public static final class_1792 ZALSANO_ITEM = class_2378.method_39197(
			class_7923.field_41178, 
			ZALSANO_ITEM_KEY,
			new FrostbiteWandItem(new class_1792.class_1793().method_63686(ZALSANO_ITEM_KEY).method_7889(1).method_7895(384))
	);

	// ---------- ENTITY REGISTRATION ----------
	public static final class_5321<class_1299<?>> ZALSANO_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, 
			class_2960.method_60655(MOD_ID, "zalsano")
	);

	public static final class_1299<FrostbiteWandEntity> ZALSANO_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			ZALSANO_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<FrostbiteWandEntity>create(class_1311.field_17715, FrostbiteWandEntity::new)
					.dimensions(class_4048.method_18385(0.25F, 0.25F)) // Width and Height
					.trackRangeBlocks(64).trackedUpdateRate(10) // Entity Tracking Settings
					.build(ZALSANO_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Frostbite Wand Mod!");
		// This only lists the item, which is already registered, in the group's entries. No
		// registration happens here.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
			.register(entries -> entries.method_45421(ZALSANO_ITEM));
	}
}
