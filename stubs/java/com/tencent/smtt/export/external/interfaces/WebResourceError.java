package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's load error. */
public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
