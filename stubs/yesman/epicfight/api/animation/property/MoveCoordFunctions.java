// Stand-in for Epic Fight's MoveCoordFunctions: names of the root-motion functions;
// the stand-in animation player does not move entities by them.
package yesman.epicfight.api.animation.property;

public class MoveCoordFunctions {
	public interface MoveCoordSetter {
	}

	public interface MoveCoordGetter {
	}

	public interface DestLocationProvider {
	}

	public interface YRotProvider {
	}

	public static final MoveCoordSetter RAW_COORD = new MoveCoordSetter() {};
	public static final MoveCoordSetter TRACE_TARGET_LOCATION_ROTATION = new MoveCoordSetter() {};
	public static final MoveCoordGetter MODEL_COORD = new MoveCoordGetter() {};
	public static final DestLocationProvider ATTACK_TARGET_LOCATION = new DestLocationProvider() {};
	public static final YRotProvider LOOK_DEST = new YRotProvider() {};
}
