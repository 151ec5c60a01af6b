/*
 * Fragment form of the web page. It derives one visibility flag from onResume, onPause and
 * onHiddenChanged, and calls onFragmentVisible only when that flag actually changes. Becoming
 * visible runs onReturnToPage, and becoming hidden runs refreshWebView. onCreateView applies the
 * session config: compatibility mixed-content mode when the session is expired, and text zoom 100
 * unless KEEP_WEB_FONT_SCALE is false. applyPageConfig links pull-to-refresh to the WebView's
 * scroll position, so refresh is enabled only while the page sits at its top.
 */
package com.mobile.client.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.app.core.manager.AppInstance;

import app.bridge.SessionData;

import app.util4.ScreenStatusChecker;

import app.web.WebBridge;

import com.adsdk.core.reward.widget.WebPageView;
import ad.reward.model.PageConfig;
import app.webview.fragment.QfqWebViewFragment;

/**
 * 通用的WebView Fragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends QfqWebViewFragment {
    private static final String logTag = WebFragment.class.getSimpleName();
    /**
     * Written by both updateVisible and onFragmentVisible, so a direct call to onFragmentVisible
     * also moves the value updateVisible compares against.
     */
    public boolean visible;

    /**
     * Deduplicates lifecycle signals. For example, onResume after onHiddenChanged(false) finds
     * visible already true and does nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(this.visible);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String tag = "[" + getTag() + "]onCreateView";

        View view = super.onCreateView(inflater, container, savedInstanceState);
        SessionData sessionData = AppInstance.getInstance().getConfig();

        // Stays true when there is no config or JSON, so zoom is reset by default.
        boolean resetFontSize = true;
        if (sessionData != null) {
            if (sessionData.isExpired()) {
                getWebView().getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (sessionData.getJson() != null) {
                resetFontSize = sessionData.getJson().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }

        if (resetFontSize) {
            //设置字体大小
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.resetView(getWebView());
        return view;
    }

    public void onFragmentVisible(boolean visible) {
        String tag = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        if (visible) {
            onReturnToPage();
        } else {
            refreshWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String tag = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        String tag = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden stays invisible, so onReturnToPage runs only for a
        // fragment that is actually shown.
        updateVisible(!isHidden());
        String tag = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String tag = "[" + getTag() + "]onStop";
    }

    @Override
    public void registerJsBridges() {
        super.registerJsBridges();
        // Unlike the activity's bridge, this one is given both the host activity and this
        // fragment.
        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        //当前页面是否允许下拉刷新
        boolean pullToRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        //给内嵌web设置下拉刷新联动
        if (getSwipeRefresh() != null && pullToRefresh) {//只有允许下拉刷新，才设置
            // If the page is already scrolled down when the config is applied, refresh is disabled
            // at once instead of waiting for the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                //设置禁止刷新
                ((WebPageView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            getWebView().setOnScrollChangeListener(this::onWebScroll);
        }
    }


    /**
     * canScrollVertically(-1) is true while the content can still move up, meaning the page is not
     * at its top. Refresh is toggled only when its enabled state differs from the wanted one, so
     * repeated scroll events do not call setSwipeRefreshLayout each time. The casts require the
     * WebView to be a WebPageView.
     */
    private void onWebScroll(View webView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebView().canScrollVertically(-1)) {
            //webview可以向上滑动
            if (getSwipeRefresh().isEnabled()) {
                ((WebPageView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            //webview已滑到顶部
            if (!getSwipeRefresh().isEnabled()) {
                ((WebPageView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }
}
