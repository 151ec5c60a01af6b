package app.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of Home/GetCheckinSetting: the 7-day check-in and newcomer-gift setting. The JSON keys
 * are those of raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig; where two screens read one value under
 * two names, the second name is its own key and the server sends both.
 */
public class CheckInSetting {
    /** 签到是否开放；关闭时弹窗直接关闭 */
    @SerializedName("checkinIsOpen")
    public boolean valid;
    @SerializedName("supportCheckIn")
    public boolean supportCheckIn;
    /** 7天每天的签到金币 */
    @SerializedName("checkinCoinList")
    public List<Integer> rewards;
    /** 7天每天的最高金币（红包签到） */
    @SerializedName("checkinList")
    public List<Integer> maxCoinsPerDay;
    /** 已连续签到天数 */
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    @SerializedName("checkInDays")
    public int checkInDays;
    /** 今天是第几天（1-7） */
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    /** 今天剩余可签次数 */
    @SerializedName("checkinRemain")
    public int remainingTimes;
    /** 距下次可签的秒数 */
    @SerializedName("checkinCountdown")
    public int remainingSeconds;
    @SerializedName("countdownSeconds")
    public int countdownSeconds;
    @SerializedName("checkinCloseAble")
    public int closeAble;
    @SerializedName("ischeckin")
    public boolean checkInVisible;
    @SerializedName("isDisplayRPBtn")
    public boolean redPacketVisible;
    @SerializedName("isautocheckin")
    public boolean autoCountdown;
    @SerializedName("autoCheckin")
    public boolean autoCheckin;
    @SerializedName("checkinFromGeneral")
    public int normalCoin;
    @SerializedName("isDoubleCheckin")
    public boolean multipleEnabled;
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("fullscreen")
    public boolean fullscreen;
    @SerializedName("fullscreenAdEnabled")
    public boolean fullscreenAdEnabled;
    @SerializedName("adEnabled")
    public boolean adEnabled;
    @SerializedName("isAutoEjectWindow")
    public boolean autoPopup;
    /** >0 定时弹窗，否则点击签到 */
    @SerializedName("popupMode")
    public int popupMode;
    @SerializedName("popupDelaySeconds")
    public int popupDelaySeconds;
    @SerializedName("showWithdrawPopup")
    public boolean showWithdrawPopup;
    @SerializedName("unShowAfterNp")
    public boolean unShowCheckIn4unShowAfterNp;

    // ============ 新人礼 ============
    /** 1 表示新人礼未领取 */
    @SerializedName("firstStatus")
    public int firstStatus;
    @SerializedName("firstReward")
    public int coin;
    @SerializedName("isAutoGetVideo")
    public boolean enabled;
    @SerializedName("isNpCloseBtn")
    public boolean showClose;
    @SerializedName("npVideoType")
    public int npVideoType;
    @SerializedName("countdown")
    public int countdown;
    @SerializedName("npCountdown")
    public int npCountdown;

    /** 倒计时结束且今天还有次数时可签到 */
    public boolean canCheckIn() {
        return remainingSeconds == 0 && remainingTimes > 0;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isCheckinEnabled() {
        return canCheckIn();
    }

    public boolean isCheckinAvailable() {
        return canCheckIn();
    }

    /** 红包签到可领 */
    public boolean canCheckInRedPacket() {
        return canCheckIn();
    }

    public boolean showCloseButton() {
        return closeAble == 1;
    }

    public boolean isMultipleCheckIn() {
        return multipleEnabled;
    }

    /** 签到视频：2 全屏视频，-1 不看视频 */
    public boolean isFullscreen() {
        return checkVideoType == 2;
    }

    public boolean useFullscreenVideo() {
        return isFullscreen();
    }

    public boolean skipVideo() {
        return checkVideoType == -1;
    }

    /** 翻倍领取需要看视频 */
    public boolean isDirectClaim() {
        return !skipVideo();
    }

    public boolean isUseNewUserConfig() {
        return firstStatus == 1;
    }

    /** 新人礼视频：2 全屏视频，3 和 -1 不看视频 */
    public boolean isFullScreen() {
        return npVideoType == 2;
    }

    /** The newcomer gift is claimed without a video (3 or -1); the callers read it under this name. */
    public boolean isVideoReward() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /** countdown、npCountdown 中第一个正数，都不是则 8 秒 */
    public int getCountdownSeconds() {
        if (countdown > 0) return countdown;
        if (npCountdown > 0) return npCountdown;
        return 8;
    }
}
