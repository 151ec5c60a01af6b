/*
 * Only the ad count is kept from the builder, and it defaults to one.
 */
package com.bytedance.msdk.api.v2.slot;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public class GMAdSlotNative extends GMAdSlotBase {
    private final int adCount;

    public int getAdCount() {
        return adCount;
    }

    private GMAdSlotNative(Builder builder) {
        super(builder);
        adCount = builder.adCount;
    }

    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        private int adCount = 1;

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
