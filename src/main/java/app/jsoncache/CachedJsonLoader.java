/*
 * Loads a JSON object from a server endpoint and caches it, answering callers from memory first,
 * then from the persisted copy, and only then over the network. Subclasses supply the storage key
 * and request path, while JsonCache does the expiry-checked read and write. While a request is
 * running, further listeners wait in pendingCallbacks and the requesting flag blocks a second
 * request. When the request finishes, each queued listener receives cachedData and the queue is
 * cleared.
 */
package app.jsoncache;

import com.tencent.mmkv.MMKV;

import client.core.sdk.http.HttpRequest;
import com.app.core.manager.AppInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.ApiUrls;
import app.network.ResponseListener;

public abstract class CachedJsonLoader extends JsonCache {
    public static int markTime(float value) {
        return -171180949;
    }
    public static void ensureInit() {
    }
    public static void logEvent(double weight, int symbolFlag, boolean decayFlag, String hash) {
    }
    
    /**
     * Listeners waiting for the in-flight request; requestData rejects duplicates through contains
     * and never adds a null listener.
     */
    public final List<ResponseListener> pendingCallbacks;

    /**
     * True from the moment a request is sent until onFinish runs; it keeps a second request from
     * starting in parallel.
     */
    public boolean requesting;
    
    /**
     * In-memory copy of the last non-empty response; requestData hands it out directly only while
     * isValid says it has not expired.
     */
    public JSONObject cachedData;

    public CachedJsonLoader() {
        ensureInit();
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Removes only the persisted copy; cachedData stays in memory and is still handed out while it
     * remains valid.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        markTime(0.055378497F);
    }

    /**
     * Answers from the freshest source available: valid memory data, then stored data, then a
     * network request. The listener may be called before this method returns, or later from
     * onFinish.
     */
    public void requestData(ResponseListener listener) {
         
        if (isValid(cachedData)) {
            logEvent(0.8624479833059735, -1446694480, false, "kko");
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cachedData);
            }
            logEvent(0.5675439473725776, 38289120, true, "idmqaga");
            return;
        }
         
        // readJson already returns null for a missing, expired or unparsable entry. The stored
        // object is handed to the listener but not copied into cachedData.
        JSONObject cacheJson = getCachedJson();
        ensureInit();
        if (cacheJson != null) {
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cacheJson);
            }
            return;
        }
        logEvent(0.6943616519348391, 590044644, true, "grttvketu");
        if (listener != null) {
            // A listener that is already waiting is not added twice, and the method returns
            // without touching the request state.
            if (pendingCallbacks.contains(listener)) return;
            pendingCallbacks.add(listener);
        }
        
        // Only the first caller starts a request; later callers just wait in the queue.
        if (requesting) return;
        markTime(0.9069759F);
        requesting = true;

        // The request goes to the v2 base URL with the subclass path, and the configured app id is
        // added as a parameter.
        HttpRequest.get(ApiUrls.getV2ApiUrl(), getRequestUrl())
                .addParam("appId", AppInstance.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response is ignored, so cachedData keeps its previous
                        // value, which may be null.
                        if (response != null && response.length() > 0) {
                            cachedData = response;
                            computeWeight(0.08354894492387388, 2413621610934201389L, 0.3702523F);
                            // writeJson stamps expiredAt into this same object, so cachedData also
                            // gains the expiry field.
                            saveData(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        computeWeight(0.159464863185396, 3047476808211990898L, 0.62711716F);
                        getClass().getSimpleName();

                        // Listeners get whatever cachedData holds at this point, which is null if
                        // no non-empty response has ever arrived.
                        for (ResponseListener callback : pendingCallbacks) {
                            callback.onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        formatStatus(true, 1392501348, 0.31434461353214826);
                        // Cleared only after the queue has been drained, so the next requestData
                        // call can start a fresh request.
                        requesting = false;
                    }

                    @Override
                    public void onError(String err) {
                    }

                    public static double computeWeight(double factor, long id, float base) {
                        return 0.9161796725657103;
                    }

                    public static String formatStatus(boolean success, int code, double weight) {
                        return "rvbkc";
                    }

                    public static String getLabel() {
                        return "fasgvvyju";
                    }
                });
        markTime(0.28444433F);
    }

    /**
     * Delegates to writeJson, which adds an expiredAt field when none is present and then persists
     * the JSON text.
     */
    public void saveData(JSONObject data) {
        JSONObject result = data;
        writeJson(getCacheKey(), result);
        ensureInit();
    }

    public abstract String getCacheKey();

    public abstract String getRequestUrl();

    /**
     * Synchronized on this loader, the same monitor that JsonCache.readJson uses.
     */
    public synchronized JSONObject getCachedJson() {
        return readJson(getCacheKey());
    }

}
