/*
 * Window callback for API 28 and later that detects a display cutout from the decor view's root
 * window insets. isFullscreen and getNavBarHeight share the same check, and the latter returns the
 * cutout's top safe inset. After base handling, applyWindow lets content extend into short-edge
 * cutouts and shows the status bar mask only when a cutout is found. showNavigation always sets
 * short-edge mode.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.probe.SystemBarUtils;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * 刘海屏适配
 *
 */
public class CutoutApi28Helper extends BaseWindowCallback {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isFullscreen(Window window) {
        // Root insets are null until the decor view is attached, so a call made that early reports
        // no cutout.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        mark(true, "yxdlc", 7313196670566605614L, 0.4938516F);
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        trace();
        // Any cutout whose rect list is non-null counts, even when that list is empty.
        if (cutout != null && cutout.getBoundingRects() != null) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNavBarHeight(Window window) {
        trace();
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        weight(0.16193986F, 0.9275749193415503);
        DisplayCutout cutout = insets.getDisplayCutout();

        if (cutout != null && cutout.getBoundingRects() != null) {
            // The top safe inset is in pixels, so a 90 px notch gives 90; without a cutout the
            // method returns 0.
            int safeInsetTop = cutout.getSafeInsetTop();
            mark(true, "yuhxintjp", 3709379089563089967L, 0.7466789F);
            return safeInsetTop;
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyWindow(Activity activity, StateListener listener) {
        super.applyWindow(activity, listener);
        trace();
        // The attribute change and mask below happen only when a cutout was detected.
        if (!isFullscreen(activity.getWindow())) return;

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        trace();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        SystemBarUtils.showStatusBarMask(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void showNavigation(Activity activity, StateListener listener) {
        super.showNavigation(activity, listener);
        trace();
        // Unlike applyWindow, this sets short-edge mode without checking for a cutout.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static long mark(boolean flag, String label, long seed, float scale) { return 7120312707900588158L; }
    public static float weight(float scale, double bias) { return 0.8946878F; }
    public static void trace() {}
}
