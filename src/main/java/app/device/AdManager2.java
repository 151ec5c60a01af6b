/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative. Each loaded ad goes to
 * the caller's callback, or, when no callback is given, into a map keyed by ad id that a later
 * poll call takes from. Requests from requestAd and from the delayed preload both go through
 * dispatchLoad, which queues them on serialExecutor so loads start one at a time on a single
 * background thread. getInstance must run before any load because it creates serialExecutor.
 * setContext should run before the first load because TTAdNative is built once from the context
 * set at that moment.
 */
package app.device;

import app.ads.core.AdCallbacks;
import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;

public class AdManager2 {

    /**
     * Passed to AdDispatcher.createAd as the key when building the ad info for the full-screen
     * preload.
     */
    private static final String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private Context context;
    private TTAdNative adNative;
    /**
     * volatile so the double-checked lock in getInstance lets other threads see a fully
     * constructed instance.
     */
    private static volatile AdManager2 instance = null;

    /**
     * Holds ads loaded without a callback, keyed by ad id; a concurrent map because load listeners
     * write and poll methods read, and these need not run on the same thread.
     */
    private Map<String, TTRewardVideoAd> rewardAdCache;
    private Map<String, TTFullScreenVideoAd> fullScreenAdCache;
    /**
     * Assigned only in getInstance, so an object made with the public constructor before any
     * getInstance call would hit a NullPointerException in dispatchLoad.
     */
    public static Executor serialExecutor;

    /**
     * Each worker thread is named with a fixed prefix followed by a counter that starts at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 waiting tasks; SerialExecutor hands over only one task at a time, so its
     * own work takes up at most one slot here.
     */
    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<>(128); // 最大128个等待任务
    /**
     * One core thread and one maximum thread, so tasks run strictly in order; the 1-second
     * keep-alive applies only to threads above core size, so the single worker is not dropped.
     */
    public static final Executor backgroundExecutor =
            new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Wraps each task so that its finally block submits the next queued task, which keeps at most
     * one of these tasks inside backgroundExecutor at a time.
     */
    public static class SerialExecutor implements Executor {

        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts a chain only when nothing is running. Example: execute A submits A; execute B
            // while A runs leaves B in tasks; A's finally then sets active to B and submits it.
            if (active == null) {scheduleNext();}
        }

