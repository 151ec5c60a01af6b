package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.device.StatusBarUtil;
import app.device.DeviceInfoUtils;

import app.config9.StringDecryptor;

import sdk.ads.core.feature.ui.base.OrientationFixActivity;
import com.adsdk.core.reward.widget.NetworkErrorView;
import com.adsdk.core.reward.widget.AdWebView;
import ad.reward.model.PageConfig;
import com.scan.goldenflamescan.R;

/**
 * WebViewActivity to display web pages within the app.
 */
public class WebViewActivity extends OrientationFixActivity {

    private AdWebView webView;
    private RelativeLayout toolbar;

    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;

    private ProgressBar progressBar;

    private String url;
    private String headerValue;

    private PageConfig pageConfig;

    private Context context;

    public WebViewActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply animation for entering the activity.
        applyTransitionAnimation();

        // Set the content view using resources.
        setContentView(R.layout.qfq_activity_ext_web);

        // Set the status bar color using the utility class.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Initialize UI components.
        initViews();

        // Retrieve data from the instance state or intent.
        String configJson;
        if (savedInstanceState != null) {
            // Restore state if available, else what the intent carries.
            configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else {
            // Initialize data from the intent.
            configJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Parse page configuration if JSON string is not empty.
        if (!DeviceInfoUtils.isEmptyString(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }

        // Apply page configuration to the UI.
        applyPageConfig(pageConfig);

        // Load the initial URL in the WebView.
        webView.loadUrl(url);
    }

    /**
     * Initializes UI components and sets click listeners.
     */
    private void initViews() {
        // Initialize views using resource IDs.
        webView = (AdWebView) findViewById(R.id.tbsWebview);
        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // Set up custom error page and its reload button click listener.
        webView.errorPage = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(createRetryClickListener());

        // Set click listeners directly on the views.
        refreshIv.setOnClickListener(createRefreshClickListener());
        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());

        // Set WebViewClient and WebChromeClient using inner classes.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Update progress bar and super call.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) { // 找到对应的应用，则打开
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(headerValue)) {
                    extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }

                return true;
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view,
                                                                             WebResourceRequest request) {
                // Remember a request header value to resend on later page loads.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    headerValue = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Update progress bar.
                progressBar.setProgress(progress);
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleTv.setText(title);
            }

        });


    }

    /**
     * Creates click listener for refresh button
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start rotation animation and reload the WebView.
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * Creates click listener for retry button
     */
    private View.OnClickListener createRetryClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reload the WebView when the retry button is clicked.
                webView.reload();
            }
        };
    }

    /**
     * Creates click listener for back button
     */
    private View.OnClickListener createBackClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go back in WebView or close the activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    applyExitTransition();
                }
            }
        };
    }

    /**
     * Creates click listener for close button
     */
    private View.OnClickListener createCloseClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finish the activity when the close button is clicked.
                finish();
            }
        };
    }

    /**
     * Applies page configuration to the UI.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        // Apply page configurations to the UI components.
        try {
            if (pageConfig != null) {
                if (pageConfig.getStatusbar() != null) {
                    if (!DeviceInfoUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                        // Set status bar color based on the configuration.
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (pageConfig.getToolbar() != null) {
                    if (DeviceInfoUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                        // Set default toolbar background color if not specified in the configuration.
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Set toolbar background color based on the configuration.
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceInfoUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                        // Set toolbar title based on the configuration.
                        titleTv.setText(pageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        // Show the back button if configured.
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        // Hide the back button if not configured.
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        // Show the close button if configured.
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        // Hide the close button if not configured.
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        // Show the refresh button if configured.
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        // Hide the refresh button if not configured.
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Applies animation for entering the activity.
     */
    private void applyTransitionAnimation() {
        // Apply transition animation for entering the activity.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
