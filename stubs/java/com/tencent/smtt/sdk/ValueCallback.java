// Stand-in for Tencent X5 WebView (TBS, its core is not served): bridged to Android's WebView so it runs under Robolectric.
package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's value callback. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
