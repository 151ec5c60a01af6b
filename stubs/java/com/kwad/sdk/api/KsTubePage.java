package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
public class KsTubePage {
    public Fragment getFragment() {
        return new Fragment();
    }
}
