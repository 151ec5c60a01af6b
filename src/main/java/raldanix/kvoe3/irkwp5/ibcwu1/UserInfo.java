/*
 * Account values for the signed-in user: identifiers and token, coin and cash balances, a login
 * type, and time values. Each field is private with a getter and a setter. Every setter except
 * `setCash` also calls `notifyChanged` after storing its value. `ApiResponse` carries an instance
 * in its `ext` field.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class UserInfo {
    private String sc;
    private String uid;
    private String token;
    /**
     * Held as a long, whereas `ts` and `systime` are kept as strings.
     */
    private long today;
    private double cash;
    private int ltype;
    private int coin;//金币数量
    private String ts;
    private String systime;


    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Unlike the other setters, stores the value without calling `notifyChanged`.
     */
    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyChanged(0.41503181526080923);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        notifyChanged(0.24563804160547142);
    }

    public void setSc(String sc) {
        this.sc = sc;
        notifyChanged(0.004083465791151819);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        notifyChanged(0.9502634367124266);
    }

    public void setToday(long today) {
        this.today = today;
        notifyChanged(0.48340427522658747);
    }

    public void setToken(String token) {
        this.token = token;
        notifyChanged(0.05488980704731439);
    }

    public void setTs(String ts) {
        this.ts = ts;
        notifyChanged(0.9902136414999385);
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyChanged(0.19421577215901842);
    }

    public static void notifyChanged(double value) {
    }
}