        public synchronized void scheduleNext() {
            // Leaves active null once the deque is empty, which is what allows the next execute
            // call to start a new chain.
            if ((active = tasks.poll()) != null) {
                backgroundExecutor.execute(active);
            }
        }
    }

    public AdManager2() {
        rewardAdCache = new ConcurrentHashMap<>();
        fullScreenAdCache = new ConcurrentHashMap<>();
    }

    /**
     * The executor is created inside the same locked block as the instance, so later calls never
     * replace it.
     */
    public static AdManager2 getInstance() {
        
            if (instance == null) {
                synchronized (AdManager2.class) {
                    if (instance == null) {
                        instance = new AdManager2();
                        
                            serialExecutor = new SerialExecutor();
                        
                    }
                }
            }
        
        return instance;
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Built on first use from the current context and reused after that; a later setContext does
     * not rebuild it.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * From adSlot only the orientation is read: 0 maps to 1 and any other value to 2. The user id
     * is the process name from AdSdkManager, not the userId held by adSlot.
     */
    private AdSlot buildAdSlot(AdSlot2 adSlot, String adId, int expectNativeAdType) {
        String userId = AdSdkManager.getInstance().getProcessName();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(expectNativeAdType)
                .setOrientation(adSlot.getOrientation() == 0 ? 1 : 2)
                .setMediaExtra(java.lang.Integer.toString(15))
                .setUserID(userId)
                .build();

        return slot;
    }

    /**
     * A null adInfo is dropped silently, and the callback is never called.
     */
    public void requestAd(AdSlot2 adSlot, AdInfo adInfo, int loadType, AdCallbacks.LoadCallback callback) {
        if (adInfo != null) {
            dispatchLoad(adSlot, adInfo, loadType, callback);
        }
    }

    private void dispatchLoad(AdSlot2 adSlot, AdInfo adInfo, int loadType, AdCallbacks.LoadCallback callback) {
        // The load starts on the serial background thread; a loadType other than 4 or 5 does
        // nothing and never calls the callback.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 4: reward video, 5: full-screen video
                if (loadType == 4) {
                    loadRewardAd(adSlot, adInfo, callback);
                } else if (loadType == 5) {
                    loadFullScreenAd(adSlot, adInfo, callback);
                }
            }
        });
    }


    /**
     * A non-null callback must be an AdCallbacks.RewardCallback2, since every path casts it. Each
     * failure reports code 2400, and SDK errors have their code and message formatted into the
     * text.
     */
    private void loadRewardAd(final AdSlot2 adSlot, final AdInfo adInfo, final AdCallbacks.LoadCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) ((AdCallbacks.RewardCallback2) callback).onError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getAdNative().loadRewardVideoAd(buildAdSlot(adSlot, adInfo.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) ((AdCallbacks.RewardCallback2) callback).onError(2400, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, message));
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // With a callback the ad goes straight to it and is not cached; without
                        // one it is stored under the ad id and replaces any earlier ad for that id
                        // that was never polled.
                        if (ad != null) {
                            if (callback != null)
                                ((AdCallbacks.RewardCallback2) callback).onRewardVideoAdLoad(ad);
                            else rewardAdCache.put(adInfo.getAdId(), ad);
                        } else {
                            if (callback != null)
                                ((AdCallbacks.RewardCallback2) callback).onError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
    }

    /**
     * A non-null callback must be an AdCallbacks.FullScreenCallback. Unlike the reward path, SDK
     * errors pass the SDK's own code and message through, while a missing TTAdNative or a null ad
     * reports 5200.
     */
    private void loadFullScreenAd(final AdSlot2 adSlot, final AdInfo adInfo, final AdCallbacks.LoadCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) ((AdCallbacks.FullScreenCallback) callback).onError(5200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adSlot, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null)
                    ((AdCallbacks.FullScreenCallback) callback).onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ((AdCallbacks.FullScreenCallback) callback).onFullScreenVideoAdLoad(ad);
                    } else {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        fullScreenAdCache.put(adInfo.getAdId(), ad);
                    }
                } else {
                    if (callback != null)
                        ((AdCallbacks.FullScreenCallback) callback).onError(5200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * Take-once read: returns the cached ad and removes it, so a second poll for the same id gives
     * null until another load without a callback stores one. A null adInfo or an empty id also
     * gives null.
     */
    public TTRewardVideoAd pollRewardAd(AdInfo adInfo) {
        TTRewardVideoAd rewardAd = null;
        if (adInfo != null) {
            String key = adInfo.getAdId();
            if (!DeviceInfoUtils.isEmptyString(key)) {
                if (rewardAdCache.containsKey(key)) {
                    rewardAd = rewardAdCache.get(key);
                    rewardAdCache.remove(key);
                }
            }
        }

        return rewardAd;
    }

    /**
     * Same take-once rule as pollRewardAd, applied to the full-screen cache.
     */
    public TTFullScreenVideoAd pollFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd adFullV = null;
        if (adInfo != null) {
            String key = adInfo.getAdId();
            if (key != null && !key.equals("")) {
                if (fullScreenAdCache.containsKey(key)) {
                    adFullV = fullScreenAdCache.get(key);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    fullScreenAdCache.remove(key);
                }
            }
        }

        return adFullV;
    }

    /**
     * Handler() with no argument binds to the calling thread's Looper, so this must be called on a
     * thread that has one; 1000 ms later the preload runs there and then hands off to the serial
     * executor.
     */
    public void schedulePreload() {
        final long preloadDelayMs = 1000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadFullScreenAd();
            }
        }, preloadDelayMs);
    }

    /**
     * Loads with no callback, so a successful result lands in fullScreenAdCache for
     * pollFullScreenAd; a null ad info or an empty ad id means no load is attempted.
     */
    private void preloadFullScreenAd() {
        String adCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdInfo curAdInfo = AdDispatcher.createAd(adCode, cacheKey, 5);

        if (curAdInfo != null && !DeviceInfoUtils.isEmptyString(curAdInfo.getAdId())) {
            String deviceId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String userId = AdSdkManager.getInstance().getProcessName();
            // Uses deviceId when the process name is empty.
            userId = (DeviceInfoUtils.isEmptyString(userId)) ? deviceId : userId;

            AdSlot2 adSlot = new AdSlot2.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            dispatchLoad(adSlot, curAdInfo, 5, null);
        }
    }
}
