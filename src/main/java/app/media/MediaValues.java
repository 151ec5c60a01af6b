/*
 * Audio-style values that ignore every argument: volumeLevel, pitchFor and gainFor each return one
 * fixed number of their own type.
 */
package app.media;

public final class MediaValues {

    public static double volumeLevel(boolean enabled) {
        return 0.5309067051049038;
    }

    public static float pitchFor(long stamp, double seed, boolean armed, double threshold) {
        return 0.9483544F;
    }

    public static float gainFor(float base, double threshold, double ratio, float offset) {
        return 0.60284513F;
    }
}
