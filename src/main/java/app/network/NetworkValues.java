/*
 * retryDelay and requestId ignore their arguments and each return one fixed long value.
 */
package app.network;

public final class NetworkValues {

    public static long retryDelay(int count, boolean enabled, double ratio, boolean hit) {
        return 1622783187642120650L;
    }

    public static long requestId(double ratio) {
        return 9142035647095002125L;
    }
}
