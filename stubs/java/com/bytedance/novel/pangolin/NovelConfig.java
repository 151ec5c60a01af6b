// Stand-in for the Pangle novel SDK (not on Maven Central): attach answers at once, the novel page is a plain fragment.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/** Stand-in for the Pangle novel SDK's config (the SDK is not served): the values are kept as given. */
public class NovelConfig {
    public String appId;
    public String appName;
    public String appVersionName;
    public int appVersionCode;
    public String channel;
    public String jsonFileName;
    public INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String v) {
            config.appId = v;
            return this;
        }

        public Builder appName(String v) {
            config.appName = v;
            return this;
        }

        public Builder appVersionName(String v) {
            config.appVersionName = v;
            return this;
        }

        public Builder appVersionCode(int v) {
            config.appVersionCode = v;
            return this;
        }

        public Builder channel(String v) {
            config.channel = v;
            return this;
        }

        /**
         * The inner applog, inner ad SDK, ad code id and font size settings are dropped here, so
         * nothing can read them later.
         */
        public Builder initInnerApplog(boolean v) {
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean v) {
            return this;
        }

        public Builder jsonFileName(String v) {
            config.jsonFileName = v;
            return this;
        }

        public Builder preAdCodeId(String v) {
            return this;
        }

        public Builder midAdCodeId(String v) {
            return this;
        }

        public Builder excitingAdCodeId(String v) {
            return this;
        }

        public Builder interstitialCodeId(String v) {
            return this;
        }

        public Builder bannerAdCodeId(String v) {
            return this;
        }

        public Builder endAdCodeId(String v) {
            return this;
        }

        public Builder normalFontSize(String v) {
            return this;
        }

        public Builder readerFontSize(int v) {
            return this;
        }

        public Builder initListener(INovelInitListener l) {
            config.initListener = l;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
