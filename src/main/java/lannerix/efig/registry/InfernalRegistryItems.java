/*
 * Defers creation of two items under the mod's id: the Infernal Gainer sword and a pop item that
 * stacks to one. REGISTRY must be attached to the mod event bus, or the holders never resolve.
 */
package lannerix.efig.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efig.GMAInfernalMod;
import lannerix.sl.library.util.helper.item.ItemHelper;

public class InfernalRegistryItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, GMAInfernalMod.MAINMODID);
    /**
     * An iron-tier sword whose attribute modifiers come from the helper with 6 and -2. Both use
     * ADD_VALUE, so each is added flat to its base attribute rather than scaled.
     */
    public static final DeferredHolder<Item, Item> INFERNAL_GAINER = REGISTRY.register("infernal_gainer", () -> new SwordItem(Tiers.IRON, new Item.Properties().attributes(ItemHelper.buildItemAttributes(6.0F, AttributeModifier.Operation.ADD_VALUE, -2.0F, AttributeModifier.Operation.ADD_VALUE))));
    /**
     * Each supplier runs only when registration fires, so loading the class builds no item.
     */
    public static final DeferredHolder<Item, Item> POP = REGISTRY.register("pop", () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON)));

}
