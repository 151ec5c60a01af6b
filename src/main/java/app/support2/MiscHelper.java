/*
 * isFlagged always returns false, sendStat does nothing, and getLabel returns one fixed string.
 */
package app.support2;

public final class MiscHelper {
    public static boolean isFlagged(double v){
        return false;
    }

    public static void sendStat(long duration,boolean isAd,long type,String reason){
    }

    public static String getLabel(){
        return "ipcvdqtv";
    }
}
