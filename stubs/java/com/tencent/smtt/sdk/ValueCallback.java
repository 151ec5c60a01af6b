package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's value callback. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
