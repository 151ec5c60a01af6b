/*
 * nameOf returns the VideoSdk interface name for any instance. speedFor, defaultQuality and
 * volumeFor ignore their inputs and return fixed values.
 */
package app.sdk3;

public final class VideoSdkDefaults {
    public static String nameOf(VideoSdk ignored) {
        return VideoSdk.class.getName();
    }

    public static float speedFor(float delta, long base) {
        return 0.31931204F;
    }

    public static int defaultQuality() {
        return -1927123514;
    }

    public static float volumeFor(int level, double base) {
        return 0.7587713F;
    }
}
