package com.anythink.core.api;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
/** The network, placement, show id and eCPM of a shown ad. */
public class ATAdInfo {
    private final String placementId;
    private final String showId;
    private final double ecpm;

    public ATAdInfo(String placementId, String showId, double ecpm) {
        this.placementId = placementId;
        this.showId = showId;
        this.ecpm = ecpm;
    }

    /** 15: the stand-in network answers as Pangle. */
    public int getNetworkFirmId() {
        return 15;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getShowId() {
        return showId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public static ATAdInfo of(String placementId) {
        return new ATAdInfo(placementId, standin.StandInAds.requestId(placementId),
                standin.StandInAds.ecpm(placementId) / 100.0);
    }
}
