// Replacement for lannerix.sl (the maker's library, not to be had): what an error in a task does.
package lannerix.sl.library.execution.policy;

public enum ErrorPolicy {
	DEPURATE
}
