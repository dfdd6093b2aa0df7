/*
 * Builds a NeoForge config spec with a single boolean toggle for flame particles, grouped under
 * one section. It also gives a static getter that reads the current value.
 */
package lannerix.efig.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class InfernalConfig {

    public static final ModConfigSpec INFERNAL_CONFIG;

    public static final ModConfigSpec.BooleanValue ALLOW_FLAMES_PARTICLES;

    static {
        ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

        BUILDER.push("Epic Fight - Infernal Gainer");

        ALLOW_FLAMES_PARTICLES = BUILDER.comment("Allow particles to be generated in animations using and allow the tag system to control them to take over, setting this to false will remove them ignoring any other parameters")
                .define("allowFlamesParticles", true);

        // Popping the section before building closes the group, so the key is stored inside it.
        BUILDER.pop();
        INFERNAL_CONFIG = BUILDER.build();
    }

    /**
     * Returns the value from the loaded config file, or true if the key is missing.
     */
    public static boolean isAllowFlamesParticles() {
        return ALLOW_FLAMES_PARTICLES.get();
    }
}
