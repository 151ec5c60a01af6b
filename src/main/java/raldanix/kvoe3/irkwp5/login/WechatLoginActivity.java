/*
 * Handles callbacks from the WeChat SDK. On create, and on each new intent, the current intent is
 * passed to the SDK with this activity as the event handler. onResp branches on the response type.
 * For an approved authorisation, the code goes to the backend's WeiXin/GetUserInfo, and the reply
 * follows either a login path or a binding path, chosen by whether the session config is valid. A
 * mini-program response re-fetches the user to check the binding and brings the app forward. A
 * share response is relayed as a local broadcast. Every branch of onResp, and every onReq,
 * finishes the activity.
 */
package raldanix.kvoe3.irkwp5.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.app.core.manager.AppInstance;

import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import app.bridge.SessionData;

import app.util4.ToastUtils2;

import app.share.wechat.WXApiHelper;
import app.share.wechat.LoginStateHolder;

import app.net.MemberInfo;
import app.net.ApiUrls;
import app.net.UserCenterManager;

import app.tabdata.TabManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信登录回调Activity,微信登录完成后,会直接回调到此处,然后此处向后端发起绑定请求
 */
public class WechatLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerWxApi();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that registerWxApi's getIntent() hands the new callback to
        // the SDK, not the one that first created the activity.
        setIntent(intent);
        registerWxApi();
    }

    private void registerWxApi() {
        // Without a navigation config there is no app ID to create the API with, so the activity
        // closes without handling the intent.
        if (TabManager.getInstance().getNavConfig() == null) {
            finish();
            return;
        }
        IWXAPI api = WXApiHelper.getOrCreateApi(this, TabManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // Remains empty for success and for unlisted codes, so the toast below appears
                // only for cancel and denial.
                String name = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://用户同意
                        if (resp instanceof SendAuth.Resp) {
                            final SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            final String code = authResp.code;

                            //获取到code，异步调用后端，查询用户信息
                            HttpRequest.get(ApiUrls.getV2ApiUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", AppInstance.getInstance().getConfig().resolveTag())
                                    .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            handleUserInfo(response);
                                        }

                                        @Override
                                        public void onError(String status_code) {
                                            super.onError(status_code);
                                            handleUserInfoError(status_code);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //取消
                        handleLoginCancel();
                        name = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
                        onLoginRejected();
                        name = "登陆被拒绝";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(name)) {
                    ToastUtils2.showText(getApplicationContext(), name);
                }
                // Runs right after the user-info request starts, so its callbacks may fire after
                // this activity has finished. That is why the handlers use the application
                // context.
                finish();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                //微信绑定的回调
                finish();
                // On failure, binding is marked failed. On success, any non-null MemberInfo is
                // stored, and the binding counts as done only when isWechatBound reports true.
                HttpRequest.get(ApiUrls.getNbBaseUrl(), "v1/getuser").execute(new HttpRequest.ResponseListener<MemberInfo>(MemberInfo.class) {
                    @Override
                    public void onError(String status_code) {
                        super.onError(status_code);
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        LoginStateHolder.getInstance().setState(false);
                    }

                    @Override
                    public void onSuccess(MemberInfo response) {
                        super.onSuccess(response);

                        //返回数据不为空就保存
                        if (response != null) {
                            UserCenterManager.getInstance().setConfig(response);
                        }
                        // A null response gives false, and the failure event then carries errStr
                        // from the outer WeChat response.
                        boolean bindSuccess = response != null && response.isWechatBound();
                        QfqStatistics create = QfqStatistics.create("bind_wechat");
                        if (bindSuccess) {
                            create.params("bind_state", "微信绑定成功");
                        } else {
                            create.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                        }
                        create.send();
                        LoginStateHolder.getInstance().setState(bindSuccess);
                    }
                });
                //唤起应用
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                //设置跳转到主页面，主页面栈中不存在就新建一个，否则跳转到栈顶page
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Only ERR_OK reports 1. Any other code, cancel included, reports 0.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        finish();
                        break;
                    default:
                        sendShareResult(0);
                        finish();
                }
                break;
            default:
                finish();
                break;
        }

    }

    /**
     * Sends the result as a local broadcast with this action and a SHARE_RESULT extra, so only
     * receivers registered in this process get it.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(WechatLoginActivity.this).sendBroadcast(intent);
    }


    /**
     * A valid config selects login mode. A missing openid clears the saved data and fails the
     * login; otherwise the data is saved and AppInstance is asked to log in. An invalid config
     * selects binding mode. A missing openid clears the data, marks the binding failed and shows a
     * toast; otherwise the data is saved and restoreWechatInfo is called.
     */
    public void handleUserInfo(JSONObject jsonObject) {
        // A null response, or one without the key, yields an empty openid (optString returns ""
        // for an absent key), which leads to the failure branch.
        String openId = jsonObject == null ? null : jsonObject.optString("openid");
        SessionData config = AppInstance.getInstance().getConfig();
        if (config.getValid()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                AppInstance.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                //保存授权的数据
                saveLoginInfo(true, openId, jsonObject.toString());
                //尝试进行登陆
                AppInstance.getInstance().loginWithCachedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                LoginStateHolder.getInstance().setState(false);
                ToastUtils2.showText(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                //保存授权的数据
                saveLoginInfo(true, openId, jsonObject.toString());
                AppInstance.getInstance().restoreWechatInfo(getApplicationContext());
            }
        }
    }

    /**
     * Uses the same valid-config split as handleUserInfo. In login mode the login fails with a
     * reason, and in binding mode the state is set to false.
     */
    public void onLoginRejected() {
        SessionData config = AppInstance.getInstance().getConfig();
        if (config.getValid()) {
            AppInstance.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStateHolder.getInstance().setState(false);
        }
    }

    public void handleLoginCancel() {
        SessionData config = AppInstance.getInstance().getConfig();
        if (config.getValid()) {
            AppInstance.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStateHolder.getInstance().setState(false);
        }
    }

    /**
     * With save true, writes the openid and the raw JSON under two keys. With save false, removes
     * both and also the bind-success flag, so a failed attempt leaves no earlier openid behind.
     */
    private void saveLoginInfo(boolean save, String openId, String jsonString) {
        if (save) {
            //保存OpenId到磁盘
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            //保存json的详细信息
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", jsonString);
            boolean bindComplete = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Clears the saved login data before branching, so both modes start from an empty stored
     * state.
     */
    public void handleUserInfoError(String status_code) {
        saveLoginInfo(false, null, null);
        SessionData config = AppInstance.getInstance().getConfig();
        if (config.getValid()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + status_code).send();
            AppInstance.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            LoginStateHolder.getInstance().setState(false);
            ToastUtils2.showText(getApplicationContext(), "微信绑定失败");
        }
    }
}
