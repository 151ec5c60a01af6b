/*
 * Declares third-party login in two callback styles. Login by parameters reports success, token
 * and user id through a LoginCallback. Login by code or token, and account binding, report success
 * and a message through a BoolCallback.
 */
package app.sdk3;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface ThirdPartyLogin extends SdkModule {
    @Override
    String getName();

    void loginWithParams(Activity ignored, String type, JSONObject params, Map<String, String> ignoredMap, LoginCallback callback);

    void loginByCode(Activity ignored, int code, BoolCallback callback);

    void bindAccount(Activity ignored, String param1, String param2, BoolCallback callback);

    void loginWithToken(Activity ignored, String token, BoolCallback callback);

    /**
     * Interface fields are implicitly public static final, so these login type names are
     * compile-time constants.
     */
    String ALIPAY = "alipay";
    String WECHAT = "wechat";
    String MINI_PROGRAM = "xcx";

    public interface BoolCallback {
        void onComplete(boolean success, String message);
    }
    public interface LoginCallback {
        void onResult(boolean success, String token, String userId);
    }

}
