/*
 * Checks that a value written in the addon's config file before start-up is read and obeyed. With
 * allowFlamesParticles false, a dash by a player holding the gainer adds no particles, and loading
 * leaves the user's value in the file.
 */
package lannerix.efig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.HostStart;
import lannerix.efig.capability.events.InfernalAnimationsEvents;
import lannerix.efig.registry.InfernalRegistryItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;

class ConfigTest {
	@Test
	void switchedOffInTheFileStopsTheDashParticles(@TempDir Path gameDir) throws IOException {
		Path file = Files.createDirectories(gameDir.resolve("config/slm_epicfight/addons")).resolve("GMAInfernalGainer.toml");
		// The file must exist before HostStart.start, so the mod reads false instead of writing
		// its default of true.
		Files.writeString(file, "[\"Epic Fight - Infernal Gainer\"]\nallowFlamesParticles = false\n");
		HostStart.start(Dist.CLIENT, gameDir, new PrintStream(OutputStream.nullOutputStream()));
		ServerPlayer player = new ServerPlayer(new Level(true));
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(InfernalRegistryItems.INFERNAL_GAINER.get()));
		InfernalAnimationsEvents.particleForDash(player, 5);
		assertTrue(player.level().particles.isEmpty());
		// The file still says false after loading, so start-up did not overwrite it with the
		// default.
		assertTrue(Files.readString(file).contains("allowFlamesParticles = false"));
	}
}
