/*
 * Hosts a web page inside an AdWebView and connects it to the rest of the app. onCreate reads a
 * JSON page config and the target URL from the saved state or the launch intent. It picks a
 * layout, wires the views, WebView clients and two JavaScript interfaces, registers local
 * broadcast receivers and CallbackQueue listeners, and only then loads the URL. Page script
 * reaches back through the WebHost methods (callJs, onConfigReceived, onDataReceived, onPageLoaded
 * and the report methods), which run script in the page or re-apply the toolbar config on the UI
 * thread. Uploads go through an image picker started for a result and answered to whichever
 * pending ValueCallback exists. Teardown is shared between closePage, guarded by the closing flag,
 * and onDestroy.
 */
package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.loader.CallbackHandler;
import ad.loader.CallbackQueue;
import ad.loader.ReplyHelper;

import app.ads3.AdBridge;

import drawable.AdRequest2;

import host.WebHost;

import ad.jsbridge.JsBridge;
import ad.jsbridge.JsBridge2;

import app.ads4.AdSdkManager;

import permission.PermissionHost;

import app.config9.StringDecryptor;

import app.device.DeviceInfoUtils;
import app.device.JsonUtil;
import app.device.SignedPayloadBuilder;
import app.util4.ToastUtils2;
import app.device.UsageHelper;

import com.scan.goldenflamescan.R;
import sdk.ads.core.feature.ui.base.OrientationFixActivity;
import com.adsdk.core.module.page.dialog.GiftRewardDialog;
import com.adsdk.core.module.page.dialog.CoinRewardDialog;
import ad.reward.model.WebPageConfig;
import ad.reward.model.PageConfig;
import adinfo.AdData;
import adinfo.AdDetail;
import app.sdk.core.module.model.ad.PermissionRequest;
import com.adsdk.core.reward.widget.AdWebView;
import app.receiver.webshare.ObjectWebRefHolder;

/**
 * In-app browser page: loads a URL inside an AdWebView with a configurable toolbar,
 * an error page, JS bridges, file upload support and ad data handling.
 */
public class BrowserActivity extends OrientationFixActivity implements WebHost, PermissionHost {

    // Request code used when launching the image picker for WebView file uploads.
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    // Android Activity context.
    private Context context;

    // File upload callbacks (for older + newer SDK file chooser APIs).
    private ValueCallback<Uri> fileCallback;
    /**
     * Set by onShowFileChooser and cleared after the picker result is delivered; onActivityResult
     * gives it priority over fileCallback when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Filled from a request header seen in shouldInterceptRequest and sent back as a header when
     * shouldOverrideUrlLoading reloads a URL; stays null until such a header arrives.
     */
    private String cookie;

    // Key derived from the target URL, used for the CallbackQueue registrations.
    private String url;
    // The page URL to load (from the intent extra or the saved state).
    private String targetUrl;
    // Page/toolbar configuration parsed from JSON.
    private PageConfig webConfig;

    /**
     * Stays null when onCreate finishes early because the target URL is empty, which is why
     * onResume and onDestroy check it before use.
     */
    private AdWebView webView;
    /**
     * Taken from the layout in initViews; applyToolbarConfig decides whether pull-to-refresh is
     * enabled on it.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Exposed to the page by addJsInterfaces, and used after a reward dialog to show a video ad of
     * the type and code the ad data names.
     */
    private JsBridge2 jsBridge;
    /**
     * Also handed, with the WebView, to the ObjectWebRefHolder that backs both broadcast
     * receivers.
     */
    private JsBridge bridge;
    /**
     * Used for every delayed task here, namely the 5 second loading timeout and the delayed video
     * ads; onCreate creates it before any view, so setLoadingVisibility can rely on it.
     */
    private CallbackHandler handler;
    /**
     * Registered in registerReceivers and unregistered in onDestroy; stays null if onCreate
     * returns before registration, and onDestroy checks for that.
     */
    private ObjectWebRefHolder.DownloadReceiver downloadReceiver;
    /**
     * Registered and unregistered in the same places as downloadReceiver and under the same null
     * rule.
     */
    private ObjectWebRefHolder.WxShareResultReceiver wxShareResultReceiver;

    // UI views inflated from qfq_activity_broswer(2).xml.
    private RelativeLayout toolbarRl;
    /**
     * Shown only when the config has a non-empty toolbar title, otherwise GONE.
     */
    private TextView titleTv;
    /**
     * Visibility comes from the buttonInfo part of the config; its click handler lives in
     * createBackListener.
     */
    private ImageView backIv;
    /**
     * Visibility comes from the buttonInfo part of the config; a tap runs closePage and then the
     * exit transition.
     */
    private ImageView closeIv;
    /**
     * Visibility comes from the buttonInfo part of the config; a tap spins the icon and reloads
     * the current page.
     */
    private ImageView refreshIv;
    /**
     * Loading indicator shown from onPageStarted and hidden from onPageFinished or after the 5
     * second timeout.
     */
    private ImageView loadingIv;
    /**
     * Created lazily the first time the loading indicator is shown, then reused and only started
     * or stopped.
     */
    private AdRequest2 loadingDrawable;

    /**
     * Turned on by the first onPageLoaded call; from then on every onResume loads a script URL
     * from StringDecryptor into the page.
     */
    private boolean reloadOnResume = false;
    // Set once closePage has run its cleanup; onDestroy then skips it.
    private boolean closing = false;
    // Last request passed to setPendingMessage; run again on request code 17.
    private PermissionRequest pendingMessage;

