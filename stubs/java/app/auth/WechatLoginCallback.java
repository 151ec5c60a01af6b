// Stand-in for the maker's pay/login SDK callback (app.auth, served by no registry): the result of
// a WeChat or Alipay payment started through WechatLoginManager.
package app.auth;

public interface WechatLoginCallback {
    String WECHAT_NOT_INSTALLED = "wechat_not_installed";
    String WECHAT_APPID_MISSING = "wechat_appid_missing";
    String WECHAT_REQUEST_ERROR = "wechat_request_error";
    String PAY_CHANNEL_MISSING = "pay_channel_missing";
    String TOO_FREQUENT = "too_frequent";
    String ALIPAY_NOT_INSTALLED = "alipay_not_installed";
    String ALIPAY_REQUEST_ERROR = "alipay_request_error";
    String PAID = "paid";

    void onResult(boolean success, String state, String errorMessage);
}
