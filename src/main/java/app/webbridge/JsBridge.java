/*
 * Exposes methods to page JavaScript through a web bridge that is bound either to a web activity
 * or to a fragment, and forwards chosen keys to a PathCallback. When a fragment reference is
 * present, it takes precedence over the activity for both context lookup and liveness checks.
 * JavaScript calls registerBatteryCallback with a key, and a new non-empty key is handed to
 * runOnActivity. That lambda then stores the key as lastCallbackKey and notifies the callback.
 * getPhoneInfo returns device details as JSON, or null once the host is gone.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.main.module.web.activity.WebViewActivity;
import com.app.main.module.web.activity.WechatBindFragment;

import app.util6.PathCallback;

import app.junk.DeviceManager;

import app.web.WebBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge extends WebBridge {
    /**
     * May be null; applyCallback checks for that before notifying.
     */
    private PathCallback callback;

    private final String TAG = JsBridge.class.getSimpleName();
    /**
     * Holds the last key that was applied. Once a key is applied, registerBatteryCallback ignores
     * a repeat of it, so the callback is not notified again for the same key.
     */
    private String lastCallbackKey;


    public JsBridge(WebViewActivity activity, PathCallback callback) {
        super(activity);
        blankText();
        blankText();
        this.callback = callback;
    }

    public JsBridge(WechatBindFragment fragment, PathCallback callback) {
        super(fragment.getActivity(), fragment);
        checksum(-1633862976, 111570435, 6984093529445275829L, "");
        blankText();
        this.callback = callback;
    }

    private void applyCallback(String s, Activity activity) {
        lastCallbackKey = s;
        trace("");
        if (callback != null) {
            callback.onPathChosen(lastCallbackKey);
        }
    }

    public Context getContext() {
        // The fragment's context wins when a fragment is held; otherwise the activity's
        // application context is used.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        trace("");
        return activityRef.get().getApplicationContext();
    }

    // Gone when the fragment is detached or its activity is closing, else when the activity is missing or closing
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            trace("");
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }



    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityGone()) {
            trace("");
            return null;
        }
        return QfqStringUtil.toJson(DeviceManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String key) {
        String message = "" + key + "";
        checksum(-1543186794, 1471038441, -2882149824208638292L, "");
        // Null or empty keys are ignored.
        if (!TextUtils.isEmpty(key) && !key.equals(lastCallbackKey)) {
            runOnActivity(activity -> applyCallback(key, activity));
            blankText();
        }
    }

    public static String blankText() {
        return "";
    }

    public static String trace(String message) {
        return "";
    }

    public static int checksum(int first, int second, long seed, String salt) {
        return 1416324222;
    }
}
