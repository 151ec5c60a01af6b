/*
 * Shows one web page inside a full-screen WebView. A PageConfig parsed from JSON decides the
 * toolbar, the status bar and which buttons appear. startActivity puts a built WebPageConfig and
 * the URL into intent extras, and onCreate reads them back, preferring saved state. onCreate then
 * picks one of two layouts by whether the config has a toolbar, wires up views, the two WebView
 * clients and two JavaScript interfaces, registers local receivers and CallbackQueue listeners
 * keyed by a digest of the URL, and loads the URL. Page code calls back through onConfigReceived,
 * onPageLoaded and onDataReceived to restyle the page, trigger scripts or open reward dialogs.
 * closePage and onDestroy share the isClosing flag, so listener cleanup runs in only one of them.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.loader.CallbackHandler;
import ad.loader.CallbackQueue;
import ad.loader.ReplyHelper;

import ad.jsbridge.JsBridge;
import ad.jsbridge.JsBridge2;

import app.device.DeviceInfoUtils;
import app.device.JsonUtil;
import app.device.SignedPayloadBuilder;
import app.util4.ToastUtils2;
import app.device.UsageHelper;

import app.ads4.AdSdkManager;

import drawable.AdRequest2;

import permission.PermissionHost;

import app.config9.StringDecryptor;

import host.WebHost;

import app.ads3.AdBridge;

import com.scan.goldenflamescan.R;
import sdk.ads.core.feature.ui.base.OrientationFixActivity;
import com.adsdk.core.module.page.dialog.CoinRewardDialog;
import com.adsdk.core.module.page.dialog.GiftRewardDialog;
import app.receiver.webshare.ObjectWebRefHolder;
import ad.reward.model.PageConfig;
import ad.reward.model.WebPageConfig;
import adinfo.AdData;
import adinfo.AdDetail;
import app.sdk.core.module.model.ad.PermissionRequest;
import com.adsdk.core.reward.widget.WebPageView;

/**
 * Acts as the WebHost the JavaScript bridges report to and as the PermissionHost for usage checks.
 * It keeps one WebView, one CallbackHandler and the current PageConfig as shared state for all the
 * callbacks below.
 */
public class WebViewActivity2 extends OrientationFixActivity implements WebHost, PermissionHost {

    /**
     * Created lazily the first time the loading indicator becomes visible, then reused for every
     * later page load.
     */
    private AdRequest2 loadingDrawable;

    private WebPageView webView;
    private JsBridge nativeInterface;
    private JsBridge2 jsBridge;
    private CallbackHandler handler;
    /**
     * The URL to show, and also the source of fileUrl; when it is empty, onCreate finishes before
     * any layout is set.
     */
    private String pageUrl;
    /**
     * Stays null when no config JSON was found. The back button listener then does nothing, and
     * onKeyDown falls through to super.
     */
    private PageConfig pageConfig;
    /**
     * Hex digest of pageUrl, used as the CallbackQueue key. A second key is the same digest with a
     * prefix string in front of it.
     */
    private String fileUrl;
    private Context context;
    /**
     * Last value of one request header seen in shouldInterceptRequest; it is sent again when
     * shouldOverrideUrlLoading reloads a URL itself.
     */
    private String referer;

    private ImageView backIv, closeIv, refreshIv, loadingIv;
    private TextView titleTv;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Single-URI callback from the older openFileChooser variants; it is set to null once a value
     * is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Marks picker results in onActivityResult so they are kept apart from request code 0x11.
     */
    private static final int fileChooserRequestCode = 10000;
    /**
     * Multi-URI callback from onShowFileChooser; when both callbacks are set, onActivityResult
     * serves this one first.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private ObjectWebRefHolder.DownloadReceiver downloadReceiver;
    private ObjectWebRefHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Turned on once by onPageLoaded and never turned off, so from then on every onResume loads a
     * script string into the page.
     */
    private boolean needReload = false;

