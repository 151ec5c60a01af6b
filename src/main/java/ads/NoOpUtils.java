/*
 * Provides one static method with an empty body that can be called from anywhere.
 */
package ads;

public final class NoOpUtils {

    public static void doNothing() {}
}
