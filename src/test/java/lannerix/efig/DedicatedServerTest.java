/*
 * Starts the mod as a dedicated server and checks that no client-side setup happened. Posting the
 * renderer event again yields no renderers, and even an explicit icon collection leaves the
 * category icon map empty.
 */
package lannerix.efig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.HostStart;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import yesman.epicfight.client.gui.WeaponCategoryIcons;

class DedicatedServerTest {
	@Test
	void noClientSetupOnADedicatedServer(@TempDir Path gameDir) {
		IEventBus bus = HostStart.start(Dist.DEDICATED_SERVER, gameDir, new PrintStream(OutputStream.nullOutputStream()));
		assertTrue(bus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers().isEmpty());
		// HostStart skips collect off the client, so this call checks that collecting by hand
		// still finds nothing to add.
		WeaponCategoryIcons.collect();
		assertTrue(WeaponCategoryIcons.ICONS.isEmpty());
	}
}
