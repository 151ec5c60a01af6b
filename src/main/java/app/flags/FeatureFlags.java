/*
 * Reports every feature as disabled, whatever volume is passed in.
 */
package app.flags;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(float volume) {
        return false;
    }
}
