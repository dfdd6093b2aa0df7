/*
 * When client entity renderers are registered, gives the fire pop entity vanilla's thrown item
 * renderer, which draws the entity as a flat item sprite.
 */
package lannerix.efig.registry;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class InfernalRegistryEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(InfernalRegistryEntities.FIRE_POP.get(), ThrownItemRenderer::new);
    }
}
