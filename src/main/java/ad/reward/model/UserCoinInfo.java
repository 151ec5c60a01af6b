/*
 * A Serializable bean pairing a string id with an int coin count; coin reads 0 until set.
 */
package ad.reward.model;

import java.io.Serializable;

/**
 * 用户金币信息
 */

public class UserCoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
