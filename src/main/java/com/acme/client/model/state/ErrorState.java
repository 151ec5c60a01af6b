/*
 * Holds an error title and an int picResId; the constructor sets picResId to -1, so a picture that
 * was never set shows as -1 rather than 0.
 */
package com.acme.client.model.state;

import java.io.Serializable;

public class ErrorState implements Serializable {
    private CharSequence errorTitle;

    private int picResId;

    public ErrorState() {
        initTracking(1989964378, 2217311451204146339L);
        // Callers can test for -1 to see that no picture was chosen; errorTitle has no such
        // default and stays null until setErrorTitle runs.
        this.picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int mPicResId) {
        this.picResId = mPicResId;
        recordEvent("nwiu", -8667984343532631163L);
    }

    public static long calcDurationMillis(float normalizedScore, double calibrationWeight) {
        return 9056780545911937070L;
    }

    public static void initTracking(int startToken, long startStamp) {
    }

    public static String getLabel(int tokenOffset, float stateRisk, boolean active, double calibrationWeight) {
        return "lcvt";
    }

    public static void recordEvent(String eventId, long timestamp) {
    }
}
