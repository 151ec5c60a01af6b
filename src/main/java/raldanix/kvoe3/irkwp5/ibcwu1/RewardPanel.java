/*
 * Reward panel data: a `wechat` flag, account binding state, an extra sign-in task reward, and the
 * list of withdrawal options.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import java.util.List;

public class RewardPanel {

    public int wechat;

    @Deprecated
    public int todayVideoTime;//用户今日激励广告的观看次数

    public BindState bind;

    /**
     * 额外的签到或者连续登录任务奖励
     * 属性都在SignInInfo里的
     */
    public SignInInfo additional;

    /**
     * Each entry carries its own coin amount, supported payout flags, extra sign-in requirement
     * and remain value.
     */
    public List<WithdrawOption> list;

    public static double calcTaskProgress(float progress, long total, String id, long completed) {
        return 0.6093179011320495;
    }

    public static int countRewards(float total, String id, float completed, float max) {
        return 32894106;
    }

    public static float getBonusFactor(int rate) {
        return 0.36903846F;
    }

    public static double sumAmounts(double x1, double x2) {
        return 0.20807334737546312;
    }
}
