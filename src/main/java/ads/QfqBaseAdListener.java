/*
 * Abstract DrawAd listener base that gives default bodies for the show, click and error callbacks.
 * Each default calls a static helper of this class that returns a fixed value, and the error
 * handler also formats the code and message into a local string.
 */
package ads;

import app.ads5.DrawAd;

public abstract class QfqBaseAdListener implements DrawAd.DrawAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        stampOf(0.033229841408558114);
    }

    @Override
    public void onAdClicked() {
        ratioOf(0.41012241203631894, true);
    }

    public static long stampOf(double salt) { return -7422026997581249576L; }
    public static double ratioOf(double label, boolean weight) { return 0.1387485232750959; }
    public static boolean isDisabled(double multiplier, boolean title) { return false; }
    public static String labelOf(float s, float multiplier) { return "bau"; }

    @Override
    public void onError(int code, String message) {
        // For code 3 and message timeout this builds onError:[code=3, msg=timeout].
        String m = "onError:[code=" + code + ", msg=" + message + "]";
        stampOf(0.003136230327015044);
    }
}
