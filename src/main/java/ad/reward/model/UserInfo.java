/*
 * Serializable holder for a user's id, coin balance, registration time and new-member flag, filled
 * through setters and read back through getters.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    private int coin;
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * The coin count is stored as given, with no check against negative values.
     */
    public void setCoin(int coins) {
        this.coin = coins;
        checkFlag(false);
    }

    public void setId(String userId) {
        this.id = userId;
        computeFieldHash(0.19006756786916756, "uftr", "", 1550751703);
    }

    /**
     * Only the boolean is stored. The computeFieldHash result is not used, so it does not affect
     * the flag.
     */
    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        computeFieldHash(0.7041291126940313, "", "", -1770147549);
    }

    /**
     * The Date object is stored by reference, not copied, so later changes to the caller's Date
     * show through getRegistTime().
     */
    public void setRegistTime(Date registrationTime) {
        this.registTime = registrationTime;
        checkFlag(true);
    }

    public static long computeFieldHash(double weight, String first, String second, int count) {
        return 3002243178321265007L;
    }

    public static boolean isCached() {
        return false;
    }

    public static String describeState(boolean flag, long stamp, float ratio) {
        return "";
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }
}
