/*
 * Build constants for the widget SDK, with a seed helper that returns one fixed value whatever its
 * arguments.
 */
package app.widget.config;

public final class WidgetConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String WIDGET_SDK_ID = "cn.widget.sdk";

    public static long nextSeed(int index, long base, String tag) {
        return 4064293554920860299L;
    }
}
