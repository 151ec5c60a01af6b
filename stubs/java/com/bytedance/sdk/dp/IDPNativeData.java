// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/** Stand-in for a DP content item's data. */
public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
