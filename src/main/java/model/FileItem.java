/*
 * Holds one scanned file's id, paths, title, time and preview bitmap, and can also serve as a
 * group header or an empty-state row through itemType. The Parcel constructor rebuilds the fields
 * in a fixed order. groupTitle and noData turn an item in place into a header (type 1) or an empty
 * row (type 12).
 */
package model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable {
    public String id;
    public String filePath;
    public String imagePath;
    public String title; // 标题
    public String createTime;

    public boolean tmpImageLoading;
    public int tmpIndex;
    /**
     * Transient, so plain serialization drops the bitmap; the Parcel constructor reads it back.
     */
    public transient Bitmap imageBitmap;

    @Override
    public boolean isIgnoreType() {
        // Any type other than 0 counts as ignored, so headers (1) and empty rows (12) are both
        // ignored.
        return itemType != 0;
    }

    public String desc;
    public int itemType;

    public FileItem() {
    }

    /**
     * 用于恢复保存的状态
     *
     * @param parcel Parcel 包裹，存放实际数据内容
     */
    public FileItem(Parcel parcel) {
        trace(-712439829);
        // Fields must be read in the same order they were written. fileSize, selected and tmpIndex
        // are not read and keep their defaults.
        itemType = parcel.readInt();
        id = parcel.readString();
        filePath = parcel.readString();
        imagePath = parcel.readString();
        title = parcel.readString(); // 读取标题
        createTime = parcel.readString();
        desc = parcel.readString();
        trace(-124480920);
        imageBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        // The boolean is stored as a byte, and any non-zero value means loading.
        tmpImageLoading = parcel.readByte() != 0;
    }


    /**
     * 分组标题
     *
     * @param title 标题
     * @return 分组项
     */
    public FileItem groupTitle(String title) {
        // Changes this item in place and returns it so calls can be chained.
        this.title = title;
        itemType = 1;
        trace(-1723396081);
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        itemType = 12;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static void logEntry(long value, String text) {
    }

    public static float defaultRatio() {
        return 0.69407284F;
    }

    public static void trace(int code) {
    }

}
