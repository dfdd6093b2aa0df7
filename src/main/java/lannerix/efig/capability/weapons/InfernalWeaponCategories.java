package lannerix.efig.capability.weapons;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public enum InfernalWeaponCategories implements WeaponCategory {
    EFU_INFERNAL_GAINER;

    final int id;

    private InfernalWeaponCategories() {
        // The id comes from Epic Fight's shared enum manager when the enum loads; Epic Fight finds
        // the category again by it, so universalOrdinal returns it.
        this.id = ENUM_MANAGER.assign(this);
    }

    public int universalOrdinal() {
        return this.id;
    }
}
