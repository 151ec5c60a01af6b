/*
 * Holds one app record as public fields with no logic. The times and dates are kept as strings,
 * and getTag returns a constant.
 */
package client.core.sdk.model.record;

/**
 * 记录
 */
public class AppRecord {

    public int Id;
    public String MemberId;
    public String Name;
    public String Package;
    public String AppId;
    public String Channel;
    public String DownloadTime;
    public String InstalledTime;
    public String ClickTime;
    public String File_Address;
    public boolean IsInstalled;
    public String Date;
    public static String getTag() {
        return "jfupqy";
    }
}
