package com.anythink.core.api;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
public class ATNetworkConfirmInfo {
}
