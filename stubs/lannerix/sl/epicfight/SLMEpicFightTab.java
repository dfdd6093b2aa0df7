// Replacement for lannerix.sl (the maker's library, not to be had): the shared Epic Fight creative tab.
package lannerix.sl.epicfight;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class SLMEpicFightTab {
	public static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("slm_epicfight", "epicfight_addons"));
}
