// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/** Stand-in for Tencent X5's request interface (same members as android.webkit's). */
public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
