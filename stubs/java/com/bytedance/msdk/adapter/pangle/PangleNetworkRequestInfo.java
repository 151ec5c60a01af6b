package com.bytedance.msdk.adapter.pangle;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** The Pangle fallback code a splash load may use. */
public class PangleNetworkRequestInfo {
    private final String adnId;
    private final String codeId;

    public PangleNetworkRequestInfo(String adnId, String codeId) {
        this.adnId = adnId;
        this.codeId = codeId;
    }

    public String getAdnId() {
        return adnId;
    }

    public String getCodeId() {
        return codeId;
    }
}
