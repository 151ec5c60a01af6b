// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
/** Base of Kuaishou's ads; carries the bid price the mediation sets. */
public abstract class BaseKSAd {
    private long bidEcpm;
    private long lossEcpm;

    public void setBidEcpm(long bidEcpm, long lossEcpm) {
        this.bidEcpm = bidEcpm;
        this.lossEcpm = lossEcpm;
    }

    public long getBidEcpm() {
        return bidEcpm;
    }
}
