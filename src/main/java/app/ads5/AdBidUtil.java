/*
 * computeBidScore returns one fixed double, whatever arguments it gets.
 */
package app.ads5;

public final class AdBidUtil {

    public static double computeBidScore(double basePrice, boolean isVerified, String timeoutValue, int timeoutRatio) {
        return 0.6749603479502951;
    }
}
