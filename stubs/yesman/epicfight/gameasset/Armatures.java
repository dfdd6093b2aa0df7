// Stand-in for Epic Fight's Armatures.
package yesman.epicfight.gameasset;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.model.armature.HumanoidArmature;

public class Armatures {
	/**
	 * The armature is built in code from a few fixed joints; Epic Fight loads it from a model
	 * file.
	 */
	private static final HumanoidArmature BIPED_ARMATURE = new HumanoidArmature();
	public static final AssetAccessor<HumanoidArmature> BIPED = new AssetAccessor<>() {
		@Override
		public ResourceLocation registryName() {
			return ResourceLocation.fromNamespaceAndPath("epicfight", "entity/biped");
		}

		@Override
		public HumanoidArmature get() {
			return BIPED_ARMATURE;
		}
	};
}
