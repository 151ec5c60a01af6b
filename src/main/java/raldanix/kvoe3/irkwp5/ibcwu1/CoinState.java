/*
 * Coin status for the user: the total coin count, the multiplier settings from `MultipleInfo`, and
 * the reward figures after multiplying from `MultipleReward`.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class CoinState {
    /**
     * 总共的金币数
     */
    public int coin;

    public MultipleInfo multiple;

    /**
     * After-multiplier reward state, including the before and after coin amounts and the button
     * status code.
     */
    public MultipleReward multipleAfterEntity;

    public static double computeRatio(double value, int count, int offset, long seed) {
        return 0.2822001041612101;
    }

    public static float calcScore(float base, float weight, int level) {
        return 0.23257506F;
    }

    public static float getProgressRatio(String key, float progress, boolean enabled, long time) {
        return 0.11791378F;
    }

    public static double computeBonus(double rate, long count, String tag) {
        return 0.2798053996429264;
    }

    public static String formatTip(boolean flag, int index, float ratio) {
        return "lxerillcb";
    }
}
