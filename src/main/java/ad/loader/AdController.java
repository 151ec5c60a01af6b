/*
 * Runs one ad load for an activity: it first requests a feed ad for the given code and, if that
 * fails before the timeout, retries the same code as a splash (express) ad. Success on either path
 * cancels the timeout, calls the listener's onClosed and, when a target activity is set, starts it
 * with the outcome flag and code as extras. The timeout task, both sets of SDK callbacks and
 * jumpToTarget share the handler, the listener and the timedOut and shown flags. Analytics events
 * are built from the AdInfo looked up for the code and sent through SensorsHelper.
 */
package ad.loader;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.ads5.ConfigListener;
import app.ads5.FeedAd;
import app.ads5.AdSdk;
import app.ads5.SdkManager;

import app.config9.StringDecryptor;

import ad.feed.SplashAdAdapter;
import ad.feed.SplashAdAdapter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads3.SensorsHelper;
import app.device.AdDispatcher;
import app.ads.core.AdCallbacks.AdRequestParams;
import app.ads4.AdSdkManager;

/**
 * 广告统一调度控制器
 */
public class AdController {

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the controller, and timeoutTask runs on that thread.
     */
    private final Handler handler = new Handler();
    private String adCode;
    private boolean timedOut = false;
    /**
     * Set to true only when the splash fallback starts; reportAdDetails sends it, so the timeout
     * event shows whether the fallback was reached.
     */
    private boolean shown = false;
    /**
     * Never reset to false, so an instance serves a single loadWithTimeout call and later calls do
     * nothing.
     */
    private boolean loading = false;
    private Class<? extends Activity> targetActivity;
    private Listener listener;
    /**
     * Collects error entries from the feed attempt and then the splash attempt; it reaches the
     * listener only through onReport when the splash attempt fails.
     */
    private final StringBuilder log = new StringBuilder();

    private final Runnable timeoutTask = () -> {
        timedOut = true;
        if (listener != null) {
            listener.onDismiss();
        }
        // Clearing the listener makes any later jumpToTarget return early, so a success arriving
        // after the timeout neither calls onClosed nor starts the target activity.
        listener = null;
        reportAdDetails();
    };

    /**
     * Callbacks: onClosed after a successful load, onReport with the error log when the splash
     * attempt fails, onDismiss when the timeout fires first.
     */
    public interface Listener {
        void onClosed(boolean isSplash);
        void onReport(String log);
        void onDismiss();
    }

    /**
     * Sends an event only when the SDK app id equals one of two decoded values; if the AdInfo
     * lookup or a put throws, the properties gathered so far are still tracked before returning.
     */
    private void reportAdShow(String code, boolean isSplash) {
        String appId = AdSdkManager.getInstance().getAppIdString();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appId) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appId)){
            JSONObject properties = new JSONObject();
            try {
                AdInfo adInfo = AdDispatcher.getAd(code, 1);
                if (adInfo != null) {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                    // For feed loads the value is null, and org.json's put with a null value
                    // removes the key, so the field is left out of the event.
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isSplash ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : null);

                }
            } catch (Throwable th) {
                SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
                return;
            }
            SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        }
    }

    private void reportAdDetails() {
        JSONObject properties = new JSONObject();
        try {
            AdInfo adInfo = AdDispatcher.getAd(this.adCode, 1);
            if (adInfo != null) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.adCode);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getSource());
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.shown);
            }
        } catch (Throwable th) {
            // whatever was collected is still reported
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Builds an ad slot for the code and asks the provider for an express ad (splash) or a feed
     * ad, then starts the request through handleConfig, forwarding its result to sdkCallback.
     */
    private void loadAd(final Activity activity, final String code, final boolean showSplash, final SdkManager.SdkCallback sdkCallback) {
        FeedAd createdAd;
        // Every request asks for an accepted view size of 1080 by 1920, whatever the path.
        AdSlot2 adSlot = new AdSlot2.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
        if (showSplash) {
            createdAd = AdSdk.getAdProvider().createExpressAd(adSlot, null, activity);
        } else {
            createdAd = AdSdk.getAdProvider().createFeedAd(adSlot, activity);
        }
        final FeedAd feedAd = createdAd;
        // A null ad is reported at once as error code -1, which on the feed path starts the splash
        // fallback.
        if (feedAd == null) {
            if (sdkCallback != null) {
                sdkCallback.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else if (feedAd instanceof ConfigListener) {
            // Reported before the request is made, so the event records attempts, not successful
            // loads.
            reportAdShow(code, showSplash);
            ((ConfigListener) feedAd).handleConfig(new AdRequestParams() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (feedAd instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) feedAd).fail(errorCode, errorMsg, null);
                    } else if (feedAd instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) feedAd).fail(errorCode, errorMsg, null);
                    }
                    if (sdkCallback != null) {
                        sdkCallback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (sdkCallback != null) {
                        sdkCallback.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * Splash fallback; its callbacks do not check timedOut, and on error they cancel the timeout,
     * so onDismiss never fires and the listener only receives onReport.
     */
    private void loadSplash(final Activity activity) {
        this.shown = true;
        loadAd(activity, this.adCode, true, new SdkManager.SdkCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                AdController.this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(true).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(errorMsg).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AdController.this.handler.removeCallbacks(AdController.this.timeoutTask);
                if (AdController.this.listener != null) {
                    AdController.this.listener.onReport(AdController.this.log.toString());
                }
            }

            @Override
            public void onSuccess() {
                // The splash path always passes true as the flag, so the target activity can tell
                // a fallback load from a direct feed success.
                AdController.this.jumpToTarget(activity, AdController.this.adCode, true);
            }
        });
    }

    /**
     * Cancels the timeout before anything else so onDismiss cannot follow onClosed; with no
     * listener (never set, or cleared by the timeout) it starts nothing.
     */
    private void jumpToTarget(Activity activity, String code, boolean isFailed) {
        this.handler.removeCallbacks(this.timeoutTask);
        if (this.listener == null) {
            return;
        }
        this.listener.onClosed(isFailed);
        if (this.targetActivity != null) {
            Intent intent = new Intent(activity, this.targetActivity);
            // The target activity is opened without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFailed);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    public void setTargetActivity(Class<? extends Activity> cls) {
        this.targetActivity = cls;
    }

    /**
     * Ignores a null activity and any call after the first; a timeout of zero or less posts no
     * timer, leaving the SDK callbacks as the only way out.
     */
    public void loadWithTimeout(final Activity activity, final String code, long timeoutMillis) {
        if (activity != null && !this.loading) {
            this.loading = true;
            this.adCode = code;
            if (timeoutMillis > 0) {
                this.handler.postDelayed(this.timeoutTask, timeoutMillis);
            }

            loadAd(activity, code, false, new SdkManager.SdkCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Once the timeout has fired the feed error is dropped, so no splash attempt
                    // starts after the listener has been dismissed.
                    if (AdController.this.timedOut) {
                        return;
                    }
                    AdController.this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(false).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(errorMsg).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // Retries the same code as a splash ad; shown becomes true here.
                    AdController.this.loadSplash(activity);
                }

                @Override
                public void onSuccess() {
                    AdController.this.jumpToTarget(activity, code, false);
                }
            });
        }
    }

    /**
     * Must be set before loading: with no listener jumpToTarget returns early, so neither onClosed
     * nor the target activity happens.
     */
    public void setListener(Listener listener2) {
        this.listener = listener2;
    }
}
