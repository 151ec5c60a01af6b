/*
 * The orientation and user id are ignored here.
 */
package com.bytedance.msdk.api.v2.slot;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    private GMAdSlotInterstitialFull(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
