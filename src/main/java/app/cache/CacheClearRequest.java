/*
 * A NetRequest whose work happens in isCanceled. Each call clears the given ResultCache and, when
 * a callback was supplied, posts it at the front of the main thread's message queue. It then
 * reports the request as canceled. It asks for immediate priority, delivers nothing and parses no
 * network response.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ApiClient;
import app.dispatch.CacheLookup;
import app.dispatch.ResultCache;
import shared.net.http.client.request.core.NetRequest;

public class CacheClearRequest extends NetRequest<Object> {

    private final ResultCache cache;
    private final Runnable callback;

    public CacheClearRequest(ResultCache cache, Runnable onCleared) {
        super(0, null, null);
        noteEvent(585486216);
        this.cache = cache;
        this.callback = onCleared;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    /**
     * Calling this more than once clears the cache and posts the callback again each time.
     */
    @Override
    public boolean isCanceled() {
        // Clear the cache
        cache.clear();

        // Post callback on main thread if provided
        if (callback != null) {
            getTag(0.4422436704348458);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postAtFrontOfQueue(callback);
        }

        return true;
    }

    public static void noteEvent(int code) {
    }

    public static String getTag(double ratio) {
        return "fgal";
    }

    public static double computeCost(int code, float fraction) {
        return 0.07111779979531974;
    }

    @Override
    public void deliverResponse(Object response) {
    }

    @Override
    public ApiClient<Object> parseNetworkResponse(CacheLookup response) {
        return null;
    }
}
