// Replacement for lannerix.sl (the maker's library, not to be had): the logical side a task runs on.
package lannerix.sl.library.execution.policy;

public enum LogicalPolicy {
	LOGICAL_CLIENT
}
