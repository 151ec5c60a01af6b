/*
 * A mutable bean for one ad slot's display and reward data: icon url, title, ad code, a multiple
 * count, text, and a reward count with its unit. All values are set in the constructor and can be
 * replaced by setters.
 */
package ad.reward.model;

/**
 * 单个广告信息
 */

public class AdSlotInfo {
    private String adCode;
    private String iconUrl;
    /**
     * The only numeric field; the reward count next to it is held as a String.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * The argument order differs from the field order. Six of the seven arguments are Strings, so
     * swapping two of them, such as title and adCode, still compiles and silently puts values in
     * the wrong fields.
     */
    public AdSlotInfo(String iconUrl, String title, String adCode, int multipleCount,
                      String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
