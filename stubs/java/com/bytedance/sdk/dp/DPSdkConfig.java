package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's start config: the listener that hears whether the start worked. */
public class DPSdkConfig {
    public InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }
}
