/*
 * Declares the video ad module's per-Activity operations, keyed by a string id, followed by
 * caller-facing aliases. Every alias passes its activity and code unchanged to one of five
 * abstract methods, so an implementation shapes each alias only through those five. cacheMixVideo
 * and preloadVideo have no alias.
 */
package app.sdk3;

import android.app.Activity;

public interface VideoSdk extends SdkModule {
    void stopVideo(Activity ignored, String videoId);

    void preloadVideo(Activity ignored, String videoId);

    void pauseVideo(Activity ignored, String videoId);

    void releaseVideo(Activity ignored, String videoId);

    void playVideo(Activity ignored, String videoId);

    void cacheMixVideo(Activity ignored, String videoId, String path);

    @Override
    String getName();

    void resumeVideo(Activity ignored, String videoId);

    // The names the callers use. Each call preloads an ad of one kind for its placement code:
    // feed (releaseVideo), full screen (pauseVideo), reward video (stopVideo), native express
    // (playVideo), interaction (resumeVideo).
    default void showAd(Activity activity, String code) {
        // The four feed aliases from here through showNewFeed all call releaseVideo.
        releaseVideo(activity, code);
    }

    default void showFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void openFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void showNewFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    /**
     * The seven full-screen aliases down to preload all call pauseVideo, so closeFullscreen and
     * preload take the same path as showing.
     */
    default void showFullscreenAd(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void showFullScreenAd(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void openFullScreen(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void openFullVideoPage(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void preloadFullscreenVideo(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void closeFullscreen(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void preload(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    /**
     * showRewardAd, openRewardPage, preloadRewardVideo and openVideoFeed all reach stopVideo.
     */
    default void showRewardAd(Activity activity, String code) {
        stopVideo(activity, code);
    }

    default void openRewardPage(Activity activity, String code) {
        stopVideo(activity, code);
    }

    default void preloadRewardVideo(Activity activity, String code) {
        stopVideo(activity, code);
    }

    default void openVideoFeed(Activity activity, String code) {
        stopVideo(activity, code);
    }

    default void showNativeFeed(Activity activity, String code) {
        playVideo(activity, code);
    }

    default void openNativeFeed(Activity activity, String code) {
        playVideo(activity, code);
    }

    /**
     * openVideoPage is the only alias that reaches resumeVideo.
     */
    default void openVideoPage(Activity activity, String code) {
        resumeVideo(activity, code);
    }
}
