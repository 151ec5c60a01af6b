/*
 * Caches one IWXAPI per app id in static fields and hands it out only while WeChat is installed.
 * The auth and mini-program methods build their requests on that instance. They return false when
 * no API is available, and otherwise return the result of sendReq.
 */
package app.share.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat OpenSDK access. getOrCreateApi answers null when the app id is missing or WeChat is not
 * installed, and callers then take their "no WeChat" path.
 */
public class WXApiHelper {
    private static IWXAPI api;
    private static String apiAppId;

    public static IWXAPI getOrCreateApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        // A new instance is created and registered when none exists or when the app id differs
        // from the cached one. The application context is used, so the static field never holds an
        // activity.
        if (api == null || !appId.equals(apiAppId)) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
            apiAppId = appId;
        }
        // The installed check runs on every call, even when a cached instance is reused.
        return api.isWXAppInstalled() ? api : null;
    }

    /** 发起微信授权登录，结果回到 WXEntryActivity */
    public static boolean sendAuthRequest(Context context, String appId) {
        IWXAPI wxapi = getOrCreateApi(context, appId);
        if (wxapi == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        return wxapi.sendReq(req);
    }

    public static boolean launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI wxapi = getOrCreateApi(context, appId);
        if (wxapi == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return wxapi.sendReq(req);
    }
}
