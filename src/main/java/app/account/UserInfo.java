package app.account;

/**
 * The member's profile as the account service hands it out (copied from the member info).
 */
public class UserInfo {
    public int alipayBound;
    public String userId;
    public String avatarUrl;
    public String idCardNumber;
    public boolean newMember;
    public String phoneNumber;
    public String userName;
    public String nickName;
    public String shareCode;
    public String timestamp;
    public int wechatBound;
    /** Set only by a paid membership; nothing here grants it. */
    public boolean vip;

    public boolean isVip() {
        return vip;
    }
}
