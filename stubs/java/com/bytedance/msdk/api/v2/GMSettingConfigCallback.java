package com.bytedance.msdk.api.v2;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public interface GMSettingConfigCallback {
    void configLoad();
}
