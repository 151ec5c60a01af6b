package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Base of the mediation's ads: the eCPM of the last load and of the shown ad. */
public abstract class TTLoadBase {
    protected final String adUnitId;
    protected GMAdEcpmInfo bestEcpm;
    protected GMAdEcpmInfo showEcpm;
    protected final List<GMAdEcpmInfo> cacheList = new ArrayList<>();

    protected TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Records a fill of this unit; the stand-in network is named "pangle". */
    protected GMAdEcpmInfo fill() {
        bestEcpm = new GMAdEcpmInfo("pangle", adUnitId, StandInAds.requestId(adUnitId),
                String.valueOf(StandInAds.ecpm(adUnitId)));
        cacheList.clear();
        cacheList.add(bestEcpm);
        return bestEcpm;
    }

    protected void markShown() {
        showEcpm = bestEcpm;
        cacheList.remove(bestEcpm);
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return new ArrayList<>(cacheList);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
