// Stand-in for Epic Fight's CapabilityItem: an item's weapon category; EMPTY for items
// without a capability.
package yesman.epicfight.world.capabilities.item;

public class CapabilityItem {
	public static final CapabilityItem EMPTY = new Builder<>().build();
	protected final WeaponCategory weaponCategory;

	protected CapabilityItem(Builder<?> builder) {
		this.weaponCategory = builder.category;
	}

	public WeaponCategory getWeaponCategory() {
		return weaponCategory;
	}

	public static class Builder<B extends Builder<B>> {
		WeaponCategory category = WeaponCategories.NOT_WEAPON;

		@SuppressWarnings("unchecked")
		public B category(WeaponCategory category) {
			this.category = category;
			return (B) this;
		}

		public CapabilityItem build() {
			return new CapabilityItem(this);
		}
	}

	public enum Styles implements Style {
		ONE_HAND, TWO_HAND
	}

	public enum WeaponCategories implements WeaponCategory {
		NOT_WEAPON, AXE, FIST, SWORD;

		final int id;

		WeaponCategories() {
			this.id = ENUM_MANAGER.assign(this);
		}

		@Override
		public int universalOrdinal() {
			return id;
		}
	}
}
