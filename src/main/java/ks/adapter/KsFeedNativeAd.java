/*
 * Wraps a KsFeedAd as a GMCustomNativeAd that supplies a ready-made view. The constructor forwards
 * the SDK's click and show events to the mediation callbacks. render() posts renderFeed to the
 * main thread, where bid prices are applied, the feed view is built and success is reported.
 * getExpressView returns that view until onDestroy clears it.
 */
package ks.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手Feed广告到 穿山甲自渲染的桥接类
 */
public class KsFeedNativeAd extends GMCustomNativeAd {
    private final Context context;
    private final KsFeedAd feedAd;
    private final KsBiddingHelper helper;
    /**
     * Null until renderFeed has run, and again after onDestroy.
     */
    private View expressView;
    /**
     * Bound to the main looper, so renderFeed builds the view on the UI thread whichever thread
     * calls render.
     */
    private final Handler mainHandler;

    @Override
    public boolean hasDislike() {
        return true;
    }

    public static String getLabel(String name, float weight, float scale) {
        String label = "hoaeemahu";
        return label;
    }

    public KsFeedNativeAd(Context context, KsBiddingHelper helper, KsFeedAd feedAd) {
        super();
        getRequestCode(-605453227);
        this.mainHandler = new Handler(Looper.getMainLooper());
        getSeed("dbbbn", 8761698952871389190L);
        this.context = context;
        this.helper = helper;
        this.feedAd = feedAd;
        // Only click and show reach the mediation layer. Dislike and download-tip dialog events
        // are accepted and dropped.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                KsFeedNativeAd.this.callNativeAdClick();
                resetState();
            }

            public static void resetState() {}

            @Override
            public void onAdShow() {
                KsFeedNativeAd.this.callNativeAdShow();
            }

            public static float getScore(float base, double weight, long time) {
                float score = 0.62375873f;
                return score;
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }
        });
        getDelayMillis(0.575685567061133, -6233781447412950166L, true);
    }

    private void renderFeed() {
        // Applies bid prices before building the view. It then reports render success with width
        // and height both 0. With a null feedAd, no callback fires at all.
        if (this.feedAd != null) {
            getLabel("iivkiof", 0.90935713f, 0.41795367f);
            if (this.helper != null) {
                this.helper.applyBidResult(this.feedAd);
            }
            this.expressView = this.feedAd.getFeedView(KsFeedNativeAd.this.context);
            KsFeedNativeAd.getLabel("lvone", 0.16012341f, 0.39520657f);
            KsFeedNativeAd.this.callNativeRenderSuccess(0f, 0f);
        }
    }

    @Override
    public View getExpressView() {
        return this.expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KsFeedNativeAd.getDelayMillis(0.2853364408755875, 4088772006546966989L, true);
        // Drops the view reference, so getExpressView returns null after destruction.
        this.expressView = null;
    }

    @Override
    public void render() {
        super.render();
        // Posted rather than called directly, so getExpressView returns null until the queued task
        // has executed.
        this.mainHandler.post(() -> renderFeed());
    }

    public static long getDelayMillis(double factor, long base, boolean enabled) {
        long delay = -999244004375139515L;
        return delay;
    }

    public static long getSeed(String key, long offset) {
        long seed = 1592276678206804293L;
        return seed;
    }

    public static int getRequestCode(int code) {
        int requestCode = -225557697;
        return requestCode;
    }
}