    /**
     * Does no setup; all fields are filled in onCreate.
     */
    public BrowserActivity() {
        dummyFloat(0.49265182f, 1706681028628688496L, 0.58495391041813d, 0.15540844f);
    }

    /**
     * Convenience launcher; builds the launch parameters from {@code pageConfig}
     * and starts this activity.
     */
    public static void startActivity(Activity context, WebPageConfig pageConfig) {
        // Builds a fresh WebPageConfig from the given one rather than passing it through:
        // orientation 1, no refresh, back shown, close hidden, toolbar status 1 and a status bar
        // color from StringDecryptor.
        Intent intent = new Intent();
        dummyVoid(-503906017, 0.23331928f, 0.5257354f);
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        // A blank title from the caller becomes the empty string, so the builder only ever
        // receives a non-blank title or "".
        WebPageConfig.Builder pageBuilder = builder.title(JsonUtil.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false);
        dummyFloat(0.48801345f, 1506136917020893307L, 0.05472208273496759d, 0.8297571f);
        pageBuilder.hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        dummyFloat(0.6905542f, -8639892547627527140L, 0.25333302690170456d, 0.09198159f);
        // The built config and the raw URL go into the intent as extras under two keys produced by
        // StringDecryptor.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        intent.setClass(context, BrowserActivity.class);
        dummyLong(3715594165354804540L, 0.35531217f, true, 0.5148837f);
        // Started from the caller's Activity, so the intent needs no new-task flag.
        context.startActivity(intent);
    }

    /**
     * Registers two CallbackQueue listeners keyed on a digest of the target URL;
     * each one injects a script into the page when it fires.
     */
    private void fetchPage() {
        // Nothing is registered for an empty target URL, and clearCache repeats this test so that
        // it only unregisters what was registered here.
        if (!DeviceInfoUtils.isEmptyString(targetUrl)) {
            dummyFloat(0.04754746f, 2955312996554547874L, 0.7854245381571842d, 0.074424684f);
            // The queue key is a hex digest of the target URL, not the URL itself; the second
            // listener's key adds a prefix to the same digest.
            this.url = SignedPayloadBuilder.digestHex(targetUrl);
            // When a result arrives under the digest key, this listener builds a URL from
            // StringDecryptor pieces around the callback name and the target URL and loads it into
            // the WebView.
            CallbackQueue.getInstance().register(url, new CallbackQueue.Listener() {
                @Override
                public void onResult(String callbackName) {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + BrowserActivity.getTargetUrl(BrowserActivity.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    logResult(-8990495631899883996L, false, false);
                }

                public static String logResult(long obfuscatedPadP103, boolean obfuscatedPadP104, boolean obfuscatedPadP105) {
                    return "";
                }
            });
            // clearCache posts a null value under this prefixed key before unregistering it, so
            // this listener can run with a null argument; its body ignores the argument and loads
            // a fixed StringDecryptor URL.
            CallbackQueue.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.url, new CallbackQueue.Listener() {
                @Override
                public void onResult(String jsObjName) {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    checkRatio(0.5044902044762051d);
                }

                public static String tagOf(float obfuscatedPadP99, long obfuscatedPadP100, float obfuscatedPadP101) {
                    return "";
                }

                public static void resetState(boolean obfuscatedPadP95, int obfuscatedPadP96, boolean obfuscatedPadP97) {
                }

                public static boolean checkRatio(double obfuscatedPadP93) {
                    return true;
                }

                public static String formatTag(double obfuscatedPadP96, double obfuscatedPadP97, float obfuscatedPadP98, int obfuscatedPadP99) {
                    return "";
                }

                public static float measureScore(int obfuscatedPadP90, boolean obfuscatedPadP91, double obfuscatedPadP92) {
                    return 0.3388245f;
                }
            });
        }
        traceLog(-8448972856746604094L, "");
    }

    /**
     * Static setter used by the anonymous WebChromeClient for the older single-URI upload
     * callback; returns its argument unchanged.
     */
    public static ValueCallback setFileCallback(BrowserActivity outerInstance, ValueCallback callback) {
        outerInstance.fileCallback = callback;
        return callback;
    }

    /**
     * Static read of the captured header value; null until shouldInterceptRequest has seen the
     * header.
     */
    public static String getCookie(BrowserActivity outerInstance) {
        return outerInstance.cookie;
    }

