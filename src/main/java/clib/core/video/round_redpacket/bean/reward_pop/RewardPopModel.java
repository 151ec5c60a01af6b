/*
 * Carries the data for a reward popup: the reward text, a yuanBao amount and whether a reward tip
 * should show. Each setter returns the same instance, so a caller can build the model and pass it
 * on in one expression, as the drama reward dialog does before handing it to the popup activity.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private int yuanBao;
    private String rewardStr;
    private boolean needShowRewardTip;

    public String getRewardStr() {
        return rewardStr;
    }

    /**
     * Stores the text shown as the reward, such as "+500" from the dialog, and returns this for
     * chaining.
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        constantFloat("usintiof", 0.6840138622973582, 0.7297668443911519, 0.10045319394561925);
        return this;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        constantFloat("padeaomct", 0.024745514835514792, 0.8895553077116762, 0.37298655846771056);
        return this;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        constantFloat("sbfvyfmgjo", 0.8827467603941954, 0.20785811983572344, 0.921730632279219);
        return this;
    }

    private int yuanBaoPosX, yuanBaoPosY;

    public static float constantFloat(String s, double d, double d1, double d2) {
        return 0.19207716F;
    }

    public static boolean constantFalse(double d) {
        return false;
    }

}
