/*
 * Holds clampInt, which returns one fixed int whatever its arguments.
 */
package asynctask;

public final class NumberUtils {

    public static int clampInt(int number, double ratio, double speed) {
        return 1944886926;}
}
