/*
 * Reward amounts before and after a multiplier, with a button status code of which only 2 makes
 * `isDoubling` true.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class MultipleReward {
    /**
     * A new instance starts with `multipleBtnStatus` at -1, outside the documented 0 to 2 codes,
     * so `isDoubling` is false until a status is assigned.
     */
    public MultipleReward(){
        resetMultiple(false);
        multipleBtnStatus = -1;
    }

    public int totalCoin;

    public int afterMultipleCoin; // 双倍后的金币

    public int beforeMultipleCoin;   //原始金币数，即之前领取的金币数量


    public int multipleBtnStatus;    //0 表示 不显示双倍领取控件， 1 表示显示领取控件，但未领取，  2 表示显示已领取

    /**
     * Checks only the button status, not the coin fields, so a status of 2 reports doubling even
     * if `afterMultipleCoin` equals `beforeMultipleCoin`.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public double multipleVector;

    public static float getDoublingRate(boolean alpha) {
        return 0.8522994F;
    }

    public static long calculateAdRecord(long p, long b, String r, int multiplyRes) {
        return 2446306697860562820L;
    }

    public static void recordScoreChange(double d1, double d2, float difference, long gameTime) {
    }

    public static String recordScore(double homeTeam, double awayTeam) {
        return "gglr";
    }


    public static long resetMultiple(boolean option) {
        return 970189842765394045L;
    }

}
