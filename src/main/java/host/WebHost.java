package host;

import android.app.Activity;

/**
 * A screen that hosts a web page and its JS bridges (BrowserActivity, WebViewActivity2): what
 * the bridges ask of it and what it tells the page.
 */
public interface WebHost {
    /** Runs the page's callback with a result code. */
    void callJs(String callback, int code);

    /** The page is shown again. */
    void resumeWebView();

    /** The ad the page asked for failed. */
    void pauseWebView();

    /** The captcha result for the page. */
    void reportFlag(boolean success, String message);

    /** The ad reward for the page (task and show ids). */
    void reportPair(String taskId, String showId);

    /** The page's config (toolbar, buttons) as JSON. */
    void onConfigReceived(String config);

    /** The page said it is ready. */
    void onPageLoaded();

    /** The page asks for an ad or a popup (type and its JSON). */
    void onDataReceived(int type, String dataJson);

    Activity getHostActivity();
}
