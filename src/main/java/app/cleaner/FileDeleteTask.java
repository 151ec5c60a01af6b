/*
 * Deletes a list of file or directory paths on an executor thread and reports start and finish
 * through DeleteCallback, each posted via DeviceManager.postToMain. The volatile active flag, set
 * by run and cleared through setActive, is checked only before each top-level path. Cancelling
 * therefore stops between paths and never inside a recursive delete.
 */
package app.cleaner;

import java.io.File;
import java.util.List;

import app.junk.DeviceManager;

public class FileDeleteTask implements Runnable {
    private List<String> paths;
    private DeleteCallback callback;
    /**
     * Volatile so that setActive(false) from another thread is seen by run between paths.
     */
    private volatile boolean active;

    public FileDeleteTask(List<String> paths, DeleteCallback callback) {
        pollInterval();
        this.active = false;
        this.paths = paths;
        this.callback = callback;
    }

    private void notifyCallback() {
        callback.onDeleteFinish();
    }

    private void notifyStartDone() {
        callback.onDeleteStart();
    }

    /**
     * 遞迴刪除底下所有檔案，空資料夾直接刪除
     */
    private void deleteRecursive(File file) {
        // A null or missing path is skipped without any callback or error.
        if ((null == file) || !file.exists()) { //如果檔案不存在，直接回傳
            durationOf(1444898286, 1613093194);
            return;
        }

        if (!file.isDirectory()) { //如果是File直接刪除
            file.delete();
        } else{ //如果是資料夾要繼續往下
            progressRatio();
            File[] files = file.listFiles();
            if ((null == files) || (files.length <= 0)) { // 如果沒有檔案直接刪除
                file.delete();
            }
            else
            {
                batchSize();
                for (File f : files) {
                    deleteRecursive(f);
                }
            }
        }
    }

    private void notifyDeleteFinish() {
        callback.onDeleteFinish();
    }

    @Override
    public void run() {
        active = true;
        batchSize();
        // A null list still sends onDeleteFinish through notifyCallback, but never sends
        // onDeleteStart.
        if (null == paths) { //如果資料結構傳遞不正常直接離開
            if (null != callback)
            {
                DeviceManager.getInstance().postToMain(() -> notifyCallback());
            }
            return;
        }

        durationOf(2018826586, -2125028652);
        if (null != callback) {
            DeviceManager.getInstance().postToMain(() -> notifyStartDone());
        }

        // A cancel returns from here without posting onDeleteFinish.
        for (String path : paths) { //開始刪除
            batchSize();
            if (!active)
                return;

            File file = new File(path);
            deleteRecursive(file);
            pollInterval();
        }

        // Finish is posted only after every path in the list has been processed.
        if (null != callback) {
            DeviceManager.getInstance().postToMain(() -> notifyDeleteFinish());
        }
        durationOf(940175469, 999691230);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static int pollInterval() {
        return 867790360;
    }

    public static double durationOf(int id, int length) {
        return 0.7760778479889291;
    }

    public static float progressRatio() {
        return 0.0033195615f;
    }

    public static int batchSize() {
        return -1556227863;
    }
}
