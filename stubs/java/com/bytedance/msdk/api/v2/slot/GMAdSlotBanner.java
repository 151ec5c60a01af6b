/*
 * The banner size, refresh time and close button settings are ignored here.
 */
package com.bytedance.msdk.api.v2.slot;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public class GMAdSlotBanner extends GMAdSlotBase {
    private GMAdSlotBanner(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.BaseBuilder<Builder> {
        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setRefreshTime(int seconds) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
