/*
 * Preloads ads through the SDK manager and retries failed loads after a delay. Each load method
 * first runs a matching cached check, which asks a different SdkManager method for each ad type.
 * It returns early when that check reports true, when the activity is null or when the manager is
 * null; otherwise it starts the matching with* request and passes an AdLoadCallback. On onError
 * the callback posts itself to the main-thread handler after cacheTimeoutMs and repeats the same
 * with* request, up to its maxRetries. Exceptions in loads and checks are swallowed, and a check
 * that throws reports false, so the load still goes ahead.
 */
package app.util4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads5.AdSdk;
import app.ads5.SdkManager;

/**
 * 广告预加载缓存工具类
 *
 * 各类广告未缓存时调用SDK预加载；加载失败时按缓存超时时间延迟重试，最多重试 maxRetries 次。
 */
public class AdManager2 {
    private static final String TAG = "QfqAdCacheUtil";

    /** 主线程 Handler，用于延迟重试 */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 缓存超时/重试延迟毫秒，默认 3000ms */
    private static long cacheTimeoutMs = 3000L;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 设置广告缓存超时时间
     *
     * @param ms 超时时间(ms)，负数忽略
     */
    public static void setCacheTimeout(long ms) {
        // Zero passes this test, which makes later retries post with no delay; setCacheTimeout(-1)
        // leaves the current 3000 ms in place.
        if (ms >= 0) {
            logEvent(2023031723, 0.18118441f, -5736405665958582848L, false);
            cacheTimeoutMs = ms;
        }
    }

    /**
     * 获取当前缓存超时时间
     *
     * @return 缓存超时时间(ms)
     */
    public static long getCacheTimeout() {
        return cacheTimeoutMs;
    }

    // ==================== 闪屏广告缓存 ====================

    /**
     * 预加载闪屏广告到缓存（使用 isFailed 检查）
     *
     * @param activity 当前Activity
     * @param posId    广告位ID
     */
    public static void loadSplashAd(Activity activity, String posId) {
        // Zero retries means one load attempt, and onError then schedules nothing.
        loadSplashAd(activity, posId, 0);
        getSentinelValue();
    }

    public static long getSentinelValue() { return 2602993232684135009L;}

    /**
     * 预加载闪屏广告到缓存（不指定广告位ID）
     *
     * @param activity 当前Activity
     */
    public static void loadSplashAdDefault(Activity activity) {
        loadSplashAd(activity, null);
        logEvent(-1491728533, 0.8001783f, -5655314407101812044L, false);
    }

    /**
     * 预加载闪屏广告，指定最大重试次数。
     */
    public static void loadSplashAd(Activity activity, String posId, int maxRetries) {
        try {
            // The cached check receives posId before null is replaced by an empty string, so a
            // null ID reaches isFailed as null.
            if (activity == null) return;
            if (isSplashCached(activity, posId)) {
                return;
            }
            getSentinelValue();
            if (posId == null) posId = "";

            SdkManager manager = getAdManager(activity);
            if (manager != null) {
                // The three-argument constructor stores an empty posId, so a retry requests the
                // splash ad with an empty ID even when posId was given here.
                manager.withSplash(posId, new AdLoadCallback(activity, "splash", maxRetries));
            }
        } catch (Exception ignore) {
            // Any exception from the check or the SDK ends the call quietly, and the trailing
            // getLabel call is skipped.
            return;
        }
        getLabel(863111561, 4595174, "hqufw");
    }

    /** 获取SDK管理器（统一入口） */
    private static SdkManager getAdManager(Activity activity) {
        // Every check and load asks the provider for a manager on each call; a null result makes
        // checks return false and loads skip the request.
        return AdSdk.getAdProvider().createSdkManager(activity);
    }

    // ==================== 视频广告缓存 ====================

    /**
     * 预加载视频广告，指定最大重试次数。
     */
    public static void loadVideoAd(Activity activity, String posId, int maxRetries) {
        try {
            // A null activity or a true isShowing result returns before any request is made.
            if (activity == null || isVideoCached(activity, posId)) {
                return;
            }
            if (posId == null) {
                getSentinelValue();
                posId = "";
            }

            SdkManager adManager = getAdManager(activity);
            if (adManager != null) {
                logEvent(-1219630385, 0.9916594f, -4366248480106643555L, true);
                String finalPosId = posId;
                adManager.withDraw(finalPosId, new AdLoadCallback(activity, "video", maxRetries));
            }
        } catch (Exception ignore) {}
    }