    /**
     * Builds the page config with fixed values (orientation 1, no refresh button, back shown,
     * close hidden, toolbar status 1) and puts it in the intent together with the raw URL under
     * two string keys. Only the title and URL are taken from the caller.
     */
    public static void startActivity(Activity activity, WebPageConfig pageParams) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        // A blank title becomes an empty string, so the builder never receives the caller's blank
        // value.
        builder.title(JsonUtil.isBlank(pageParams.getTitle()) ? "" : pageParams.getTitle())
                .url(pageParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageParams.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * With saved state, each value comes from the bundle under its key. Bundle.getString falls
     * back to the matching intent extra when the bundle has no value. The toolbar string is parsed
     * by Gson only when it is non-empty; otherwise pageConfig keeps its earlier value, which is
     * null on first creation.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String toolbarTmp;
        if (savedInstanceState != null) {
            toolbarTmp = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            pageUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else {
            toolbarTmp = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceInfoUtils.isEmptyString(toolbarTmp)) {
            pageConfig = new Gson().fromJson(toolbarTmp, PageConfig.class);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters. The layout must be set before initViews looks up views, and
        // views must exist before applyPageConfig styles them. The CallbackQueue listeners are
        // registered before the URL is loaded.
        super.onCreate(savedInstanceState);
        context = this;
        nativeInterface = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        handler = new CallbackHandler();
        readIntentArgs(savedInstanceState);
        // Without a URL there is nothing to show, so the activity ends before any view or receiver
        // is created.
        if (DeviceInfoUtils.isEmptyString(pageUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);
        // When rebuilt from saved state while AdSdkManager has no token, finish is requested, but
        // the rest of this method still runs for this instance.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        loadCachedPage();
        loadPageUrl();
    }

    private void applyEnterAnimation() {
        // Slide-in from the right for this activity, with the previous screen fading out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * A config that has a toolbar gets the second layout; no config, or a config without a
     * toolbar, gets the other one. Both layouts must provide every id that initViews looks up.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);

        // The error view must be assigned before its reloadButton can get the retry listener.
        webView.errorView = findViewById(R.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the spinner and stops any pull-to-refresh indicator, whether the load
                // started from a swipe or from code.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Each new load clears an error page left by an earlier failure, before the new
                // result is known.
                setLoadingVisibility(View.VISIBLE);
                WebViewActivity2.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Both error overloads send the code and failing URL to showErrorPage: this one
                // takes request objects, the next takes raw values.
                WebViewActivity2.this.webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebViewActivity2.this.webView.showErrorPage(context, errorCode, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses pass through to the default handling and show no error
                // page.
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Only watches requests: it records one header into referer when present and
                // returns the default response, so loading is not changed.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs with either of two prefixes are reloaded inside this WebView. The header
                // map carries the recorded referer when one exists and is empty otherwise.
                // Returning true stops the engine from also loading the URL.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, map);
                    } else {
                        webView.loadUrl(url, map);
                    }
                    return true;
                } else {
                    // Any other URL goes to the system as an intent with that URL as data. If no
                    // app resolves it, a toast is shown; otherwise it starts in a new task. The
                    // method returns true either way, so the WebView never loads such URLs itself.
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(WebViewActivity2.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The callback is stored before the picker opens, and returning true marks the
                // chooser as handled here. onActivityResult must later send it a value.
                filePathCallback = callback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // This overload and the two below serve older engines. They store a single-URI
                // callback instead, and onActivityResult uses it only when no multi-URI callback
                // is waiting.
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });
        // The bridges are added here, before onCreate loads any URL, so the first page can already
        // call them.
        addJsInterfaces();
    }

    /**
     * Opens an image picker aimed at the external images content URI, using the action and MIME
     * type strings below. Any exception thrown while launching is caught here, so no result
     * arrives for the stored callback.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, fileChooserRequestCode);
        } catch (Exception e) {
        }
    }


    /**
     * Registers two listeners under keys made from the URL digest. The first loads a script built
     * from a prefix, the result text, a middle string, pageUrl and a suffix. The second loads a
     * fixed string. clearCachedDownload removes both by the same keys.
     */
    private void loadCachedPage() {
        if (!DeviceInfoUtils.isEmptyString(pageUrl)) {
            fileUrl = SignedPayloadBuilder.digestHex(pageUrl);
            CallbackQueue.getInstance().register(fileUrl, new CallbackQueue.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + result
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + pageUrl
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackQueue.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fileUrl, new CallbackQueue.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * Both receivers are inner instances of one ObjectWebRefHolder that holds the WebView and
     * nativeInterface. They are registered with LocalBroadcastManager, so only broadcasts from
     * this process reach them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        ObjectWebRefHolder objectWebRefHolder = new ObjectWebRefHolder(webView, nativeInterface);
        downloadReceiver = objectWebRefHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = objectWebRefHolder.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no config was parsed. With buttonInfo, history is walked
                // first. At the first page, the intercept flag makes the button load a script
                // instead of closing; without the flag, the page closes with the exit transition.
                // Without buttonInfo, it walks history and then closes.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                applyExitTransition();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            applyExitTransition();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once, whatever history the WebView holds.
                closePage();
                applyExitTransition();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon while the page reloads; the animation runs separately
                // from the load.
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * The first call turns off JavaScript, so scripts stop reaching the bridges during teardown,
     * and clears the CallbackQueue listeners. isClosing marks that work as done so onDestroy skips
     * it; finish runs on every call.
     */
    private void closePage() {
        if (!isClosing) {
            isClosing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedDownload();
        }
        finish();
    }

    private void clearCachedDownload() {
        // Notifies the prefixed key with null before its listener is removed. Both keys are then
        // removed only when fileUrl was set and pageUrl is non-empty.
        CallbackQueue.getInstance().postNotify(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fileUrl, null);
        if (fileUrl != null) {
            if (!DeviceInfoUtils.isEmptyString(pageUrl)) {
                CallbackQueue.getInstance().unregister(fileUrl);
                CallbackQueue.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fileUrl);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reached when onKeyDown hands the back key to super. It closes directly and skips WebView
        // history.
        closePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only acts when the config has buttonInfo. For the back key, the intercept flag makes it
        // load a script and consume the event. Without the flag, it goes back in history if it
        // can, and otherwise closes with the exit transition. Other keys, or no buttonInfo, go to
        // super.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closePage();
                        applyExitTransition();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result with no waiting callback is dropped. A cancel or missing data becomes a
        // null URI, which the single-URI path still delivers. That lets the page learn the pick
        // ended.
        if (requestCode == fileChooserRequestCode) {
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 0x11) {
            // Request 0x11 runs the usage check again with the callback stored by the last
            // requestPermissionRequest call.
            requestPermissionRequest(resultCallback);
        }
    }


    /**
     * Builds the result array. With data, each ClipData item URI is copied in. A non-null data
     * string then replaces the whole array: a clip of 3 items plus a data string yields a
     * one-element array. A cancel delivers null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != fileChooserRequestCode || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};

        }
        filePathCallback.onReceiveValue(results);
        // Cleared after delivery, so a later picker result cannot reach a callback that was
        // already answered.
        filePathCallback = null;
    }

    /**
     * Set by the first closePage call, and read by onDestroy to avoid a second cleanup.
     */
    private boolean isClosing;
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before it is destroyed. It stops loading,
            // JavaScript is turned off and its history and views are cleared first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The receivers are null when onCreate returned early for an empty URL, so they are
        // unregistered only if registered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Destruction not started by closePage, such as by the system, still removes the
        // CallbackQueue listeners here.
        if(!isClosing) {
            clearCachedDownload();
        }
        super.onDestroy();

    }


    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Forwards resume to the WebView. Once onPageLoaded has fired, every later resume also
            // loads a script string.
            webView.onResume();
            if(needReload) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void callJs(String method, int returnCode) {
        // The script is fixed text with the method name and the numeric return code spliced in. It
        // is posted to the UI thread, so a caller on any thread can use it.
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + returnCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView currentWebView = getWebViewInstance();
                currentWebView.loadUrl(script);
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }


    @Override
    public void resumeWebView() {
        ReplyHelper.reportEmpty(webView);
    }

    @Override
    public void pauseWebView() {
        ReplyHelper.reportFailure(webView);
    }

    /**
     * The last callback passed to requestPermissionRequest, kept so the 0x11 activity result can
     * reuse it.
     */
    private PermissionRequest resultCallback;

    public void requestPermissionRequest(PermissionRequest resultCallback) {
        this.resultCallback = resultCallback;
        // Stores the callback before the usage check, so a check that leaves and returns through
        // onActivityResult finds it there.
        UsageHelper.checkUsageStats(resultCallback, this);
    }


    @Override
    public void reportPair(String jsReturnTag, String jsReturnValue) {
        ReplyHelper.reportPair(webView, jsReturnTag, jsReturnValue);
    }

    public void addJsInterfaces() {
        // Registers the two bridge objects under two names chosen by the strings below; page
        // scripts reach each bridge by its name.
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public WebView getWebViewInstance() {
        return webView;
    }


    @Override
    public void reportFlag(boolean enable, String msg) {
        ReplyHelper.reportFlag(webView, enable, msg);
    }


    public void applyPageConfig(PageConfig pageInfo) {
        // Has two modes. With a toolbar, hidden buttons become INVISIBLE and keep their space, and
        // pull-to-refresh stays off. Without one, the status bar settings set the toolbar's top
        // margin, hidden buttons become GONE, and pull-to-refresh follows its flag. Everything
        // runs inside one try, so a bad color like "blue1" makes Color.parseColor throw. The later
        // steps are then skipped and only a stack trace is printed.
        if (pageInfo != null) {
            try {

                if (pageInfo.getToolbar() != null) {
                    // An empty color uses the default resource color; a value such as "#FF0000" is
                    // parsed and used directly.
                    if (DeviceInfoUtils.isEmptyString(pageInfo.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageInfo.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceInfoUtils.isEmptyString(pageInfo.getToolbar().getTitle())) {
                        titleTv.setText(pageInfo.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }

                    // The status bar gets the same color as the toolbar, or a fixed color string
                    // when the config gives none.
                    if (DeviceInfoUtils.isEmptyString(pageInfo.getToolbar().getToolbarBgColor())) {
                        DeviceInfoUtils.setStatusBar(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceInfoUtils.setStatusBar(this, false, pageInfo.getToolbar().getToolbarBgColor(), false);
                    }

                    if (pageInfo.getButtonInfo() != null) {
                        if (pageInfo.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageInfo.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageInfo.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            // In toolbar mode, pull-to-refresh stays disabled even when the config
                            // carries buttonInfo.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageInfo.getStatusbar() != null) {
                        // A see-through status bar lets content draw under it. The toolbar margin
                        // then uses the window inset in full-screen mode and the status bar height
                        // otherwise. The cast needs the toolbar's parent to be a FrameLayout.
                        if (pageInfo.getStatusbar().isPenetrable()) {
                            DeviceInfoUtils.setStatusBar(this, true, null, pageInfo.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            //沉浸式就需要加上状态栏的高度
                            layoutParams.topMargin = AdBridge.isFullScreen(this) ? AdBridge.getWindowInset(this) : AdBridge.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // An opaque bar keeps its current color unless the config names one,
                            // and the toolbar sits flush at the top with zero margin.
                            if (!DeviceInfoUtils.isEmptyString(pageInfo.getStatusbar().getStatusbarColor())) {
                                DeviceInfoUtils.setStatusBar(this, false, pageInfo.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }

                    if (pageInfo.getButtonInfo() != null) {
                        if (pageInfo.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (pageInfo.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (pageInfo.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            if (pageInfo.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A swipe loads a fixed script instead of calling reload. The
                                // indicator stops when the next onPageFinished arrives.
                                swipeRefreshLayout .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Showing the indicator starts the drawable and schedules a hide after 5000 ms. So the spinner
     * disappears after five seconds even if onPageFinished never fires. Each visible call
     * schedules its own hide, and each hide goes through runOnUiThread.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if(loadingIv.getVisibility() == View.VISIBLE){
                if(loadingDrawable == null) {
                    loadingDrawable = new AdRequest2(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Hiding the indicator also stops the drawable's animation.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigReceived(String configJson) {
        // An empty payload is ignored and the current config is kept. Otherwise the new config
        // replaces pageConfig, so back handling follows it at once. The styling is applied on the
        // UI thread. The layout chosen in onCreate is not picked again.
        if(DeviceInfoUtils.isEmptyString(configJson))
            return;

        pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onPageLoaded() {
        // Runs once: the first call sets needReload and loads a script on the UI thread, and later
        // calls do nothing. Setting the flag is also what makes onResume start loading its script.
        if(!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onDataReceived(int type, String object) {
        // Type 1 parses AdData and opens CoinRewardDialog; type 2 parses AdDetail and opens
        // GiftRewardDialog; other types are ignored. After a dialog starts, a video ad is
        // scheduled after adConfig.time seconds, so a time of 3 means 3000 ms. Invalid JSON throws
        // inside the try, and nothing is shown.
        if(type == 1) {
            if (!DeviceInfoUtils.isEmptyString(object)) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    AdData adData = new AdData();
                    adData.jsonToObject(jsonObject);
                    if (!DeviceInfoUtils.isEmptyString(object)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if(type == 2) {
            if (!DeviceInfoUtils.isEmptyString(object)) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);
                    if (!DeviceInfoUtils.isEmptyString(object)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, GiftRewardDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        // This activity serves both as host and as current activity for the bridges.
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        // Pages are hosted directly by the activity, so no fragment is reported.
        return null;
    }
}
