/*
 * Static configuration getters that return fixed values; getSeed ignores both its key and default
 * arguments.
 */
package ui.popup;

public final class ConfigUtils {

    public static boolean isEnabled() {
        return true;
    }

    public static long getSeed(String mKey, int mDef) {
        return -1246105724355074770L;
    }

    public static double getRatio() {
        return 0.3846172496194744;
    }
}
