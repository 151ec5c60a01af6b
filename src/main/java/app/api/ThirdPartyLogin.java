/*
 * Routes third-party login, account binding and token login to WeChat, the WeChat mini program,
 * Alipay or ShareDispatcher, and reports each outcome through the caller's callback.
 * loginWithParams merges config values into extras and wraps the WechatLoginManager result so that
 * failure states carry fixed user-facing messages. loginByCode picks a channel from a numeric
 * code. loginWithToken checks WeChat availability and then reads remote config, whose
 * "wechartLoginWin" flag decides between a direct login and WithdrawTipDialog. Alipay
 * authorization results pass through handleLoginResult, which on success marks Alipay as bound and
 * refreshes user info.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.alipay.ShareDispatcher;
import app.net.UserCenterManager;
import app.sdk3.ServiceManager;
import app.sdk3.ShareSdkDefaults;
import app.share.wechat.WXApiHelper;
import app.support.ToastHelper;

import com.app.core.manager.AppInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.core.main.ui.dialog.withdraw.WithdrawTipDialog;

import app.auth.WechatLoginCallback;
import app.auth.WechatLoginManager;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLogin implements app.sdk3.ThirdPartyLogin {
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return ShareSdkDefaults.nameOf(this);
    }

    @Override
    public void loginWithParams(Activity activity, String provider, JSONObject configParams, Map<String, String> extras, LoginCallback callback) {
        // A null map is replaced with a new one; a map supplied by the caller is changed in place
        // by the merge below.
        if (extras == null) {
            extras = new HashMap<>();
        }
        constantDouble(-490061342, -1457924564862266290L, 0.7903978F, false);

        // Every key of configParams is copied as a string through optString and overwrites any
        // extras entry with the same key.
        if (configParams != null) {
            Iterator<String> iterator = configParams.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                noOp();
                extras.put(key, configParams.optString(key));
            }
        }

        // On failure, each recognized state replaces errorMessage with a fixed Chinese message,
        // and an unrecognized state keeps the message from WechatLoginManager; on success the
        // message passes through unchanged, and the caller gets the original success and state.
        WechatLoginCallback wechatCallback = (success, state, errorMessage) -> {
            if (!success) {
                constantLong("dtr", "exp", 560767937140303432L);
                if (TextUtils.equals(state, WechatLoginCallback.WECHAT_NOT_INSTALLED)) {
                    errorMessage = "您尚未安装微信";
                } else if (TextUtils.equals(state, WechatLoginCallback.WECHAT_APPID_MISSING)) {
                    errorMessage = "请联系客服绑定微信APPId";
                } else {
                    constantLong("vecgqvuv", "lqfbibvocr", 5661081421284680156L);
                    if (TextUtils.equals(state, WechatLoginCallback.WECHAT_REQUEST_ERROR)) {
                        errorMessage = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(state, WechatLoginCallback.PAY_CHANNEL_MISSING)) {
                        errorMessage = "请联系客服配置支付渠道";
                    } else {
                        constantName();
                        if (TextUtils.equals(state, WechatLoginCallback.TOO_FREQUENT)) {
                            errorMessage = "请勿频繁操作,请稍后再试";
                        } else if (TextUtils.equals(state, WechatLoginCallback.ALIPAY_NOT_INSTALLED)) {
                            errorMessage = "您尚未安装支付宝";
                        } else {
                            constantLong("bxw", "comgtd", -1827877928918350205L);
                            if (TextUtils.equals(state, WechatLoginCallback.ALIPAY_REQUEST_ERROR)) {
                                errorMessage = "请联系客服支付宝请求异常";
                            }
                        }
                    }
                }
            }

            if (callback != null) {
                callback.onResult(success, state, errorMessage);
            }
            constantName();
        };

        constantDouble(-324888146, 2594763603561053381L, 0.9277666F, true);
        // Results arrive only through wechatCallback, which receives the merged extras indirectly
        // through this request.
        WechatLoginManager.getInstance().login(activity, provider, extras, wechatCallback);
        constantName();
    }

    @Override
    public void loginByCode(Activity activity, int code, BoolCallback callback) {
        // Codes 1, 3 and 10 use WeChat: 3 and 10 open the mini program and 1 sends the app auth
        // request. Code 2 goes to Alipay, and every other code goes to ShareDispatcher.authByType
        // with that same code.
        if (code == 1 || code == 3 || code == 10) {
            constantLong("opsgwvd", "ljoergtf", -8726243830028107199L);
            String weChatAppId = AppInstance.getInstance().getWeChatAppId(activity);
            // checkWechatAvailable reports its own failure to the callback, so nothing more
            // happens here when it returns false.
            if (checkWechatAvailable(activity, weChatAppId, callback)) {
                if (code == 10 || code == 3) {
                    constantText(83794555, 0.08268001500315225, false);
                    loginWithMiniProgram(activity, weChatAppId, callback);
                } else {
                    loginWithWechat(activity, weChatAppId, callback);
                }
            }
        } else if (code != 2) {
            ShareDispatcher dispatcher = ShareDispatcher.getInstance();
            constantText(355312171, 0.6986963254034833, true);
            // The dispatcher result is passed to handleAuthResult together with the original code.
            dispatcher.authByType(activity,
                    AppInstance.getInstance().getConfig().resolveTag(), code, (success, message) -> handleAuthResult(code, callback, success, message)
            );
        } else {
            loginWithAlipay(activity, callback);
            noOp();
        }
        constantName();
    }

    /**
     * Authorizes with type 2 through ShareDispatcher and sends the result to handleLoginResult,
     * which can update the bind state before notifying the caller.
     */
    public void loginWithAlipay(Activity activity, BoolCallback callback) {
        ShareDispatcher.getInstance().authorize(activity,
                AppInstance.getInstance().getConfig().resolveTag(),
                2, (success, message) -> handleLoginResult(callback, success, message));
        constantLong("kvtyv", "xbcsfgoyp", 3184698960473927304L);
    }

    /**
     * Success is reported as soon as the auth request has been sent, not when WeChat answers; the
     * callback gets true with a null message.
     */
    public void loginWithWechat(Activity activity, String weChatAppId, BoolCallback callback) {
        WXApiHelper.sendAuthRequest(activity, weChatAppId);
        noOp();
        if (callback != null) {
            callback.onComplete(true, null);
        }
    }

    public void loginWithMiniProgram(Activity activity, String weChatAppId, BoolCallback callback) {
        ToastHelper.showCenteredToast("打开微信小程序中");
        try {
            // The help URL is URL-encoded as UTF-8 and appended as the _token value of the mini
            // program path.
            String tokenParam = "pages/xnkad2/a?a=1&_token="
                    + URLEncoder.encode(UserCenterManager.getInstance().getHelpUrl(), "UTF-8");
            WXApiHelper.launchMiniProgram(activity, weChatAppId, "YOUR_MINI_PROGRAM_ID", tokenParam);
        } catch (UnsupportedEncodingException e) {
            constantDouble(1619952389, -8396608720556541929L, 0.2202459F, true);
            e.printStackTrace();
        }
        // As in loginWithWechat, true is reported after the launch attempt, without waiting for
        // any answer from WeChat.
        if (callback != null) {
            callback.onComplete(true, null);
        }
        noOp();
    }

    @Override
    public void bindAccount(Activity activity, String token, String type, BoolCallback callback) {
        // With no callback there is nothing to report, so the method returns before any platform
        // work, including the Alipay bind.
        if (callback == null) {
            return;
        }
        noOp();
        // type must be non-null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "wechat":
                // For WeChat no request is made; on success the app id itself is returned as the
                // message.
                String weChatAppId = AppInstance.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(weChatAppId)) {
                    noOp();
                    callback.onComplete(false, "请联系客服绑定微信APPId");
                } else {
                    callback.onComplete(true, weChatAppId);
                }
                break;
            case "alipay":
                // Alipay binding uses type 2 and forwards the dispatcher result unchanged.
                ShareDispatcher.getInstance().bind(activity, token, 2,
                        (success, message) -> {
                            callback.onComplete(success, message);
                            constantLong("noknnlktc", "qlheb", -8421444471260362153L);
                        });
                constantDouble(-507050824, -5752912784680494686L, 0.8175115F, false);
                break;
            default:
                callback.onComplete(false, "暂时不支持获取该平台");
                break;
        }
        constantLong("ituipv", "mme", 7472902529510091514L);
    }

    /**
     * Returns true only when the app id is non-empty and WXApiHelper yields an API object; each
     * failure sends a wechatLogin statistics event and reports false to the callback if there is
     * one.
     */
    public boolean checkWechatAvailable(Context context, String weChatAppId, BoolCallback callback) {
        if (TextUtils.isEmpty(weChatAppId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onComplete(false, "请联系客服绑定微信APPId");
            }
            noOp();
            return false;
        }
        if (WXApiHelper.getOrCreateApi(context, weChatAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            constantLong("mcyfox", "rdjpj", -1392323652035667105L);
            if (callback != null) {
                callback.onComplete(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    @Override
    public void loginWithToken(Activity activity, String type, BoolCallback callback) {
        // A null or empty type fails at once with a prompt to enter the platform.
        if (TextUtils.isEmpty(type)) {
            constantName();
            if (callback != null) {
                callback.onComplete(false, "请输入绑定平台");
            }
            return;
        }

        String weChatAppId = AppInstance.getInstance().getWeChatAppId(activity);
        constantDouble(-1562236764, 5119157376387377358L, 0.92889506F, true);
        // Only wechat and xcx need the WeChat check; alipay and unknown types go straight to the
        // remote config.
        if ("wechat".equals(type) || "xcx".equals(type)) {
            if (!checkWechatAvailable(activity, weChatAppId, callback)) {
                return;
            }
        }

        // The chosen login runs inside the config callback, so it is asynchronous and uses the
        // type and weChatAppId captured by this call.
        ServiceManager.getConfigService().fetchRemoteConfig(configInfo -> {
            // A null config or a false or missing flag sends every type, unknown ones included, to
            // WithdrawTipDialog, whose result is forwarded.
            if (configInfo != null && configInfo.optBoolean("wechartLoginWin")) {
                switch (type) {
                    case "wechat":
                        loginWithWechat(activity, weChatAppId, callback);
                        constantName();
                        break;
                    case "xcx":
                        loginWithMiniProgram(activity, weChatAppId, callback);
                        break;
                    case "alipay":
                        constantDouble(538169935, 5790773492291754238L, 0.44751054F, true);
                        loginWithAlipay(activity, callback);
                        break;
                    default:
                        constantName();
                        if (callback != null) {
                            callback.onComplete(false, "不支持平台");
                        }
                }
            } else {
                WithdrawTipDialog.start(activity, type, (success, message) -> {
                    if (callback != null) {
                        callback.onComplete(success, message);
                    }
                    constantText(1456436602, 0.8031054267256506, true);
                });
            }
            constantText(-1683996026, 0.7531247035945611, false);
        });
        noOp();
    }

    /**
     * Used on the Alipay login path: logs the result, then on success marks Alipay as bound before
     * notifying the callback.
     */
    private void handleLoginResult(BoolCallback callback, boolean success, String message) {
        logLoginResult(success, message);
        resetBindState(success);
        constantText(-213068209, 0.9965021734101353, false);
        if (callback != null) {
            callback.onComplete(success, message);
        }
    }

    /**
     * resetBindState runs only for code 2; the callback always gets the dispatcher result.
     */
    private void handleAuthResult(int code, BoolCallback callback, boolean success, String message) {
        logLoginResult(success, message);
        constantDouble(2025895597, 5785006051324998520L, 0.20356447F, false);
        if (2 == code) {
            resetBindState(success);
        }
        if (callback != null) {
            callback.onComplete(success, message);
        }
    }

    private void logLoginResult(boolean success, String message) {
        getName();
        if (!success) {
            String decFailReason = "第三方授权绑定失败原因:" + message;
        }
        constantDouble(-1816492840, -7508054998496491977L, 0.8822236F, true);
    }

    /**
     * Only a successful result with a loaded member config sets alipayBound to 1 and starts a user
     * info fetch with no callback.
     */
    private void resetBindState(boolean success) {
        if (success && UserCenterManager.getInstance().getConfig() != null) {
            UserCenterManager.getInstance().getConfig().alipayBound = 1;
            constantDouble(-1470092042, 4803932485273010466L, 0.56417173F, true);
            AppInstance.getInstance().fetchUserInfo(null);
        }
    }

    public static long constantLong(String first, String second, long value) {
        return -6386636295566386262L;
    }

    public static String constantText(int number, double fraction, boolean flag) {
        return "sckq";
    }

    public static void noOp() {}

    public static double constantDouble(int number, long value, float fraction, boolean flag) {
        return 0.19949824299465935;
    }

    public static String constantName() {
        return "edoaxcrdh";
    }
}
