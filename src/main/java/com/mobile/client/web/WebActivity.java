/*
 * Base web screen that attaches a NavBarHeightWatcher on create and releases it in onDestroy
 * before the superclass tears down. It resets the WebView text zoom according to the session
 * config and registers a WebBridge under "DRQFQ" alongside the base interfaces.
 */
package com.mobile.client.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.core.manager.AppInstance;

import app.bridge.SessionData;

import app.util4.NavBarHeightWatcher;
import app.util4.ScreenStatusChecker;

import app.web.WebBridge;

import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.BrowserActivity;

public class WebActivity extends BrowserActivity {

    private NavBarHeightWatcher helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = NavBarHeightWatcher.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            SessionData sessionData = AppInstance.getInstance().getConfig();
            // optBoolean defaults to true, so zoom is forced to 100 when the config, its JSON or
            // the key is missing. Only an explicit false keeps the system font scale.
            if (sessionData == null || sessionData.getJson() == null || sessionData.getJson().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                //设置字体大小
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.resetView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (helper != null) {
            helper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge(this), "DRQFQ");
    }
}
