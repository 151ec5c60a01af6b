/*
 * Gson model of a member profile. Each field maps a JSON key through SerializedName. The Alipay
 * and WeChat bindings arrive as ints, which the helper methods turn into booleans.
 */
package app.net;

import com.google.gson.annotations.SerializedName;

public class MemberInfo {
    @SerializedName(value = "id")
    public String userId;
    @SerializedName(value = "shareCode")
    public String shareCode;
    @SerializedName(value = "mobile")
    public String phoneNumber;
    @SerializedName(value = "nickname")
    public String nickName;
    @SerializedName(value = "name")
    public String userName;
    @SerializedName(value = "icon")
    public String avatarUrl;
    /**
     * 1 means bound. Any other value, including the default 0 when the key is absent, reads as not
     * bound.
     */
    @SerializedName(value = "alipay")
    public int alipayBound;
    @SerializedName(value = "wechat")
    public int wechatBound;
    @SerializedName(value = "idcard")
    public String idCardNumber;
    @SerializedName("time")
    public String timestamp;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("isVip")
    public boolean vip;

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void noOp(double value, boolean flag, String text, long stamp) {}
}
