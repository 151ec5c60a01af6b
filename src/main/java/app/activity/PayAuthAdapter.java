/*
 * Implements ActivityAdChecker by passing the activity straight to AdBridge. The close delay is
 * AdBridge's window inset value, and showing is allowed only when AdBridge reports the activity as
 * full screen. The static helpers ignore their arguments and return fixed values.
 */
package app.activity;

import android.app.Activity;

import app.ads3.AdBridge;

import app.norrelia.ActivityAdChecker;

public class PayAuthAdapter implements ActivityAdChecker {
    public static boolean isEnabled(float f, int i) {
        return true;
    }

    public static double computeRatio(long value, float f, double d, boolean flag) {
        return 0.05512512267188574d;
    }

    public static int computeCode(double offset) {
        return -2101439921;
    }

    public static float getScale(long value) {
        return 0.8028233f;
    }

    public static boolean isValidToken(String text, boolean flag, double d, int i) {
        return false;
    }

    @Override // app.norrelia.ActivityAdChecker
    public int getCloseDelay(Activity activity) {
        return AdBridge.getWindowInset(activity);
    }

    @Override // app.norrelia.ActivityAdChecker
    public boolean canShow(Activity activity) {
        return AdBridge.isFullScreen(activity);
    }
}
