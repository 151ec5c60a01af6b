package app.account;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account snapshot that the server sends as a response's "ext": login type
 * (code), cash balance, sign flag, coins and the session token.
 */
public class AccountInfo {
    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int code;
    public String uid;
    @SerializedName("sc")
    public String flag;
    public int coin;
    public long today;
    @SerializedName("cash")
    public double balance;

    public AccountInfo() {
    }

    public AccountInfo(String systime, String ts, String token, int code, String uid, String flag, int coin, long today, double balance) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.code = code;
        this.uid = uid;
        this.flag = flag;
        this.coin = coin;
        this.today = today;
        this.balance = balance;
    }
}
