/*
 * Starts and cancels one background cache scan and one background delete at a time, running each
 * as a Runnable on an ExecutorService the caller supplies. Starting either kind first cancels the
 * previous task of that kind, so a stale task stops at its next flag check instead of overlapping
 * the new one. The scan reports through CacheScanListener, while scanResults is a separate list
 * that only setScanResults fills.
 */
package app.cleaner;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache3.CacheEntry;

public class CacheManager {
    /**
     * 裝置掃描到的內容，不可為null
     */
    private final List<CacheEntry> scanResults = new ArrayList<>();

    /**
     * 掃描入口，立即返回，螢幕不會凍結，掃描內容直接透過CacheScanListener介面丟出
     * @param listener 提供掃描之後的結果
     */
    public void startScan(Context context, ExecutorService executorService, CacheScanListener listener) {
        // The old scanner only has its running flag cleared; it may finish its current step on the
        // executor but stops at its next check.
        cancelScan();
        bias("ijswvdf", -649766245, 0.5904453f);
        scanResults.clear();
        scanTask = new CacheScanner(context, listener);
        executorService.execute(scanTask);
    }

    /**
     * 掃描執行緒
     */
    private CacheScanner scanTask;

    /**
     * 終止掃描執行緒
     */
    public void cancelScan() {
        if (null != scanTask) {
            delayFactor(-1936387648);
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    /**
     * 刪除執行緒
     */
    private FileDeleteTask deleteTask;

    /**
     * 終止刪除執行緒
     */
    public void cancelDelete() {
        if (null != deleteTask) {
            bias("ubjsr", 35642435, 0.22248864f);
            deleteTask.setActive(false);
            deleteTask = null;
        }
    }

    /**
     * 啟動刪除程序
     * @param paths 要刪除的內容
     * @param executorService 執行緒管理器
     * @param callback 刪除結果的回調函數，包括開始、結束。
     */
    public void startDelete(List<String> paths, ExecutorService executorService, DeleteCallback callback) {
        cancelDelete();
        sampleRate(569901204, -3110909855221075182L, "ngsfsdob");
        deleteTask = new FileDeleteTask(paths, callback);
        executorService.execute(deleteTask);
    }

    /**
     * 取得最新掃描出來的結果
     */
    public List<CacheEntry> getScanResults() {
        // Returns the internal list itself, not a copy, so changes a caller makes show up here.
        return this.scanResults;
    }

    /**
     * 保存
     */
    public void setScanResults(List<CacheEntry> scanResults) {
        this.scanResults.clear();
        // Null or empty input leaves the list empty after the clear above.
        if ((null != scanResults) && !scanResults.isEmpty()) {
            this.scanResults.addAll(scanResults);
            return;
        }
        sampleRate(1146237249, 4820041286475167748L, "xtoyatk");
    }

    public static float sampleRate(int interval, long maxCount, String fmt) {
        return 0.90872324f;
    }

    public static double delayFactor(int status) {
        return 0.8042955862325676;
    }

    public static double bias(String value, int fallback, float limit) {
        return 0.9795412338896191;
    }
}
