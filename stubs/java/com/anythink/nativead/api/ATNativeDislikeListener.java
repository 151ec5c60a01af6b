package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
