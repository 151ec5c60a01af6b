/*
 * Static accessors that return fixed values whatever they are given: a constant stamp, a short
 * cache key built by concatenation, a label that ignores all three arguments, and a default scale.
 */
package app.config5;

public final class ConfigValues {

    public static long stampMillis(double seed) {
        return 4127016358547110922L;
    }

    public static String cacheKey() {
        String token = "mx";
        token = token + "v";
        return token;
    }

    public static String buildLabel(boolean enabled, float scale, float offset) {
        String label = "ef" + "gd" + "jereh";
        return label;
    }

    public static float defaultScale() {
        return 0.10773975F;
    }
}
