/*
 * Hosts a web page in a WebView wrapper and connects it to in-app ad, account and file-picker
 * features. Arguments or loadFromConfig supply a URL and a JSON PageConfig, and the URL is also
 * cached in MMKV. onCreateView builds the JS bridges, binds views, applies the config, registers
 * broadcast receivers and CallbackQueue listeners, then loads the page once an account exists.
 * Page events feed a shared loading indicator, error view and referer field. Calls from the JS
 * bridges come back through callJs, onPageLoaded and onDataReceived, which run scripts or start ad
 * activities.
 */
package app.webview.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.loader.ReplyHelper;
import ad.loader.CallbackQueue;
import ad.loader.CallbackHandler;

import app.device.DeviceInfoUtils;
import app.device.SignedPayloadBuilder;
import app.util4.ToastUtils2;
import util.UrlConstants;
import app.device.UsageHelper;

import ad.jsbridge.JsBridge2;
import ad.jsbridge.JsBridge;

import app.ads4.AdSdkManager;

import drawable.AdRequest2;

import app.ads5.AccountManager;
import app.ads5.AdSdk;

import permission.PermissionHost;

import app.config9.StringDecryptor;

import host.WebHost;

import app.ads3.AdBridge;

import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.PageAdActivity;
import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.PopAdActivity;
import com.adsdk.core.reward.widget.WebPageView;
import app.receiver.webshare.ObjectWebRefHolder;
import ad.reward.model.PageConfig;
import adinfo.AdData;
import adinfo.AdDetail;
import app.sdk.core.module.model.ad.PermissionRequest;
import ad.reward.model.UserInfo;
import com.scan.goldenflamescan.R;

