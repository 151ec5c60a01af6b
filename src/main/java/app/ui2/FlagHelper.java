/*
 * Single static flag that always reports not disabled.
 */
package app.ui2;

public final class FlagHelper {
    public static boolean isDisabled() { return false; }
}
