// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's download listener. */
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