/**
 * Implements WebHost and PermissionHost, so the JS bridges it creates can call back into it. The
 * dayViews and resumed fields coordinate script loads between onReturnToPage and onPageLoaded.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebHost, PermissionHost {
    /**
     * This MMKV key holds the last page URL, in the default MMKV instance, so it outlives this
     * fragment. readArguments and loadFromConfig write it, and resolveLoadingUrl reads it.
     */
    private static final String CACHE_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Both file-chooser paths send their picker intent with this code, and onActivityResult routes
     * on it; code 17 is a separate branch for the usage-stats check.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    /**
     * Starts at 0 and is reset to 0 by loadFromConfig. onReturnToPage adds one to it, and
     * onPageLoaded runs its script only when it is above zero, i.e. when a return came before the
     * first load report.
     */
    private int dayViews = 0;
    /**
     * Becomes true only in onPageLoaded and never goes back to false. Until then, onPause and
     * onResume do not forward to the WebView, and onReturnToPage loads nothing.
     */
    private boolean resumed = false;
    /**
     * Created in onCreateView; the delayed hides in setLoadingVisibility and the delayed ads in
     * onDataReceived post through it.
     */
    private CallbackHandler callbackHandler;
    private ObjectWebRefHolder.WxShareResultReceiver shareReceiver;
    private JsBridge jsBridge;
    private JsBridge2 jsBridge2;
    private ObjectWebRefHolder.DownloadReceiver downloadReceiver;
    private String url;
    /**
     * Digest of url used as the CallbackQueue key; it stays null unless loadContent ran with a
     * non-empty url, which is what unregisterReceivers checks.
     */
    private String urlDigest;
    /**
     * Guards loadUrlIfNeeded so the page loads once per configuration; loadFromConfig clears it to
     * force a new load.
     */
    private boolean urlLoaded;
    /**
     * Copied from request headers in shouldInterceptRequest and sent back as an extra header when
     * a link is kept in the WebView.
     */
    private String referer;
    private WebPageView webView;
    private Activity activity;
    private AdRequest2 loadingDrawable;
    private ImageView loadingIv;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView refreshIv;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private RelativeLayout toolbar;
    /**
     * When null, loadUrlIfNeeded ignores url and loads resolveLoadingUrl() instead.
     */
    private PageConfig pageConfig;
    /**
     * Kept so that a result with request code 17 can run the same usage-stats check again.
     */
    private PermissionRequest usageInfo;

    /**
     * Reads the URL and config JSON, preferring values saved in savedState over the fragment
     * arguments. Any non-empty URL is also cached under CACHE_KEY.
     */
    private void readArguments(@Nullable Bundle savedState) {
        Bundle args = getArguments();
        String configJson;
        if (savedState != null) {
            // getString with a default falls back to the argument value when the saved bundle
            // lacks the key.
            configJson = savedState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), args.getString("ext_webView_pageconfig"));
            url = savedState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), args.getString("ext_webView_from_url"));
        } else {
            // The web tabs pass the page under these two keys (WebTabModule, SpeedupWebFragment).
            configJson = args.getString("ext_webView_pageconfig");
            url = args.getString("ext_webView_from_url");
        }
        if (!DeviceInfoUtils.isEmptyString(url)) {
            // Caching here means that a later load without a config still finds this URL through
            // resolveLoadingUrl.
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }
        if (!DeviceInfoUtils.isEmptyString(configJson)) {
            // An empty or null string leaves pageConfig as it was. Malformed JSON makes Gson
            // throw, and nothing here catches it.
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * Picks the URL for loads without a PageConfig. The cached URL wins; otherwise DEFAULT_URL, or
     * ALT_URL when an app config exists and its getModelId() is true. Example: arguments carry a
     * URL but no config, so readArguments caches it and this method returns that same URL.
     */
    private String resolveLoadingUrl() {
        String cached = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        if (!DeviceInfoUtils.isEmptyString(cached)) {
            return cached;
        }
        String baseUrl = UrlConstants.DEFAULT_URL;
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.getModelId()) {
            baseUrl = UrlConstants.ALT_URL;
        }
        return baseUrl;
    }

    /**
     * Does nothing unless both the config and its status-bar section exist; the isDark flag is
     * passed to DeviceInfoUtils.setStatusBar.
     */
    public void applyStatusBar() {
        if (pageConfig == null || pageConfig.getStatusbar() == null) return;
        DeviceInfoUtils.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent; the root is returned from onCreateView and attached by the
        // fragment framework.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Delivers a picker result to the array callback from onShowFileChooser. ClipData supplies
     * multi-select URIs, but a non-null data string is assigned last and replaces them. Example: 3
     * clip items plus a data string gives a one-element array. On cancel, null is delivered. The
     * callback is cleared afterwards so it is not called a second time.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int reqCode, int resCode, Intent data) {
        if (reqCode != REQUEST_CODE_FILE_CHOOSER || fileCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                Uri[] urisArray = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    urisArray[i] = item.getUri();
                }
                results = urisArray;
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        fileCallback.onReceiveValue(results);
        fileCallback = null;
    }

    /**
     * Single-URI callback from the openFileChooser overloads; onActivityResult uses it only when
     * fileCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * Array callback from onShowFileChooser; it takes priority over uploadCallback in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> fileCallback;

    /**
     * Binds views and wires click listeners, installs a WebView client and a chrome client, then
     * registers the JS bridges. jsBridge and jsBridge2 must already exist when this runs.
     */
    private void bindViews(View root) {
        toolbar = root.findViewById(R.id.toolbar_rl);
        webView = root.findViewById(R.id.tbsWebview);
        backIv = root.findViewById(R.id.back_iv);
        closeIv = root.findViewById(R.id.close_iv);
        titleTv = root.findViewById(R.id.title_tv);
        refreshIv = root.findViewById(R.id.refresh_iv);
        loadingIv = root.findViewById(R.id.loadingIv);
        swipeRefresh = root.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        webView.errorView = root.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = root.findViewById(R.id.reloadPageBtn);

        backIv.setOnClickListener(backClickListener());
        closeIv.setOnClickListener(closeClickListener());
        refreshIv.setOnClickListener(refreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(retryClickListener());

        // True only for Android 7.1 or older (API 25 or lower) on the device family that
        // DeviceInfoUtils.isVendorDevice detects.
        boolean legacyVendor = DeviceInfoUtils.getSdkVersion() <= 25
                && DeviceInfoUtils.isVendorDevice();
        if (legacyVendor) {
            // On these devices the client is set on the WebView wrapped inside, found by reflection
            try {
                // Reads an inner platform WebView from a field found by reflection. Any failure,
                // such as a missing field or a wrong type, is swallowed, and then this path
                // installs no client.
                Field field = webView.getClass().getDeclaredField(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView inner = (WebView) field.get(webView);
                // This client handles only page finish and link overrides, so it never shows the
                // loading indicator on page start.
                inner.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String pageUrl) {
                        setLoadingVisibility(View.GONE);
                        getSwipeRefresh().setRefreshing(false);
                        super.onPageFinished(view, pageUrl);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String linkUrl) {
                        // Links with one of two decrypted prefixes stay in the WebView, with the
                        // captured referer as an extra header when one exists. Every other link
                        // goes to an external intent.
                        if (linkUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || linkUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extra = new HashMap<>();
                            if (!TextUtils.isEmpty(getReferer(QfqWebViewFragment.this))) {
                                extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getReferer(QfqWebViewFragment.this));
                            }
                            webViewOf(QfqWebViewFragment.this).loadUrl(linkUrl, extra);
                            return true;
                        }
                        // The intent uses a decrypted action. If nothing can handle it, a toast is
                        // shown; otherwise it starts in a new task.
                        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(linkUrl));
                        if (intent.resolveActivity(getActivityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showText(getActivityOf(QfqWebViewFragment.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception ignored) {
                // no-op on failure
            }
        } else {
            // Client for the smtt SDK WebView, used on every device outside the legacy case above.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String pageUrl) {
                    setLoadingVisibility(View.GONE);
                    getSwipeRefresh().setRefreshing(false);
                    super.onPageFinished(view, pageUrl);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String pageUrl, Bitmap favicon) {
                    // Showing the loader and hiding the error view here means a retry clears the
                    // previous error page as soon as loading starts.
                    setLoadingVisibility(View.VISIBLE);
                    webViewOf(QfqWebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, pageUrl, favicon);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                                                WebResourceResponse errResp) {
                    super.onReceivedHttpError(view, request, errResp);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // The error page gets the error code and the failing request URL.
                    webViewOf(QfqWebViewFragment.this).showErrorPage(getActivityOf(QfqWebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String linkUrl = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Only records the referer header; super's response is returned, so the
                    // request itself goes through unchanged.
                    if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                        setReferer(QfqWebViewFragment.this, headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String linkUrl) {
                    // Same rule as the legacy client, except the load goes through the view passed
                    // in rather than the fragment's field.
                    if (linkUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || linkUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extra = new HashMap<>();
                        if (!TextUtils.isEmpty(getReferer(QfqWebViewFragment.this))) {
                            extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getReferer(QfqWebViewFragment.this));
                        }
                        view.loadUrl(linkUrl, extra);
                        return true;
                    }
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(linkUrl));
                    if (intent.resolveActivity(getActivityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                        ToastUtils2.showText(getActivityOf(QfqWebViewFragment.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errCode, String description, String failUrl) {
                    super.onReceivedError(view, errCode, description, failUrl);
                    webViewOf(QfqWebViewFragment.this).showErrorPage(getActivityOf(QfqWebViewFragment.this), errCode, failUrl);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError sslError) {
                    super.onReceivedSslError(view, handler, sslError);
                }
            });
        }

        // All three openFileChooser overloads and onShowFileChooser store their callback and open
        // the same image picker. Returning true from onShowFileChooser tells the WebView that the
        // fragment will answer filePathCallback.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadCallback = callback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
                uploadCallback = callback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadCallback = callback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                fileCallback = filePathCallback;
                openImagePicker();
                return true;
            }
        });

        // Must run after webView is bound, since it adds the bridges to it.
        registerJsBridges();
    }

    /**
     * Builds a picker intent with a decrypted action and MIME type over external image media. Any
     * exception, such as no matching activity, is swallowed, and then the stored callback stays
     * unanswered until a later result.
     */
    private void openImagePicker() {
        try {
            Intent pickIntent = new Intent();
            pickIntent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(pickIntent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception ignored) {
        }
    }

    private void registerDownloadReceivers() {
        // Both receivers are inner classes of one holder built around webView and jsBridge. They
        // listen on local broadcasts only, and unregisterReceivers removes them in onDestroy.
        ObjectWebRefHolder fileUtils = new ObjectWebRefHolder(webView, jsBridge);
        downloadReceiver = fileUtils.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        shareReceiver = fileUtils.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareReceiver, shareFilter);
    }

    private void unregisterReceivers() {
        // Uses the same condition as loadContent, so only keys that were registered get
        // unregistered.
        if (urlDigest != null && !DeviceInfoUtils.isEmptyString(url)) {
            CallbackQueue.getInstance().unregister(urlDigest);
            CallbackQueue.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest);
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareReceiver);
        }
    }

    /**
     * If no user is known, the page loads only after fetchAccount reports a user; on error nothing
     * loads. If a user already exists, the page loads at once.
     */
    private void checkAccountAndLoad() {
        if (AdSdk.getAccountManager().getUser() == null) {
            AdSdk.getAccountManager().fetchAccount(new AccountManager.AccountListener() {
                @Override
                public void onUserChanged(UserInfo user, String nextSyncTime) {
                    reloadPage(QfqWebViewFragment.this);
                }

                @Override
                public void onUserError(String error) {
                }
            });
        } else {
            loadUrlIfNeeded();
        }
    }

    private void loadUrlIfNeeded() {
        // A second call after a load is ignored until loadFromConfig resets the flag.
        if (urlLoaded) return;
        if (pageConfig == null) {
            webView.loadUrl(resolveLoadingUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    /**
     * Static entry point so the account listener can trigger the guarded load.
     */
    public static void reloadPage(QfqWebViewFragment fragment) {
        fragment.loadUrlIfNeeded();
    }

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivityOf(QfqWebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener retryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped icon once while the page reloads.
                Animation spin = AnimationUtils.loadAnimation(getActivityOf(QfqWebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(spin);
                webView.reload();
            }
        };
    }

    public void registerJsBridges() {
        // Each bridge is exposed to page scripts under its own decrypted name.
        webView.addJavascriptInterface(jsBridge2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Registers two CallbackQueue listeners keyed by the URL digest. The plain key injects the
     * body and the current url into a script; the prefixed key loads a fixed script. Nothing is
     * registered for an empty url.
     */
    private void loadContent() {
        if (!DeviceInfoUtils.isEmptyString(url)) {
            urlDigest = SignedPayloadBuilder.digestHex(url);
            CallbackQueue.getInstance().register(urlDigest, new CallbackQueue.Listener() {
                @Override
                public void onResult(String body) {
                    webViewOf(QfqWebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + body + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getUrl(QfqWebViewFragment.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackQueue.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest, new CallbackQueue.Listener() {
                @Override
                public void onResult(String body) {
                    webViewOf(QfqWebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Replaces the page at runtime: it validates both inputs, parses the config, resets dayViews,
     * caches the URL, clears urlLoaded and loads. An empty argument only shows a toast and changes
     * nothing.
     */
    public void loadFromConfig(String targetUrl, String configJson) {
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        // A JSON value of null yields null here, which clears the earlier pageConfig before the
        // early return.
        pageConfig = gson.fromJson(configJson, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        dayViews = 0;
        url = targetUrl;
        MMKV.defaultMMKV().encode(CACHE_KEY, url);
        urlLoaded = false;
        loadUrlIfNeeded();
    }

    public void refreshWebView() {
        if (webView != null) {
            // Checked for null because this can be called before onCreateView has bound the view.
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void onReturnToPage() {
        // After the increment the counter is at least 1. Example: a first call before any load
        // report sets it from 0 to 1 and loads nothing; onPageLoaded then sees 1 and runs its
        // script.
        ++dayViews;
        if (webView != null && resumed && dayViews > 0) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public void setUsageInfo(PermissionRequest usageInfo) {
        this.usageInfo = usageInfo;
        // Stores the request first so that an activity result with code 17 can repeat this check.
        UsageHelper.checkUsageStats(usageInfo, this);
    }

    /**
     * Shows or hides the loading image. On show, the animated drawable is created once and
     * started, and a hide is posted 5000 ms later through callbackHandler, then run on the UI
     * thread. Each show posts another hide. Exceptions, such as callbackHandler still being null,
     * are printed and ignored.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            // Reads the visibility back from the view rather than trusting the argument.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdRequest2(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                callbackHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivityOf(QfqWebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no pending callback is dropped.
            if (uploadCallback == null && fileCallback == null) {
                return;
            }
            Uri selectedUri = null;
            // -1 is Activity.RESULT_OK; only then is a single URI taken from the intent.
            if (data != null && resultCode == -1) {
                selectedUri = data.getData();
            }
            // The array callback is preferred; only when it is absent does the single-URI callback
            // receive selectedUri.
            if (fileCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(selectedUri);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setUsageInfo(usageInfo);
        }
    }

    @Override
    public void callJs(final String jsCode, final int id) {
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity; later code uses this field
        // rather than getActivity().
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Runs before onCreateView, so pageConfig and url are ready when the views are configured.
        readArguments(savedState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
        jsBridge = new JsBridge(activity);
        jsBridge2 = new JsBridge2(this);
        jsBridge2.setFragment(this);
        callbackHandler = new CallbackHandler();
        View root = inflateLayout(inflater);
        bindViews(root);
        applyPageConfig(pageConfig);
        if (savedState != null) {
            // A restored instance without a token finishes its activity, but the rest of the setup
            // still runs.
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerDownloadReceivers();
        loadContent();
        checkAccountAndLoad();
        return root;
    }

    @Override
    public void pauseWebView() {
        // Passes the wrapped WebView to ReplyHelper.reportFailure.
        ReplyHelper.reportFailure(webView);
    }

    @Override
    public void resumeWebView() {
        // Passes the wrapped WebView to ReplyHelper.reportEmpty.
        ReplyHelper.reportEmpty(webView);
    }

    @Override
    public void reportPair(String eventName, String payload) {
        ReplyHelper.reportPair(webView, eventName, payload);
    }

    @Override
    public void reportFlag(boolean connected, String network) {
        ReplyHelper.reportFlag(webView, connected, network);
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the CallbackQueue listeners and local receivers that onCreateView added.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView pause and resume are forwarded only after onPageLoaded has set resumed.
        if (resumed && webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) webView.onResume();
    }

    /**
     * These static accessors let the anonymous listeners and clients reach private fields through
     * the fragment instance.
     */
    public static Activity getActivityOf(QfqWebViewFragment frag) {
        return frag.activity;
    }

    public static String getUrl(QfqWebViewFragment frag) {
        return frag.url;
    }

    public static WebPageView webViewOf(QfqWebViewFragment frag) {
        return frag.webView;
    }

    public static void launchImagePicker(QfqWebViewFragment frag) {
        frag.openImagePicker();
    }

    public static SwipeRefreshLayout getSwipeRefresh(QfqWebViewFragment frag) {
        return frag.swipeRefresh;
    }

    public static JsBridge2 getJsBridge2(QfqWebViewFragment frag) {
        return frag.jsBridge2;
    }

    public static String getReferer(QfqWebViewFragment frag) {
        return frag.referer;
    }

    /**
     * Returns the stored value so the caller can use it directly.
     */
    public static String setReferer(QfqWebViewFragment frag, String value) {
        frag.referer = value;
        return value;
    }

    public static ValueCallback setFileCallback(QfqWebViewFragment frag, ValueCallback value) {
        frag.fileCallback = value;
        return value;
    }

    public static ValueCallback setUploadCallback(QfqWebViewFragment frag, ValueCallback value) {
        frag.uploadCallback = value;
        return value;
    }

    public static void setLoadingVisibility(QfqWebViewFragment frag, int value) {
        frag.setLoadingVisibility(value);
    }

    /**
     * Applies the status bar and toolbar offset, then the refresh options. The top margin is the
     * window inset in fullscreen and the status-bar height otherwise. Refresh settings change only
     * when buttonInfo exists, and a null swipeRefresh stops before pull-to-refresh. Any exception,
     * such as non-FrameLayout params, is printed and ignored.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                params.topMargin = AdBridge.isFullScreen(activity) ? AdBridge.getWindowInset(activity) : AdBridge.getStatusBarHeight(activity);
                toolbar.setLayoutParams(params);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    if (swipeRefresh == null) return;
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webViewOf(QfqWebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageLoaded() {
        if (!resumed) {
            resumed = true;
            if (dayViews > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(QfqWebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onConfigReceived(String s) {
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDataReceived(int type, String json) {
        if (type == 1) {
            if (!DeviceInfoUtils.isEmptyString(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final AdDetail config = new AdDetail();
                    config.jsonToObject(jsonObject);
                    if (!DeviceInfoUtils.isEmptyString(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
                        intent.setClass(getActivity(), PageAdActivity.class);
                        startActivity(intent);
                    }

                    callbackHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge2(QfqWebViewFragment.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!DeviceInfoUtils.isEmptyString(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final AdData config = new AdData();
                    config.jsonToObject(jsonObject);
                    if (!DeviceInfoUtils.isEmptyString(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
                        intent.setClass(getActivity(), PopAdActivity.class);
                        startActivity(intent);
                    }
                    callbackHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge2(QfqWebViewFragment.this).showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);

                } catch (Exception e) {
                }
            }
        }
    }

    private void noOp() {}

    // Returns a fixed value; has no other effect.
    public static int fixedCode(int first, boolean flag, int second) {
        return 226852185;
    }

    // Returns a fixed value; has no other effect.
    public static long fixedStamp(String value) {
        return -8581237441334815719L;
    }
}
