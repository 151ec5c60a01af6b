// Stand-in for the maker's pay/login SDK (app.auth, served by no registry). No payment app is
// reachable here, so every payment answers unpaid: the channel's "not installed" state, or
// PAY_CHANNEL_MISSING for an unknown channel. Only a test's own call to setPaidForTest lets the
// next payments succeed.
package app.auth;

import android.app.Activity;

import java.util.Map;

import pay.PayConstants;

public class WechatLoginManager {
    private static final WechatLoginManager instance = new WechatLoginManager();
    private boolean paidForTest;

    public static WechatLoginManager getInstance() {
        return instance;
    }

    /** For tests only. */
    public void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void login(Activity activity, String payChannel, Map<String, String> payParams, WechatLoginCallback callback) {
        if (callback == null) {
            return;
        }
        if (PayConstants.PayChannel.WECHAT.equals(payChannel) || PayConstants.PayChannel.ALIPAY.equals(payChannel)) {
            if (paidForTest) {
                callback.onResult(true, WechatLoginCallback.PAID, null);
            } else if (PayConstants.PayChannel.WECHAT.equals(payChannel)) {
                callback.onResult(false, WechatLoginCallback.WECHAT_NOT_INSTALLED, "WeChat is not installed");
            } else {
                callback.onResult(false, WechatLoginCallback.ALIPAY_NOT_INSTALLED, "Alipay is not installed");
            }
        } else {
            callback.onResult(false, WechatLoginCallback.PAY_CHANNEL_MISSING, "unknown pay channel " + payChannel);
        }
    }
}
