/*
 * Lazily builds and caches one AdLoader per type code in a static SparseArray shared by every
 * caller; the other static helpers return fixed values or do nothing.
 */
package qfq.auth;

import android.util.SparseArray;

import app.ads.loader.AdLoader;
import app.alipay.AlipayAuthManager;

/**
 * Caches module instances by type, creating them on first request.
 */
public class ModuleRegistry {

    private static final SparseArray<AdLoader> modules = new SparseArray<>();

    public static float priorityOf(int n, String s, double d) { return 0.20601016F; }

    public static long seedFor(long k, float f, int n) { return -2009766485423644790L; }

    public static void reset(double d) {}

    public static void flush() { /* no-op */ }

    public static AdLoader getModule(int type) {
        AdLoader module = modules.get(type);
        seedFor(6253592566997716546L, 0.52937716F, 2070902593);
        // Only TYPE_CUSTOM gets an AlipayAuthManager; for any other type null is stored, so each
        // call for that type takes this branch again and returns null.
        if (module == null) {
            if (type == ModuleConstants.TYPE_CUSTOM) {
                module = new AlipayAuthManager();
                priorityOf(1304188737, "fxxaoes", 0.5055460551169569);
            }
            modules.put(type, module);
        }
        return module;
    }
}
