package com.bytedance.sdk.dp;

/** Stand-in for a DP content item's data. */
public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
