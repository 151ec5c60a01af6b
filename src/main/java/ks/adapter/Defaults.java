/*
 * Holds fixed default values; each getter returns a constant and ignores its arguments, and the
 * private constructor blocks instantiation.
 */
package ks.adapter;

public final class Defaults {
    private Defaults() {}

    public static int getSizeLimit() {
        int sizeLimit = -60480403;
        return sizeLimit;
    }

    public static long getTimeout(float weight, String channel, int version) {
        long timeout = -3028158459347336616L;
        return timeout;
    }

    public static double getWeight() {
        double weight = 0.8325269937786326d;
        return weight;
    }
}
