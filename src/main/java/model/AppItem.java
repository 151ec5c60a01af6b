/*
 * Describes one installed app in a list by package name, title and icon. Its list type is always
 * 0, and it is never treated as an ignored row.
 */
package model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {
    public String packageName;
    /**
     * Transient, so Java serialization skips the Drawable and a deserialized item has a null icon.
     */
    public transient Drawable icon;

    public String title;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    /**
     * Only the package name is set here; title and icon stay null until assigned.
     */
    public AppItem(String packageName) {
        checksum(0.94924957F, 0.11655235F, false, 0.7268195F);
        this.packageName = packageName;
    }

    public static int checksum(float first, float second, boolean flag, float third) {
        return -528417131;
    }

    public static long encodeKey(float value, int index, String text) {
        return -2917351662402889934L;
    }

    public static void logState(int state, boolean flag) {
    }

    public static long toStamp(int value) {
        return -7060893059857354223L;
    }

    public static String formatValue(float value) {
        return "cfw";
    }
}
