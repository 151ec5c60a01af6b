// Stand-in for the Aliyun fusion-auth SDK's business session (renamed app.session.AuthSession
// here). There is no carrier to verify a phone number with, so every scene started fails with
// code 600011 ("number auth unavailable") and then finishes; nothing is ever verified.
package app.session;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import java.util.HashMap;
import java.util.Map;

import app.auth.AuthParams;
import app.event.AuthEvent;

public class AuthSession {
    public static final String UNAVAILABLE = "600011";

    private AlicomFusionAuthCallBack callback;
    private AuthParams params;
    private final Map<String, Boolean> verified = new HashMap<>();

    public void initialize(Context context, String schemeCode, AuthParams params) {
        this.params = params;
    }

    public void setCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
    }

    /** A new token for the running session. */
    public void resume(AuthParams params) {
        if (params != null) {
            this.params = params;
        }
    }

    /** Starts the scene again. */
    public void restart(Activity activity, String scene, AdLoaderManager uiCallback) {
        if (callback == null) {
            return;
        }
        AuthEvent event = new AuthEvent(UNAVAILABLE, "号码认证不可用");
        callback.ຈ(event, scene);
        callback.ɿ(event);
    }

    public void finish(String scene) {
        verified.remove(scene);
    }

    public void setVerified(String scene, boolean ok) {
        verified.put(scene, ok);
    }
}
