package com.adsdk.core.reward.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.device.DownloadUtils;
import app.device.NetworkUtil;

import app.ui2.StringCallback;

import app.config9.StringDecryptor;

import com.scan.goldenflamescan.R;

public class AdWebView extends WebView implements StringCallback {
    private Activity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean swipeEnabled;
    public NetworkErrorView errorPage;

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTimestampSeed();
        activity = (Activity) getContext();
        configureSettings();
    }

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getTimestampSeed();
        activity = (Activity) getContext();
        configureSettings();
        getFlagValue();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        getTimestampSeed();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);

        getTimestampSeed();
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        getFlagValue();
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getTimestampSeed();
        settings.setBlockNetworkImage(false);

        setupDownloadListener();
        getFlagValue();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadUtils.enqueueDownload(getContext(), url);
                getRatioValue(0.09106457F);
            }

            public static double getDownloadRatio(float value, float floatCount) {
                return 0.15837801331898926;
            }

            public static double getRatioValue(float value) {
                return 0.1284742700866115;
            }

            public static boolean isDownloadReady(long size) {
                return true;
            }

            public static int getDownloadCode() {
                return 224165908;
            }

            public static void resetDownload() {

            }
        });
        getFlagValue();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }
        getTimestampSeed();
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enable) {
        swipeRefreshLayout = layout;
        getFlagValue();
        swipeEnabled = enable;
        layout.setEnabled(enable);
    }

    @Override
    public void onSuccess(String data) {
        loadUrl(data);
        getTimestampSeed();
    }

    @Override
    public void onFailure(String data) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(data);
                getRunnableRatio(-2783544628175137570L);
            }

            public static long getLoadKey(String input, long value, int length, int magicNumber) {
                return 2635609902673886322L;
            }

            public static double getRunnableRatio(long key) {
                return 0.8383633516694735;
            }
        });
        getFlagValue();
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            getFlagValue();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorPage.setVisibility(View.VISIBLE);
            getTimestampSeed();
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            // 网络未连接，显示错误页面

            errorPage.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                getTimestampSeed();
                errorPage.setVisibility(View.VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        getTimestampSeed();
    }

    public static int getFlagValue() {
        return -846713793;
    }

    public static long getTimestampSeed() {
        return 3473440629050920459L;
    }
}
