// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Tencent X5's browser-UI client; the stand-in WebView calls it from the system
 * WebView's chrome client.
 */
public class WebChromeClient {

    /** The page's file-input request (as the system's). */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract int getMode();

        public abstract boolean isCaptureEnabled();

        public abstract Intent createIntent();
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void openFileChooser(ValueCallback<Uri> callback) {
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
        openFileChooser(callback);
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        openFileChooser(callback, acceptType);
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }
}