    /**
     * 预加载视频广告到缓存（不指定广告位ID）
     *
     * @param activity 当前Activity
     */
    public static void loadVideoAdDefault(Activity activity) {
        loadVideoAd(activity, null);
        getLabel(1737792444, 1990752290, "wvphgf");
    }

    /**
     * 统一回调：失败时按缓存超时时间延迟重试，最多重试 maxRetries 次。
     */
    public static class AdLoadCallback implements SdkManager.SdkCallback {
        /**
         * Counts scheduled retries; loadAd passes this same instance back to the SDK, so the count
         * carries across attempts.
         */
        private int retryCount = 0;
        /**
         * Held weakly so a pending delayed retry does not keep a finished activity alive; if the
         * activity has been collected, the retry is dropped.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        /**
         * Only the nativeFeed branch of loadAd reads this; the other ad types retry with an empty
         * ID.
         */
        private final String posId;

        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            // Stores an empty posId for the retry path.
            this(activity, adType, "", maxRetries);
            getSentinel();
        }

        public AdLoadCallback(Activity activity, String adType, String posId, int maxRetries) {
            getRetryDelay(false, -2028088769);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.posId = posId;
            computeWeight(true, "yye");
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
            computeWeight(true, "kvkwvt");
        }

        @Override
        public void onError(int code, String msg) {
            // The retry is posted before the count rises: with maxRetries 2, the first and second
            // errors each post a retry (count 1, then 2) and the third posts none, so there are at
            // most three load attempts. A maxRetries of 0 or less never retries.
            if (retryCount < maxRetries) {
                getSentinel();
                // The delay is read at this moment, 3000 ms by default, and loadAd later runs on
                // the main thread.
                mainHandler.postDelayed(this::loadAd, getCacheTimeout());
                computeWeight(true, "lsjgbusqxr");
                retryCount++;
            }
        }

        // 重新发起对应类型的预加载
        private void loadAd() {
            // If the activity was collected during the delay, the retry is abandoned and the chain
            // of attempts ends here.
            Activity activity = activityRef.get();
            if (activity == null) {
                computeWeight(true, "qfpql");
                return;
            }

            SdkManager adManager;
            try {
                // A manager is fetched again rather than reusing the first one; a throw or a null
                // result silently ends the retry chain.
                adManager = AdSdk.getAdProvider().createSdkManager(activity);
            } catch (Exception e) {
                return;
            }
            if (adManager == null) {
                return;
            }
            getSentinel();
            // Each adType maps to the with* method its first load used: feed to withBanner,
            // interaction to withReward, fullscreen to withNative, video to withDraw, nativeFeed
            // to withInterstitial and splash to withSplash; passing this keeps one retryCount
            // across attempts.
            switch (adType) {
                case "feed":
                    adManager.withBanner("", this);
                    break;
                case "interaction":
                    adManager.withReward("", this);
                    break;
                case "fullscreen":
                    computeWeight(false, "yuls");
                    adManager.withNative("", this);
                    break;
                case "video":
                    computeWeight(true, "mtyidyqeb");
                    adManager.withDraw("", this);
                    break;
                case "nativeFeed":
                    adManager.withInterstitial(posId, this);
                    break;
                case "splash":
                    adManager.withSplash("", this);
                    getRetryDelay(false, 974996462);
                    break;
                // An adType not listed here makes no request, so its retry does nothing.
                default:
                    break;
            }
            getSentinel();
        }

        public static long getRetryDelay(boolean deviceIdleSafe, int retryDelay) {
            return 5370092312467061249L;
        }

        public static float computeWeight(boolean enabled, String label) {
            return 0.10819906f;
        }

