package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Loader of native ads: answers with as many ads as the slot asks for. */
public class GMUnifiedNativeAd extends GMBaseAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                callback.onAdLoadedFail(new AdError(StandInAds.NO_FILL, "no fill"));
                return;
            }
            fill();
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new GMNativeAd(context, adUnitId));
            }
            callback.onAdLoaded(ads);
        });
    }
}
