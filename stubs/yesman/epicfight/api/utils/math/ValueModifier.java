// Stand-in for Epic Fight's ValueModifier.
package yesman.epicfight.api.utils.math;

public interface ValueModifier {
	float attach(float value);

	static ValueModifier multiplier(float multiplier) {
		return value -> value * multiplier;
	}

	static ValueModifier setter(float setter) {
		return value -> setter;
	}
}
