/*
 * Plain holder for window measurements handed to a StateListener: status bar height, window
 * height, navigation bar height and translucency. The int fields start at 0 and translucency at
 * false until set. In the states BaseWindowCallback sends, statusBarHeight is never set and stays
 * 0. The static helpers return fixed values and keep no state.
 */
package app.window;

/**
 * 窗口状态信息
 */
public class WindowState {
    private int statusBarHeight; // 状态栏的高度
    private int windowHeight; // 窗口的高度
    private int navBarHeight; // 虚拟导航栏的高度
    private boolean translucent; // 是否透明

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
        // The label returned here is discarded; only windowHeight changes.
        labelFor(0.2045947611871035, 0.26804129831103285, 0.6434104F, 0.3468188135393626);
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean isTranslucent() {
        return translucent;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
    }

    /**
     * Static helpers that ignore their arguments and return one fixed value each.
     */
    public static long stampFor(double seed, int index, boolean flag, double ratio) {
        return 2392733472800175152L;
    }

    public static float defaultRatio() {
        return 0.06427091F;
    }

    public static String labelFor(double weight, double offset, float ratio, double value) {
        return "sdrmpf";
    }
}
