/*
 * Maps each PageNavigator.Direction ordinal to a fixed case number, 1 for FORWARD and 2 for
 * REVERSE, so a switch can branch on stable numbers even if the enum's order changes.
 */
package com.adsdk.core.reward.widget;

// Ordinal lookup table for switches over PageNavigator.Direction.
public class PageNavigator$2 {
    public static final int[] $SwitchMap$app$client$core$ui$widget$PageNavigator$Direction = new int[PageNavigator.Direction.values().length];

    static {
        try {
            $SwitchMap$app$client$core$ui$widget$PageNavigator$Direction[PageNavigator.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$client$core$ui$widget$PageNavigator$Direction[PageNavigator.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static long timeoutMillis(int i, boolean z, float f) {
        return 2545135515942771540L;
    }

    public static boolean isStale(int i, boolean z, boolean z2, int i2) {
        return false;
    }

    public static float scaleFactor() {
        return 0.6123954f;
    }

    public static int retryCount(long j, boolean z, double d) {
        return 1723597248;
    }
}
