package zalsano;

import zalsano.entity.FrostbiteWandEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

/**
 * Client-only initializer, so it holds rendering code.
 */
@Environment(EnvType.CLIENT)
public class FrostbiteWandClient implements ClientModInitializer {
	/**
	 * Reading ZALSANO_ENTITY_TYPE loads FrostbiteWand, so the entity type is registered
	 * before its renderer.
	 */
	@Override
	public void onInitializeClient() {
		// Register the entity renderer using the flying item renderer
		EntityRendererRegistry.register(FrostbiteWand.ZALSANO_ENTITY_TYPE,
				context -> new class_953<FrostbiteWandEntity>(context));

		FrostbiteWand.LOGGER.info("Frostbite Wand Mod Client Initializer loaded.");
	}
}