    /**
     * With saved state, each value is read from the bundle under a StringDecryptor key, and the
     * matching intent extra is the fallback when the key is missing; without saved state both come
     * straight from the intent. webConfig is only parsed from a non-empty string, so it can stay
     * null, which selects the plain layout and leaves applyToolbarConfig with nothing to do.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        dummyLong(2121326534867009653L, 0.09665209f, false, 0.42539912f);
        String configStr;
        if (savedInstanceState != null) {
            // Bundle.getString with a default returns that default when the key is absent or maps
            // to null.
            configStr = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra("ext_webView_pageconfig"));
            this.targetUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra("ext_webView_from_url"));
        } else {
            traceLog(8383150459994104633L, "");
            // The pages are opened with these two extras (PageRouter, AdBridge.showNotice, WebBridge).
            configStr = getIntent().getStringExtra("ext_webView_pageconfig");
            this.targetUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        dummyVoid(218450912, 0.26184344f, 0.5421878f);
        // When the config string is empty, webConfig keeps whatever value it had, which at this
        // point in onCreate is null.
        if (!DeviceInfoUtils.isEmptyString(configStr)) {
            this.webConfig = new Gson().fromJson(configStr, PageConfig.class);
        }
    }

    /**
     * The second layout is used only when the config has a toolbar section. Both layouts must
     * contain every id that initViews looks up, because the views found there are used without
     * null checks.
     */
    private void setupLayout() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            dummyLong(-3498062545402609759L, 0.65869766f, true, 0.10550195f);
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
        dummyFloat(0.22524661f, 5768453684668214713L, 0.4848336607983186d, 0.9860533f);
    }

    /**
     * Builds a picker intent from a StringDecryptor action and MIME type over the external images
     * URI and starts it with FILE_CHOOSER_REQUEST_CODE, so onActivityResult can route the answer
     * back to the pending callback.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            dummyLong(1838621217511100105L, 0.028613448f, false, 0.14134544f);
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception exc) {
            return;
        }
        dummyLong(6917964604370120803L, 0.85206777f, true, 0.038072348f);
    }

    /**
     * Static accessor the anonymous listeners and clients use to reach the WebView.
     */
    public static AdWebView getWebViewOf(BrowserActivity outerInstance) {
        return outerInstance.webView;
    }

    /**
     * Static entry point the WebChromeClient uses to open the picker after storing its callback.
     */
    public static void openImagePickerOf(BrowserActivity outerInstance) {
        outerInstance.openImagePicker();
    }

    /**
     * The close button skips WebView history: it runs closePage, which finishes the activity, and
     * then applies the exit transition.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFromToolbar(BrowserActivity.this);
                formatLabel(0.6364108020821377d, 0.78676057f, 3714346302580890578L, true);
                exitFromClose(BrowserActivity.this);
            }

            public static long seedOf(boolean obfuscatedPadP93, boolean obfuscatedPadP94) {
                return 2443851843070068674L;
            }

            public static float weightOf(String obfuscatedPadP87, long obfuscatedPadP88) {
                return 0.88269687f;
            }

            public static String formatLabel(double obfuscatedPadP85, float obfuscatedPadP86, long obfuscatedPadP87, boolean obfuscatedPadP88) {
                return "";
            }
        };
    }

    /**
     * Runs the inherited exit transition for the close button path after closePage has called
     * finish().
     */
    public static void exitFromClose(BrowserActivity outerInstance) {
        outerInstance.applyExitTransition();
    }

    /**
     * Overrides the opening transition: this page slides in from the right while the page below
     * fades out.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        dummyFloat(0.02200365f, -6188104695230263001L, 0.6214222758363094d, 0.46513408f);
    }

    /**
     * Posts a null result on the second CallbackQueue key and removes both
     * registrations made in {@link #fetchPage()}.
     */
    private void clearCache() {
        // Posted before unregistering, so the second listener can still receive it. When fetchPage
        // registered nothing, url is null and Java string concatenation turns the key into the
        // prefix followed by the text "null".
        CallbackQueue.getInstance().postNotify(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url, null);
        dummyFloat(0.5900247f, -6191218864308989627L, 0.11752780492652926d, 0.7800415f);
        // Uses the same target URL test as fetchPage, plus a null check on the derived key, so
        // only keys that were registered get removed.
        if (url != null && !DeviceInfoUtils.isEmptyString(targetUrl)) {
            CallbackQueue.getInstance().unregister(url);
            CallbackQueue.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
        }
        dummyLong(-5853244979584319717L, 0.39902246f, false, 0.27880204f);
    }

    /**
     * Reentrancy-safe close: the first caller stops JS and clears CallbackQueue state;
     * later calls only invoke finish() again.
     */
    private void closePage() {
        // The first call sets closing before doing the work; onDestroy reads this flag and skips a
        // second clearCache.
        if (!closing) {
            dummyVoid(370434880, 0.96883607f, 0.6560914f);
            closing = true;
            // Turns JavaScript off in the WebView settings before the queue listeners that inject
            // script are removed.
            webView.getSettings().setJavaScriptEnabled(false);
            dummyLong(-4668227772511951463L, 0.53013325f, true, 0.3878144f);
            clearCache();
        }
        // Runs on every call, including repeat ones after the cleanup has already happened.
        finish();
    }

    /**
     * Called last in onCreate, after addJsInterfaces, because objects added with
     * addJavascriptInterface only become visible to the page on its next load.
     */
    private void loadTargetUrl() {
        webView.loadUrl(this.targetUrl);
        dummyFloat(0.46281523f, -7719901152011997820L, 0.5801880319241052d, 0.11161131f);
    }

    /**
     * Delivers the picked content URIs to the multi-file chooser callback
     * ({@code filePathCallback}).
     */
    @TargetApi(21)
    private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only answers the picker request, and only while a multi-file callback is waiting;
        // otherwise it does nothing.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            dummyVoid(-1178280683, 0.3283798f, 0.26915085f);
            Uri[] result = null;
            // -1 is Activity.RESULT_OK, so a cancel or a missing intent delivers null, which the
            // WebView treats as no file chosen.
            if (resultCode != -1 || intent == null) {
                result = null;
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                dummyVoid(548043273, 0.43204117f, 0.55060256f);
                // With a multi-selection, one URI is taken per ClipData item; for example, three
                // picked images give an array of length 3.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                dummyLong(3439993037355984224L, 0.5249275f, true, 0.50776494f);
                // When the intent also has a data string, it replaces the ClipData array with a
                // single URI, so a result carrying both yields one URI, not three.
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            dummyFloat(0.3530895f, -1774840269322273585L, 0.8098065756896365d, 0.46535122f);
            // The callback is answered once and then cleared, so a later result cannot reach it a
            // second time.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    /**
     * Exit transition for the back button path when no buttonInfo is configured, run after
     * closePage.
     */
    public static void exitFromBack(BrowserActivity outerInstance) {
        outerInstance.applyExitTransition();
    }

    /**
     * Static read of the current config; it can be null, and onConfigReceived can replace it at
     * runtime.
     */
    public static PageConfig getWebConfigOf(BrowserActivity outerInstance) {
        return outerInstance.webConfig;
    }

    /**
     * Static entry point the WebViewClient and the timeout Runnable use to change the loading
     * indicator.
     */
    public static void setLoadingVisibilityOf(BrowserActivity outerInstance, int visibility) {
        outerInstance.setLoadingVisibility(visibility);
    }

    /**
     * Order matters: the WebView must be found before its swipe layout and error page are
     * attached, and the error page must be attached before its reload button is wired.
     * Pull-to-refresh starts disabled, and only applyToolbarConfig may enable it.
     */
    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        dummyVoid(993547679, 0.5567074f, 0.50874233f);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        dummyFloat(0.17657316f, -593042644468508785L, 0.9706655112895249d, 0.85280335f);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        dummyLong(-1692514401501034629L, 0.8935985f, true, 0.7852514f);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view comes from the layout and is stored on the AdWebView, which shows it in
        // showErrorPage and whose reloadButton is wired below.
        webView.errorPage = findViewById(R.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        dummyFloat(0.048188925f, 8935190995254604865L, 0.5654937437180376d, 0.86902064f);
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createNetErrorRetryListener());
        dummyFloat(0.6786897f, 7253419258144185436L, 0.6898727762744645d, 0.8880534f);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setLoadingVisibilityOf(BrowserActivity.this, View.GONE);
                checkPageState(true, 534071284, true);
                getSwipeRefreshLayout(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setLoadingVisibilityOf(BrowserActivity.this, View.VISIBLE);
                BrowserActivity.getWebViewOf(BrowserActivity.this).errorPage.setVisibility(View.GONE);
                shouldHideError();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                checkPageState(true, 1437627173, false);
                BrowserActivity.getWebViewOf(BrowserActivity.this).showErrorPage(BrowserActivity.getContext(BrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses get only the default handling and never show the error
                // page.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load; there is no path that proceeds.
                handler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                allowRequest(false);
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    setCookie(BrowserActivity.this, headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    hasBridge();
                    Map<String, String> headers = new HashMap<>();
                    // Both branches load the URL through loadUrl with headers; the map is simply
                    // empty when no cookie has been captured.
                    if (!TextUtils.isEmpty(getCookie(BrowserActivity.this))) {
                        headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getCookie(BrowserActivity.this));
                        view.loadUrl(url, headers);
                    } else {
                        scoreUrl("", 0.4106295f, "");
                        view.loadUrl(url, headers);
                    }
                } else {
                    allowRequest(false);
                    // The intent action and the toast text come from StringDecryptor; the URL
                    // becomes the intent data.
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // Checking resolveActivity first shows a toast instead of letting
                    // startActivity throw ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(BrowserActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        shouldHideError();
                        // The outside app is opened in its own task, not on top of this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebViewOf(BrowserActivity.this).showErrorPage(BrowserActivity.getContext(BrowserActivity.this), errorCode, failingUrl);
                allowRequest(false);
            }

            public static double scoreUrl(String obfuscatedPadP124, float obfuscatedPadP125, String obfuscatedPadP126) {
                return 0.839872482692895d;
            }

            public static boolean checkPageState(boolean obfuscatedPadP120, int obfuscatedPadP121, boolean obfuscatedPadP122) {
                return true;
            }

            public static boolean allowRequest(boolean obfuscatedPadP118) {
                return true;
            }

            public static boolean hasBridge() {
                return true;
            }

            public static boolean shouldHideError() {
                return false;
            }
        });
        traceLog(172156750781309305L, "");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                trackProgress(0.5023724f);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(BrowserActivity.this, filePathCallback);
                trackProgress(0.75991786f);
                openImagePickerOf(BrowserActivity.this);
                return true;
            }

            // These overloads have no @Override because they are hidden WebChromeClient methods
            // that older Android versions call by name; each stores the single-URI callback and
            // opens the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setFileCallback(BrowserActivity.this, uploadMsg);
                trackProgress(0.8027515f);
                openImagePickerOf(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setFileCallback(BrowserActivity.this, uploadMsg);
                openImagePickerOf(BrowserActivity.this);
                trackProgress(0.9227223f);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setFileCallback(BrowserActivity.this, uploadMsg);
                openImagePickerOf(BrowserActivity.this);
                trackProgress(0.19535422f);
            }

            public static boolean trackProgress(float obfuscatedPadP53) {
                return false;
            }
        });
        traceLog(7308700968128580826L, "");
        addJsInterfaces();
    }

    /**
     * Showing the indicator lazily creates and starts the animated drawable and posts a 5 second
     * timeout that hides it again even if onPageFinished never comes. Hiding it stops the
     * drawable. Any exception thrown here is printed and then ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            dummyVoid(1666126825, 0.59811056f, 0.15424055f);
            // Tests the view's visibility after setting it, so INVISIBLE follows the same stop
            // path as GONE.
            if (loadingIv.getVisibility() != View.VISIBLE) {
                dummyFloat(0.3053702f, 5901466251313526124L, 0.3851825762002866d, 0.5936573f);
                loadingDrawable.stop();
                return;
            }
            if (loadingDrawable == null) {
                loadingDrawable = new AdRequest2(getResources(), R.drawable.qfq_loading);
            }
            loadingIv.setImageDrawable(loadingDrawable);
            dummyLong(2551235855338220700L, 0.1846115f, true, 0.13425082f);
            loadingDrawable.start();
            // Each show posts its own timeout and earlier ones are not removed: if a second page
            // starts 4 seconds after the first, the first timeout hides the indicator about 1
            // second into the second load.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The hide is wrapped in runOnUiThread, so the view is changed on the UI
                    // thread whatever thread the CallbackHandler runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisibilityOf(BrowserActivity.this, View.GONE);
                            fixedCode();
                        }

                        public static long mixTime(float obfuscatedPadP39, boolean obfuscatedPadP40, int obfuscatedPadP41) {
                            return 7701260167142389801L;
                        }

                        public static int fixedCode() {
                            return -1777905498;
                        }

                        public static void noopLog(int obfuscatedPadP35, boolean obfuscatedPadP36, String obfuscatedPadP37) {
                        }

                        public static String tagFor(long obfuscatedPadP31, long obfuscatedPadP32, long obfuscatedPadP33, float obfuscatedPadP34) {
                            return "";
                        }

                        public static double ratioOf(int obfuscatedPadP29, double obfuscatedPadP30, boolean obfuscatedPadP31) {
                            return 0.2593298738182047d;
                        }
                    });
                    delayFor(1738893898, 0.054999173f, "", 944887076);
                }

                public static long delayFor(int obfuscatedPadP31, float obfuscatedPadP32, String obfuscatedPadP33, int obfuscatedPadP34) {
                    return -896371516931380441L;
                }

                public static int codeOf(double obfuscatedPadP19, double obfuscatedPadP20) {
                    return -322027232;
                }

                public static long stampOf() {
                    return 3936610528814300301L;
                }

                public static double scaleOf() {
                    return 0.5833891875526259d;
                }
            }, 5000);
        } catch (Exception exc) {
            traceLog(6954878458963319727L, "");
            exc.printStackTrace();
        }
    }

    /**
     * Spins the tapped icon once with the 360 rotate animation and calls reload, which reloads the
     * page now shown, possibly not the original target URL.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rhsAnimat = AnimationUtils.loadAnimation(BrowserActivity.getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                refreshTag(0.09287393f, 2071321461);
                view.startAnimation(rhsAnimat);
                BrowserActivity.getWebViewOf(BrowserActivity.this).reload();
            }

            public static String refreshTag(float obfuscatedPadP25, int obfuscatedPadP26) {
                return "";
            }
        };
    }

    /**
     * Static setter the WebViewClient uses from its request thread; it returns the value it
     * stored.
     */
    public static String setCookie(BrowserActivity outerInstance, String cookie) {
        outerInstance.cookie = cookie;
        return cookie;
    }

    /**
     * The retry button reloads the current page; onPageStarted then hides the error view.
     */
    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.getWebViewOf(BrowserActivity.this).reload();
            }

            public static String retryTag(float obfuscatedPadP19, long obfuscatedPadP20) {
                return "";
            }
        };
    }

    /**
     * Static accessor used by the delayed ad Runnables in onDataReceived.
     */
    public static JsBridge2 getJsBridge(BrowserActivity outerInstance) {
        return outerInstance.jsBridge;
    }

    /**
     * Returns the context set at the start of onCreate, which is the activity itself.
     */
    public static Context getContext(BrowserActivity outerInstance) {
        return outerInstance.context;
    }

    /**
     * Both receivers are inner objects of one ObjectWebRefHolder built from the WebView and the
     * bridge, so this must run after initViews. LocalBroadcastManager delivers only in-process
     * broadcasts with the StringDecryptor actions.
     */
    private void registerReceivers() {
        ObjectWebRefHolder holder = new ObjectWebRefHolder(webView, bridge);
        downloadReceiver = holder.new DownloadReceiver();
        dummyLong(9046870640882377174L, 0.55024534f, true, 0.22167313f);
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        traceLog(3216636291165755103L, "");
        wxShareResultReceiver = holder.new WxShareResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, filter);
    }

    /**
     * Static accessor onPageFinished uses to stop the refresh spinner.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(BrowserActivity outerInstance) {
        return outerInstance.swipeRefreshLayout;
    }

    /**
     * Static setter for the multi-file callback; it replaces any callback still waiting.
     */
    public static ValueCallback setFilePathCallback(BrowserActivity outerInstance, ValueCallback callback) {
        outerInstance.filePathCallback = callback;
        return callback;
    }

    /**
     * Static entry point into closePage for listeners, so that every close path shares the closing
     * guard.
     */
    public static void closeFromToolbar(BrowserActivity outerInstance) {
        outerInstance.closePage();
    }

    /**
     * Static read of the target URL, used when the first queue listener builds its script URL.
     */
    public static String getTargetUrl(BrowserActivity outerInstance) {
        return outerInstance.targetUrl;
    }

    /**
     * The back button does nothing when webConfig is null. When buttonInfo exists, it goes back in
     * history if it can; otherwise the intercept flag decides whether to load a script URL from
     * StringDecryptor or to close the page. Without buttonInfo, it goes back in history or closes
     * the page.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getWebConfigOf(BrowserActivity.this) != null) {
                    if (getWebConfigOf(BrowserActivity.this).getButtonInfo() != null) {
                        backCode(0.6801815f);
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else {
                            backCode(0.03985119f);
                            // With intercept on and no history, the page is not closed; the script
                            // URL is loaded and the page handles what happens next.
                            if (getWebConfigOf(BrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(BrowserActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closeFromToolbar(BrowserActivity.this);
                                exitPage(BrowserActivity.this);
                            }
                        }
                    } else {
                        backTag(-989885616, -2987554464281613052L, 0.18398482f);
                        if (getWebViewOf(BrowserActivity.this).canGoBack()) {
                            getWebViewOf(BrowserActivity.this).goBack();
                        } else {
                            closeFromToolbar(BrowserActivity.this);
                            noopBack(0.58266926f);
                            exitFromBack(BrowserActivity.this);
                        }
                    }
                }
                // Runs after every branch, including the no-config case, and has no effect.
                backTag(1724872244, 7192427712277850039L, 0.64087933f);
            }

            public static String backTag(int obfuscatedPadP51, long obfuscatedPadP52, float obfuscatedPadP53) {
                return "";
            }

            public static int backCode(float obfuscatedPadP46) {
                return 1028069630;
            }

            public static void noopBack(float obfuscatedPadP44) {
            }

            public static String backLabel(double obfuscatedPadP40, String obfuscatedPadP41, long obfuscatedPadP42, boolean obfuscatedPadP43) {
                return "";
            }
        };
    }

    /**
     * Exit transition for the back button path when buttonInfo exists but back is not intercepted.
     */
    public static void exitPage(BrowserActivity outerInstance) {
        outerInstance.applyExitTransition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri result;
        dummyVoid(1774925279, 0.8021258f, 0.625412F);
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
            if (requestCode == 17) {
                setPendingMessage(pendingMessage);
            }
        } else if (fileCallback == null && filePathCallback == null) {
            return;
        } else {
            // This single URI is used only by the older callback; the multi-file path reads the
            // intent again in onFileChooserResult.
            if (intent == null || resultCode != -1) {
                result = null;
            } else {
                result = intent.getData();
            }
            // The multi-file callback wins when both are set, and the older one then keeps its
            // value.
            if (filePathCallback != null) {
                dummyLong(5345860897604286419L, 0.64541113F, true, 0.36927927F);
                onFileChooserResult(requestCode, resultCode, intent);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
            dummyFloat(0.86359984F, -4559785824096055570L, 0.9480780180152846d, 0.9141917f);
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
        dummyLong(8914759775505916382L, 0.016698062F, false, 0.18578315F);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.bridge = new JsBridge(this);
        traceLog(-5609412030699197835L, "");
        this.jsBridge = new JsBridge2(this);
        this.handler = new CallbackHandler();
        readArguments(bundle);
        dummyVoid(-1309535759, 0.1941858f, 0.2761982f);
        if (DeviceInfoUtils.isEmptyString(this.targetUrl)) {
            finish();
            return;
        }
        dummyVoid(-1731424264, 0.16235286f, 0.7134972F);
        applyEnterAnimation();
        setupLayout();
        initViews();
        dummyLong(8626906973115834184L, 0.9700075f, false, 0.3319655F);
        applyToolbarConfig(this.webConfig);
        // After a restore with no second SDK token, the activity is finished, but the remaining
        // setup still runs, and onDestroy undoes it.
        if (bundle != null && AdSdkManager.getInstance().getToken2() == null) {
            dummyFloat(0.8077372f, -8387893769766348915L, 0.11001243949378114d, 0.25950992f);
            finish();
        }
        dummyVoid(760614133, 0.5134818f, 0.839005f);
        registerReceivers();
        fetchPage();
        loadTargetUrl();
        traceLog(-3292813449195283178L, "");
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            dummyLong(8080916786598571723L, 0.020566404f, true, 0.26440042f);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            dummyVoid(1816726318, 0.003970742f, 0.36271477f);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            traceLog(-4208247229350417799L, "");
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        dummyFloat(0.5912697f, 4372068659491899891L, 0.07880288032463634d, 0.0012690425f);
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareResultReceiver != null) {
            dummyLong(-3415171906017986435L, 0.29132128f, true, 0.8319446F);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareResultReceiver);
        }
        if (!closing) {
            clearCache();
        }
        traceLog(6509684714485295882L, "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.webConfig == null || this.webConfig.getButtonInfo() == null) {
            dummyFloat(0.2768057f, -3103945791421515961L, 0.4814204149282013d, 0.41438353f);
            return super.onKeyDown(keyCode, event);
        }
        dummyLong(4471977933701825402L, 0.96938473f, false, 0.22891408f);
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webConfig.getButtonInfo().isHasInterceptBackBtn()) {
            this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        dummyVoid(320345976, 0.71850723f, 0.3603679F);
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            dummyLong(-4666296073091633467L, 0.7247716f, false, 0.5671919F);
            closePage();
            applyExitTransition();
            return true;
        } else {
            dummyFloat(0.2768057f, -3103945791421515961L, 0.4814204149282013d, 0.41438353f);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceLog(-2227260235676525870L, "");
        if (this.webView != null) {
            this.webView.onResume();
            if (this.reloadOnResume) {
                this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        dummyVoid(-2108180931, 0.15759611f, 0.8888746F);
    }

    @Override
    public void callJs(String callback, int code) {
        final String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callback + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceLog(-8895129777620518255L, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
                runTag();
            }

            public static long timeSeed(double obfuscatedPadP12) {
                return 9107143095849770977L;
            }

            public static int runTag() {
                return 154187075;
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void resumeWebView() {
        ReplyHelper.reportEmpty(this.webView);
        dummyVoid(2082725131, 0.46605343f, 0.59251875F);
    }

    @Override
    public void pauseWebView() {
        ReplyHelper.reportFailure(this.webView);
        dummyLong(-72067406483700856L, 0.79026365f, false, 0.2183401F);
    }

    /**
     * The request is kept so that a later result with request code 17 can pass it to
     * UsageHelper.checkUsageStats again, with this activity as host.
     */
    public void setPendingMessage(PermissionRequest request) {
        pendingMessage = request;
        traceLog(3296350520459823996L, "");
        UsageHelper.checkUsageStats(request, this);
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Adds both bridges under StringDecryptor names; it must run before the first load, because
     * added objects only appear to the page on its next load.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceLog(1593605864149101236L, "");
        this.webView.addJavascriptInterface(this.bridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportFlag(boolean success, String message) {
        ReplyHelper.reportFlag(this.webView, success, message);
        traceLog(-701036290007322447L, "");
    }

    @Override
    public void reportPair(String taskId, String showId) {
        ReplyHelper.reportPair(this.webView, taskId, showId);
        dummyLong(-5501913996656175081L, 0.9868192F, true, 0.56397384F);
    }

    @Override
    public void onConfigReceived(String config) {
        if (DeviceInfoUtils.isEmptyString(config)) {
            traceLog(3406161938955553056L, "");
            return;
        }
        this.webConfig = new Gson().fromJson(config, PageConfig.class);
        dummyLong(-2951135932226986712L, 0.053995132f, false, 0.6444568F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(getWebConfigOf(BrowserActivity.this));
                codeFor(194655586);
            }

            public static boolean checkFlag(boolean obfuscatedPadP7, int obfuscatedPadP8, float obfuscatedPadP9) {
                return false;
            }

            public static int codeFor(int obfuscatedPadP5) {
                return -80943892;
            }

            public static long stampFor(float obfuscatedPadP4) {
                return -8040883156052715857L;
            }

            public static int labelFor(String obfuscatedPadP3, String obfuscatedPadP24, String obfuscatedPadP25) {
                return -641648998;
            }
        });
        dummyVoid(1436948914, 0.111198425f, 0.55258393F);
    }

    @Override
    public void onPageLoaded() {
        if (!this.reloadOnResume) {
            this.reloadOnResume = true;
            dummyFloat(0.6333562f, -5918746658911252573L, 0.6217067286424768d, 0.34637183f);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(BrowserActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    loadedTag();
                }

                public static long loadedTag() {
                    return 6414315107389271414L;
                }
            });
        }
        traceLog(-5242844734884586100L, "");
    }

    /**
     * A null config changes nothing. The toolbar branch colors the toolbar and status bar, sets
     * the title and hides unused buttons with INVISIBLE. The other branch follows the status bar
     * section, hides unused buttons with GONE and can enable pull-to-refresh. An exception stops
     * the method partway, so the settings applied before it stay in place.
     */
    public void applyToolbarConfig(final PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    traceLog(7690441958301197440L, "");
                    if (DeviceInfoUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the app's own background color
                        // resource.
                        this.toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; other
                        // strings throw IllegalArgumentException, which the catch below absorbs,
                        // skipping every later step.
                        this.toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    dummyLong(5066255300044838402L, 0.7228748f, false, 0.99621004F);
                    if (!DeviceInfoUtils.isEmptyString(config.getToolbar().getTitle())) {
                        this.titleTv.setText(config.getToolbar().getTitle());
                        this.titleTv.setVisibility(View.VISIBLE);
                    } else {
                        dummyVoid(-1329444574, 0.23321086f, 0.057822287F);
                        this.titleTv.setVisibility(View.GONE);
                    }
                    if (DeviceInfoUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        // The status bar follows the toolbar color, and a StringDecryptor color is
                        // used when the toolbar has none.
                        DeviceInfoUtils.setStatusBar(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        dummyFloat(0.73051083f, -3426285735186576137L, 0.32734320311102094d, 0.54023093f);
                        DeviceInfoUtils.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            dummyLong(5041225930637794948L, 0.29275382f, false, 0.91051173F);
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the button's space in the toolbar, unlike the GONE
                            // used in the no-toolbar branch.
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        traceLog(9000416588184749394L, "");
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        dummyVoid(31319920, 0.4090345f, 0.98420924F);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            dummyLong(3684551544038672209L, 0.2458601f, true, 0.27307528F);
                            // The toolbar layout always keeps pull-to-refresh disabled, whatever
                            // the config says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    traceLog(-584637057752028726L, "");
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the window inset in full screen, or else by the status
                        // bar height.
                        if (config.getStatusbar().isPenetrable()) {
                            dummyFloat(0.69879466f, 8349520723202061448L, 0.04060337280968429d, 0.51605874f);
                            DeviceInfoUtils.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            // The cast needs the toolbar's parent in this layout to be a
                            // FrameLayout; any other parent throws ClassCastException, which the
                            // catch absorbs.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            int topMargin;
                            if (AdBridge.isFullScreen(this)) {
                                topMargin = AdBridge.getWindowInset(this);
                            } else {
                                dummyFloat(0.19522446f, -1607412625451644563L, 0.9815754247980514d, 0.7131658f);
                                topMargin = AdBridge.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = topMargin;
                            toolbarRl.setLayoutParams(layoutParams);
                            traceLog(-6230968776914283507L, "");
                        } else {
                            // A non-penetrable status bar is recolored only when a color is given,
                            // and the toolbar top margin is reset to 0.
                            if (!DeviceInfoUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                                DeviceInfoUtils.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            traceLog(7888577089873706094L, "");
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            toolbarRl.setLayoutParams(layoutParams2);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            traceLog(-5185049084271903808L, "");
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        dummyVoid(-940070592, 0.6339109f, 0.62990266F);
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        dummyFloat(0.73619235f, -6522038924522702581L, 0.7719482628704754d, 0.24037951f);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        dummyLong(-7953554091623359129L, 0.89574313f, true, 0.71938545F);
                        if (swipeRefreshLayout != null) {
                            // With pull-to-refresh on, a swipe loads a script URL from
                            // StringDecryptor, not a plain reload.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(BrowserActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        refreshCode(true, false, false, false);
                                    }

                                    public static String refreshLabel(int obfuscatedPadP25, boolean obfuscatedPadP26) {
                                        return "";
                                    }

                                    public static boolean refreshReady(String obfuscatedPadP19, String obfuscatedPadP20) {
                                        return true;
                                    }

                                    public static int refreshCode(boolean obfuscatedPadP15, boolean obfuscatedPadP16, boolean obfuscatedPadP17, boolean obfuscatedPadP18) {
                                        return 74083419;
                                    }

                                    public static long refreshStamp(boolean obfuscatedPadP17, long obfuscatedPadP18, String obfuscatedPadP19, int obfuscatedPadP20) {
                                        return -647843384339823732L;
                                    }
                                });
                            } else {
                                dummyFloat(0.27899766f, 6646659527557515203L, 0.3946797992037073d, 0.21070206f);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                return;
            }
            traceLog(-3625980504459474552L, "");
        }
    }

    @Override
    public void onDataReceived(int type, String dataJson) {
        if (type == 1) {
            if (!DeviceInfoUtils.isEmptyString(dataJson)) {
                try {
                    dummyVoid(-415747450, 0.34137172f, 0.71364963F);
                    // A JSON parse failure throws into the catch below and returns before any
                    // dialog or ad is started.
                    JSONObject jsonObject = new JSONObject(dataJson);
                    final AdData adTkAd = new AdData();
                    adTkAd.jsonToObject(jsonObject);
                    if (!DeviceInfoUtils.isEmptyString(dataJson)) {
                        traceLog(4937506686401489229L, "");
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adTkAd);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    dummyFloat(0.064766884f, 1400701892339822775L, 0.9268781560155117d, 0.55584604f);
                    // The delay is in milliseconds, so adConfig.time of 3 gives 3000.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(adTkAd.adConfig.adType, adTkAd.adConfig.adCode, null);
                        }

                        public static double ratioSeed(float obfuscatedPadP6, float obfuscatedPadP7, double obfuscatedPadP8, String obfuscatedPadP9) {
                            return 0.4641434044023832d;
                        }

                        public static String tagName(float obfuscatedPadP2, boolean obfuscatedPadP3, String obfuscatedPadP4, double obfuscatedPadP5) {
                            return "";
                        }
                    }, adTkAd.adConfig.time * 1000);
                } catch (Exception exc) {
                    return;
                }
                traceLog(292213377407232037L, "");
            }
        } else if (type == 2) {
            traceLog(-2821847353015381231L, "");
            if (!DeviceInfoUtils.isEmptyString(dataJson)) {
                try {
                    JSONObject jsonObject2 = new JSONObject(dataJson);
                    dummyLong(-1879917200706592046L, 0.43144423f, false, 0.21470368F);
                    final AdDetail tkAd2 = new AdDetail();
                    tkAd2.jsonToObject(jsonObject2);
                    dummyLong(-8436797532509174588L, 0.75445867f, true, 0.5568616F);
                    if (!DeviceInfoUtils.isEmptyString(dataJson)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tkAd2);
                        intent2.setClass(this, GiftRewardDialog.class);
                        dummyFloat(0.44965136f, 8348965706091869913L, 0.7159308531309436d, 0.02771908f);
                        startActivity(intent2);
                    }
                    // Same delay rule as type 1: adConfig.time seconds times 1000 gives
                    // milliseconds.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(tkAd2.adConfig.adType, tkAd2.adConfig.adCode, null);
                            checkFlag(true, -4328243240957931584L, true);
                        }

                        public static boolean checkFlag(boolean obfuscatedPadP10, long obfuscatedPadP11, boolean obfuscatedPadP12) {
                            return true;
                        }

                        public static String runLabel(boolean obfuscatedPadP6, String obfuscatedPadP7, double obfuscatedPadP8, float obfuscatedPadP9) {
                            return "";
                        }
                    }, tkAd2.adConfig.time * 1000);
                } catch (Exception exc2) {
                    return;
                }
                dummyFloat(0.04615277f, -4864711363561949253L, 0.0905716764097576d, 0.8604409f);
            }
        }
    }

    // No-op helpers called throughout this class; they only return fixed values.
    public static void traceLog(long obfuscatedPadP161, String obfuscatedPadP162) {
    }

    public static float dummyFloat(float throwaway, long seed, double ratio, float scale) {
        return 0.4678372f;
    }

    public static long dummyLong(long seed, float vecX, boolean flag, float count) {
        return -234733855800347410L;
    }

    public static void dummyVoid(int marker, float vecY, float origin) {
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }
}
