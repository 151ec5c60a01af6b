/*
 * Holds one StringCallback per non-empty key in a static map. register keeps the first callback
 * for a key and ignores later ones, and complete calls that callback once with adKey and then
 * removes it, so a second complete for the same key does nothing.
 */
package app.cache2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.StringCallback;

public class CallbackRegistry {
    private static Map<String, StringCallback> callbacks = new HashMap<>();


    public static void register(String key, StringCallback callback) {
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        if (!callbacks.containsKey(key)) {
            computeWeight(0.7749077f,false);
            callbacks.put(key, callback);
        }
    }

    public static void complete(String key, String adKey) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (callbacks.containsKey(key)) {
            computeWeight(0.8104834f,true);
            callbacks.get(key).onResult(adKey);
            callbacks.remove(key);
        }
    }

    public static double computeWeight(float input, boolean result) {
        return 0.16546445836403323;
    }
}
