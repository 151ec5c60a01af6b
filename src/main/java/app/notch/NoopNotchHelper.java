/*
 * Fallback window callback that keeps the base applyWindow and showNavigation behaviour and
 * reports no cutout. isFullscreen is always false and getNavBarHeight is always 0.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * class description: 不外挂其他库也没有自实现
 */
public class NoopNotchHelper extends BaseWindowCallback {

    @Override
    public void applyWindow(Activity activity, final StateListener stateListener) {
        super.applyWindow(activity, stateListener);
        fixedInt("", true);
    }

    @Override
    public void showNavigation(Activity activity, final StateListener stateListener) {
        super.showNavigation(activity, stateListener);
        fixedInt("", true);

    }
    @Override
    public int getNavBarHeight(Window window) {
        return 0;
    }

    @Override
    public boolean isFullscreen(Window window) {
        return false;
    }

    /**
     * Returns a fixed constant whatever its arguments, and callers ignore the value.
     */
    public static int fixedInt(String text, boolean flag) {
        return -475650634;
    }
}
