package com.bytedance.msdk.api;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public class BaiduRequestParameters {
    private final Map<String, String> extras;

    private BaiduRequestParameters(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BaiduRequestParameters build() {
            return new BaiduRequestParameters(new HashMap<>(extras));
        }
    }
}
