/*
 * Declares the ad module's operations, each taking a TitleBarBuilder and a callback of one
 * AdCallbacks type, plus initialisation, view binding and dialog loading. The default methods are
 * aliases that forward to those operations, so an implementation supplies only the abstract
 * methods and the routing comment below fixes what each caller-facing name does. The full-screen
 * variants mark the builder immersive before handing it on.
 */
package app.sdk3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.core.AdCallbacks;
import app.ads.core.AdMessageSink;
import ads.RewardDialogInfo;
import app.titlebar.TitleBarBuilder;

public interface AdSdk extends SdkModule {
    void onReward(TitleBarBuilder ignored, AdCallbacks.AdSkipCallback ignoredCallback);

    void onLoad(TitleBarBuilder ignored, AdCallbacks.BannerAdCallback ignoredCallback);

    void onDismiss2(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onError2(TitleBarBuilder ignored, AdCallbacks.AdInteractionCallback ignoredCallback);

    void onRequest(TitleBarBuilder ignored, AdCallbacks.AdErrorCallback ignoredCallback);

    void onClick2(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onFail(TitleBarBuilder ignored, AdCallbacks.AdInteractionCallback ignoredCallback);

    void onClose(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void bindView(View ignored);

    void initAd(Context ignored, String appId, AdCallbacks.AdDataCallback callback);

    /**
     * This loadAd differs from the two default loadAd overloads by its parameter list, and Java
     * picks among them from the argument types at compile time.
     */
    void loadAd(Activity ignored, String adId, RewardDialogInfo request, AdMessageSink sink);

    @Override
    String getName();

    void onSkip(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onPreload(TitleBarBuilder ignored, AdCallbacks.AdErrorCallback ignoredCallback);

    void onExpose(TitleBarBuilder ignored);

    void onShow(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    // The callers reach the methods above under these names: interstitials (AdInteractionCallback)
    // go to onError2, the full interstitial to onFail; videos (VideoAdCallback) to onClick2, which
    // picks reward, full-screen or mixed video from the builder; the native feed to onReward.

    default void showInteractionAd(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        // The five AdInteractionCallback aliases from here through loadAd all pass the builder to
        // onError2 unchanged.
        onError2(builder, callback);
    }

    default void showInteraction(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        onError2(builder, callback);
    }

    default void loadInteractionAd(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        onError2(builder, callback);
    }

    default void showAd(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        onError2(builder, callback);
    }

    default void loadAd(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        onError2(builder, callback);
    }

    /**
     * Among the AdInteractionCallback aliases, show alone routes to onFail.
     */
    default void show(TitleBarBuilder builder, AdCallbacks.AdInteractionCallback callback) {
        onFail(builder, callback);
    }

    default void showVideoAd(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        onClick2(builder, callback);
    }

    default void showRewardAd(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        onClick2(builder, callback);
    }

    default void playVideo(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        onClick2(builder, callback);
    }

    default void requestAd(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        onClick2(builder, callback);
    }

    default void loadAd(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        onClick2(builder, callback);
    }

    default void showFullscreen(TitleBarBuilder builder, AdCallbacks.VideoAdCallback callback) {
        // The value passed on is whatever setImmersive(true) returns, so the immersive setting
        // reaches onClick2 by the same path as the other video aliases.
        onClick2(builder.setImmersive(true), callback);
    }

    /** A full-screen video whose caller only wants the final result. */
    default void showFullscreenAd(TitleBarBuilder builder, VideoResult result) {
        // Wraps the single-method VideoResult in an anonymous VideoAdCallback whose onResponse
        // forwards both values unchanged. It overrides only onResponse, so any other
        // VideoAdCallback methods keep their own defaults.
        onClick2(builder.setImmersive(true), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean shown, String message) {
                result.onResult(shown, message);
            }
        });
    }

    default void loadNativeAd(TitleBarBuilder builder, AdCallbacks.AdSkipCallback callback) {
        onReward(builder, callback);
    }

    /**
     * A one-method interface, so callers can pass a lambda that takes the shown flag and the
     * message.
     */
    interface VideoResult {
        void onResult(boolean shown, String message);
    }
}
