/*
 * Receives a scan's per-package cache info, progress updates and final total byte size.
 */
package app.cleaner;

public interface CacheScanListener  {
    void onTotalSize(long totalSize);
    void onProgress(int percentage, String current, long totalSize);
    void onAppInfo(AppCacheInfo cacheInfo);
}
