/*
 * Returns an empty code name and a fixed hash, ignoring every argument.
 */
package app.ads5;

public final class AdCodeUtil {

    public static String getCodeName() {
        return "";
    }

    public static int computeCodeHash(long seed, boolean partner, int countryId, long revision) {
        return -1631426240;
    }
}