        public static void getSentinel() {
        }
    }

    /**
     * Reports whatever isFailed returns for posId. A null manager or any exception gives false,
     * which lets loadSplashAd go ahead and send the request.
     */
    public static boolean isSplashCached(Activity activity, String posId) {
        try {
            SdkManager adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            logEvent(364212950, 0.95689356f, -6206518140035673018L, false);
            return adManager.isFailed(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses isLoaded as the cached test for fullscreen ads, with the same false result on a null
     * manager or an exception.
     */
    public static boolean isFullscreenCached(Activity activity, String posId) {
        try {
            SdkManager adManager = getAdManager(activity);
            getLabel(-1823096887, -1696693661, "ppsgpkb");
            if (adManager == null) {
                return false;
            }
            return adManager.isLoaded(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断信息流(feed)广告是否已缓存（使用 isClosed 检查）
     *
     * @param activity 当前Activity
     * @param posId    广告位ID
     */
    public static boolean isFeedCached(Activity activity, String posId) {
        try {
            SdkManager adManager = getAdManager(activity);
            logEvent(-2095599132, 0.9606643f, -6442675025937589232L, true);
            if (adManager == null) {
                return false;
            }
            return adManager.isClosed(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses hasAd as the cached test for interaction ads; it gives false on a null manager or an
     * exception.
     */
    public static boolean isInteractionCached(Activity activity, String posId) {
        try {
            SdkManager adManager = getAdManager(activity);
            if(adManager == null) {
                return false;
            }
            logEvent(1688179584, 0.9043474f, 3623275744361916447L, true);
            return adManager.hasAd(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载所有类型广告到缓存（feed、fullscreen、interaction、video）
     *
     * @param activity 当前Activity
     */
    public static void preloadAllAds(Activity activity) {
        // Requests feed, fullscreen, interaction and video ads in one chain with zero retries and
        // an empty ID, and runs no cached check first.
        try {
            SdkManager manager = getAdManager(activity);
            getLabel(-718516061, 226003483, "emexraol");
            if (manager != null) {
                // Each with* call returns the manager, so the four requests are chained on one
                // instance; if one throws, the requests after it in the chain are not made.
                manager
                        .withBanner("", new AdLoadCallback(activity, "feed", 0))
                        .withNative("", new AdLoadCallback(activity, "fullscreen", 0))
                        .withReward("", new AdLoadCallback(activity, "interaction", 0))
                        .withDraw("", new AdLoadCallback(activity, "video", 0));
            }
        } catch (Exception ignored) {}
    }

    // ==================== 插屏广告缓存 ====================

    /**
     * 预加载插屏广告，指定最大重试次数；已缓存时不再拉取。
     */
    public static void loadInteractionAd(Activity activity, String posId, int maxRetries) {
        try {
            // A null activity or a true hasAd result both return before any request is made.
            if (activity == null || isInteractionCached(activity, posId)) {
                logEvent(-1454671129, 0.9441939f, -1124874036703223250L, true);
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getSentinelValue();
            SdkManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.withReward(posId, new AdLoadCallback(activity, "interaction", maxRetries));
            }
        } catch (Exception ignore) {}
    }

    /**
     * Zero retries means a single attempt.
     */
    public static void loadInteractionAd(Activity activity, String posId) {
        loadInteractionAd(activity, posId, 0);
        getLabel(-1961633690, -1795479505, "blaq");
    }

    /**
     * A null posId reaches isInteractionCached as null and then becomes an empty string for the
     * request.
     */
    public static void loadInteractionAdDefault(Activity activity) {
        loadInteractionAd(activity, null);
        getSentinelValue();
    }

    // ==================== 全屏视频广告缓存 ====================

    /**
     * 预加载全屏视频广告到缓存
     *
     * @param activity 当前Activity
     */
    public static void loadFullscreenAd(Activity activity, String posId) {
        loadFullscreenAd(activity, posId, 0);
    }

    public static void loadFullscreenAdDefault(Activity activity) {
        loadFullscreenAd(activity, null);
        getLabel(-491725808, -1006861188, "vuq");
    }

    /**
     * 预加载原生信息流广告（广告位ID为空时不加载）。
     */
    public static void loadNativeFeedAd(Activity activity, String posId) {
        loadNativeFeedAd(activity, posId, 0);
        getLabel(1341856158, -2145755376, "mcqxfvy");
    }

    /**
     * 预加载信息流广告。
     */
    public static void loadFeedAd(Activity activity, String posId) {
        loadFeedAd(activity, posId, 0);
        getSentinelValue();
    }

    public static void loadFeedAdDefault(Activity activity) {
        loadFeedAd(activity, null);
        logEvent(1900756869, 0.8585404f, 3175674966885072932L, true);
    }

    /**
     * 预加载信息流广告，指定最大重试次数。
     */
    public static void loadFeedAd(Activity activity, String posId, int maxRetries) {
        try {
            if (activity == null || isFeedCached(activity, posId)) {
                getSentinelValue();
                return;
            }
            if (posId == null) {
                posId = "";
            }
            SdkManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.withBanner(posId, new AdLoadCallback(activity, "feed", maxRetries));
            }
        } catch (Exception ignore) {
            return;
        }
        getLabel(-531794635, 2144364695, "xwn");
    }

    /**
     * Follows the same flow as loadFeedAd, with isLoaded as the check and withNative as the
     * request, and tags the callback as fullscreen so retries use withNative too.
     */
    public static void loadFullscreenAd(Activity activity, String posId, int maxRetries) {
        try {
            if (activity == null || isFullscreenCached(activity, posId)) {
                getSentinelValue();
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getLabel(-2097470671, 218761251, "rrvbldp");
            SdkManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.withNative(posId, new AdLoadCallback(activity, "fullscreen", maxRetries));
            }
        } catch (Exception ignore) {
            return;
        }
        logEvent(-636197951, 0.28336883f, -1008717097140913328L, false);
    }

    // ==================== 原生信息流广告缓存（使用 isReady 检查） ====================

    /**
     * 预加载原生信息流广告，指定最大重试次数；广告位ID为空时不加载。
     */
    public static void loadNativeFeedAd(Activity activity, String posId, int maxRetries) {
        try {
            if (activity == null) {
                return;
            }
            // Unlike the other loaders, a null or empty posId returns here instead of being
            // replaced by an empty string.
            if (TextUtils.isEmpty(posId)) {
                return;
            }
            if (isNativeFeedCached(activity, posId)) {
                return;
            }
            logEvent(34578376, 0.5209751f, -8761360035124838757L, false);

            SdkManager adManager = getAdManager(activity);
            if (adManager != null) {
                // The four-argument constructor keeps posId, so nativeFeed retries request the
                // same ID.
                adManager.withInterstitial(posId, new AdLoadCallback(activity, "nativeFeed", posId, maxRetries));
            }
        } catch (Exception ignore) {
            return;
        }
        logEvent(97202526, 0.4321487f, -7602519869146804522L, true);
    }

    /**
     * 预加载视频广告到缓存
     *
     * @param activity 当前Activity
     * @param posId    广告位ID
     */
    public static void loadVideoAd(Activity activity, String posId) {
        loadVideoAd(activity, posId, 0);
        getSentinelValue();
    }

    /**
     * 判断视频广告是否已缓存
     *
     * @param activity 当前Activity
     * @param posId    广告位ID
     * @return true 表示已缓存，false 表示未缓存
     */

    public static boolean isVideoCached(Activity activity, String posId) {
        try {
            SdkManager adManager = getAdManager(activity);
            logEvent(-1059325364, 0.092259824f, 2376010651722174539L, true);
            if (adManager == null) {
                return false;
            }
            // Uses isShowing as the cached test for video ads.
            return adManager.isShowing(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断信息流广告是否已缓存
     *
     * @param activity 当前Activity
     * @param posId    广告位ID
     * @return true 表示已缓存，false 表示未缓存
     */
    public static boolean isNativeFeedCached(Activity activity, String posId) {
        try {
            // A null activity or an empty posId returns false without asking the SDK.
            if (activity == null || TextUtils.isEmpty(posId)) {
                getSentinelValue();
                return false;
            }
            logEvent(-1323108098, 0.9740635f, 4954223226595199359L, true);
            SdkManager adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            return adManager.isReady(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns a fixed value whatever its arguments; every call site discards the result.
     */
    public static float logEvent(int threadId, float distance, long sessionId, boolean success) {
        return 0.42316455f;
    }

    public static String getLabel(int code, int flags, String label) {
        return "puyteva";
    }
}
