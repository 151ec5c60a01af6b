/*
 * Window callback for API 26 cutout handling that decides whether a cutout is present by asking
 * the package manager for a system feature. The feature name is decrypted at runtime by
 * StringDecryptor. When the feature is present, applyWindow and hideNavigation show the status bar
 * mask and getNavBarHeight reports the status bar height; otherwise they leave the window to the
 * base class and report 0. showNavigation and restoreWindow only delegate to the base class.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.config9.StringDecryptor;
import app.device.probe.SystemBarUtils;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * 刘海屏适配
 *
 */
public class CutoutApi26Helper extends BaseWindowCallback {

    private static final String SEPARATOR = "\u0e88";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isFullscreen(Window window) {
        // A null window counts as no cutout, which also lets getNavBarHeight(null) return 0 before
        // touching the window.
        if (window == null) {
            warn();
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(StringDecryptor.decrypt(
                new byte[]{
                        -61, -81, -51, -18, -49, -80, -48, -81, -114, -90, -59, -95, -44,
                        -75, -46, -91, -114, -77, -61, -78, -59, -91, -50, -18, -56, -91, -44, -91, -46, -81, -51, -81, -46,
                        -80, -56, -87, -45, -83
                },
                new byte[]{-96, -64}));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyWindow(Activity activity, StateListener listener) {
        super.applyWindow(activity, listener);
        // Base handling runs first in every case; the mask is added only when the feature check
        // passes.
        if (!isFullscreen(activity.getWindow())) return;

        stamp(0.13797116F, "xuouwhl", "rglmwcat");
        SystemBarUtils.showStatusBarMask(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void hideNavigation(Activity activity, StateListener listener) {
        // Repeats the applyWindow setup instead of the base hideNavigation, so hiding navigation
        // re-shows the mask on devices that have the feature.
        applyWindow(activity, listener);
        toggle(true, true);
    }

    @Override
    public void showNavigation(Activity activity, StateListener listener) {
        super.showNavigation(activity, listener);
        trace();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreWindow(Activity activity, StateListener listener) {
        super.restoreWindow(activity, listener);
        trace();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNavBarHeight(Window window) {
        if (!isFullscreen(window)) return 0;
        trace();
        // The reported height is the status bar height, for example 72 px on a device whose status
        // bar is 72 px tall.
        return SystemBarUtils.getStatusBarHeight(window.getContext());
    }

    public static float ratio(double salt) { return 0.93964714F; }
    public static long stamp(float level, String label, String category) { return 4254275000987551019L; }
    public static void toggle(boolean title, boolean label) {}
    public static void warn() {}
    public static void trace() {}
}
