/*
 * Binding status of two payment accounts, kept as int flags that the two methods turn into
 * booleans.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class BindState {

    public static float scanBankCard(boolean isEnterUserInfo, long card) {
        return 0.6201956F;
    }

    /**
     * 1代表已经绑定，否则表示未绑定
     */
    public int alipay;
    /**
     * Same convention as `alipay`: only the value 1 makes `isBindWechat` true, so 0, 2 or any
     * other value counts as unbound.
     */
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat(){
        return wechat == 1;
    }

}
