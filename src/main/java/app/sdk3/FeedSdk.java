/*
 * Declares the feed module's lifecycle operations on an Activity, its identifiers, and two
 * caller-facing aliases. getBaseUrl answers with getAdUnitId, and openPage hands the context and
 * PageConfig to initFeed. Implementations must therefore give those two abstract methods the
 * meaning of the alias names.
 */
package app.sdk3;

import android.app.Activity;
import android.content.Context;

import app.webview.PageConfig;

public interface FeedSdk extends SdkModule {
    String getPlacementId();

    void closeFeed(Activity ignored);

    void hideFeed(Activity ignored);

    void destroyFeed(Activity ignored);

    @Override
    String getName();

    void openFeed(Activity ignored);

    String getFeedType();

    /**
     * A raw Class type, so callers get no generic check on the class it returns.
     */
    Class getFeedClass();

    void pauseFeed(Activity ignored);

    void initFeed(Context ignored, PageConfig ignoredConfig);

    String getFeedTag();

    void reloadFeed(Activity ignored);

    String getAdUnitId();

    String getFeedDesc();

    void resumeFeed(Activity ignored);

    String getChannelId();

    // The names the callers use: the API base of the feed server, and opening a web page.
    default String getBaseUrl() {
        return getAdUnitId();
    }

    default void openPage(Context context, PageConfig config) {
        initFeed(context, config);
    }

    void refreshFeed(Activity ignored);

    String buildFeedUrl(String scene);

    String getFeedId();

    void showFeed(Activity ignored);

    String getFeedSource();

    String getFeedLabel();
}
