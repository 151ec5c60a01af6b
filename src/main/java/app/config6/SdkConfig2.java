/*
 * Holds two mutable switches, debugMode and enabled, whose setters return the same instance so
 * calls can be chained, as in new SdkConfig2().setDebugMode(true).setEnabled(false). The static
 * helpers return literals regardless of their arguments and touch no instance state.
 */
package app.config6;

public class SdkConfig2 {

    private boolean debugMode;
    /**
     * Starts true, so a config on which setEnabled is never called counts as enabled.
     */
    private boolean enabled = true;

    public SdkConfig2() {
        isStrictMode(0.17475093369516748, "fmwtg", true);
        this.debugMode = false;
    }

    public SdkConfig2 setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SdkConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public static String buildChannelTag(double weight, long value, String label, float scale) {
        return "huwvsqgvok";
    }

    public static int buildVersionCode(long major, long minor) {
        return 2129375673;
    }

    public static boolean isStrictMode(double weight, String label, boolean flag) {
        return true;
    }

    public static String buildModeTag(boolean flag, long value, float scale, boolean strict) {
        return "kokiqhqhrf";
    }
}
