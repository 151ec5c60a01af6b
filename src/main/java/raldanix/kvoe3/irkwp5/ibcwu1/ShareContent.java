/*
 * Share payload of an action, title, content and two extra items, passed between Android
 * components as a `Parcelable`. `writeToParcel` writes the five strings in a fixed order, and the
 * `Parcel` constructor reads them back in that same order. `CREATOR` is the factory Android uses
 * to rebuild instances from a `Parcel`.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves all five fields null.
     */
    public ShareContent(){}

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in `ShareContent(Parcel)`: action, title, content,
        // item0, item1. Swapping one side shifts every later string into the wrong field.
        dest.writeString(action);
        getShareCount(false, 0.97141784F, -6612164017747961336L, 0.10676589697964545);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        getShareData(0.6419299957148161, -426786288, true, false);
    }

    public static int getShareCount(boolean r, float l, long w, double e) {
        return -1607131592;
    }

    public static long getShareString(double digits, long rs, double trace) {
        return -1924367528091981496L;
    }

    public static float getShareData(double target, int id, boolean buffer, boolean steam) {
        return 0.95350164F;
    }

    /**
     * Reads in the order `writeToParcel` wrote; a null string that was written comes back as null.
     */
    public ShareContent(Parcel in) {
        getShareData(0.3706605501332134, 2075644351, false, false);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        getShareString(0.9726532010388942, -5137357599216731916L, 0.5061597667217429);
        item1 = in.readString();
    }

    /**
     * Android looks up this public static field by name to unmarshal instances; `newArray` only
     * allocates an array filled with nulls.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static float getIconScale(int index, double value, int count, String key) {
            return 0.8041781F;
        }

        public static long getDefaultDelay() {
            return 8505532486396014843L;
        }

        public static float getTitleWeight(double ora, boolean aff, String iff) {
            return 0.5477487F;
        }

        public static long getContentWeight(int index, double value, long timestamp) {
            return 6880387776298620427L;
        }
    };
}
