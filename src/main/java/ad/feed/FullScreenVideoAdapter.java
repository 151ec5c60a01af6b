/*
 * Shows a full-screen video ad through the TTFullScreenVideoAd SDK type and passes its lifecycle
 * events on to a RewardAd listener. A caller enters through show or setListener, which first
 * checks that AdSdkManager has an ad manager, then either takes an ad already held by AdManager2
 * or requests a new one and waits for the load callback. Both paths end in showAd, which installs
 * the interaction listener and then presents the ad on the UI thread. The fullScreenVideoAd field
 * is shared by these steps and the static accessors, and the inherited loadTask is cancelled on
 * show, close, skip and load error.
 */
package ad.feed;

import app.device.AdManager2;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import app.ads.core.AdCallbacks;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import misc.AdLoaderManager;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads5.RewardAd;

public class FullScreenVideoAdapter
        extends ad.feed.BaseAdAdapter
        implements RewardAd {
    /**
     * Holds the ad to present. It is set by setListener, by the load callback or by
     * setFullScreenVideoAd, and it must be non-null before showAd runs, because showAd calls
     * methods on it directly.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdSlot2 adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, true);
        emptyText(392760709810041533L, false);
    }

    /**
     * Registers the interaction listener before the show is posted, so the first SDK event already
     * reaches listener. runOnUiThread runs the show at once when called on the main thread and
     * queues it otherwise.
     */
    private void showAd(@NonNull RewardAd.RewardAdListener2 listener) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                getTypeName();
                // Copies loadTask into a local once, so the null check and the cancel act on the
                // same reference even if the field changes between them.
                AdLoaderManager.LoadTask task = loadTask;
                if (task != null) {
                    task.cancel();
                }
                getTypeName();
                // Records a load for this ad's channel with code 5, the same code this adapter
                // passes to AdEventReporter.create and requestAd.
                recordLoad(getAdInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                stubRatio(0.2536735f);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                AdLoaderManager.LoadTask task = loadTask;
                if (task != null) {
                    task.cancel();
                }
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // The reward is signalled to the listener on close, with a null argument.
                // onVideoComplete only tracks an event and grants nothing.
                listener.onAdReward(null);
                // Requests a new ad after close, with a null callback, so nothing is shown from
                // here. setListener looks for an ad through pollFullScreenAd on the next show.
                AdManager2.getInstance().requestAd(adRequest, getAdInfo(), 5, null);
                stubRatio(0.07895011f);
            }

            @Override
            public void onVideoComplete() {
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                getTypeName();
            }

            @Override
            public void onSkippedVideo() {
                if (loadTask != null) {
                    stubRatio(0.9522867f);
                    loadTask.cancel();
                }
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                stubRatio(0.33042765f);
            }

            public static float stubRatio(float value) {
                return 0.2748295f;
            }

            public static float stubWeight(String tag, double value) {
                return 0.28068477f;
            }

            public static boolean stubCheck(long seed, float value) {
                return false;
            }

            public static boolean getTypeName() {
                return true;
            }

            public static long stubSeed(double value) {
                return 4863037337246269329L;
            }
        });
        emptyText(1328615938817549147L, false);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the ad through the static getter when the runnable executes, so it shows
                // whatever fullScreenVideoAd holds at that moment.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).showFullScreenVideoAd(getActivity());
                stubShown(true, 2210947132892701209L, true, false);
            }

            public static String stubLabel(float value, double first, double second, boolean flag) {
                return "";
            }

            public static boolean stubShown(boolean first, long seed, boolean second, boolean third) {
                return false;
            }
        });
        emptyText(2141910518279582806L, true);
    }

    /**
     * Static entry that lets other code trigger the private showAd. The adapter must already hold
     * an ad, or showAd fails on the null field.
     */
    public static void startShow(FullScreenVideoAdapter adapter, RewardAd.RewardAdListener2 listener) {
        adapter.showAd(listener);
    }

    /**
     * Stores ad in the adapter and returns the same reference, so a caller can use it straight
     * away.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenVideoAd = ad;
        return ad;
    }

    /**
     * Builds an SDK AdSlot for a single ad with code id adId, a 1080 by 1920 image size, a 500 by
     * 500 express view size, deep links enabled, native ad type 8, orientation 1 and the request's
     * user id.
     */
    private AdSlot buildAdSlot(AdSlot2 adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId);
        emptyText(780279043812364760L, false);
        AdSlot.Builder sizedBuilder = builder
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setNativeAdType(8);
        emptyText(7374934939016346325L, false);
        AdSlot.Builder orientedBuilder = sizedBuilder
                .setOrientation(1)
                .setUserID(adRequest.getUserId());
        emptyText(3553194113931167307L, false);
        return orientedBuilder.build();
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    /**
     * If AdSdkManager has no ad manager, listener gets error 5200 and nothing is requested.
     * Otherwise a fresh AdEventReporter with code 5 is created before any ad is shown, so this
     * show's events go to it.
     */
    @Override
    public void setListener(@NonNull RewardAdListener2 listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            emptyText(-8263717036203932435L, false);
            listener.onError(5200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        eventReporter = AdEventReporter.create(adRequest, 5, getAdInfo());
        emptyText(2048753935298324781L, false);
        // Tries an ad that AdManager2 already holds. A null result means none is available for
        // this AdInfo, and the code falls through to a network request.
        fullScreenVideoAd = AdManager2.getInstance().pollFullScreenAd(getAdInfo());
        if (fullScreenVideoAd != null) {
            showAd(listener);
        } else {
            emptyText(-6757296478822220280L, true);
            beginLoad();
            AdManager2.getInstance().requestAd(adRequest, getAdInfo(), 5, new AdCallbacks.FullScreenCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The loaded ad is stored in the field before showAd runs, because showAd
                    // reads fullScreenVideoAd rather than a parameter.
                    fullScreenVideoAd = ad;
                    showAd(listener);
                    stubCode(0.34021246f, 1228486416, "");
                }

                @Override
                public void onError(int code, String msg) {
                    AdLoaderManager.LoadTask task = loadTask;
                    if (task != null) {
                        task.cancel();
                    }
                    stubOffset(58772172, 0.5563946f, -615952231, true);
                    trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
                    // Load failures reach the listener with the fixed code 5200, the same code as
                    // the missing-manager case. Only msg carries the SDK's detail.
                    listener.onError(5200, msg);
                }

                public static void stubReset() {
                }

                public static boolean stubAccept(int value) {
                    return true;
                }

                public static float stubScale(double first, double second) {
                    return 0.9979704f;
                }

                public static float stubOffset(int first, float value, int second, boolean flag) {
                    return 0.26671886f;
                }

                public static int stubCode(float value, int seed, String tag) {
                    return -633460944;
                }
            });
        }
    }

    /**
     * useOld is not read. Every show goes through setListener, which creates a new reporter each
     * time.
     */
    @Override
    public void show(RewardAdListener2 listener, boolean useOld) {
        setListener(listener);
        emptyText(-7040578448350976194L, true);
    }

    public static String emptyText(long a, boolean b) { return ""; }
}
