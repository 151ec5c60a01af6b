/*
 * Hosts a banner ad from the AdSdk provider inside this layout and reloads it on a timer.
 * refreshAd is the one entry point: a call that comes within `interval` ms of the last load is
 * pushed back to the end of that interval, and otherwise it creates the ad and a lifecycle
 * observer on first use, shows the ad and schedules the next refresh. Every scheduling path clears
 * the main-thread handler first, so at most one refresh is pending; cancelRefresh, ON_PAUSE and
 * detach also clear it. Visibility changes reach the optional BannerAdCallback.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads3.AdBridge;
import app.ads5.AdSdk;
import app.ads5.SplashAd;
import app.support.ScreenUtils2;

import ad.reward.model.AdSlot2;

import com.scan.goldenflamescan.R;

public class BannerAdView extends RelativeLayout {
    /**
     * Created lazily on the first refreshAd that reaches an activity. It is destroyed on detach
     * but kept non-null, which is what lets onAttachedToWindow register the observer again.
     */
    private SplashAd bannerAd;
    /**
     * Non-null exactly while it is registered with the host activity's lifecycle.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final Handler handler;
    /**
     * Refresh period and throttle window in milliseconds; defaults to 30 * 1000, i.e. 30 seconds.
     */
    private long interval;
    private final String adCode;
    /**
     * uptimeMillis of the last show attempt; 0 means no throttle applies, so the next refreshAd
     * loads at once.
     */
    private long lastLoadTime;
    private BannerAdCallback callback;

    public interface BannerAdCallback {
        /**
         * 是否可见
         *
         * @param visible
         */
        void onAdVisible(boolean visible);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Bound to the main looper so scheduled refreshes touch the view on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // An auto load here only gets past the context checks when the view was inflated in a
        // FragmentActivity.
        if (autoLoadBanner) {
            refreshAd();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer that a detach removed is added again, so a resume refreshes the ad again.
        if (bannerAd != null && lifecycleObserver == null && getContext() instanceof FragmentActivity) {
            lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are dropped first so none can run against the destroyed ad after
        // detach.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerAdCallback callback) {
        this.callback = callback;
    }

    /**
     * 取消刷新
     */
    public void cancelRefresh() {
        // Resetting the timestamp lets the next refreshAd skip the throttle and load at once.
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }

    /**
     * 设置刷新时间
     *
     * @param interval
     */
    public void setInterval(long interval) {
        // The new value takes effect at once: refreshAd either reschedules within the new window
        // or loads now.
        this.interval = interval;
        refreshAd();
    }

    /**
     * 刷新广告
     */
    public void refreshAd() {
        long currentTime = SystemClock.uptimeMillis();
        // 距上次加载未满间隔，延迟到间隔结束再刷新
        if (lastLoadTime != 0 && currentTime - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            // Delay is what remains of the window; e.g. interval 30000, last load at 10000 and now
            // 25000 gives 30000 - 25000 + 10000 = 15000, firing at 40000.
            handler.postDelayed(this::refreshAd, interval - currentTime + lastLoadTime);
            return;
        }
        Context context = getContext();
        // A FragmentActivity is needed both for creating the ad and for observing the lifecycle.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (bannerAd == null) {
            int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
            // Width is the full screen width in pixels, and the user id comes from
            // AdBridge.getToken().
            AdSlot2 adSlot = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(width, 0).userId(AdBridge.getToken()).build();
            bannerAd = AdSdk.getAdProvider().createSplashAd(adSlot, (FragmentActivity) activity);
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                ((FragmentActivity) activity).getLifecycle().addObserver(lifecycleObserver);
            }
        }

        // If the provider gave no ad, visibility is reported false and no timer or timestamp is
        // set, so a later call tries to create it again.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onAdVisible(false);
            }
            return;
        }
        // Stamped before showing, so the throttle counts from the attempt, not from onAdShow.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerAd.destroy();
        bannerAd.showSplash(this, new SplashAd.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onAdVisible(false);
                }
            }

            @Override
            public void onAdTimeout() {
                if (callback != null) {
                    callback.onAdVisible(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdVisible(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdVisible(false);
                }
            }
        });
        // Replaces any pending refresh with one a full interval from now, keeping the cycle going
        // while the page is resumed.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, interval);
    }

    /**
     * ON_RESUME goes through the throttle in refreshAd, so a quick pause and resume does not
     * reload early; ON_PAUSE only stops the timer.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_RESUME) {
            refreshAd();
        } else if(event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
