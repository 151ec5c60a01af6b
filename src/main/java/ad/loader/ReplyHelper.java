package ad.loader;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the page in a browser what the app did for it: a DOM event "qfq:NAME" with a JSON detail
 * is dispatched on the page's window (system WebView or the X5 stand-in).
 */
public final class ReplyHelper {

    private ReplyHelper() {
    }

    /** The page is shown again (ad closed, back from another screen). */
    public static void reportEmpty(View webView) {
        dispatch(webView, "resume", new JSONObject());
    }

    /** The ad the page asked for could not be shown. */
    public static void reportFailure(View webView) {
        dispatch(webView, "adFailed", new JSONObject());
    }

    /** The result of the captcha the page asked for. */
    public static void reportFlag(View webView, boolean success, String message) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("success", success);
            detail.put("message", message);
        } catch (JSONException ignored) {
            // both values are plain
        }
        dispatch(webView, "captcha", detail);
    }

    /** The reward of the ad the page asked for (task and show ids). */
    public static void reportPair(View webView, String taskId, String showId) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("taskId", taskId);
            detail.put("showId", showId);
        } catch (JSONException ignored) {
            // both values are plain
        }
        dispatch(webView, "adRewarded", detail);
    }

    /** Runs the event script in the page, on the view's thread. */
    public static void dispatch(final View webView, String name, JSONObject detail) {
        if (webView == null) {
            return;
        }
        final String js = "javascript:window.dispatchEvent(new CustomEvent('qfq:" + name + "',{detail:" + detail + "}))";
        webView.post(() -> {
            if (webView instanceof android.webkit.WebView) {
                ((android.webkit.WebView) webView).loadUrl(js);
            } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(js);
            }
        });
    }
}
