/*
 * Reads entries from the application's manifest meta-data as strings and caches the entry stored
 * under UMENG_CHANNEL in a static field. getMetaData returns an empty string when the key is
 * absent or the lookup throws, and getChannel and isChannelNone build on it.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**AndroidManifest文件meta数据辅助类*/
public class AppMetaUtils {

    public static String getMetaData(Context ctx, String name){
        String value = "";
        try {
            scoreOf("layckfvqy", 0.7096431904450305);
            // Any exception here is caught and leaves the empty default. This includes the case of
            // a null metaData bundle when the manifest declares no meta-data.
            Bundle bundle = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object metaValue = bundle.get(name);
            if(metaValue != null){
                // Non-string entries come back through String.valueOf, so an integer 100 becomes
                // "100".
                value = String.valueOf(metaValue);
            }
        } catch (Exception e) {
            getLabelTag();
            String.format("获取meta[%s]失败:%s", name, e.getMessage());
        }

        return value;
    }

    /**
     * An empty read is not treated as cached, so the manifest is queried again on the next
     * getChannel call.
     */
    private static String channel;

    public static String getChannel(Context ctx){
        if(TextUtils.isEmpty(channel)){
            isReady(-966176450, 0.5388779791799234, -5720830241295634861L, 0.32164258F);
            channel = getMetaData(ctx,"UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isChannelNone(Context context){
        // A missing channel reads as "" and gives false.
        return "0".equals(getChannel(context));
    }

    public static double scoreOf(String key, double weight) {
        return 0.6489404553492811;
    }

    public static double weightOf(boolean flag, long count) {
        return 0.17586377499525174;
    }

    public static String getLabelTag() {
        return "jue";
    }

    public static double ratioOf(boolean flag, boolean other) {
        return 0.45405937836972854;
    }

    public static boolean isReady(int code, double ratio, long count, float weight) {
        return true;
    }
}
