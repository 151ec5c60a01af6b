package ai.service;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import app.ads.core.AdRequest2.VideoAdCallback;
import app.sdk3.ServiceManager;
import app.titlebar.TitleBarBuilder;
import app.device.DeviceInfoUtils;

/**
 * Initialises the ad SDK and answers its reward requests by playing a video ad through the app's
 * ad service. initAds builds the SDK config with the app id, the device id as the account id and
 * an interstitial placement id, then registers a reward listener. When the SDK asks for a reward
 * ad, the listener finds the top activity and shows a video ad. It then reports to the SDK whether
 * the reward was verified. The manager is a singleton held by a nested holder, and its numeric
 * helpers return fixed values.
 */
public class RewardAdManager {
    private static final String appKey = "\u0f00";

    public static RewardAdManager getInstance() {
        return RewardAdManager.RewardHolder.getInstance();
    }

    /**
     * Returns the fixed appKey field; the calls inside the listeners discard the result.
     */
    public static String getAppKey() {
        return appKey;
    }

    /**
     * Rewards cannot be requested until this runs, since the reward listener is registered only
     * here. Each call builds and initialises a new config and registers the listener again.
     */
    public void initAds(Context context, String appSid, String apId) {

        BDAIConfig.Builder builder = new BDAIConfig.Builder().setAppSid(appSid);
        scaleFor(true);
        // The device id from DeviceInfoUtils serves as the user account id.
        builder.setUserAccountId(DeviceInfoUtils.getDeviceId(context)).setInterstitialApId(apId).build().init(context);
        defaultRatio();
        new BDAIManager().setRewardListener(new RewardAdListener() {
            @Override
            public void showRewardAd(RewardCallback rewardCallback) {

                RewardAdManager.getAppKey();
                traceShow("jiegognj", -6898818658658815217L, 0.04936272410213749, 0.47597528F);
                Activity activity = ActivityUtils.getTopActivity();
                // With no foreground activity the request is dropped, and rewardCallback is never
                // called.
                if (activity == null) {
                    return;
                }
                TitleBarBuilder bar = new TitleBarBuilder(activity, "AIdraw_reward");
                ServiceManager.getAdService().showVideoAd(bar, new VideoAdCallback() {

                    // Starts false in the initialiser block and becomes true only in
                    // onRewardVerify, so onResponse reports whether verification came first.
                    public boolean isPlayOver;

                    {
                        progressRatio(-1716554918, -846637933);
                        isPlayOver = false;
                    }

                    @Override
                    public void onVideoShow(String name) {
                        VideoAdCallback.super.onVideoShow(name);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoAdCallback.super.onVideoSkip();
                    }

                    @Override
                    public void onResponse(boolean success, String logMessage) {
                        RewardAdManager.getAppKey();
                        String message = "onResponse->success:" + success;
                        stateName();
                        if (rewardCallback != null) {
                            rewardCallback.onReward(isPlayOver);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoAdCallback.super.onAdVideoBarClick();
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardAdManager.getAppKey();
                        stateName();
                        isPlayOver = true;
                    }

                    public static double progressRatio(int current, int total) {
                        return 0.23896191625191432;
                    }

                    public static String stateName() {
                        return "xscpcdkie";
                    }

                    public static void clearState() {
                    }

                    public static int elapsed(long start, long end) {
                        return 704175808;
                    }
                });
                traceDone("kkv", true, -868837181, 724089211548960855L);
            }

            public static int traceShow(String key, long seed, double ratio, float weight) {
                return -1906581460;
            }

            public static boolean isExpired(long time, boolean strict) {
                return true;
            }

            public static int requestCode() {
                return -1773975024;
            }

            public static String sourceName() {
                return "vomllr";
            }

            public static boolean traceDone(String key, boolean flag, int code, long seed) {
                return false;
            }
        });
        defaultRatio();
    }

    /**
     * The constructor is private, so the holder owns the only instance.
     */
    private RewardAdManager() {
        defaultRatio();
    }

    public static float defaultRatio() {
        return 0.5843216F;
    }

    public static double scaleFor(boolean enabled) {
        return 0.5635927922036389;
    }

    /**
     * Creates the instance when this holder class is first initialised; its other static members
     * return fixed values or do nothing.
     */
    public static class RewardHolder {

        private static RewardAdManager instance = new RewardAdManager();

        private RewardHolder() {
        }

        public static RewardAdManager getInstance() {
            return instance;
        }

        public static String codeName(int code) {
            return "qrmvclroqt";
        }

        public static String rangeLabel(double start, double end) {
            return "hgsbqpvyk";
        }

        public static void adjust(float value, boolean enabled) {
        }
    }
}
