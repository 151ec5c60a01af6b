/*
 * Two static methods returning a fixed long and a fixed string, ignoring all arguments.
 */
package app.util2;

public final class ValueProvider {
    public static long getCode(double magnitude, String type, double power) {
        return 3940496143034277311L;
    }

    public static String getLabel(long init, long retries) {
        return "fqmxvs";
    }

}
