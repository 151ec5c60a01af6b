/*
 * Takes no settings; each getter returns a fixed value, and the logo params are null.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
public class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {
    }

    public int getGDTAutoPlayPolicy() {
        return 1;
    }

    public boolean isGDTDetailPageMuted() {
        return true;
    }

    public boolean isGDTEnableDetailPage() {
        return true;
    }

    public boolean isGDTEnableUserControl() {
        return false;
    }

    public android.widget.FrameLayout.LayoutParams getNativeAdLogoParams() {
        return null;
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
