// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
public class KsTubePage {
    public Fragment getFragment() {
        return StandInPage.of("tube");
    }
}
