// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's draw page state. */
public enum DPPageState {
    IDLE, PLAYING, PAUSED
}
