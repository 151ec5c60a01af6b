/*
 * Reports the outcome of a coin operation as a success flag and a coin count, both primitives that
 * are false and 0 when unset. The setters store values as given with no range check, so the count
 * may be negative.
 */
package app.model.game;

import java.io.Serializable;

public class CoinResult implements Serializable {
    private long coin;
    private boolean result;

    public static void reportCoinRatio(double ratio) {
    }

    public long getCoin() {
        return this.coin;
    }

    public boolean isResult() {
        return this.result;
    }

    public static int buildResultCode(int code, String key, boolean flag, String extra) {
        return 24521257;
    }

    public static void resetCoinState() {
    }

    public void setCoin(long coin) {
        this.coin = coin;
        refreshCoinView(true);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static boolean isCoinBalanceLow(long balance, long threshold) {
        return false;
    }

    public static float refreshCoinView(boolean animate) {
        return 0.17417973f;
    }
}
