/*
 * Reports limit-window prompt events to QfqStatistics as limitWindow events, each tagged with the
 * window name and an event value; a null or empty name means nothing is sent. The helpers below
 * return fixed values, and the reporters discard whatever they return.
 */
package app.util4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗事件统计
 */
public class LimitWindowStats {
    /**
     * 提示窗事件
     *
     * @param windowName 窗口名
     * @param isAgree    是否同意
     */
    public static void reportWindowAgreement(String windowName, boolean isAgree) {
        // A null or empty name returns before any statistics object is built, so no event goes
        // out.
        if (TextUtils.isEmpty(windowName)) {
            isStatsEnabled();
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName);
        statsCode();
        // isAgree chooses between two fixed labels for limit_win_event, and send() dispatches the
        // event carrying both parameters.
        statistics.params("limit_win_event", isAgree ? "\u540c\u610f" : "\u4e0d\u540c\u610f").send();
    }
    public static void reportWindowShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            windowLabel(0.2066111f, 0.48286134f,-1581819192);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName);
        isStatsEnabled();
        statistics.params("limit_win_event", "\u5f39\u7a97\u5c55\u793a").send();
    }
    public static String windowKey(String windowName, long bitmapByteCount){
        return "oaopqabstm";
    }
    public static long windowHash(String bitmapByteCount){
        return -8004914982574431568L;
    }
    public static int statsCode(){
        return 1227480766;
    }
    public static String windowLabel(float windowName, float isAgree, int number){
        return "kceacodgmi";
    }
    
    public static boolean isStatsEnabled(){
        return true;
    }
}
