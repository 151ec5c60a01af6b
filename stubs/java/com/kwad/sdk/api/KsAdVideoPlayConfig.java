// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
public class KsAdVideoPlayConfig {
    private final int autoPlayType;

    private KsAdVideoPlayConfig(int autoPlayType) {
        this.autoPlayType = autoPlayType;
    }

    public static class Builder {
        private int autoPlayType;

        public Builder videoAutoPlayType(int type) {
            this.autoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(autoPlayType);
        }
    }
}
