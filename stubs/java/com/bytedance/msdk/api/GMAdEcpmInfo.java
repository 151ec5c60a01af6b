package com.bytedance.msdk.api;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** The network, code, request and eCPM of one loaded ad. */
public class GMAdEcpmInfo {
    private final String networkName;
    private final String ritId;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String networkName, String ritId, String requestId, String preEcpm) {
        this.networkName = networkName;
        this.ritId = ritId;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return networkName;
    }

    public String getCustomAdNetworkPlatformName() {
        return networkName;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
