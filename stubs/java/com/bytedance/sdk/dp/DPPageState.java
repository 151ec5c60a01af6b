package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's draw page state. */
public enum DPPageState {
    IDLE, PLAYING, PAUSED
}
