package com.bytedance.msdk.api.v2.ad.nativeAd;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Ids of the views of a self-rendered native layout. */
public class GMViewBinder {
    public int layoutId;
    public int titleId;
    public int decriptionTextId;
    public int iconImageId;
    public int mainImageId;
    public int mediaViewId;
    public int callToActionId;
}
