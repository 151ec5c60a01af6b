// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5's settings: each call goes to the settings of the system WebView the
 * stand-in WebView wraps.
 */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean on) {
        settings.setJavaScriptEnabled(on);
    }

    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean on) {
        settings.setJavaScriptCanOpenWindowsAutomatically(on);
    }

    public void setUseWideViewPort(boolean on) {
        settings.setUseWideViewPort(on);
    }

    public void setLoadWithOverviewMode(boolean on) {
        settings.setLoadWithOverviewMode(on);
    }

    public void setAllowFileAccess(boolean on) {
        settings.setAllowFileAccess(on);
    }

    public void setLoadsImagesAutomatically(boolean on) {
        settings.setLoadsImagesAutomatically(on);
    }

    public void setDomStorageEnabled(boolean on) {
        settings.setDomStorageEnabled(on);
    }

    public void setDatabaseEnabled(boolean on) {
        settings.setDatabaseEnabled(on);
    }

    public void setBuiltInZoomControls(boolean on) {
        settings.setBuiltInZoomControls(on);
    }

    public void setSupportZoom(boolean on) {
        settings.setSupportZoom(on);
    }

    public void setDisplayZoomControls(boolean on) {
        settings.setDisplayZoomControls(on);
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public void setBlockNetworkImage(boolean on) {
        settings.setBlockNetworkImage(on);
    }

    public void setTextZoom(int percent) {
        settings.setTextZoom(percent);
    }

    public void setUserAgentString(String ua) {
        settings.setUserAgentString(ua);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setDefaultTextEncodingName(String name) {
        settings.setDefaultTextEncodingName(name);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean on) {
        settings.setMediaPlaybackRequiresUserGesture(on);
    }
}
