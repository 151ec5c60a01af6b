package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Spelled as the SDK spells it. */
    public void destory() {
        removeAllViews();
    }
}
