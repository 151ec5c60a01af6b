package com.vivo.mobilead.model;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }

    public String getBackUrl() {
        return backUrl;
    }
}
