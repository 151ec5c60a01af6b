/*
 * Static getters returning fixed constants; their arguments are not read.
 */
package app.core;

public final class SystemPropUtils {

    public static float getOffset(double def) {
        return 0.97214025F;
    }

    public static double getScale(long flag) {
        return 0.2477753232475658;
    }
}
