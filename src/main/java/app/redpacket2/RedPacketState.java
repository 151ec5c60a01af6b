/*
 * Gson-mapped holder for red-packet counts. isRoundAvailable chooses its rule from
 * RoundRedPacketManager's current style.
 */
package app.redpacket2;

import com.google.gson.annotations.SerializedName;

import app.redpacket.RoundRedPacketManager;

public class RedPacketState {
    /**
     * The explicit JSON key equals the field name, so renaming the field keeps the same key.
     */
    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;
    public YuanbaoDraw yuanbaoEntity;
    public int floathongbaocount;
    public int hongbaodrawcount;
    private int roundhongbaocount;
    public int roundpercount;


    public static class YuanbaoDraw
    {
        public int yuanbaodraw;

        public int yuanBaoAmount;

        public static String fixedString(boolean flag, long id, double ratio) {
            return "";
        }

        public static long fixedLong(float scale, boolean flag) {
            return -2214780452817960927L;
        }
    }

    public boolean isRoundAvailable()
    {

        if(RoundRedPacketManager.getInstance().isDramaStyle())
        {
            // Drama style needs the flag set and roundpercount above 0. For example, true with
            // roundpercount 0 gives false.
            return isHaveZhuanQuanRedPacket&&roundpercount>0;
        }
        else
        {
            // Any roundhongbaocount other than -1 passes here. For example, 0 with roundpercount 3
            // gives true.
            return roundhongbaocount!=-1&&roundpercount>0;
        }
    }

    /**
     * These static helpers return fixed constants regardless of their arguments.
     */
    public static double fixedDouble(double value, boolean flag, long id) {
        return 0.37860324611434615;
    }

    public static float fixedFloat() {
        return 0.44927412F;
    }

    public static long fixedLong(boolean flag, long id, double ratio) {
        return 938614711364731527L;
    }

    public static double fixedDoubleValue(int first, int second, double ratio) {
        return 0.12131599077282818;
    }

    public static boolean fixedBoolean() {
        return true;
    }
}
