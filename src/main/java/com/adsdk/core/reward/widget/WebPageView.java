/*
 * A Tencent X5 WebView for in-app pages that sets its settings once in each constructor and passes
 * file downloads to a download helper. It also works with an optional SwipeRefreshLayout so that
 * pull-to-refresh is enabled only at the top of the page. As a StringCallback it loads the given
 * URL right away on success, and on failure it posts the same load to the view's message queue.
 * showErrorPage shows errorView, which the owner must assign first, and picks the image by whether
 * the network is down or by the error code.
 */
package com.adsdk.core.reward.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.device.DownloadUtils;
import app.device.NetworkUtil;

import app.ui2.StringCallback;

import app.config9.StringDecryptor;

import com.scan.goldenflamescan.R;

public class WebPageView extends WebView implements StringCallback {
    /**
     * Dereferenced without a null check in showErrorPage, so it must be set before any error
     * reaches that method.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Master switch for refresh: onScrollChanged enables the layout only when this is true and the
     * page is at the top.
     */
    private boolean refreshAtTop;

    public WebPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyle(2132306170);
        configureSettings();
    }

    public static float logEvent(String str, long j, float f) {
        return 0.8191682f;
    }

    public static void applyStyle(int i) {
    }

    public static double measureDelay(long j, float f, int i) {
        return 0.0016212887409825516d;
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override // com.tencent.smtt.sdk.DownloadListener
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are not used.
                DownloadUtils.enqueueDownload(WebPageView.this.getContext(), url);
            }

            public static long downloadDelay(int i) {
                return -3893801456977272309L;
            }

            public static int downloadScore(double d, float f, double d2, long j) {
                return -1435505672;
            }
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        logEvent("", 4133023798734645363L, 0.011612117f);
        // JavaScript and DOM storage let script-driven pages and their localStorage work.
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays a page out at its declared width and then zooms
        // out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        applyStyle(1247510567);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        // Zoom gestures and controls are all off, so the page stays at the fitted scale.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        logEvent("", -9058545076911883257L, 0.06650108f);
        setupDownloadListener();
    }

    @Override // com.tencent.smtt.sdk.WebView
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        logEvent("", -5342044849066165497L, 0.70571536f);
        // With no refresh layout attached there is nothing to toggle.
        if (this.refreshLayout == null) {
            return;
        }
        // Scrolled to y=120, refresh is disabled so a downward drag scrolls the page; back at y=0
        // it is enabled again only if refreshAtTop is true.
        this.refreshLayout.setEnabled(getScrollY() == 0 && this.refreshAtTop);
        logEvent("", -4926920883825818750L, 0.81059295f);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        this.refreshLayout = swipeRefreshLayout;
        this.refreshAtTop = enable;
        // Applies the flag at once so the state is right before any scroll event; a null layout
        // throws here.
        this.refreshLayout.setEnabled(enable);
        logEvent("", 2910093298054313936L, 0.28769612f);
    }

    @Override // app.ui2.StringCallback
    public void onSuccess(String url) {
        // Calls loadUrl directly, unlike onFailure, so this must be invoked on the UI thread.
        loadUrl(url);
        logEvent("", 3464828737489605949L, 0.23129356f);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Errors whose failing URL differs from the page's original URL, such as subresource
        // failures, are ignored so they don't cover a page that loaded.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            applyStyle(-418473646);
            return;
        }
        // Being offline takes precedence over the error code.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            logEvent("", -6196038247246586096L, 0.63493454f);
            this.errorView.setVisibility(View.VISIBLE);
            this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            this.errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            logEvent("", -8804298706410582393L, 0.93186885f);
            this.errorView.setVisibility(View.VISIBLE);
            this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            this.errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        measureDelay(8409097258214894974L, 0.16573912f, -1105465362);
    }

    @Override // app.ui2.StringCallback
    public void onFailure(final String url) {
        // Posting runs the load on the view's UI-thread queue after this callback returns,
        // whatever thread reports the failure.
        post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                WebPageView.this.loadUrl(url);
            }

            public static void idleTick(double d) {
            }

            public static boolean isPending(double d) {
                return false;
            }
        });
        measureDelay(-6603156548108984160L, 0.52665734f, 460817113);
    }

    public WebPageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        logEvent("", -8704233091485736172L, 0.3781886f);
        configureSettings();
    }
}
