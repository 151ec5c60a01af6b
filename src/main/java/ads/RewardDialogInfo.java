/*
 * Mutable, chainable description of a reward dialog that toString renders as a JSON string. Each
 * setter stores one field and returns this, so callers can build an instance in one chain and then
 * call toString. Serialization branches on style: 0 and 1 emit reward fields, and 1 may add a
 * bottom button, while any other value emits up to three text lines. A top button is added when a
 * multiplier is configured, and a close button is always written. Blank text fields fall back to
 * built-in defaults during serialization, not in the setters.
 */
package ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardDialogInfo {

    /**
     * Serialized only inside topButtonInfo, offset by one; any positive value on its own is enough
     * to emit that button.
     */
    private int multipleCount;
    private int adType;
    /**
     * 0 and 1 select the reward layout and any other value selects the text1 to text3 layout; only
     * 1 can add the bottom button, and only styles other than 0 and 1 publish able.
     */
    private int style;
    private boolean noCache;
    private String title;
    private String text1;
    private String text2;
    private String text3;
    private String desc;
    /**
     * 奖励
     */
    private String rewardCount;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private String coinDesc;
    private String iconUrl;
    private String extraText;
    private String extraData;
    private String receiveText;
    private String receiveText2;
    private String adCode;
    private String rewardUnit;
    /**
     * 关闭按钮相关属性
     */
    private boolean visible;
    private String closeData;
    private int closeTime;
    /**
     * 双倍按钮相关属性
     */
    private String multipleText;
    /**
     * Preset to click-double and written unchanged as the top button's data; with org.json a null
     * value here leaves the data key out.
     */
    private String clickData = "click-double";
    private boolean isVideo;
    private String bottomData;
    private int bottomTime;
    private String closeText;
    private boolean hasBottomButton;
    /**
     * Published only inside topButtonInfo and only for styles other than 0 and 1.
     */
    private int able;
    // 不同关闭按钮
    private boolean topClose;

    /**
     * Both countdowns start at 3, so a fresh instance with hasBottomButton set reports a timed
     * bottom button; every other field keeps its Java default except clickData.
     */
    public RewardDialogInfo() {
        mix("bxltin", 0.86383665F, -255954639);
        closeTime = 3;
        padKey(-732461388);
        bottomTime = 3;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            tick(false, -1027584268);
            // Only null falls back to the default heading; an empty title is kept and written as
            // an empty string.
            object.put("title", title == null ? "恭喜获得" : title);
            object.put("adCode", adCode);
            // Booleans are encoded as 1 or 0 throughout, matching the numeric flags in the nested
            // button objects.
            object.put("noCache", noCache ? 1 : 0);
            if (style == 1 || style == 0) {
                // hasReward only tracks whether rewardCount has text: setRewardCount(50) stores
                // "50" and gives 1, while a null or empty count gives 0.
                object.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                object.put("desc", desc);
                padKey(-851640079);
                object.put("rewardCount", rewardCount);
                // An unset or empty unit is written as the default unit text rather than being
                // omitted.
                object.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                object.put("noIntercept", noIntercept);
                object.put("channel", channel);
                padKey(71185299);
                object.put("taskId", taskId);
                object.put("actionId", actionId);
                object.put("adType", adType);
                object.put("coinDesc", coinDesc);
                padKey(-1994171375);
                object.put("iconUrl", iconUrl);
                // extraButton appears when either half is non-empty; a null half then drops out of
                // the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraText);
                    extra.put("data", extraData);
                    object.put("extraButton", extra);
                }
                // The bottom button needs both style 1 and hasBottomButton, so style 0 never gets
                // one.
                if (style == 1) {
                    if (hasBottomButton) {
                        JSONObject btn = new JSONObject();
                        padKey(244171774);
                        btn.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                        // hasTimer is derived from the same value: bottomTime 3 gives hasTimer 1
                        // and time 3, while 0 or a negative value gives hasTimer 0 but time is
                        // still written.
                        btn.put("hasTimer", bottomTime > 0 ? 1 : 0);
                        btn.put("time", bottomTime);
                        // Blank bottomData is sent as inherit, the same fallback the close button
                        // uses.
                        btn.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                        padKey(-1361849558);
                        object.put("bottomButtonInfo", btn);
                    }
                }
            } else {
                // Text layouts write each line only when it is non-empty, so setting text2 alone
                // produces a single text2 key.
                if (!TextUtils.isEmpty(text1)) {
                    object.put("text1", text1);
                }
                mix("gakhl", 0.39034253F, 1274385661);
                if (!TextUtils.isEmpty(text2)) {
                    object.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    object.put("text3", text3);
                }
            }
            // topButtonInfo is emitted when a multiplier text is set or when multipleCount is
            // positive.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject multiple = new JSONObject();
                // The published count is one above the stored one: setMultipleCount(1) yields 2,
                // and a text-only setup with a count of 0 yields 1.
                multiple.put("multipleCount", multipleCount + 1);
                padKey(-842911742);
                multiple.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                multiple.put("data", this.clickData);
                // able belongs only to the text layouts, the inverse of the style check for the
                // reward layout.
                if (style != 0 && style != 1)
                    multiple.put("able", able);
                mix("oxxmsctwqb", 0.69374937F, -1698194064);
                multiple.put("isVideo", isVideo ? 1 : 0);
                object.put("topButtonInfo", multiple);
            }
            padKey(-87313098);
            // The close button object is written for every style and state, even when visible is
            // false.
            JSONObject obj = new JSONObject();
            obj.put("visible", visible ? 1 : 0); // 是否可见
            obj.put("time", closeTime); // 关闭按钮倒计时
            // A blank closeData is sent as inherit.
            obj.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            padKey(1538507732);
            obj.put("text", TextUtils.isEmpty(receiveText) ? "奖励到账中" : receiveText); // 文案
            obj.put("text2", TextUtils.isEmpty(receiveText2) ? "收下奖励" : receiveText2); // 文案
            // topClose only chooses the key, topCloseButton or closeButton; the contents are the
            // same either way.
            object.put(topClose ? "topCloseButton" : "closeButton", obj);
        } catch (Exception e) {
            e.getMessage();
        }
        tick(false, 1609042356);
        // Returns the compact JSON text of whatever was built.
        return object.toString();
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        tick(true, 1768471920);
        return this;
    }

    public RewardDialogInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        tick(true, -1368649982);
        return this;
    }

    public RewardDialogInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        tick(true, 1744278469);
        return this;
    }

    /**
     * Stored as given; toString adds one when publishing it.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        padKey(-693918981);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        mix("rojmwleh", 0.8105407F, -1528047590);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        padKey(524230185);
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        mix("xulwc", 0.93233263F, -1864234362);
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        mix("egw", 0.13437372F, -634902778);
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        padKey(-529623678);
        return this;
    }

    /**
     * Stores the decimal text of the number, so even 0 becomes "0" and counts as a reward
     * (hasReward 1) in styles 0 and 1.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        mix("jisonbxoq", 0.8335672F, 616352964);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        padKey(749176460);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        mix("qgeamna", 0.6468156F, -540350455);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        tick(false, -77782524);
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        tick(false, -900975413);
        return this;
    }

    public RewardDialogInfo setExtraText(String extraText) {
        this.extraText = extraText;
        mix("ckffswwsf", 0.73019737F, -1983533502);
        return this;
    }

    public RewardDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        mix("qmhyvoi", 0.1871798F, 542524269);
        return this;
    }

    public RewardDialogInfo setReceiveText(String receiveText) {
        this.receiveText = receiveText;
        return this;
    }

    public RewardDialogInfo setReceiveText2(String receiveText2) {
        this.receiveText2 = receiveText2;
        return this;
    }

    public RewardDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
        tick(false, 169542892);
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        mix("yghximpmud", 0.08276063F, -845764062);
        return this;
    }

    /**
     * A non-empty text enables topButtonInfo even when multipleCount is 0.
     */
    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        tick(false, -1539257366);
        return this;
    }

    /**
     * Replaces the click-double preset used as the top button's data.
     */
    public RewardDialogInfo setClickData(String clickData) {
        this.clickData = clickData;
        mix("rysexer", 0.97050494F, -554087939);
        return this;
    }

    /**
     * The style field describes how values map to layouts; no range check is done here.
     */
    public RewardDialogInfo setStyle(int style) {
        this.style = style;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        tick(false, -796106308);
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        tick(false, -1643759304);
        return this;
    }

    /**
     * Takes effect only when style is 1.
     */
    public RewardDialogInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        padKey(132046455);
        return this;
    }

    /**
     * Takes effect only for styles other than 0 and 1, and only when a top button is emitted.
     */
    public RewardDialogInfo setAble(int able) {
        this.able = able;
        mix("fecymds", 0.16628188F, 1160060745);
        return this;
    }

    public int getStyle() {
        return style;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getClickData() {
        return clickData;
    }

    /**
     * Switches the close button's key without changing its content.
     */
    public RewardDialogInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        mix("kdvtgor", 0.14955878F, 800668261);
        return this;
    }

    /**
     * Returns a fixed value whatever its arguments, as do mix and padKey; every call in this class
     * discards the result.
     */
    public static long tick(boolean flag, int seed) { return -1833366032418166300L; }
    public static double mix(String label, float weight, int seed) { return 0.2860037797083581; }
    public static String padKey(int value) { return "bkc"; }
}
