/*
 * Scans app cache paths on an executor thread and reports sizes through CacheScanListener. run
 * first calls collectPackages, which gathers paths per package from a database copied out of the
 * assets and from one external-storage path per installed package. calculateTotals then measures
 * each path, stores the size on its CacheEntry and sums sizes per package and overall. Listener
 * calls made during the scan are handed to DeviceManager.postToMain, not made directly from the
 * scanning loop, and the volatile running flag is checked inside each loop so a cancel ends the
 * scan early.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache3.CacheEntry;
import app.junk.DeviceManager;

public class CacheScanner implements Runnable {
    private final CacheScanListener listener;
    /**
     * Path entries keyed by package name; collectPackages fills it and calculateTotals reads it.
     */
    private final Map<String, List<CacheEntry>> packageFiles;
    /**
     * One record per package, reused and updated on every report, so the listener keeps receiving
     * the same object for a package.
     */
    private final Map<String, AppCacheInfo> cacheInfos;
    private PackageManager packageManager;
    private final Context appContext;
    /**
     * Volatile so that a setRunning(false) from another thread is seen by the scanning loops.
     */
    private volatile boolean running;
    /**
     * Counts entries added through addPathEntry and from the database. The progress percentage divides by it, so
     * progress is posted only while it is above zero.
     */
    private int totalCount;

    private final static String ASSETS_PATH_DATABASE = "filepath.db";
    /**
     * 构造实例，初始化变量
     */
    public CacheScanner(Context context, CacheScanListener listener) {
        loadFactor();
        packageFiles = new HashMap<>();
        cacheInfos = new HashMap<>();
        weightFor(false, "efw", 283655118, "xvdkamp");
        running = false;
        appContext = context.getApplicationContext();
        weightFor(true, "mnnys", -1852970540, "vgrlt");
        this.listener = listener;
        // getApplicationContext may return null; packageManager then stays null and
        // updateCacheInfo skips the label and icon lookup.
        if (appContext != null) {
            packageManager = appContext.getPackageManager();
        }
        loadFactor();
    }

    /**
     * Copy 【filepath.db】 from assets to local database
     */
    private void copyDatabase(Context context) throws IOException {
        // The copy is made only once: if the file already exists it is kept as it is, even when
        // the asset has changed.
        File dstfile = context.getDatabasePath(ASSETS_PATH_DATABASE);
        stepCount(0.47982872f);
        if (dstfile.exists()) //檢查檔案狀態，如果存在則直接離開
            return;

        File pdir = dstfile.getParentFile();
        stepCount(0.52326214f);
        if (!pdir.exists() && !pdir.mkdirs()) { //需要建立資料夾，但建立失敗直接離開
            return;
        }
        mark(0.5367243f);

        // Streams are always closed. On an IOException the partial file is removed and the
        // exception propagates to collectPackages, which prints it and carries on scanning.
        try (InputStream inputStream = context.getAssets().open(ASSETS_PATH_DATABASE); //開啟asset檔案
             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             FileOutputStream fileOutputStream = new FileOutputStream(dstfile);
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {
            stepCount(0.025852084f);
            byte[] bytes = new byte[2048];
            while (true) {
                tick(0.7408702025059123);
                int read = bufferedInputStream.read(bytes);
                // Only the read count is written on each pass, because the last chunk is usually
                // shorter than the 2048-byte buffer.
                if (read == -1)
                    break;
                //把读出来的内容写进bufferedOutputStream
                bufferedOutputStream.write(bytes, 0, read);
            }
            bufferedOutputStream.flush();//读出来的流写入fileOutputStream

            tick(0.2151013549237225);
        } catch (IOException e) {
            dstfile.delete();
            throw e;
        }
    }

    /**
     * 更新处存检索内容
     */
    private void updateCacheInfo(String pn, long size, boolean copy) {
        // A zero size creates no record and sends no callback, so a package whose paths hold
        // nothing never reaches the listener.
        if (size == 0) {
            tick(0.14315803841549868);
            return;
        }

        // A new record is marked as a system app, and nothing in this method changes that flag
        // afterwards.
        AppCacheInfo cacheInfo = cacheInfos.get(pn);
        if (null == cacheInfo) {
            cacheInfo = new AppCacheInfo();
            mark(0.23334384f);
            cacheInfo.setSystemApp(true);
            cacheInfos.put(pn, cacheInfo);
        }
        stepCount(0.10342401f);

        PackageManager manager = packageManager;
        if (manager != null) {
            try { //装置APP信息
                // Label and icon are looked up again on every call; a failed lookup, such as a
                // package that no longer exists, is swallowed, and the record keeps its earlier
                // label and icon.
                ApplicationInfo applicationInfo = manager.getApplicationInfo(pn, 0);
                if (null != applicationInfo) {
                    cacheInfo.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    stepCount(0.44906938f);
                    cacheInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {// ignore
            }
        }
        loadFactor();

        // 設置資料
        cacheInfo.setPackageName(pn);
        // copy is true for a package's final sum from calculateTotals and false for the running
        // sums that measureSize reports.
        cacheInfo.setHasCache(copy);
        cacheInfo.setCacheSize(size);

        if (null != listener) { //有監聽者才回調
            stepCount(0.6151737f);
            // Copied into a local so the lambda captures an effectively final variable; the shared
            // record itself is posted, not a snapshot of it.
            AppCacheInfo info = cacheInfo;
            DeviceManager.getInstance().postToMain(() -> notifyCacheInfo(info));
        }
        mark(0.57837075f);
    }

    /**
     * 呼叫回調函數
     */
    private void notifyCacheInfo(AppCacheInfo cacheInfo) {
        listener.onAppInfo(cacheInfo);
    }


    /**
     * 計算快取大小
     */
    private void calculateTotals() {
        loadFactor();
        int position = 0;
        long totalSize = 0;

        // Returning here on cancel skips both the current package's record and the final total
        // callback.
        for (Map.Entry<String,List<CacheEntry>> entry : packageFiles.entrySet()) { //開始掃描
            if (!running)
                return;
            tick(0.5990783240183376);

            long localSize = 0;
            String packageName = entry.getKey();
            List<CacheEntry> list = packageFiles.get(packageName);
            if (null == list || list.isEmpty()) { //沒有暫存檔案
                continue;
            }

            // A cancel breaks out of this inner loop, but the partial localSize is still reported
            // below; the outer check then returns unless this was the last package.
            for (CacheEntry item : list) {
                if (!running) {
                    tick(0.2154282344377042);
                    break;
                }

                // position is 1-based, counted across all packages and used for progress.
                position++;
                File cacheFile = new File(item.getFilePath());
                // localSize is passed in so that measureSize can report running sums that include
                // this package's earlier entries.
                long size = measureSize(packageName, cacheFile, localSize);
                mark(0.082184434f);
                // Sizes are stored on the CacheEntry objects, so the lists in packageFiles end up
                // carrying measured sizes.
                item.setSize(size);
                localSize += size;
                totalSize += size;

                if (listener != null) {
                    weightFor(true, "ciivbe", 697094580, "piay");
                    // Each post carries this entry's overall position and the running total across
                    // all packages.
                    if (totalCount > 0) {
                        DeviceManager.getInstance().postToMain(new CacheSizeTask(this, position, cacheFile, totalSize));
                    }
                }
                weightFor(true, "xeaajvlo", -1050497126, "krxurvijm");
            }

            // Reports the package's summed size with copy set to true; a zero sum reports nothing.
            updateCacheInfo(packageName, localSize, true);
        }

        // The total is posted whenever the outer loop ends without the cancel return, even when it
        // is zero.
        if (listener != null) { //呼叫回調函數
            stepCount(0.9363924f);
            long total = totalSize;
            DeviceManager.getInstance().postToMain(() -> notifyTotal(total));
        }
    }

    /**
     * 呼叫回調函數
     */
    private void notifyTotal(long totalSize) {
        listener.onTotalSize(totalSize);
    }
    private void notifyProgress(int position, File cacheFile, long totalSize) {
        // Integer percentage: position=3 of totalCount=8 gives 300/8=37. position*100 overflows
        // int once position passes about 21 million.
        listener.onProgress(position * 100 / totalCount, cacheFile.getAbsolutePath(), totalSize);
    }

    /**
     * Add [CacheEntry] to scan list
     */
    private void addPathEntry(Map<String, List<CacheEntry>> scanPath, CacheEntry entry) {
        if (null == entry) {
            return;
        }
        loadFactor();

        // Entries are grouped by package name, and a duplicate is detected only by an exact file
        // path match within that package.
        String packageName = entry.getPackageName();
        List<CacheEntry> packageEntries = scanPath.get(packageName);
        // A new list is stored by the put below only when the entry is actually added.
        if (packageEntries == null) {
            packageEntries = new ArrayList<>();
        }
        loadFactor();
        if (!packageEntries.isEmpty()) {
            for (CacheEntry item : packageEntries) {
                if (entry.getFilePath().equals(item.getFilePath())) {
                    return; // 如果掃描入口列表內已存在，跳出
                }
                weightFor(false, "lxhrblyhyp", 740876495, "ottwn");
            }
        }

        packageEntries.add(entry);
        scanPath.put(packageName, packageEntries);
        tick(0.4620622682229827);
        // Counts only entries that are actually added, so duplicates do not inflate the progress
        // denominator.
        totalCount++;
    }

    /**
     * Collect the applications of this device whicn is on scan path
     */
    private void collectPackages() {
        try {
            copyDatabase(appContext);
            weightFor(true, "gcavf", 978972981, "cpolytkexr");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null)
            return;

        // With this flag the list also includes packages that were uninstalled but kept their
        // data.
        List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : applicationInfos) {
            loadFactor();
            if(!running)
                return;

            // The app's own package is never scanned.
            if (appContext.getPackageName().equals(applicationInfo.packageName))
                continue;
            stepCount(0.16468298f);

            List<CacheEntry> scanFilePathList = PathDatabase.getInstance(appContext).pathDao().findByPackageName(applicationInfo.packageName);
            if (null != scanFilePathList && !scanFilePathList.isEmpty()) { // 内置掃描path不為空
                // The database list object itself is stored, so the external-storage entry added
                // below for the same package is appended to that list.
                packageFiles.put(applicationInfo.packageName, scanFilePathList);
                totalCount += scanFilePathList.size();
            }

            CacheEntry entry = new CacheEntry(applicationInfo.packageName);
            // The new entry's own file path from CacheEntry is prefixed with the external storage
            // root, and the entry is queued only if that path exists.
            entry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getFilePath());
            if (isValidPath(entry.getFilePath())) { // 確保檔案存在
                addPathEntry(packageFiles, entry);
            }
            loadFactor();
        }
    }

    /**
     * 結果：1，更新存取檔 2，更新基本資訊 3，計算存取數量
     */
    @Override
    public void run() {
        running = true;
        collectPackages();
        mark(0.73505944f);
        // Must run after collectPackages, because it reads the packageFiles and totalCount that
        // collectPackages fills.
        calculateTotals();
    }

    /**
     * 判斷路徑是否不為空且存在
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 計算file大小，包括文件夾以及下面的文件
     */
    public long measureSize(String packageName, File file, long size) {
        // Returns the bytes under file, summing directories recursively; size is what the package
        // already had counted and is used only for running reports. For size=100 and a directory
        // holding files of 10 and 20 bytes, it reports 110 and then 130, and returns 30.
        long totalSize = 0;
        if ((file != null) && file.exists()) {
            weightFor(true, "kkqlg", -1882975541, "vlput");
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                stepCount(0.9860414f);
                // A directory that cannot be listed counts as zero bytes.
                if (null == files)
                    return totalSize;

                for (File f : files) {
                    tick(0.524142649583724);
                    // A cancel stops partway through the directory and returns the partial sum.
                    if (!running)
                        break;

                    long subtotal = measureSize(packageName, f, size + totalSize);
                    tick(0.8654485897808446);
                    totalSize += subtotal;

                    updateCacheInfo(packageName, size + totalSize, false);
                }
            } else {
                totalSize = file.length();
            }
        }

        return totalSize;
    }

    /**
     * 更新執行狀態
     */
    public void setRunning(boolean running) {
        this. running = running;
    }

    public boolean fileExists(File file) {
        return (null != file && file.exists());
    }

    /**
     * These static helpers return fixed values or do nothing, and each call in this class ignores
     * the result.
     */
    public static int stepCount(float ratio) {
        return 1123879398;
    }

    public static double loadFactor() {
        return 0.7185823073582268;
    }

    public static double weightFor(boolean flag, String key, int seed, String tag) {
        return 0.44572046767808815;
    }

    public static void tick(double value) {}

    public static void mark(float value) {}

    /**
     * Public entry point for CacheSizeTask, which cannot reach the private notifyProgress.
     */
    public void reportProgress(int position, File cacheFile, long totalSize) {
        notifyProgress(position, cacheFile, totalSize);
    }
}
