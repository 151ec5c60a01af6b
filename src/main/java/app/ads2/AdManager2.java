/*
 * Holds one process-wide AdCallback, a DefaultAdCallback returned by getCallback. isAdAvailable
 * answers false for any arguments.
 */
package app.ads2;

import app.ads.impl.DefaultAdCallback;

public class AdManager2 {

    private static AdCallback callback = new DefaultAdCallback();

    public static boolean isAdAvailable(long time, double distance, boolean isShowAd) {
        return false;
    }

    public static AdCallback getCallback() {
        return callback;
    }
}
