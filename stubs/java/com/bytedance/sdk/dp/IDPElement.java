package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in for a DP content element (a video card): its view. */
public interface IDPElement {
    View getView();

    void destroy();
}
