package com.bytedance.msdk.api.v2.ad;

import com.bytedance.msdk.api.base.TTLoadBase;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public abstract class GMBaseAd extends TTLoadBase {
    protected GMBaseAd(String adUnitId) {
        super(adUnitId);
    }
}
