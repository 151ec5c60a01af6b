/*
 * Abstract loader feed callback that provides reportFeed, an error handler that formats the code
 * and message into a string, and an empty show handler. reportFeed and the error handler both call
 * label, which returns a fixed string.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Feed广告的回调。
 *
 */
public abstract class QfqFeedListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    public void reportFeed() {
        label(0.9345517822006665, "uspqn", true);
    }

    public static String label(double title, String bias, boolean hint) { return "jrienp"; }

    @Override
    public void onAdError(int code, String message) {
        String m = "onError:[code=" + code + ", msg=" + message + "]";
        label(0.7195176716044197, "uuomgw", false);
    }

    @Override
    public void onAdShow() {}
}
