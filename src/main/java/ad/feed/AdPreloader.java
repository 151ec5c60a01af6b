/*
 * Keeps at most one preloaded ad per slot key in a process-wide map and serves requests for that
 * slot one at a time from a per-key queue. Callers construct an AdPreloader to create the slot
 * entry, then enqueue requests with addRequest or addRequestWithCallback, which run processQueue.
 * processQueue either hands the cached ad to the head request and starts loading a replacement, or
 * starts a load when the slot is empty. Each load callback clears the loading flag and calls
 * loadNext to drain the rest of the queue. Instances built with the same arguments share one
 * CacheEntry, and so share one queue and one ad.
 */
package ad.feed;

import app.device.DebugLogger;
import app.config9.StringDecryptor;
import app.ads.core.AdCallbacks;
import ad.reward.model.EcpmResult;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 核心预加载器：维护一个按 key 的缓存，以串行队列方式处理加载请求。
 * 内含 QueueItem/CacheEntry/LoadCallback 等辅助结构。
 */
public class AdPreloader<TAd, TListener> {
    public static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** 单条预加载请求 */
    public static class QueueItem {
        private final Object listener;   // 可能是业务自定义监听，也可能是 AdRequestParams
        /**
         * Provider whose load, bindAd and fail methods are invoked on behalf of this request.
         */
        private final AdProvider provider;
        public QueueItem(AdProvider provider, Object listener){
            this.listener = listener;
            this.provider = provider;
        }
    }

    /** 加载回调：上报 name + ad */
    public interface LoadCallback<T> { void onLoaded(String name, T ad); void onError3(int code, String msg); }

    /** 抽象广告提供者 */
    public interface AdProvider<TAd, TListener> {
        void load(LoadCallback<TAd> cb);             // 加载到“备槽”
        void bindAd(TAd ad, TListener listener);     // 命中后绑定到当前请求并回调
        void fail(int code, String msg, TListener listener); // 失败时回调到当前请求
    }

    /** 缓存条目：正在加载的标记 + 预热好的广告 + 等待队列 */
    public static class CacheEntry<TAd>{
        /**
         * Set while a provider load for this key is in flight; a request that reaches an empty
         * slot while it is set is put back at the queue head instead of starting a second load.
         */
        private boolean loading;
        private TAd ad;
        /**
         * Time in milliseconds when the ad was stored; isOlderThan measures the ad's age against
         * it.
         */
        private long timestamp;
        /**
         * Pending requests, served front to back; an item that must wait is put back at the front.
         */
        private final LinkedList<QueueItem> queue;
        public CacheEntry(TAd ad, long timestamp){
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<QueueItem>();
        }
    }

    /** 有效期：超过该阈值视为过期 */
    private static boolean isStale(long ts){ return isOlderThan(ts, 0); }

    /** 静态缓存，以 key 索引。 */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * Slot identity built by the constructor; it is also the index into cache.
     */
    private final String key;
    /**
     * This flag is per instance, while the queue and ad are shared by key, so stopping one
     * preloader does not stop another with the same key.
     */
    private boolean stopped;       // 停止标记（取用已有广告后不再预加载）

