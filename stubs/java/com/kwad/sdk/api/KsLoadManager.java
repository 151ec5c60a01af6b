// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage();
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage();
    }
}
