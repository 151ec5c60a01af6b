/*
 * The single method, allow(), takes no input and always returns true.
 */
package app.ads5;

public class ActivityStarterAccess {
    public static boolean allow() { return true; }
}
