/*
 * Shows a square captcha page in a WebView and reports its outcome through a static
 * ResultCallback. startWithType stores the callback and launches the activity with a failure
 * limit. onCreate then sizes the root, wires a JsBridge whose registered handler routes page calls
 * to a CaptchaJsBridge, tracks an event and loads the configured captcha URL. A 5-second timer
 * shows a refresh view unless the page calls onPageLoaded first. Results are posted to the main
 * thread, where success finishes at once and each failure counts toward maxRetries before failure
 * is reported and the activity finishes.
 */
package com.adsdk.core.module.page.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads4.AdSdkManager;
import com.scan.goldenflamescan.R;
import ad.reward.model.AdConfigBean;
import app.config9.StringDecryptor;
import app.device.DisplayUtil;
import api.ApiClient;
import app.ads3.SensorsHelper;
import app.webbridge2.JsBridge;
import app.webbridge2.JsBridgeInvoker;
import app.webbridge2.ResponseCallback;

/**
 * 验证码弹窗Activity.
 */
public class CaptchaDialogActivity extends AppCompatActivity {

    // 默认最大重试次数
    private static final int DEFAULT_TYPE = 3;

    /**
     * Intent extra key under which startWithType stores the failure limit and onCreate reads it
     * back.
     */
    private static final String EXTRA_TYPE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Static, so each launch replaces the callback of any earlier one; it is set before the
     * activity exists and read when a result is delivered.
     */
    private static ResultCallback resultCallback;
    private WebView webView;
    private View refreshContainer;
    /**
     * Created in onCreate and injected again on every page start and finish, so each loaded page
     * gets the native bridge.
     */
    private JsBridge captchaWebController;
    // 验证码页面所在的host，只有该host的页面才在本WebView中打开（带有原生桥）
    private String captchaHost;

    // 重试计数（失败达到最大次数时通知上层）
    private int retryCount;
    /**
     * Taken from the intent extra; if no intent is present it stays 0 and the first failure
     * already reaches the limit.
     */
    private int maxRetries;

    /**
     * Bound to the main looper so timeout and result handling run on the UI thread even when
     * JavaScript interface calls arrive on another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fires 5 seconds after a load unless stopTimeout removes it first, giving the user a way to
     * reload a page that never reported itself loaded.
     */
    private final Runnable timeoutRunnable = () -> showRefreshContainer();

    /**
     * Uses the default limit of three failed attempts.
     */
    public static void start(Context context, ResultCallback callback) {
        startWithType(context, DEFAULT_TYPE, callback);
    }

    public static JsBridge getCaptchaWebController(CaptchaDialogActivity activity) {
        return activity.captchaWebController;
    }

