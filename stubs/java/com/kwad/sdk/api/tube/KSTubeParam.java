package com.kwad.sdk.api.tube;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
public class KSTubeParam {
}
