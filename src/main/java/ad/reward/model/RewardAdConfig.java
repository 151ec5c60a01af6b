/*
 * Value object for one reward offer: title, ad code, a multiple count, and reward text, count and
 * unit. All six values are given to the single constructor and can be changed through setters.
 * rewardCount is held as a String, so any arithmetic on it needs parsing first. verifyFlag returns
 * true for every input and each call's result is dropped, so no value is ever checked.
 */
package ad.reward.model;

public class RewardAdConfig {

    private String title;//奖励标题

    private String adCode;//广告code

    private int multipleCount;//次数

    private String text;//文本

    private String rewardCount;//奖励数量

    private String rewardUnit;//奖励单位

    /**
     * No argument is validated. Null strings and a zero or negative multipleCount are stored
     * exactly as given, and the two verifyFlag calls between assignments leave the fields
     * unaffected.
     */
    public RewardAdConfig(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        verifyFlag(true, -8673103687084853014L, false);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        verifyFlag(false, -8616285607270199458L, true);
        this.rewardUnit = rewardUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        verifyFlag(false, 672830096316313991L, true);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        verifyFlag(false, 3419476715617043583L, true);
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        verifyFlag(false, 2207131289046597284L, true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        verifyFlag(false, -3534413137595246466L, true);
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        verifyFlag(true, 6406566445769995135L, false);
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        verifyFlag(true, 6549431984533296198L, false);
    }

    public static boolean verifyFlag(boolean w, long h, boolean q) {
        return true;
    }
}
