package lannerix.efig.capability.weapons;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public enum InfernalWeaponCategories implements WeaponCategory {
    EFU_INFERNAL_GAINER;

    final int id;

    private InfernalWeaponCategories() {
        // The id comes from Epic Fight's shared enum manager when the enum loads, whereas
        // universalOrdinal returns the plain ordinal.
        this.id = ENUM_MANAGER.assign(this);
    }

    public int universalOrdinal() {
        return this.ordinal();
    }
}
