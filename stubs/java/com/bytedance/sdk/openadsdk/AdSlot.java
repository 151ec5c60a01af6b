/*
 * Keeps only the code id, ad count and user id; the size, orientation, deep link, media extra and
 * type setters return the builder but drop their values, unlike the SDK, which sends them with the
 * request.
 */
package com.bytedance.sdk.openadsdk;

// Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK: no network; see standin.StandInAds.
/** What one load asks for. */
public class AdSlot {
    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public int getAdCount() {
        return builder.adCount;
    }

    public String getUserID() {
        return builder.userId;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private String userId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
