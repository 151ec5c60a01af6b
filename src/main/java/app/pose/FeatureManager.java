/*
 * Offers two static helpers that each return a fixed value, whatever arguments they receive.
 */
package app.pose;

public final class FeatureManager {

    public static double getWeight(int totalKeypoints, String bodyPart, int gender) {
        return 0.6867411408545983d;
    }

    public static long getSeed(double weight, int totalKeypoints) {
        return -5126729229524701127L;
    }
}
