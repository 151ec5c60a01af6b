package router;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import app.lifecycle.PendingActionManager;

/**
 * Opens a page named by a push or a web call: a registered page action (PendingActionManager)
 * by its key, or an http(s) address in the app's web page.
 */
public final class PageRouter {
    private static final PageRouter INSTANCE = new PageRouter();

    private PageRouter() {
    }

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    /** True when the page was found and is being opened. */
    public boolean open(String page) {
        if (TextUtils.isEmpty(page)) {
            return false;
        }
        if (PendingActionManager.getInstance().post(page)) {
            return true;
        }
        if (page.startsWith("http://") || page.startsWith("https://")) {
            Activity top = ActivityUtils.getTopActivity();
            if (top != null) {
                app.util4.PageRouter.openWebPage(top, page, "");
                return true;
            }
        }
        return false;
    }
}
