/*
 * Serializable holder for a single public delay value, plus two helpers that return fixed numbers
 * regardless of their arguments.
 */
package com.velnelin.sdk.core.ui.popup;

import java.io.Serializable;

/**
 * 弹窗延迟配置/Popup delay configuration
 */
public class PopupDelayConfig implements Serializable {

    public int delay;

    public static float computeScale(int count, double ratio, boolean first, boolean second) {
        return (0.8173818f);
    }

    public static float computeAlpha(double ratio, int count, long seed, String label) {
        return (0.75063336f);
    }
}
