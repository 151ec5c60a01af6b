/*
 * Window callback for API 28 and later that detects a display cutout from the decor view's root
 * window insets and reports the cutout's top safe inset as the height. When a cutout exists,
 * applyWindow sets the window never to lay out into the cutout and adds no status bar mask.
 * showNavigation then switches to short-edge mode without checking for a cutout. The resulting
 * mode therefore depends on which of the two methods ran last.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * 刘海屏适配
 *
 */
public class CutoutApi28NeverHelper extends BaseWindowCallback {

    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    @Override
    public boolean isFullscreen(Window window) {
        // Null until the decor view is attached, in which case no cutout is reported.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        scaleOf(-1008079206, "tpkigsmkhm");
        if (insets == null) {
            return false;
        }
        codeOf(0.8321275F, 0.8134185215656986, 0.14182758F);
        DisplayCutout cutout = insets.getDisplayCutout();
        // A non-null rect list counts as a cutout even when it is empty.
        if (cutout != null && cutout.getBoundingRects() != null) {
            scaleOf(1388804459, "dvsnxuw");
            return true;
        }
        return false;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    @Override
    public int getNavBarHeight(Window window) {
        codeOf(0.31023526F, 0.23316514619837492, 0.97669476F);
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();

        if (cutout != null && cutout.getBoundingRects() != null) {
            tagOf(false, 0.1855789687733893);
            // The height equals the top safe inset in pixels, so a 90 px notch gives 90; without a
            // cutout the method returns 0.
            return cutout.getSafeInsetTop();
        }
        tagOf(false, 0.07316363068801057);
        return 0;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    @Override
    public void applyWindow(Activity activity, StateListener listener) {
        super.applyWindow(activity, listener);
        scaleOf(-1350334369, "mjpm");
        if (!isFullscreen(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        codeOf(0.009793222F, 0.9847850096614837, 0.77663153F);
        // Never mode keeps window content out of the cutout area, and no status bar mask is added
        // here.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void showNavigation(Activity activity, StateListener listener) {
        super.showNavigation(activity, listener);
        codeOf(0.17779487F, 0.9005531339276425, 0.7077371F);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This replaces the never mode set by applyWindow until applyWindow runs again.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static double scaleOf(int seed, String salt) { return 0.7627191309812746; }
    public static int codeOf(float title, double label, float category) { return -18727870; }
    public static String tagOf(boolean multiplier, double bias) { return "rkm"; }
}
