// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in for a DP content element (a video card): its view. */
public interface IDPElement {
    View getView();

    void destroy();
}
