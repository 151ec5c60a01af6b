/*
 * nameOf returns the ConfigSdk interface's qualified name. isEnabled and checkFlag are always
 * true, resetConfig does nothing, and defaultChannel returns a fixed string whatever is passed.
 */
package app.sdk3;

public final class ConfigSdkDefaults {
    public static String nameOf(ConfigSdk ignored) {
        return ConfigSdk.class.getName();
    }

    public static boolean isEnabled(int value, float ratio, int level, int base) {
        return true;
    }

    public static void resetConfig() {
    }

    public static String defaultChannel() {
        return "bfaqki";
    }

    public static boolean checkFlag(boolean flag, int level, double ratio, long base) {
        return true;
    }
}
