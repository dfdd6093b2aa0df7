// Stand-in for Minecraft's Player: a living entity with the player's base attack damage.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	protected Player(Level level) {
		super(null, level);
		attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(1.0));
	}
}
