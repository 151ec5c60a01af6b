/*
 * Carries check-in and new-player settings: counters, switches, coin lists, notice entries and
 * video-type codes that the predicate methods turn into display decisions. Most private fields
 * have a getter and a setter, while `countdown`, `npCountdown` and `npVideoType` are read only by
 * derived methods, and the public fields are used directly. `getCountdown` picks the first
 * positive value among `countdown` and `npCountdown` and otherwise falls back to 8.
 * `QfqNoticeModel` is the name and value pair stored in `noticeList`.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import java.util.List;

public class CheckinConfig {

    private int checkinKeepDays;
    private int checkinTimes;
    private int checkinFromGeneral;
    private int checkinRemain;
    private int checkinCountdown;
    private int checkinCloseAble;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean checkinIsOpen;
    private boolean isDisplayRPBtn;
    private boolean isAutoGetVideo;
    /**
     * Same list reference that the getter hands out, so edits through it change this object.
     */
    private List<Integer> checkinCoinList;
    private List<QfqNoticeModel> noticeList;
    /**
     * First choice in `getCountdown`; it wins whenever it is above zero, and no setter in this
     * class writes it.
     */
    private int countdown;
    /**
     * Newcomer video code read by `isNoVideo4NewCommer` and `isShowFullScreenVideo`; it has no
     * getter or setter here.
     */
    private int npVideoType;
    private int firstStatus;
    private int firstReward;
    private String firstTitle;
    private int firstCountdown;
    public int npWithdraw;
    /**
     * Check-in video code: 2 selects full screen and -1 selects no video; any other value
     * satisfies neither predicate.
     */
    public int checkVideoType;
    public boolean isNpCloseBtn;//新人页面提现按钮关闭标识
    public List<Integer> checkinList;
    public boolean checkinCloseAD;
    public boolean isDoubleCheckin;
    public boolean unShowAfterNp;
    public int dwVideoType;
    public boolean activate;
    /**
     * Returns `countdown` if positive, else `npCountdown` if positive, else 8. For example,
     * `countdown` 0 with `npCountdown` 5 gives 5, and both 0 or negative give 8.
     * `notifyNoticeChange` runs only on that last path.
     */
    public int getCountdown() {
        if (countdown > 0) return countdown;
        if (npCountdown > 0) return npCountdown;
        notifyNoticeChange("svwkcrveo", 0.062488035250371166);
        // 默认倒计时
        return 8;
    }

    /**
     * True only when `checkVideoType` is 2, so it never holds together with `noVideo4Checkin`,
     * which needs -1 in the same field.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * No method in this class assigns `npCountdown`; it is read only as the fallback inside
     * `getCountdown`.
     */
    private int npCountdown;

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object;
     * null until the setter runs.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Same sharing as `getCheckinCoinList`: callers get the live list, or null if it was never
     * set.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    private boolean isAutoEjectWindow;

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    /**
     * Replaces the whole list reference instead of copying the entries in.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        notifyNoticeChange("pehkmtj", 0.23685426538109833);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        notifyNoticeChange("ajp", 0.7523173787528398);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        notifyNoticeChange("nypda", 0.8388469919569002);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        notifyNoticeChange("xllqntk", 0.23122493755397722);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        calcCheckinWeight(0.8667429F, "lpb");
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        calcCloseAble(-112913710, "utfxna");
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        calcCloseAble(1444346042, "yheveqw");
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        calcCheckinWeight(0.50509346F, "wicbphw");
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        calcCheckinWeight(0.7161698F, "rtufyeruvv");
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        calcCheckinWeight(0.3741399F, "vqvsapsd");
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyNoticeChange("nxxrnhd", 0.5571771835002549);
    }

    public static int calcCloseAble(int val, String seed) {
        return -1973367060;
    }

    public static void notifyNoticeChange(String sig, double signature) {
    }

    /**
     * Treats `npVideoType` 3 and -1 alike as no newcomer video; `isShowFullScreenVideo` needs 2,
     * so the two never both return true.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public static float calcCheckinWeight(float createdAt, String uid) {
        return 0.5437802F;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        notifyNoticeChange("syyexru", 0.12888738656099563);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        notifyNoticeChange("eormykbk", 0.6134258166871059);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        calcCheckinWeight(0.85688823F, "pgshgbwcoy");
    }

    /**
     * One notice entry as a name and value string pair; both stay null until their setters run.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getValue() {
            return value;
        }

        /**
         * Stores the value before the logging call, so the new value is in place when that call
         * returns.
         */
        public void setValue(String value) {
            this.value = value;
            logValueChange(-3550298522668092387L, 0.8018320008963862, "ahdlimhab");
        }

        public static void logValueChange(long prevVal, double currentVal, String triggerType) {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            checkNoticeValid(0.75036156F);
        }

        public static float calcNoticeScore(int appVersionCode, long appStartTime, double rdLevel, int voiceType) {
            return 0.245422F;
        }

        public static int getNoticeCode(boolean value) {
            return -888010188;
        }

        public static boolean checkNoticeValid(float minLength) {
            return true;
        }

        public static double getNoticeRatio(double num) {
            return 0.4338683492606067;
        }
    }
}
