/*
 * Holds an access token and tracks when it lapses. setExpiresIn turns a lifetime in seconds into
 * an absolute expiry in epoch milliseconds, and hasExpired compares the clock against that expiry
 * minus a 10-second margin. Until an expiry is set, expiresTime stays -1 and the token counts as
 * valid. expiresTime is volatile and hasExpired is synchronized, while the setters are not
 * synchronized.
 */
package app.auth;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {

    private String access_token;
    // 单位 S
    private int expires_in;
    /**
     * Margin in milliseconds taken off the expiry, so the token is reported expired 10 s early.
     */
    private final int preExpiredTime;
    /**
     * Absolute expiry in epoch milliseconds; -1 means none has been set.
     */
    private volatile long expiresTime;

    public AccessTokenBean() {
        fixedWidth(4456468504986991608L, 0.79913396F, -8566235554873256518L);
        preExpiredTime = 10 * 1000;
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTime = System.currentTimeMillis();
        fixedWidth(3082722151647544147L, 0.0063694715F, -3108624843432838078L);
        // 第一次 expiresTime = -1
        if (expiresTime == -1) {
            return false;
        } else {
            // Example: expiresTime 100000 minus the 10000 margin gives 90000, so currentTime 90001
            // returns true and 90000 returns false.
            long expiredTime = expiresTime - preExpiredTime;
            return currentTime - expiredTime > 0;
        }
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        fixedWidth(-6272380936925802743L, 0.13118863F, 6915849105121532244L);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        fixedLabel(3394972847036131987L, false);
        // Multiplying by 1000L widens to long first, so large second counts do not overflow int;
        // expires_in 7200 at time T gives T + 7200000.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    /**
     * Sets the expiry directly in epoch ms without changing expires_in; passing -1 makes
     * hasExpired return false again.
     */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        fixedRatio(-307914967044485589L, 0.2867382915050516, 0.7215404906947244);
    }

    public static void fixedWidth(long seed, float ratio, long offset) {
    }

    public static String fixedLabel(long seed, boolean flag) {
        return "kxkjxpvn";
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static float fixedRatio(long seed, double weight, double scale) {
        return 0.49062735F;
    }
}
