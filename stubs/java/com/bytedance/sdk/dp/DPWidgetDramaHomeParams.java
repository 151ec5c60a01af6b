// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's drama home widget params. */
public class DPWidgetDramaHomeParams {
    public boolean showPageTitle;
    public boolean showBackBtn;
    public DPDramaDetailConfig detailConfig;
    public IDPAdListener adListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener l) {
        adListener = l;
        return this;
    }
}
