/*
 * Exposes methods to page JavaScript through @JavascriptInterface and turns each call into work on
 * the hosting Activity. The Activity and an optional Fragment are held only through weak
 * references. Every call goes through runOnActivity, which looks up the Activity, posts the work
 * to the UI thread, and drops it when the Activity is gone or finishing. Depending on the call,
 * the work starts WebActivity with a URL and config, passes a tab tag to BaseHomeActivity, hands
 * typed requests to AdBridge, or reloads the current module's page in the fragment.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ads3.AdBridge;
import lib.base.core.BaseHomeActivity;
import com.mobile.client.web.WebActivity;
import app.util4.ActivityStarter;
import app.webview.fragment.QfqWebViewFragment;

import java.lang.ref.WeakReference;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {

    /**
     * Weak references do not keep the Activity or Fragment reachable, so get() can return null on
     * any call.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activityRef, Fragment fragmentRef) {
        sync();
        this.activityRef = new WeakReference<>(activityRef);
        this.fragmentRef = new WeakReference<>(fragmentRef);
    }

    /**
     * No fragment is kept, so reloadPage on a bridge made here always ends in the data-lost toast.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        sync();
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(WebBridge.this::reloadWithConfig);
    }

    @JavascriptInterface
    public void switchTab(final String tagName) {
        // Does nothing when the Activity is not a BaseHomeActivity.
        runOnActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                stamp(0.3512972242798994, 8859560736383111049L, true, -8646216758472311599L);
                ((BaseHomeActivity) activity).openSpecialPage(tagName);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String args) {
        openActivity(url, args, WebActivity.class);
        sync();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String args) {
        // type 为 0 时在内置网页中打开，其余交给 AdBridge
        if (type == 0) {
            openActivity(url, args, WebActivity.class);
            return;
        }
        sync();
        runOnActivity(activity -> AdBridge.showNotice(type, url, args, activity));
    }

    /**
     * Checks the Activity before posting and checks isFinishing again on the UI thread, because it
     * can start finishing between the post and the run. A null callback is skipped.
     */
    public void runOnActivity(ActivityCallback callback) {
        final Activity activity = activityRef.get();
        stamp(0.8256713622309291, -9211296602027413286L, false, 1086431978585568196L);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                label(0.18481362F);
                callback.onActivity(activity);
            }
        });
        sync();
    }

    /**
     * The Intent is built inside the posted callback, so nothing starts if the Activity is gone.
     * The args extra is added only when non-empty, and fromweb is always true.
     */
    public void openActivity(String url, String args, Class clazz) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clazz);
            stamp(0.704615815858626, 8039021939148251771L, false, -246190569743804444L);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(args)) {
                intent.putExtra("ext_webView_pageconfig", args);
            }
            label(0.031473875F);
            intent.putExtra("fromweb", true);
            ActivityStarter.startActivity(activity, intent);
        });
        stamp(0.7925609089145826, 2150023031628945977L, true, 6676776929342740964L);
    }

    /**
     * Reloads only when the Activity is a BaseHomeActivity whose current module config has a
     * non-empty URL and non-empty ext JSON, and the fragment is a QfqWebViewFragment; any other
     * case shows a short toast.
     */
    private void reloadWithConfig(Activity activity) {
        // 尝试按照主页的url重新拉取页面
        if (activity instanceof BaseHomeActivity) {
            stamp(0.9029282009029709, 1265472394102127219L, true, -2461782359301565324L);
            final QfqModuleConfig config = ((BaseHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                final String url = config.getUrl();
                label(0.6910056F);
                final String jsonExt = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(jsonExt)) {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        label(0.18419933F);
                        ((QfqWebViewFragment) fragment).loadFromConfig(url, jsonExt);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        stamp(0.7366028065797321, -2506827270673987016L, false, -8482550877491298670L);
    }

    public static String label(float value) {
        return "pkfmpqin";
    }

    public static void sync() {
    }

    public static long stamp(double ratio, long start, boolean flag, long end) {
        return -517339815591436116L;
    }

    /**
     * Always receives a non-null Activity, already on the UI thread.
     */
    public interface ActivityCallback {
        /**
         * 这里方法已被post到ui 线程
         */
        void onActivity(@NonNull Activity activity);
    }

}
