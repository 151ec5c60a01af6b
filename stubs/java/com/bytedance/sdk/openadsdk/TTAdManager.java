package com.bytedance.sdk.openadsdk;

import android.content.Context;

// Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK: no network; see standin.StandInAds.
public class TTAdManager {
    private final Context context;

    public TTAdManager(Context context) {
        this.context = context;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