    /** 构造：初始化 key 并在缓存中建占位条目 */
    public AdPreloader(String userId, int position, String tagId) {
        String format = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The key format is a hidden string (empty in this tree): without it every slot would share
        // the key "" and one format's cached ad would be handed to another, so the parts are joined.
        key = format.isEmpty() ? userId + "_" + position + "_" + tagId : String.format(format, userId, position, tagId);
        stopped = false;
        // Locking the map makes the check and the put atomic, so two preloaders built for the same
        // key end up with one shared entry rather than one overwriting the other's queue.
        synchronized(cache) {
            if (!cache.containsKey(key)) {
                // 空位：等待首次预加载来填充广告位
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /** 启动/继续处理队列（串行加载） */
    public static void loadNext(AdPreloader preloader){ preloader.processQueue(); }

    /**
     * 不修改缓存的 eCPM 查询（返回 EcpmResult）。
     * 若没有有效广告或已过期，返回 new EcpmResult(false, null)。
     */
    public static EcpmResult queryEcpm(String uid, int position, String tagId){
        // Reads the map directly rather than through getEntry, so a stale ad is reported as
        // unavailable but is not cleared.
        String k = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uid, position, tagId);
        EcpmResult ecpm = null;
        if (cache.containsKey(k)){
            CacheEntry<?> entry = cache.get(k);
            // Threshold 3000 treats anything older than 3000*1000 - 3000 = 2,997,000 ms as
            // expired, three seconds before getEntry would clear it.
            if (entry != null && entry.ad != null && !isOlderThan(entry.timestamp, 3000)) {
                GMAdEcpmInfo info = null;
                // Only TTLoadBase and GMNativeAd ads expose getBestEcpm; any other ad type still
                // yields a positive result, with null info.
                if (entry.ad instanceof TTLoadBase) {
                    info = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    info = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                ecpm = new EcpmResult(true, info);
            }
        }
        if (ecpm == null){ ecpm = new EcpmResult(false, null); }
        return ecpm;
    }

    /** 读取 entry，并在读取时清理过期的广告。 */
    private CacheEntry getEntry(String key){
        // Relies on the constructor having inserted an entry for this key; this class never
        // removes entries, so the same object keeps coming back.
        CacheEntry entry = cache.get(key);
        synchronized(entry){
            // isStale uses threshold 0, so the ad is dropped once it is more than 3,000,000 ms (50
            // minutes) old; the timestamp itself is left unchanged.
            if (isStale(entry.timestamp)) {
                entry.ad = null;
            }
            return entry;
        }
    }

    /** 是否存在可用广告（缓存命中且未过期）。 */
    public static boolean hasValidAd(String uid, int position, String tagId){
        String k = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uid, position, tagId);
        if (cache.containsKey(k)){
            CacheEntry<?> entry = cache.get(k);
            // Uses the same 2,997,000 ms cutoff as queryEcpm.
            return entry!=null && entry.ad!=null && !isOlderThan(entry.timestamp, 3000);
        }
        return false;
    }

    public static String getKey(AdPreloader preloader){ return preloader.key; }

    /** 核心队列处理逻辑（串行执行 + 去重检查） */
    private void processQueue(){
        // Going through getEntry means an expired ad is discarded before the branch below chooses
        // between serving and loading.
        CacheEntry<TAd> entry = getEntry(key);
        DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (entry.queue.size() == 0){
            // 队列为空，无需处理
            DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        // 有请求在等待，继续处理
        QueueItem item = entry.queue.removeFirst();
        if (entry.ad != null) {
            // 不需要加载：条目里已有广告
            if (item.listener instanceof AdCallbacks.AdRequestParams){
                DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                ((AdCallbacks.AdRequestParams)item.listener).onSuccess();
                // An AdRequestParams request only learns that an ad is ready; the ad stays in the
                // entry and the next queued request is handled at once by recursion.
                processQueue();
                return;
            }
            DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            TAd ad;
            // The ad is read and cleared inside the entry lock, so two concurrent callers cannot
            // both take the same ad; the one that loses sees null below.
            synchronized(entry){
                ad = entry.ad;
                entry.ad = null; // 取出后清空占位
            }
            // The item goes back to the front without starting a load and waits for a later
            // processQueue call, such as a load callback's loadNext.
            if (ad == null){
                // 广告已被取走：放回队首
                entry.queue.addFirst(item);
                return;
            }
            // The ad is bound to this request before any refill starts, so the caller is served
            // even if the refill later fails.
            item.provider.bindAd(ad, item.listener);
            DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // After stop the slot is not refilled, but the remaining queue is still drained, and
            // those requests then reach the load branch.
            if (stopped){
                processQueue();
                return;
            }
            // 已取用缓存广告：预加载下一条补充到缓存
            entry.loading = true;
            // Refill load that serves no request itself: its callbacks only store the ad and
            // resume the queue.
            item.provider.load(new LoadCallback<TAd>() {
                @Override public void onLoaded(String adId, TAd loadedAd) {
                    entry.loading = false;
                    // A duplicate ad is discarded and the slot stays empty; queue processing still
                    // resumes.
                    if (EcpmDeduplicator.isDuplicateEcpm(loadedAd)) {
                        DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        AdPreloader.getKey(AdPreloader.this),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        loadNext(AdPreloader.this);
                        return;
                    }
                    entry.ad = loadedAd;
                    // A fresh timestamp restarts the 50-minute expiry.
                    entry.timestamp = System.currentTimeMillis();
                    DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    getKey(AdPreloader.this),
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    loadNext(AdPreloader.this);
                }
                @Override public void onError3(int code, String message) {
                    // No caller is notified here because the request was already served; the queue
                    // simply resumes.
                    entry.loading = false;
                    DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    getKey(AdPreloader.this),
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    loadNext(AdPreloader.this);
                }
            });
        } else {
            // 需要加载
            synchronized(entry){
                // The check and the set of loading share one lock, so two threads in this branch
                // cannot both start a load.
                if (entry.loading){
                    // 有请求在加载中
                    entry.queue.addFirst(item);
                    DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    // The waiting item is picked up again when the in-flight load's callback calls
                    // loadNext.
                    return;
                }
                entry.loading = true;
            }
            DebugLogger.d(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            // 加载回调（成功/失败）
            item.provider.load(new LoadCallback<TAd>() {
                @Override public void onLoaded(String adId, TAd ad) {
                    entry.loading = false;
                    // A duplicate ad fails this request with code -1 through the same path as a
                    // load error, and then the next request is tried.
                    if (EcpmDeduplicator.isDuplicateEcpm(ad)) {
                        String em = String.format(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                AdPreloader.getKey(AdPreloader.this),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (item.listener instanceof AdCallbacks.AdRequestParams){
                            ((AdCallbacks.AdRequestParams)item.listener).onError(-1, em);
                        } else {
                            item.provider.fail(-1, em, item.listener);
                        }
                        DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), em);
                        loadNext(AdPreloader.this);
                        return;
                    }

                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    // An AdRequestParams request is told of success and the ad stays cached; any
                    // other request goes back to the front, so loadNext takes the serve branch,
                    // binds this ad to it and starts a refill.
                    if (item.listener instanceof AdCallbacks.AdRequestParams){
                        ((AdCallbacks.AdRequestParams)item.listener).onSuccess();
                    }else{
                        // 原样写入队头，继续走上面分支逻辑
                        entry.queue.addFirst(item);
                    }
                    DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    loadNext(AdPreloader.this);
                }
                @Override public void onError3(int code, String message) {
                    entry.loading = false;
                    // Errors go straight to AdRequestParams.onError, otherwise to the provider's
                    // fail with this request's listener; either way the queue continues.
                    if (item.listener instanceof AdCallbacks.AdRequestParams){
                        ((AdCallbacks.AdRequestParams)item.listener).onError(code, message);
                    } else{
                        item.provider.fail(code, message, item.listener);
                    }
                    DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    loadNext(AdPreloader.this);
                }
            });
        }
    }

    /**
     * True when more than 3000*1000 - threshold ms have passed: threshold 0 gives 3,000,000 ms and
     * 3000 gives 2,997,000 ms. A future timestamp gives a negative duration and counts as fresh.
     */
    private static boolean isOlderThan(long timestamp, int threshold){
        long duration = System.currentTimeMillis() - timestamp;
        return duration > 3000*1000 - threshold;
    }

    /** 对外入口：加业务自定义监听（直接绑定到“下一个空位”或复用历史加载结果） */
    public void addRequest(AdProvider<TAd, TListener> provider, TListener newListener){
        QueueItem item = new QueueItem(provider, newListener);
        CacheEntry<TAd> entry = getEntry(key);
        // Appending to the shared queue means this request is served only after earlier requests
        // still waiting for this key.
        entry.queue.addLast(item);
        processQueue();
    }

    /** 对外入口：加 AdRequestParams 回调（用于复用最新预热结果） */
    public void addRequestWithCallback(AdProvider<TAd, TListener> provider, AdCallbacks.AdRequestParams adRequestParams){
        // Unlike addRequest, a callback request never takes the cached ad; it ends in onSuccess or
        // onError.
        QueueItem item = new QueueItem(provider, adRequestParams);
        CacheEntry<TAd> entry = getEntry(key);
        entry.queue.addLast(item);
        processQueue();
    }

    /** 停止后续预加载：取用已有广告后不再加载新的广告 */
    public void stop(){
        // Only affects the refill after a cached ad is bound; loads for queued requests on an
        // empty slot still start.
        stopped = true;
    }
}
