package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
public class BDAIConfig {
    private static BDAIConfig current;
    private final Builder builder;

    private BDAIConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * The context is ignored and the builder's values are never read; unlike the real SDK, init
     * only marks this config as current.
     */
    public void init(Context context) {
        current = this;
    }

    public static boolean isInitialized() {
        return current != null;
    }

    public static class Builder {
        private String appSid;
        private String userAccountId;
        private String interstitialApId;

        public Builder setAppSid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public Builder setUserAccountId(String userAccountId) {
            this.userAccountId = userAccountId;
            return this;
        }

        public Builder setInterstitialApId(String apId) {
            this.interstitialApId = apId;
            return this;
        }

        public BDAIConfig build() {
            return new BDAIConfig(this);
        }
    }
}
