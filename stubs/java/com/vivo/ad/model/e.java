package com.vivo.ad.model;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** Material info of an ad: m() carries the click-compliance bits. */
public class e {
    private final int flags;

    public e(int flags) {
        this.flags = flags;
    }

    public int m() {
        return flags;
    }
}
