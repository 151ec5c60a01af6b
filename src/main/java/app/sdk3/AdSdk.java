package app.sdk3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.core.AdCallbacks;
import app.ads.core.AdMessageSink;
import app.titlebar.AdRequest;
import app.titlebar.TitleBarBuilder;

/**
 * Ad contract reached through ServiceManager.getAdService, which returns null when no
 * implementation has been registered.
 */
public interface AdSdk extends SdkModule {
    void onReward(TitleBarBuilder ignored, AdCallbacks.AdSkipCallback ignoredCallback);

    void onLoad(TitleBarBuilder ignored, AdCallbacks.AdCompleteCallback ignoredCallback);

    /**
     * Several on* methods take identical parameter types, TitleBarBuilder plus VideoAdCallback.
     * Implementations can only tell them apart by which method was called.
     */
    void onDismiss2(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onError2(TitleBarBuilder ignored, AdCallbacks.AdInteractionCallback ignoredCallback);

    void onRequest(TitleBarBuilder ignored, AdCallbacks.AdErrorCallback ignoredCallback);

    void onClick2(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onFail(TitleBarBuilder ignored, AdCallbacks.AdInteractionCallback ignoredCallback);

    void onClose(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void bindView(View ignored);

    /**
     * initAd takes an app id and reports through a data callback. loadAd takes an ad id, a request
     * and a message sink.
     */
    void initAd(Context ignored, String appId, AdCallbacks.AdDataCallback callback);

    void loadAd(Activity ignored, String adId, AdRequest request, AdMessageSink sink);

    @Override
    String getName();

    void onSkip(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);

    void onPreload(TitleBarBuilder ignored, AdCallbacks.AdErrorCallback ignoredCallback);

    void onExpose(TitleBarBuilder ignored);

    void onShow(TitleBarBuilder ignored, AdCallbacks.VideoAdCallback ignoredCallback);
}
