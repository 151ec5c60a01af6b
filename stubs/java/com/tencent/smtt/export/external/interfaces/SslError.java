package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's certificate error. */
public interface SslError {
    int getPrimaryError();

    String getUrl();
}
