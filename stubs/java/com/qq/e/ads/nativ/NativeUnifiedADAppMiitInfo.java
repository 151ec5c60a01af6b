package com.qq.e.ads.nativ;

// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; see standin.StandInAds.
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
