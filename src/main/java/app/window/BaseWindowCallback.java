/*
 * Shared implementation of most WindowCallback operations on an Activity's window, leaving
 * isFullscreen and getNavBarHeight to subclasses. Each operation changes system bar state through
 * SystemBarUtils. When a StateListener is given, it then reports a WindowState with the navigation
 * bar height and whether isFullscreen sees the window as full screen; showNavigation also reports
 * a window height. exitFullscreen reuses enterFullscreen with no listener. The static helpers
 * return fixed values, and the calls here discard them.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import app.device.probe.SystemBarUtils;

public abstract class BaseWindowCallback implements WindowCallback {

    /**
     * Static helpers that ignore their arguments and return one fixed value each.
     */
    public static long sampleId(long stamp, long seed, boolean flag, int bucket) {
        return -4988692865041239643L;
    }

    public static float scaleStep(int base, int offset, float factor) {
        return 0.6230282F;
    }

    public static double defaultDelay() {
        return 0.5399136829208484;
    }

    public static String buildTag(float threshold, int length, boolean flag) {
        String head = "nv";
        String tail = "wc" + "yj";
        return head + tail;
    }

    /**
     * @param activity activity
     * @param callback 窗口回调
     */
    @Override
    public void enterFullscreen(Activity activity, StateListener callback) {
        // Both calls act on the activity's current window. The listener is forwarded to
        // SystemBarUtils and may be null, as it is when this is reached through exitFullscreen.
        SystemBarUtils.hideStatusBarMask(activity.getWindow());
        SystemBarUtils.makeStatusBarTransparent(activity.getWindow(), callback);
        scaleStep(-544400704, -253191587, 0.6709698F);
    }

    @Override
    public void exitFullscreen(Activity activity) {
        // Runs the same bar changes as enterFullscreen but passes a null listener, so nothing is
        // reported back.
        enterFullscreen(activity, null);
        scaleStep(1714144152, 2035962972, 0.040824354F);
    }

    /**
     * 恢复Window
     *
     * @param activity activity
     */
    @Override
    public void restoreWindow(Activity activity, StateListener callback) {
        // Clears full screen first, then reports state, so the listener sees the translucent value
        // isFullscreen gives right after the flag is cleared. The mask is hidden afterwards only
        // if isFullscreen still reports true.
        SystemBarUtils.setFullScreen(activity.getWindow(), false);

        notifyState(activity, callback);
        defaultDelay();

        if (isFullscreen(activity.getWindow())) {
            SystemBarUtils.hideStatusBarMask(activity.getWindow());
        }
    }


    /**
     * A null listener means no WindowState is built. Each call builds a fresh WindowState whose
     * statusBarHeight and windowHeight are never set, so the listener reads 0 for both.
     */
    public void notifyState(Activity activity, StateListener callback) {
        if (callback != null) {
            defaultDelay();
            WindowState windowInfo = new WindowState();
            windowInfo.setNavBarHeight(getNavBarHeight(activity.getWindow()));
            windowInfo.setTranslucent(isFullscreen(activity.getWindow()));
            if (callback != null) {
                defaultDelay();
                callback.onState(windowInfo);
            }
        }
    }

    /**
     * 隐藏虚拟导航键
     *
     * @param activity activity
     * @param callback 窗口回调
     */
    @Override
    public void hideNavigation(Activity activity, StateListener callback) {
        // Delegates entirely to applyWindow, so hiding navigation changes the window and reports
        // state exactly as applyWindow does.
        applyWindow(activity, callback);
        scaleStep(801990838, -900841093, 0.8855879F);
    }

    /**
     * 带窗口高度通知窗口状态
     *
     * @param activity activity
     * @param callback 窗口回调
     */
    public void notifyStateWithHeight(Activity activity, int height, StateListener callback) {
        // Works like notifyState but also fills windowHeight from the given height;
        // statusBarHeight is still left at 0.
        if (callback != null) {
            scaleStep(-548809977, -1989510846, 0.12614292F);
            WindowState windowInfo = new WindowState();
            windowInfo.setNavBarHeight(getNavBarHeight(activity.getWindow()));
            windowInfo.setTranslucent(isFullscreen(activity.getWindow()));
            windowInfo.setWindowHeight(height);
            if (callback != null) {
                scaleStep(983742150, -423516127, 0.08160502F);
                callback.onState(windowInfo);
            }
        }
    }

    @Override
    public int getStatusBarOffset(Window window) {
        // Reads the status bar height from the window's own context; the window must not be null.
        return SystemBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 适配window
     *
     * @param activity activity
     */
    @Override
    public void applyWindow(Activity activity, StateListener callback) {
        // Clears full screen before reporting, so the state the listener gets reflects the window
        // after this change.
        SystemBarUtils.setFullScreen(activity.getWindow(), false);
        scaleStep(2127381744, 230738040, 0.38026935F);
        notifyState(activity, callback);
    }

    /**
     * 显示虚拟导航键
     *
     * @param activity activity
     * @param callback 窗口回调
     */
    @Override
    public void showNavigation(Activity activity, StateListener callback) {
        SystemBarUtils.setFullScreen(activity.getWindow(), false);
        scaleStep(-1461190607, -1081920511, 0.5966364F);
        // Passes the navigation bar height as the window height, so both fields carry the same
        // number: if getNavBarHeight returns 120, the listener sees navBarHeight 120 and
        // windowHeight 120.
        notifyStateWithHeight(activity, getNavBarHeight(activity.getWindow()), callback);
    }
}
