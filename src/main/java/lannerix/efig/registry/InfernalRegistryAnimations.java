/*
 * When Epic Fight's animation registry event fires, registers an animation builder under the
 * "infernal" key and leaves construction to InfernalAnimations.buildInfernal.
 */
package lannerix.efig.registry;

import net.neoforged.bus.api.SubscribeEvent;

import lannerix.efig.capability.animations.InfernalAnimations;

import yesman.epicfight.api.animation.AnimationManager;

public class InfernalRegistryAnimations {

    @SubscribeEvent
    public static void registerAnimations(AnimationManager.AnimationRegistryEvent event) {
        event.newBuilder("infernal", InfernalAnimations::buildInfernal);
    }
}
