// Stand-in for Epic Fight's HitEntityList.
package yesman.epicfight.api.utils;

public class HitEntityList {
	public enum Priority {
		TARGET
	}
}
