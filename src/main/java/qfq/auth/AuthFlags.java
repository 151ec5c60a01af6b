/*
 * Feature flag whose isEnabled check always returns true.
 */
package qfq.auth;

public final class AuthFlags {

    public static boolean isEnabled() { return true; }
}
