// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's start config: the listener that hears whether the start worked. */
public class DPSdkConfig {
    public InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }
}
