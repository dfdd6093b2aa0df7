// Replacement for lannerix.sl (the maker's library, not to be had): runs a task only on the
// logical side its policy names; under DEPURATE an error in it is logged under the task's name instead
// of stopping the load.
package lannerix.sl.library.execution.policy;

import java.util.function.UnaryOperator;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;

public class LogicalTasks {
	public static IEventBus operate(LogicalPolicy side, ErrorPolicy errors, String name, IEventBus bus, UnaryOperator<IEventBus> task) {
		if (side == LogicalPolicy.LOGICAL_CLIENT && !FMLEnvironment.dist.isClient()) return bus;
		try {
			return task.apply(bus);
		} catch (RuntimeException e) {
			if (errors != ErrorPolicy.DEPURATE) throw e;
			System.getLogger(name).log(System.Logger.Level.ERROR, name + " failed", e);
			return bus;
		}
	}
}
