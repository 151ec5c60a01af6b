package com.vivo.ad.model;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** An ad: c() material info, n() ad type, Z() app info. */
public class b {
    private final e material;
    private final int type;
    private final Object appInfo;

    public b(e material, int type, Object appInfo) {
        this.material = material;
        this.type = type;
        this.appInfo = appInfo;
    }

    public e c() {
        return material;
    }

    public int n() {
        return type;
    }

    public Object Z() {
        return appInfo;
    }
}