    /**
     * A null context returns before the callback is stored. Non-Activity contexts need
     * FLAG_ACTIVITY_NEW_TASK to start an activity, and NO_ANIMATION pairs with the transition-free
     * finish().
     */
    public static void startWithType(Context context, int type, ResultCallback callback) {
        if (context == null) {
            return;
        }
        resultCallback = callback;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Click path of the refresh view: it loads the URL again, hides the view and arms the timeout
     * so the view can reappear.
     */
    private void reloadCaptcha() {
        // 点击重新加载
        loadCaptchaUrl();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(timeoutRunnable, 5000);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从配置中获取URL并加载
     */
    private boolean loadCaptchaUrl() {
        // Returns true only when a config exists, the URL is non-empty and the WebView is bound.
        // The host is kept so shouldOverrideUrlLoading can restrict navigation to it.
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String captchaUrl = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
                captchaHost = Uri.parse(captchaUrl).getHost();
                webView.loadUrl(captchaUrl);
                handler.postDelayed(timeoutRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the root a square whose side is the screen width minus 60dp; for example, a 1080px
     * screen at density 3 gives 1080 - 180 = 900px per side.
     */
    private void resizeRoot() {
        ViewGroup root = findViewById(R.id.root);
        int screenWidth = DisplayUtil.getScreenWidth(this);
        int padding = DisplayUtil.dp2px(this, 60f);
        int width = screenWidth - padding;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        params.height = width;
        root.setLayoutParams(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);

        resizeRoot();

        Intent intent = getIntent();
        // 从Intent获取最大重试次数
        if (intent != null) {
            // A missing extra falls back to DEFAULT_TYPE, so maxRetries becomes 3.
            int type = intent.getIntExtra(EXTRA_TYPE, DEFAULT_TYPE);
            maxRetries = type;
        }

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        webView = findViewById(R.id.web_view);
        captchaWebController = new JsBridge(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getCaptchaWebController(CaptchaDialogActivity.this).inject();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getCaptchaWebController(CaptchaDialogActivity.this).inject();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true always cancels the WebView's own navigation; only URLs on the
                // captcha host are then loaded explicitly, so links to other hosts do nothing.
                if (TextUtils.equals(Uri.parse(url).getHost(), captchaHost)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // 1. 注册 H5→Native 方法
        captchaWebController.registerHandler(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                this::submitCaptcha
        );

        // 2. 发送埋点
        sendStatsEvent();

        // 加载URL
        if (!loadCaptchaUrl()) {
            // With no URL to show, it reports success with a null ticket and closes rather than
            // leaving the dialog empty.
            notifyResult(true, null);
            finish();
        }
    }

    /**
     * Back presses are ignored, so the dialog closes only through a result.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 停止超时检查（由JS调用）
     */
    public void stopTimeout() {
        // Reached through CaptchaJsBridge.onPageLoaded; it hides the refresh view and cancels the
        // pending timeout.
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 通知结果并关闭页面（由JS调用）
     */
    public void notifyResult(boolean isSuccess, String ticket) {
        // May be called from a JavaScript interface thread, so the work is posted to the main
        // handler.
        handler.post(() -> onCaptchaFinished(isSuccess, ticket));
    }

    private void onCaptchaFinished(boolean isSuccess, String ticket) {
        if (isSuccess) {
            reportResult(true, ticket);
            if (resultCallback != null) {
                resultCallback.onResult(true, ticket);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    /**
     * A new CaptchaJsBridge is created per call and handed, with the page's arguments and reply
     * callback, to JsBridgeInvoker.
     */
    private void submitCaptcha(Map map, ResponseCallback callback) {
        // WebView 传来的 JS 调用
        CaptchaJsBridge captchaJsBridge = new CaptchaJsBridge(CaptchaDialogActivity.this);
        JsBridgeInvoker.invokeBridgeMethod(captchaJsBridge, map, callback);
    }

    private void onAttemptFailed() {
        // With maxRetries 3, the first two failures keep the dialog open, and the third reports
        // failure, notifies the callback and finishes.
        retryCount++;
        // 每次失败后检查是否达到最大重试次数
        if (retryCount >= maxRetries) {
            reportResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            finish();
        }
    }

    private void sendStatsEvent() {
        JSONObject props = new JSONObject();
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    private void reportResult(boolean isSuccess, String ticket) {
        JSONObject props = new JSONObject();
        try {
            // Exceptions from put are swallowed so the tracking event is still sent.
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ticket);
        } catch (Throwable ignored) {
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation, matching the NO_ANIMATION launch flag.
        overridePendingTransition(0, 0);
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static int computeSeed(int value, float factor) {
        return -435373284;
    }

    /**
     * Returns a fixed value regardless of its argument.
     */
    public static int computeHash(long value) {
        return 160261478;
    }

    /**
     * The ticket is null on failure and on the no-URL path.
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess, String ticket);
    }

    private void onRefreshClick(View view) {
        reloadCaptcha();
    }

    public static class CaptchaJsBridge {

        /**
         * A weak reference, so a bridge held by the page does not keep a finished activity alive;
         * calls after collection do nothing.
         */
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Both request methods return the ApiClient result synchronously to the page as a
            // string.
            return ApiClient.getInstance().resolveUrl(url);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return ApiClient.getInstance().postJsonSync(url, data);
        }

        /**
         * 通知结果（由JS调用）
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean isSuccess, String ticket) {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.notifyResult(isSuccess, ticket);
            }
        }

        /**
         * 停止超时检查（由JS调用）
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.stopTimeout();
            }
        }

        /**
         * Returns a fixed value regardless of its arguments.
         */
        public static double computeWeight(boolean first, boolean second, long seed, int count) {
            return 0.3727450978921252;
        }

        /**
         * Returns an empty string regardless of its arguments.
         */
        public static String formatValue(float x, int count, float y, double ratio) {
            return "";
        }

        /**
         * Always returns false.
         */
        public static boolean isFlagSet(long flags) {
            return false;
        }
    }
}
