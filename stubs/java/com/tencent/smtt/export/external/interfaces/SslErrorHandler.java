// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's certificate-error decision. */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}
