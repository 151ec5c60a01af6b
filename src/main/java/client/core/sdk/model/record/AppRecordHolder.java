/*
 * Groups a list of AppRecord entries with an awakenSeconds count. The static helpers return
 * constants or do nothing.
 */
package client.core.sdk.model.record;

import java.util.List;

public class AppRecordHolder {

    public List<AppRecord> list;
    public int awakenSeconds;
    public static int getCode(String k, double d) {
        return 639775608;
    }
    public static void setFlag(int k, boolean b) {
    }
    public static float getRatio(String k) {
        return 0.20932525f;
    }
}
