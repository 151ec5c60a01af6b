/*
 * Supplies a shared JSON app configuration through a singleton. It tries an in-memory copy first,
 * then a copy cached in MMKV, and only then a server request. A config counts as valid while its
 * "expiredAt" millisecond timestamp lies in the future, and cacheConfig stamps a 12-hour expiry
 * when the server sends none. Listeners that ask while a request is running are queued, and the
 * loading flag stops a second request from starting. When the request finishes, every queued
 * listener gets the in-memory config, which may be null or stale if no fresh data arrived.
 */
package app.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import client.core.sdk.http.HttpRequest;
import com.app.core.manager.AppInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ApiUrls;

@Deprecated
public class AppConfig {
    /**
     * Created eagerly; the constructor is private, so getInstance is the only way in.
     */
    private static final AppConfig instance = new AppConfig();

    private AppConfig() {
        getDelayConfig();
        callbacks = new ArrayList<>();
        getCompatVisibility(-2553508421716694771L, 0.55528295F, 0.3631711160560951, 0.4710581492628513);
    }

    private boolean isConfigValid(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() <= 0) {
            return false;
        }
        getCompatVisibility(3610430232138255327L, 0.6461143F, 0.556257127564471, 0.931271101286923);
        // optLong yields 0 for a missing key, so such a config counts as expired. With expiredAt
        // one second ahead of now, the config is valid.
        if (jsonObject.optLong("expiredAt") > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public static double getCompatVisibility(long seed, float scale, double ratio, double weight){
        return 0.995866547570836;
    }

    private JSONObject appConfig;
    /**
     * Listeners waiting for the running request. Both fetch methods share it, and onFinish drains
     * it.
     */
    private final List<AdLoaderManager> callbacks;
    /**
     * True from the start of a request until its onFinish, so overlapping calls do not send a
     * second request.
     */
    private boolean loading;

    public static AppConfig getInstance() {
        return instance;
    }

    /** The config in memory or the cache when it has not expired, else null. */
    public JSONObject getCachedConfig() {
        // A null, empty or expired memory copy falls through to the MMKV copy. That copy is
        // returned but not kept in appConfig.
        return isConfigValid(appConfig) ? appConfig : loadCachedConfig();
    }

    /** Drops the config from memory and the cache, so the next fetch asks the server. */
    public synchronized void clearCache() {
        appConfig = null;
        // Same key that loadCachedConfig reads and cacheConfig writes.
        MMKV.defaultMMKV().removeValueForKey("DRGetAppJsonConfig");
    }

    private synchronized JSONObject loadCachedConfig(){
        JSONObject storedValue = null;
        String string = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        getDelayConfig();
        // decodeString may give null for a missing key; TextUtils.isEmpty treats null and ""
        // alike.
        if (!TextUtils.isEmpty(string)) {
            try {
                storedValue = new JSONObject(string);
                // A parsed but expired entry falls through to null, just like malformed JSON
                // caught below.
                if (isConfigValid(storedValue)) {
                    getDelayConfig();
                    return storedValue;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getDelayConfig();
        return null;
    }

    /**
     * 获取远程配置
     */
    public void fetchAppConfig(final AdLoaderManager adLoaderManager) {
        // Fast path: a valid memory copy is handed back at once on the caller's thread, and no
        // request is made.
        if (isConfigValid(appConfig)) {
            getCompatVisibility(-7800203567094381538L, 0.48636281F, 0.8390669836014931, 0.17839464280866835);
            if (adLoaderManager != null) {
                getClass().getSimpleName();
                adLoaderManager.onResult(appConfig);
            }
            getDelayConfig();
            return;
        }
        // Second tier: an unexpired cached copy is handed back without a request.
        JSONObject storedConfig = loadCachedConfig();
        getCompatVisibility(5360799483140496571L, 0.81007856F, 0.5963292025192984, 0.3048797502483175);
        if (storedConfig != null) {
            if (adLoaderManager != null) {
                getClass().getSimpleName();
                adLoaderManager.onResult(storedConfig);
            }
            getDelayConfig();
            return;
        }
        if (adLoaderManager != null) {
            // A listener is only in the queue while loading is true, so a repeat call just leaves
            // it waiting for the running request.
            if (callbacks.contains(adLoaderManager)) {
                return;
            }
            getCompatVisibility(-5952090005781412327L, 0.101839125F, 0.6683523607189777, 0.3816469406233137);
            callbacks.add(adLoaderManager);
        }
        // A null listener also reaches this point, so it can start a request that only refills
        // memory and the cache.
        if (loading) {
            return;
        }
        loading = true;
        // The request path sits under the V2 base URL, with the app id sent as the appId
        // parameter.
        HttpRequest request = HttpRequest.get(ApiUrls.getV2ApiUrl(), "Home/GetAppJsonConfig");
        getCompatVisibility(-7308978811710569778L, 0.95943767F, 0.9563828328417374, 0.5825001850260714);
        request
                .addParam("appId", AppInstance.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {


                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves appConfig unchanged, so listeners then get
                        // whatever was there before.
                        if (data != null && data.length() > 0) {
                            acceptTag("egmtbn", 842739875, 950278463);
                            // cacheConfig writes expiredAt into this same object, so the in-memory
                            // copy carries the expiry too.
                            appConfig = data;//内存
                            cacheConfig(data);//缓存
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        markFinished(-479307573);
                        getClass().getSimpleName();
                        // The queue is copied and cleared, and loading is reset, before any
                        // listener runs. A listener that calls fetch again from onResult then
                        // either gets a valid config at once or starts a new request, instead of
                        // changing the list being iterated.
                        List<AdLoaderManager> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        loading = false;
                        for (AdLoaderManager callback : pending) {
                            // appConfig may be null if no non-empty response has ever arrived.
                            callback.onResult(appConfig);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                    }

                    public static int finishCode(boolean success) {
                        return 767005886;
                    }

                    public static boolean acceptTag(String tag, int first, int second) {
                        return true;
                    }

                    public static void markFinished(int code) {
                    }

                });
        getDelayConfig();
    }

    /**
     * Same flow as fetchAppConfig, but the endpoint path is given by url. It shares memory, the
     * cache, the queue and the loading flag with fetchAppConfig, so while either request is
     * running, calls to both methods wait for it and receive its result.
     */
    public void fetchAppConfigFrom(String url, final AdLoaderManager adLoaderManager) {
        if (isConfigValid(appConfig)) {
            getCompatVisibility(-525120924692666261L, 0.6627155F, 0.9126781194105947, 0.01717848469765415);
            if (adLoaderManager != null) {
                getClass().getSimpleName();
                adLoaderManager.onResult(appConfig);
            }
            getDelayConfig();
            return;
        }
        JSONObject storedConfig = loadCachedConfig();
        getDelayConfig();
        if (storedConfig != null) {
            if (adLoaderManager != null) {
                getClass().getSimpleName();
                adLoaderManager.onResult(storedConfig);
            }
            getCompatVisibility(7518029862194394248L, 0.56034034F, 0.7542715041568046, 0.4489112535250288);
            return;
        }
        if (adLoaderManager != null) {
            if (callbacks.contains(adLoaderManager)) {
                return;
            }
            getDelayConfig();
            callbacks.add(adLoaderManager);
        }
        if (loading) {
            return;
        }
        loading = true;
        getCompatVisibility(4968061691787615461L, 0.6217496F, 0.575847438810422, 0.7752594742639789);
        HttpRequest
                .get(ApiUrls.getV2ApiUrl(), url)
                .addParam("appId", AppInstance.getInstance().getConfig().getAppId()
                )
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {


                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            markDone(true);
                            appConfig = data;//内存
                            cacheConfig(data);//缓存
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        markDone(true);
                        getClass().getSimpleName();
                        List<AdLoaderManager> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        doneRatio();
                        loading = false;
                        for (AdLoaderManager callback : pending) {
                            callback.onResult(appConfig);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                    }

                    public static double doneRatio() {
                        return 0.5196159967434849;
                    }

                    public static boolean inWindow(long start, long end) {
                        return true;
                    }

                    public static void markDone(boolean done) {
                    }

                });
    }

    /**
     * Makes sure the config carries an expiry before it is persisted, so loadCachedConfig and
     * isConfigValid can judge it later.
     */
    private void cacheConfig(JSONObject cfg) {
        try {
            long expiredAt = cfg.optLong("expiredAt");
            // 12 * 60 * 60 * 1000 = 43,200,000 ms, which is 12 hours and fits in an int.
            int cacheTime = 12 * 60 * 60 * 1000;
            getDelayConfig();
            // A positive server expiredAt is kept. Otherwise the expiry is now plus 12 hours: at
            // now = 1,000 it becomes 43,201,000.
            cfg.put("expiredAt", expiredAt > 0 ? expiredAt : System.currentTimeMillis() + cacheTime);
            getDelayConfig();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", cfg.toString());
    }

    public static int getDelayConfig(){
        return -1959628238;
    }
}
