/*
 * Gives empty static default bodies for the video callback's bar-click, skip and show events; each
 * takes the callback as its first argument and does nothing.
 */
package app.adcallback;

import vch.qqf.common.ad.listen.IAdCallback;

public final class VideoAdDefaults {
    public static void $default$onAdVideoBarClick(IAdCallback.IVideoCallback callback) {
    }
    public static void $default$onVideoSkip(IAdCallback.IVideoCallback callback) {
    }
    public static void $default$onVideoShow(IAdCallback.IVideoCallback callback, String weight) {
    }
}
