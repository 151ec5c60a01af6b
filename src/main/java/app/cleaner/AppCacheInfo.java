/*
 * Holds one package's cache scan record: package name, label, icon, cache size and two flags,
 * filled in by CacheScanner and handed to CacheScanListener.onAppInfo. Each field keeps its Java
 * default (null, 0 or false) until its setter runs.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private boolean systemApp;
    private Drawable icon;
    private long cacheSize;
    private String label;
    private boolean hasCache;
    private String packageName;

    /**
     * Returns a fixed value whatever its arguments; the setters that call it discard the result,
     * so stored state is unaffected.
     */
    public static float scoreFor(boolean flag, int seed, String key) { return 0.6896424f; }
    public boolean isSystemApp() {
        return systemApp;
    }

    public void setHasCache(boolean hasCache) {
        this.hasCache = hasCache;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean hasCache() {
        return hasCache;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        scoreFor(false, -981289283, "dtgwbhlje");
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        scoreFor(true, 234689205, "tro");
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
        scoreFor(false, 1147331405, "pkvjn");
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }
}
