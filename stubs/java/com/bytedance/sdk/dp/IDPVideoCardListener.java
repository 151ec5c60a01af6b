// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

import java.util.Map;

/** Stand-in for the DP SDK's video card listener; all do nothing. */
public abstract class IDPVideoCardListener extends IDPWidgetListener {
    public void onDPClientShow(Map<String, Object> map) {
    }

    public void onDPLSwipeEnter() {
    }

    public void onDPItemClick(Map<String, Object> map) {
    }
}
