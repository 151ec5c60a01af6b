package com.adsdk.core.reward.widget;

/**
 * Direction of a page step; PageNavigator$2 holds the switch table over it.
 */
public class PageNavigator {
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
