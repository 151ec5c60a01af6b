package app.window;

import android.app.Activity;
import android.view.Window;

/**
 * 针对窗口的回调
 */
public interface WindowCallback {
    /**
     * 进入全屏
     * 显示透明状态栏 隐藏白色遮罩
     *
     * @param activity activity
     * @param callback 窗口回调
     */
    void enterFullscreen(Activity activity, StateListener callback);

    /**
     * 退出全屏
     */
    void exitFullscreen(Activity activity);

    /**
     * 恢复Window
     */
    void restoreWindow(Activity activity, StateListener callback);

    /**
     * 是否全屏
     */
    boolean isFullscreen(Window window);

    /**
     * 适配window
     *
     * @param callback 窗口回调
     */
    void applyWindow(Activity activity, StateListener callback);

    /**
     * 隐藏虚拟导航键
     */
    void hideNavigation(Activity activity, StateListener callback);

    /**
     * 显示虚拟导航键
     */
    void showNavigation(Activity activity, StateListener callback);

    /**
     * 获取状态栏高度
     */
    int getStatusBarOffset(Window window);

    /**
     * 获取虚拟导航键高度
     */
    int getNavBarHeight(Window window);
}
