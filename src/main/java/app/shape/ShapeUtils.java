/*
 * applyClip has an empty body, so calling it has no effect.
 */
package app.shape;

public final class ShapeUtils {

	public static void applyClip(float value, int index) {
	}
}
