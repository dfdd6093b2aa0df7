/*
 * Puts the Infernal Gainer item into one creative tab, the tab whose key equals
 * SLMEpicFightTab.TAB_KEY, while tab contents are built; every other tab is left unchanged.
 */
package lannerix.efig;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import lannerix.efig.registry.InfernalRegistryItems;
import lannerix.sl.epicfight.SLMEpicFightTab;

public class AddItemToAPI {
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {

        if (tabData.getTabKey().equals(SLMEpicFightTab.TAB_KEY)) {
            tabData.accept(InfernalRegistryItems.INFERNAL_GAINER.get());
        }
    }

}
