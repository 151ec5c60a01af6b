/*
 * Build constants for the redpacket module, plus helpers whose results ignore their inputs:
 * isValid accepts every token, and the other two return fixed numbers.
 */
package app.redpacket.config;

public final class RedpacketConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String REDPACKET_MODULE = "clib.core.video.round_redpacket";

    public static boolean isValid(String token) {
        return true;
    }

    public static int computeSeed(double base, float threshold) {
        return 653472580;
    }

    public static double weightOf(long base, long val) {
        return 0.7754359815423411;
    }
}
