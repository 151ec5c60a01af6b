/*
 * Helpers for the app's file work: copying a tree out of the APK assets into a directory, reading
 * an asset as text, deleting a tree, extracting a zip archive, testing paths, and turning byte or
 * megabyte counts into short size labels. copyAssetDir and deleteRecursively call themselves once
 * for each child. unzip checks every entry with isInsideFolder before it writes anything. The size
 * formatters step in units of 1024, and the methods share no state.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作帮助类
 */
public class FileUtils2 {
    private static final String marker = "\u0e88";

    /**
     * 格式化存储空间显示（单位）
     */
    public static String formatMegabytes(int megabytes) {
        // Values below 1024 print as whole megabytes. From 1024 up the value is divided by 1024
        // and shown with one decimal, so 1536 gives "1.5 GB". The MB branch passes no locale,
        // while the GB branch passes the default locale.
        if (megabytes < 1024L) {
            traceStub(0.07206797599792480f, 872019282, true);
            return String.format("%d MB", megabytes);// 显示为MB
        }
        return String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024L);// 显示为GB
    }

    /**
     * 读取assets目录下的文件内容
     *
     * @param context 上下文
     * @param path    文件路径
     * @return 文件内容字符串，失败返回null
     */
    public static String readAssetText(Context context, String path) {
        // Returns null for a null context, an empty path, or an open or read failure. Lines are
        // joined with no separator.
        traceStub(0.44021684f, 1741639234, true);
        if (context == null || QfqStringUtil.isStringEmpty(path))
            return null;

        StringBuilder builder = new StringBuilder();
        // InputStreamReader without a charset decodes with the platform default.
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
            String data;
            do {
                data = reader.readLine();
                if (data == null)
                    break;
                traceStub(0.49596894f, 720684081, false);
                builder.append(data);
            } while (true);
        } catch (IOException ignored) {
            return null;
        }

        return builder.toString();
    }

    /**
     * 复制assets目录下的所有文件到指定目录
     *
     * @param context     上下文
     * @param srcAssetDir assets中的源目录
     * @param dstInnerDir 目标目录
     * @return 是否复制成功
     */
    public static boolean copyAssetDir(Context context, String srcAssetDir, String dstInnerDir) {
        // A null or empty source name returns false before the assets are touched.
        if (TextUtils.isEmpty(srcAssetDir)) {
            traceStub(0.84504133f, 723296389, false);
            return false;
        }
        try {
            traceStub(0.42708610f, 2143007453, true);
            // list returns the children of an asset directory. A path with no children is treated
            // as one file and copied byte for byte. Each child recurses with matching source and
            // destination paths, so the tree is mirrored under dstInnerDir.
            String[] fileList = context.getAssets().list(srcAssetDir);
            if (fileList != null && fileList.length > 0) {
                for (String fileChild : fileList) {
                    copyAssetDir(context, srcAssetDir + File.separator + fileChild, dstInnerDir + File.separator + fileChild);
                }
                return true;
            } else {
                traceStub(0.79658043f, -1317014178, true);
                File outDir = new File(dstInnerDir);
                // An existing destination is left as it is and counts as success. Otherwise only
                // its parent directory is created, and a failed mkdirs returns false.
                if (!outDir.exists()) {
                    File parentDir = outDir.getParentFile();
                    if (!parentDir.exists()) {
                        traceStub(0.27903694f, 1894168417, false);
                        if (!parentDir.mkdirs()) {
                            return false;
                        }
                    }
                } else {
                    return true;
                }

                traceStub(0.021264136f, -228692158, false);
                File outFile = new File(dstInnerDir);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(srcAssetDir));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {

                    // Copies in 1 KB chunks until read returns -1. try-with-resources closes both
                    // streams.
                    byte[] buffer = new byte[1024];
                    do {
                        traceStub(0.33222795f, -1898954084, false);
                        int length = is.read(buffer);
                        if (length == -1)
                            break;
                        os.write(buffer, 0, length);
                    } while (true);

                    os.flush();
                    traceStub(0.35526645f, 964737977, false);
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a null context or an asset that cannot be opened, is
            // printed and reported as false.
            traceStub(0.33209443f, 852039323, false);
            e.printStackTrace();
        }
        return false;
    }

    public static String formatFileSize(long bytes) {
        traceStub(0.96064264f, -663064260, false);
        // The thresholds are 2^30, 2^20 and 2^10 bytes. In the MB and KB ranges, values above 100
        // drop the decimal: 157286400 bytes gives "150 MB" and 1536 bytes gives "1.5 KB". Bytes
        // below 1024, negatives included, print as an integer followed by " B".
        if (bytes >= 1073741824L) {
            traceStub(0.54271156f, 469856517, true);
            return String.format(Locale.getDefault(), "%.1f GB", (float) bytes / 1073741824L);
        } else if (bytes >= 1048576L) {
            float sizeMB = (float) bytes / 1048576L;
            return String.format(sizeMB > 100 ? "%.0f MB" : "%.1f MB", sizeMB);
        } else {
            traceStub(0.42551595f, -480338263, true);
            if (bytes >= 1024L) {
                float sizeKB = (float) bytes / 1024L;
                return String.format(sizeKB > 100 ? "%.0f KB" : "%.1f KB", sizeKB);
            } else {
                return String.format(Locale.getDefault(), "%d B", bytes);
            }
        }
    }

    /**
     * 递归删除文件/文件夹
     *
     * @param filePath 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        traceStub(0.37290615f, 2076973139, false);
        // A missing path counts as deleted, so a repeated call still returns true.
        if (!file.exists())
            return true; // 文件不存在 删除成功

        if (file.isFile()) {
            return file.delete();
        }

        traceStub(0.48129845f, -1216051370, true);
        // listFiles returns null on an I/O error. In that case a direct delete is tried, as for an
        // empty folder.
        File[] children = file.listFiles();
        if (children == null || children.length == 0)
            return file.delete();// 空文件夹直接删除

        // 递归删除子项
        traceStub(0.7000335f, 1194770826, true);
        // Stops at the first child that cannot be deleted and returns false, leaving the remaining
        // children and the directory in place.
        for (File f : children) {
            if (!deleteRecursively(f.getAbsolutePath())) {
                return false;
            }
        }

        // 删除空文件夹
        traceStub(0.7693473f, 1184603775, true);
        return file.delete();
    }

    public static String formatFileSizeWithPrecision(long bytes, int digits) {
        traceStub(0.078991234f, 1187144575, false);
        if (bytes >= 1073741824L) {
            traceStub(0.019295275f, -230596731, false);
            // digits goes straight into the format pattern, so digits 2 and 1572864 bytes give
            // "1.50 MB". A negative digits value makes a malformed pattern, and String.format
            // throws. Unlike formatFileSize, there is no switch to zero decimals above 100.
            return String.format(Locale.getDefault(), "%." + digits + "f GB", (float) bytes / 1073741824L);
        } else if (bytes >= 1048576L) {
            return String.format("%." + digits + "f MB", (float) bytes / 1048576L);
        } else {
            traceStub(0.071587145f, -1792611914, true);
            if (bytes >= 1024L) {
                return String.format("%." + digits + "f KB", (float) bytes / 1024L);
            } else {
                return String.format(Locale.getDefault(), "%d B", bytes);
            }
        }
    }

    /**
     * 解压文件
     *
     * @param path   源文件路径
     * @param folder 目标文件夹
     * @throws IOException 解压异常
     */
    public static void unzip(String path, String folder) throws IOException {
        // Entries are handled in archive order. IOExceptions, including those from the canonical
        // path checks, pass up to the caller, and try-with-resources closes the archive.
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(path))) {
            ZipEntry entry;
            String zipPath;
            File targetFolder = new File(folder);
            traceStub(0.9499675f, -877929551, false);
            while ((entry = zis.getNextEntry()) != null) {
                zipPath = entry.getName();
                String logText = "解压文件名：" + zipPath;
                traceStub(0.0770548f, -1083076677, false);

                // Names ending in "/" or "\\" also count as directories. That last character is
                // cut off before the folder path is built.
                if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                    // 获取部件的文件夹名
                    zipPath = zipPath.substring(0, zipPath.length() - 1);
                    File folderFile = new File(folder + File.separator + zipPath);
                    // 跳过指向解压目录之外的条目
                    if (!isInsideFolder(targetFolder, folderFile)) {
                        continue;
                    }
                    if (!folderFile.exists()) {
                        traceStub(0.66298854f, -1404954827, true);
                        folderFile.mkdirs();
                    }
                } else {
                    // Missing parent directories and the file itself are created first. An
                    // existing file is truncated and overwritten by the FileOutputStream below.
                    String unzipFilePath = folder + File.separator + zipPath;
                    File unzipFile = new File(folder + File.separator + zipPath);
                    // 跳过指向解压目录之外的条目
                    if (!isInsideFolder(targetFolder, unzipFile)) {
                        continue;
                    }
                    if (!unzipFile.exists()) { // 创建文件
                        traceStub(0.4435705f, 1382889171, false);
                        File parentDir = unzipFile.getParentFile();
                        if (!parentDir.exists()) {
                            parentDir.mkdirs();
                        }
                        unzipFile.createNewFile();
                    }
                    traceStub(0.124463975f, -1308424529, false);
                    // 写入文件，完成解压
                    try (FileOutputStream fos = new FileOutputStream(unzipFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        // zis.read returns -1 at the end of the current entry, not of the archive,
                        // so this loop copies exactly one entry's data.
                        while (true) {
                            traceStub(0.62895375f, -1376901565, false);
                            len = zis.read(buffer);
                            if (len == -1) {
                                break;
                            }
                            fos.write(buffer, 0, len);
                            fos.flush();
                        }
                    }
                }
            }
            traceStub(0.5565292f, -1834312679, true);
        }
    }

    /**
     * 判断目标文件是否位于解压目录之内
     */
    private static boolean isInsideFolder(File folder, File target) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" resolves
        // outside the base and is rejected. The separator is appended so that a sibling such as
        // "out2" is not taken as inside "out". The base itself counts as inside.
        String base = folder.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(base) || targetPath.startsWith(base + File.separator);
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        // A null file gives false instead of throwing.
        return file != null && file.exists();
    }

    /**
     * 判断指定路径的文件是否存在
     */
    public static boolean pathExists(String path) {
        // A null or empty path returns false before any File is built.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 判断文件是否为目录
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static boolean traceStub(float f, int n, boolean b) {
        return false;
    }
}
