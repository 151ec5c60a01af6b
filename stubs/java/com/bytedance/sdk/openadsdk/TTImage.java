package com.bytedance.sdk.openadsdk;

// Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK: no network; see standin.StandInAds.
public class TTImage {
    private final String url;

    public TTImage(String url) {
        this.url = url;
    }

    public boolean isValid() {
        return url != null && !url.isEmpty();
    }

    public String getImageUrl() {
        return url;
    }
}
