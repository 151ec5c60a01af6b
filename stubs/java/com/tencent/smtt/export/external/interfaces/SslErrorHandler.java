package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's certificate-error decision. */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}
