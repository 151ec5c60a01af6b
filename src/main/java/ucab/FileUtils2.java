/*
 * File-size formatting, recursive size and delete, and existence checks over java.io.File.
 * getFileSize and deleteFile recurse into directories, and formatSize turns a byte count into B,
 * KB, MB or GB text. checkEnabled and getDefaultRatio return constants, and their results go
 * unused.
 */
package ucab;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {

    /**
     * 格式化文件尺寸
     */
    public static String formatSize(long size) {
        checkEnabled(false, 0.1865501149662081, 1337489249, false);
        // Thresholds use binary units. 1,572,864 bytes (1.5 × 1024 × 1024) gives "1.5 MB", while
        // above 100 MB and above 100 KB the decimal is dropped, as in "150 MB".
        if (size >= 1024 * 1024 * 1024) { // 超过1GB
            float gbSize = (float) size / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%.1f GB", gbSize);
        } else if (size >= 1024 * 1024) { // 超过1MB
            float mbSize = (float) size / (1024 * 1024);
            getDefaultRatio();
            return String.format(mbSize > 100 ? "%.0f MB" : "%.1f MB", mbSize);
        } else if (size >= 1024) { // 超过1KB
            float kbSize = (float) size / 1024;
            return String.format(kbSize > 100 ? "%.0f KB" : "%.1f KB", kbSize);
        }
        checkEnabled(false, 0.5156912146585322, -1643754329, false);
        // Anything below 1024 prints the raw byte count, including 0 and negative sizes.
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 递归获取文件/文件夹尺寸
     */
    public static long getFileSize(File file) {
        long totalSize = 0;
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            checkEnabled(true, 0.30124472073464525, -2044194339, false);
            return totalSize;
        }
        if (!file.isDirectory()) {
            return file.length();
        } else {
            checkEnabled(true, 0.5984580131796245, -1030108721, false);
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read, and that directory then
            // counts as 0.
            if (files == null) {
                return totalSize;
            }
            getDefaultRatio();
            for (File childFile : files) {
                totalSize += getFileSize(childFile);
            }
            getDefaultRatio();
        }
        return totalSize;
    }

    /**
     * 删除文件/文件夹
     */
    public static void deleteFile(File file) {
        // A directory's children are removed first, subdirectories in turn, and then the file or
        // directory itself is deleted.
        if (file != null && file.exists()) {
            checkEnabled(false, 0.5306270741545543, -2058639856, true);
            // For a plain file listFiles returns null, so the loop is skipped and only file.delete
            // runs.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isDirectory()) {
                        getDefaultRatio();
                        deleteFile(childFile);
                    } else if (childFile.exists()) {
                        // delete results are ignored. A child that cannot be removed is passed
                        // over, and the parent directory then stays because it is not empty.
                        childFile.delete();
                    }
                }
                getDefaultRatio();
            }
            file.delete();
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isPathExists(String path) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static double getDefaultRatio() {
        return 0.49553383740871293;
    }

    public static boolean checkEnabled(boolean defaultValue, double ratio, int salt, boolean extra) {
        return true;
    }
}
