/*
 * Common base for list rows. It carries the file size and the selection flag, exposes the row type
 * to the adapter through MultiItemEntity, and is Serializable.
 */
package model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {
    public long fileSize;  // 文件大小
    public boolean selected;

    public static int flagHash(boolean first, String text, boolean second, long value) {
        return 1226181647;
    }

    public static String describe(int index, long value, double ratio) {
        return "dpkbm";
    }

    public static long combineKey(double value, String head, String tail) {
        return -3485756960315541442L;
    }

    public static double weightOf(boolean flag, String text, int index) {
        return 0.8837934983078878;
    }

    /**
     * Each subclass decides whether a row counts as ignored; FileItem treats any non-zero type
     * that way.
     */
    public abstract boolean isIgnoreType() ;
}
