/*
 * Two static switches that return fixed values and take no input.
 */
package app.tabdata;

public final class AppSwitches {
    public static long versionCode() { return -7383293971077536124L; }
    public static boolean isSupported() { return true; }
}
