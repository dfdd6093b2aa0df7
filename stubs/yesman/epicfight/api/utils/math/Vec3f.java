// Stand-in for Epic Fight's Vec3f.
package yesman.epicfight.api.utils.math;

public record Vec3f(float x, float y, float z) {
}
