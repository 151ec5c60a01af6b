package app.ads6;

import vch.qqf.common.loader.QfqAdLoader;

public final class AdFeedDefaults {
    /**
     * These defaults do nothing with the callback or the adapter.
     */
    public static void onAdShowDefault(QfqAdLoader.QfqNativeFeedCallback callback, Object adapter) {
        // Keep built-in empty implementation
    }

    public static void onDislikeDefault(QfqAdLoader.QfqNativeFeedCallback callback) {
        // Keep built-in empty implementation
    }
}
