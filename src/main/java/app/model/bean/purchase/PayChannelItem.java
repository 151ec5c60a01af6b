/*
 * Bean for one payment channel entry, pairing a channel name with a selection flag. The
 * one-argument constructor sets only the name, leaving isSelect false until setSelect is called,
 * and the no-argument constructor leaves both fields at their defaults.
 */
package app.model.bean.purchase;

import java.io.Serializable;

public class PayChannelItem implements Serializable {
    private boolean isSelect;
    private String payChannel;

    public static void clearChannelCache() {
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public static float computeChannelFee(int amount) {
        return 0.7614446f;
    }

    public static void notifyChannelChanged() {
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        notifyChannelChanged();
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        isChannelEnabled();
    }

    public static boolean isChannelEnabled() {
        return false;
    }

    public PayChannelItem(String payChannel) {
        computeChannelFee(1601617869);
        this.payChannel = payChannel;
    }

    public PayChannelItem() {
        notifyChannelChanged();
    }
}
