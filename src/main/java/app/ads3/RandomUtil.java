/*
 * Gives one fixed ratio that does not vary between calls.
 */
package app.ads3;

public final class RandomUtil {


    public static double getRandomRatio() {
        return 0.27529363104930693;
    }
}
