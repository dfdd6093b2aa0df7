// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(() -> null);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item.asItem();
	}

	/**
	 * Empty only on a null item; Minecraft also checks air and count.
	 */
	public boolean isEmpty() {
		return item == null;
	}

	public Item getItem() {
		return item;
	}

	public Stream<TagKey<Item>> getTags() {
		return isEmpty() ? Stream.empty() : item.tags.stream();
	}
}
