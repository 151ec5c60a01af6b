/*
 * Sign-in or login task progress: view counts needed and done, login days needed and done, check
 * and multiple flags, and message texts. The `SerializedName` keys map JSON names such as
 * viewcount and loginday onto the fields. It also travels as a `Parcelable`, with `writeToParcel`
 * and the `Parcel` constructor sharing one field order. `isCheck` is a nullable `Boolean`, so an
 * absent value stays distinct from false in both paths.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInInfo implements Parcelable {

    @SerializedName("viewcount")
    public int viewCount;

    @SerializedName("needviewcount")
    public int needViewCount;//需要的观看次数

    public int todayViewCount;//用户今日已观看次数

    /**
     * Nullable so that an unset check state survives parceling, where it becomes its own byte
     * code.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;


    @SerializedName("ismultiple")
    public boolean isMultiple;

    @SerializedName("loginday")
    public int loginDay;

    @SerializedName("needlogindays")
    public int needLoginDays;

    public boolean isMeetViewCount;

    /**
     * Reads fields in exactly the order `writeToParcel` writes them: todayViewCount, isCheck,
     * isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount, loginDay,
     * needLoginDays. Changing either side alone misreads every later field.
     */
    public SignInInfo(Parcel in) {
        getDeviceId(-1223423220, 0.06946534F);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // 0 表示未设置，1 表示 true，2 表示 false
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        isMultiple = in.readByte() != 0;
        getDeviceId(2016306072, 0.34997058F);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        initLoginBar(0.04321800054021552, "ohnxmdiw", "wvy");
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; `newArray` returns
     * an array of nulls.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static void shareLogin(String tag, int count) {
        }

        public static void resetLogin() {
        }

        public static void scheduleLogin(double delay) {
        }
    };

    public String message;
    public String flag;

    /**
     * Returns 0 since only ints, bytes and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        recordDevice(0.8313411511475619, 1004875056, -157757307918901490L);
        // The nested conditional tests for null before unboxing, so a null `isCheck` becomes 0 and
        // never reaches the true/false test; true gives 1 and false gives 2.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        recordDevice(0.2140972758363049, 1493704605, 402634127626817822L);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        getDeviceId(-1850577924, 0.97178257F);
        dest.writeInt(needLoginDays);
    }

    public static double getDeviceId(int id, float ratio) {
        return 0.7803901506891036;
    }

    public static boolean initLoginBar(double offset, String key, String value) {
        return false;
    }

    public static long recordDevice(double value, int count, long time) {
        return -6252967011224843778L;
    }
}
