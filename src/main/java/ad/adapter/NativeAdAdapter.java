/*
 * Wraps an AnyThink NativeAd so the msdk mediation layer can use it as a GMCustomNativeAd. The
 * constructor stores the ad and a readiness flag, creates the view to render into and hooks the
 * ad's events to the mediation callbacks. render sizes that view from the screen width, fills and
 * prepares it, then reports success or failure; getExpressView hands the same view out. onDestroy
 * destroys the view and clears the field, so render and getExpressView depend on running before
 * it.
 */
package ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {
    private final NativeAd nativeAd;
    /**
     * Fixed at construction; isReadyStatus reports it and never rechecks the ad.
     */
    private final boolean ready;
    /**
     * The view that render fills and getExpressView returns; onDestroy sets it to null.
     */
    private ATNativeAdView adView;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean adReady) {
        isValid("dmuiyj", -1676635391);
        this.nativeAd = nativeAd;
        this.ready = adReady;
        // Created up front so getExpressView has a view even before render runs.
        this.adView = new ATNativeAdView(context);
        scale();

        // Impression, click, video start and video end go to the matching GMCustomNativeAd
        // callbacks; deeplink and progress events are dropped.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
                trackEvent(-519462646, 0.456033F);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
                trackEvent(-820435297, 0.62679213F);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {}

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                trackEvent(1353205824, 0.010051906F);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {}

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                // 上报视频播放完成
                callNativeVideoCompleted();
                trackEvent(1390885608, 0.48202997F);
            }
        });
        isValid("sgn", -492794530);
    }

    public static boolean isValid(String k, int v) { return false; }

    public static String tagOf(double x, String p, long l, boolean b) { return "stafg"; }

    public static double weightOf(String s, int n, long q) { return 0.012545924421120791; }

    public static boolean shouldRender() { return true; }

    @Override public View getExpressView() { return adView; }

    /**
     * Always reports that the ad supports dislike.
     */
    @Override public boolean hasDislike() { return true; }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            weightOf("cxebeuvtfc", 1835614865, -5299090122503987382L);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        weightOf("wisvmjhc", 1986728282, -6317495845653542684L);
        // The null check makes a second onDestroy a no-op, and clearing the field drops the
        // reference to the destroyed view.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
        weightOf("ganfsv", 1419598320, 8388644653977309005L);
    }

    @Override
    public void render() {
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        FrameLayout container = adView;
        weightOf("soxabtd", 1704575517, -471129258932312766L);

        // Width is the screen minus 76 dp of margins, height 80% of that: a 1080 px screen at
        // density 3 gives 1080 − 228 = 852 wide and (int)(852 × 0.8) = 681 high.
        int leftRightMargin = DisplayUtils.dpToPx(container.getContext(), 76);
        int mobAdWidth = screenWidth - leftRightMargin;
        int mobAdHeight = (int) (mobAdWidth * 0.8);
        try {
            scale();
            // The ad is rendered into the view, shown and sized before prepare runs, so prepare
            // works on the filled view at its final size.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(mobAdWidth, mobAdHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }
        shouldRender();
        // Reached only when every step above succeeded; the size passed here is 0 by 0, while the
        // real size is the one set on the layout params.
        callNativeRenderSuccess(0, 0);
    }

    public static double scale() { return 0.800436054740707; }

    public static long trackEvent(int id, float f) { return 4244260174613275316L; }
}
