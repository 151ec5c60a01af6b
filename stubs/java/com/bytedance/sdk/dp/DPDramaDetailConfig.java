// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in for the DP SDK's drama detail page config. */
public class DPDramaDetailConfig {
    public final String mode;
    public int freeSet = -1;
    public int lockSet = -1;
    public boolean hideClose;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int set) {
        freeSet = set;
        return this;
    }

    public DPDramaDetailConfig lockSet(int set) {
        lockSet = set;
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener onClose) {
        hideClose = hide;
        return this;
    }
}
