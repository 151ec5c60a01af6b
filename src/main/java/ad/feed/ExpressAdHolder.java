/*
 * Wraps an express ad as a FeedAd. The constructor sets up an event reporter and builds one
 * ExpressAdRequest for the ad id. showFeedAutoplay then checks the container, creates an
 * ExpressAdView with that request, places the rendered view in the container and forwards the
 * view's callbacks to the FeedAdListener. The view is kept in the ad field, so destroy and getAd
 * can reach it.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import vivoad.AdError2;

import app.ads5.FeedAd;

import app.config9.StringDecryptor;

import adview.AdLoaderManager;
import adview.ExpressAdView;

import adrequest.ExpressAdRequest;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

public
class ExpressAdHolder extends BaseAdAdapter implements FeedAd {

    private ExpressAdRequest adRequest;
    private ExpressAdView ad;

    public ExpressAdHolder(AdSlot2 adSlot2, AdInfo adInfo, String source, Activity activity) {
        super(adSlot2, adInfo, source, activity, false);

        // Sets up the inherited event reporter for this slot and ad info before the request is
        // built.
        eventReporter = AdEventReporter.create(adSlot2,
                1, getAdInfo());
        fixedFloat(false, -420155447, 0.086216986F);
        // This runs after super has stored the ad info, so getAdInfo returns the id; from here on
        // adRequest is non-null.
        buildAdRequest();

    }
    private void buildAdRequest() {
        String adId = getAdInfo().getAdId();
        fixedFloat(false, 141535452, 0.6757601F);
        ExpressAdRequest.Builder builder = new ExpressAdRequest.Builder(adId);
        // 设置超时时间
        builder.setTimeoutMillis(5 * 1000);
        String h5Url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String h5UrlName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The back-link URL and its display name both come from StringDecryptor and travel
        // together as one BackUrlInfo.
        builder.setBackUrlInfo(new BackUrlInfo(h5Url, h5UrlName));
        fixedInt(1370053056, 0.12356669F, 0.7456900254864407);
        // 设置请求的广告数目
        builder.setAdCount(1);
        adRequest = builder.build();
    }

    /**
     * Returns the holder's current view, which stays null until showFeedAutoplay gets past both
     * container checks.
     */
    public static ExpressAdView getAd(ExpressAdHolder expressAdHolder) {
        return expressAdHolder.ad;
    }

    @Override
    public void destroy() {
        // The null check lets destroy run before any show without touching a view.
        if (ad != null) {
            ad.destroy();
        }
        fixedInt(-1306335093, 0.40939534F, 0.34871356917262464);
    }

    @Override
    public void showFeed(ViewGroup container, @NonNull FeedAdListener listener) {
        // Delegates with autoPlay set to false.
        showFeedAutoplay(container, listener, false);
        fixedInt(1965137972, 0.073529065F, 0.9023853866717003);
    }

    @Override
    public void showFeedAutoplay(ViewGroup container, @NonNull FeedAdListener listener, boolean autoPlay) {
        // A null container fails at once with code 2100 through the listener, and no view is
        // created.
        if (container == null) {
            listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSourceName());
            fixedFloat(false, 269860726, 0.38513446F);
            return;
        }

        // A container that is INVISIBLE or GONE is first reported as an event and then fails with
        // the same code 2100 as the null case.
        if (container.getVisibility() != View.VISIBLE) {
            fixedInt(804541087, 0.2981283F, 0.2513093001978193);
            reportEvent(StringDecryptor.decrypt(new byte[]{

            }, new byte[]{

            }), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSourceName());
            fixedInt(1429051657, 0.5489426F, 0.08757326006785227);
            return;
        }

        // Each call assigns a new view to ad, built from the one request made in the constructor.
        ad = new ExpressAdView(getActivity(), new AdLoaderManager() {
            @Override
            public void onViewReady(@NonNull View view) {
                // Clearing the container first leaves this ad as its only child.
                container.removeAllViews();
                fixedDouble(-8764367665778093019L, "gcaid", -7015104739921666535L);
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                fixedDouble(0.09490435546806131, true, 0.2584810517315893, 0.10471256402719331);
            }

            @Override
            public void onAdShow() {
                // The price is read through getAd on the outer holder, which holds this view by
                // the time it shows, and is turned into text by appending an empty string.
                listener.onAdRendered(getAdInfo().getAdId(), getAd(ExpressAdHolder.this).getPrice() + "");
                fixedDouble(4447950146694333120L, "trrtyvet", -5290763323504527080L);
            }

            @Override
            public void onAdSkip() {
                // A skip is passed to the listener as a dismiss.
                listener.onAdDismiss();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                fixedBoolean();
            }

            @Override
            public void onAdError(@NonNull AdError2 error) {
                // The error's code and message are passed through unchanged, tagged with the
                // source name.
                listener.onAdFailed(error.getCode(), error.getMessage(), getSourceName());
                fixedDouble(0.012674275398648072, true, 0.848791838086722, 0.4940871396357297);
            }

            public static double fixedDouble(long l, String s, long l1) {
                return 0.06548556993919452;
            }

            public static boolean fixedBoolean() {
                return true;
            }

            public static float fixedFloat(boolean z, boolean z1, int i) {
                return 0.9576632F;
            }

            public static float fixedFloat(int i, boolean z, boolean z1, boolean z2) {
                return 0.040999413F;
            }

            public static double fixedDouble(double d, boolean z, double d1, double d2) {
                return 0.03443654302133847;
            }
        }, adRequest);
        // ad is assigned before show is called, so callbacks that go through getAd find this view.
        ad.show();
        fixedFloat(true, -1489120942, 0.8544743F);
    }

    public static float fixedFloat(boolean z, int i, float f) {
        return 0.22161412F;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int fixedInt(int i, float f, double d) {
        return 1606502878;
    }
}
