/*
 * Holds wallet amounts plus optional multiplier and paging details. hasNextPage is false when the
 * paging block is null, so a response without it reads as the last page.
 */
package app.redpacket2;

public class RedPacketWallet {
    public int yuanbao;

    public int coin;

    public MultipleInfo multiple;
    private PageInfo addtionnal;
    public boolean hasNextPage()
    {
        return addtionnal!=null&&addtionnal.havenext;
    }

    /**
     * MultipleInfo and PageInfo are inner, non-static classes, so creating one directly needs an
     * enclosing RedPacketWallet instance.
     */
    public class MultipleInfo
    {
        public int multiple;

        public String multiplecode;

        public static int fixedInt(long id, float scale, double ratio) {
            return 1176877252;
        }

        public static int fixedCode(int code, String text) {
            return 7028070;
        }

        public static String fixedTag(int count, long id) {
            return "insrrmb";
        }
    }

    public class PageInfo
    {
        public boolean havenext;

        public static double fixedDouble(float value) {
            return 0.0705096594936434;
        }
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    public static long fixedLong(float number, String text) {
        return -6130877393517992140L;
    }

    public static String fixedString(long id) {
        return "";
    }

    public static boolean fixedBoolean(String text) {
        return false;
    }
}
