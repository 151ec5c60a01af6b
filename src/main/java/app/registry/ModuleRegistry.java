/*
 * Keeps a static map from module id to AdMessageSink, so a later finishModule call can hand a
 * content id to the sink registered under that id and then drop it. Each registration is delivered
 * to at most once.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdMessageSink;

public class ModuleRegistry {

    /**
     * Holds at most one sink per non-empty id.
     */
    private static Map<String, AdMessageSink> modules = new HashMap<>();

    public static void finishModule(String moduleId, String contentId) {
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        if (modules.containsKey(moduleId)) {
            checkReady();
            // The entry is removed after delivery, so a second finishModule with the same id does
            // nothing.
            modules.get(moduleId).onMessage(contentId);
            modules.remove(moduleId);
        }
    }

    public static void register(String moduleId, AdMessageSink module) {
        // The first registration for an id wins; a later register with the same id is ignored
        // until finishModule removes the entry.
        if (!TextUtils.isEmpty(moduleId) && module != null && !modules.containsKey(moduleId)) {
            checkReady();
            modules.put(moduleId, module);
        }
    }

    /**
     * Does nothing.
     */
    public static void prepare() {}

    public static boolean checkReady() {
        return false;
    }
}
