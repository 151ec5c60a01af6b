package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; see standin.StandInAds.
public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
