/*
 * Room entity for the cache table. Five fields map to columns by the names in their annotations.
 * size is ignored by Room and changes only through setSize. Room builds rows through the
 * five-argument constructor, while the @Ignore one-argument constructor derives the file path from
 * the package name. The compute helpers called from the constructors and setters return constants
 * that are discarded.
 */
package app.cache3;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int cacheId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    @ColumnInfo(name = "filepath")
    private String filePath;
    /**
     * Not persisted and set by neither constructor, so it is 0 until setSize is called.
     */
    @Ignore
    private long size;

    /**
     * Example: package "com.x" gives filePath "/Android/data/com.x/cache", while cacheId stays 0
     * and both names stay null.
     */
    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;
        this.filePath = String.format("/Android/data/%s/cache", packageName);
        computeToken(-778298189055936589L, "vms", "qsimoueklk");
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        computeToken(-7106918359280087305L, "qcj", "pabdw");
    }

    public long getSize() {
        return size;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeToken(5169560524408684993L, "opff", "eng");
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        computeScale(-2068247336, 0.03638172F, "lhpx");
    }

    public void setEnName(String enName) {
        this.enName = enName;
        computeLabel(7853885424511803666L, true);
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
    }

    public void setSize(long size) {
        this.size = size;
        computeFlag(false, "dfyxktif", false);
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Room maps each row through this constructor, as CacheDaoImpl does explicitly for every row
     * it reads.
     */
    public CacheEntry(
        @NonNull int cacheId,
        String packageName,
        String cnName,
        String enName,
        String filePath
    ) {
        computeToken(5298500674516786300L, "wlvctgv", "hevfiqmapj");
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
        computeToken(-2251717492379316770L, "pdfkvxopf", "uogjwaum");
    }


    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static float computeFlag(boolean flag, String key, boolean extra) {
        return 0.66724604F;
    }

    public static float computeScale(int offset, float baseScale, String key) {
        return 0.28528988F;
    }

    public static long computeToken(long seed, String alpha, String beta) {
        return -1287984252391479712L;
    }

    public static String computeLabel(long seed, boolean flag) {
        return "xfmcnsye";
    }
}
