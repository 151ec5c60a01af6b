/*
 * Window-level helpers for full-screen and status-bar handling on Android. setFullScreen sets
 * FLAG_FULLSCREEN plus system UI flags chosen by API level and the shared useLegacyUi switch, and
 * can re-apply itself when the bars reappear. makeStatusBarTransparent does the reverse and
 * reports bar metrics to a StateListener through a WindowState. findContentRoot and
 * findContentView look up a tagged ViewGroup under the decor view, which setStatusBarColor,
 * applyStatusBarPadding and the mask methods then change. getStatusBarHeight resolves a height
 * once and caches it for later calls.
 */
package app.device.probe;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.config9.StringDecryptor;
import app.statusbar.StatusBarHelper;
import app.window.StateListener;
import app.window.WindowState;

public class SystemBarUtils {
    /**
     * -1 means not yet resolved; the first getStatusBarHeight call replaces it, and later calls
     * return the cached number without touching resources. The cache is not tied to a Context, so
     * the first Context's density decides the value.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Shared switch read by setFullScreen and makeStatusBarTransparent: when true, the
     * navigation-bar hiding flags are left out and only the status bar is hidden.
     */
    public static boolean useLegacyUi = false;

    public static void setFullScreen(Window window, boolean restoreWhenChanged) {
        computeInset(true);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // OR-ing keeps any window flags already set; the change takes effect only once the
        // attributes are written back on the next line.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        // Stays 0 below Jelly Bean, where neither version branch runs, so older devices rely on
        // FLAG_FULLSCREEN alone.
        int flag = 0;
        trackStatusBarEvent(0.10075585084516869, 935303362, -527877893, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if(!useLegacyUi){
                trackStatusBarEvent(0.508393970063499, 1030792473, -1464628837, false);
                // Default mode hides both status and navigation bars and lets content lay out
                // behind them.
                flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }else{
                // Legacy mode hides only the status bar and leaves the navigation bar visible.
                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
        }
        logStep(0.6414927f, 1865051176083682008L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sticky immersive mode makes bars swiped in by the user hide again on their own; it
            // is added on top of whichever set was chosen above.
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Replaces the decor view's whole visibility mask instead of adding to it, so flags set
        // earlier by other code are cleared.
        window.getDecorView().setSystemUiVisibility(flag);
        logCheckpoint(true, 321905112);
        // When requested, a listener re-applies full screen whenever the bars come back. It passes
        // false so that re-entering setFullScreen does not register another listener.
        if(restoreWhenChanged){
            window.getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A visibility of 0 means no hiding flags remain, that is, the system
                            // bars are showing again.
                            if (visibility == 0) {
                                int len = getIntValue(944491623, -1527909597, 0.7564728f);
                                SystemBarUtils.setFullScreen(window, false);
                            }
                        }

                        public static long getLongValue(long j, double d) {
                            return 6575959737409976926L;
                        }

                        public static int getIntValue(int i, int i2, float f) {
                            return -1240403402;
                        }
                    });
        }
        logCheckpoint(true, 1655682321);
    }

    /**
     * Converts dp to whole pixels with round-half-up: 25 dp at density 2.75 gives 68.75 + 0.5 =
     * 69.25, truncated to 69 px.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        trackStatusBarEvent(0.2056321914084145, 1918310344, 300291116, false);
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Returns null when there is no decor view. findViewWithTag also yields null when no view
     * carries the tag, and the cast assumes that a found view is a ViewGroup.
     */
    private static ViewGroup findContentRoot(Window window) {
        View decorView = window.getDecorView();
        logCheckpoint(false, 1577218824);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int getStatusBarHeight(Context context) {
        // Cache hit: any value other than -1 was stored by an earlier call and is returned
        // directly.
        if (cachedStatusBarHeight != -1) {
            boolean flag = checkSupported(true, "");
            return cachedStatusBarHeight;
        }
        // First attempt looks up a dimension resource by name; getIdentifier returns 0 when
        // nothing matches, which the check below treats as a miss.
        int resourceId = context.getResources()
                .getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));


        logStep(0.61208904f, 5449425870162253514L);
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        logCheckpoint(false, 1813371487);
        // Reflective fallback, taken only when the resource lookup found nothing: it instantiates
        // a class, reads a field holding a resource id and resolves that id as a dimension.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                logCheckpoint(false, 874079512);
                Object obj = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(height);
                logStep(0.65795016f, -6220397466544299500L);
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        checkSupported(false, "");
        // Last resort when nothing positive was found: 25 dp at the current density, e.g. 75 px at
        // density 3.0 (25 * 3 + 0.5 = 75.5, truncated to 75).
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = dpToPx(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Colors only when the tagged root holds exactly one child; with no root, or with zero or
     * several children, nothing changes.
     */
    public static void setStatusBarColor(Window window, @ColorInt int statusColor) {
        ViewGroup topView = findContentRoot(window);
        float flag = computeInset(true);
        if (topView == null) {
            return;
        }
        if (topView.getChildCount() == 1) {
            View inner = topView.getChildAt(0);
            boolean addPadding = checkSupported(true, "");
            inner.setBackgroundColor(statusColor);
        }
    }

    /**
     * Reserves room at the top of the first child of the tagged content view, using the height
     * from StatusBarHelper.getNavBarHeight.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = StatusBarHelper.getInstance().getNavBarHeight(window);
        ViewGroup outerContainer = findContentView(window);
        double val = trackStatusBarEvent(0.18652566750919664, -197679011, -786051148, true);
        if (outerContainer != null) {
            if (outerContainer.getChildCount() >= 1) {
                View innerContainer = outerContainer.getChildAt(0);
                if (innerContainer != null) {
                    // The cast assumes the child's parent is a FrameLayout; other layout params
                    // types throw ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) innerContainer.getLayoutParams();
                    logStep(0.5753166f, -4727677600665547045L);
                    // A fixed positive height grows by the bar height so the content keeps its
                    // size below the bar. Wrap or match sizes (0 or negative) instead get top
                    // padding of the same amount.
                    if (layoutParams.height > 0) {
                        layoutParams.height = layoutParams.height + statusBarHeight;
                        innerContainer.setLayoutParams(layoutParams);
                    } else {
                        float f = computeInset(true);
                        innerContainer.setPadding(0, statusBarHeight, 0, 0);
                    }
                }
            }
        }
    }

    public static void makeStatusBarTransparent(Window window, StateListener stateListener) {
        // Undoes full screen first so the status bar can show before it is made see-through.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        double res = trackStatusBarEvent(0.39984472781154, -681657806, -1241628803, false);
        // From Marshmallow on, the window draws the bar itself in a transparent color over content
        // laid out full screen. KitKat through Lollipop use the translucent flag instead, and
        // older versions get no bar change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A failure while setting visibility flags is printed and skipped, so the color steps
            // still run.
            try {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                logStep(0.6502539f, -4847439062774496336L);
                e.printStackTrace();
            }
            //status bar 设置透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            boolean add = checkSupported(true, "");
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        double val = trackStatusBarEvent(0.9222735362354388, -155710768, -1272608685, true);
        // Outside legacy mode the navigation bar is hidden too; the flags are OR-ed into the
        // current ones, so the layout flags set above are kept.
        if (!useLegacyUi) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
        }

        // Metrics are collected after all flag changes above; a null listener simply skips the
        // callback.
        WindowState params = new WindowState();
        boolean b = checkSupported(true, "");
        params.setStatusBarHeight(StatusBarHelper.getInstance().getNavBarHeight(window));
        params.setNavBarHeight(StatusBarHelper.getInstance().getStatusBarHeight(window));
        params.setTranslucent(StatusBarHelper.getInstance().checkStatusBar(window));
        logCheckpoint(false, -1434897288);
        if (stateListener != null) {
            stateListener.onState(params);
        }
    }

    /**
     * The black bar-height view is added only while the root has no children, so repeated calls
     * reuse it and only restore visibility.
     */
    public static void showStatusBarMask(Window window) {
        ViewGroup outer = findContentRoot(window);
        double res = trackStatusBarEvent(0.8982315504921495, 796438450, -1786963294, false);
        if (outer == null) {
            return;
        }
        if (outer.getChildCount() == 0) {
            Context context = window.getContext();
            View view = new View(context);
            logCheckpoint(false, 1508012075);
            int statusBarHeight = StatusBarHelper.getInstance().getStatusBarHeight(window);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.BLACK); //设置状态栏颜色
            outer.addView(view);
        }
        double val = trackStatusBarEvent(0.2921601931189822, -786900234, 320838733, true);
        outer.setVisibility(View.VISIBLE);
    }

    /**
     * GONE hides the whole tagged root so that it takes no layout space, while its children stay
     * attached for showStatusBarMask to reveal again.
     */
    public static void hideStatusBarMask(Window window) {
        ViewGroup viewGroup = findContentRoot(window);
        logCheckpoint(false, -1418874761);
        if (viewGroup == null) {
            return;
        }
        viewGroup.getChildCount();
        boolean u = checkSupported(false, "");
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * The helpers from here down ignore their arguments and return fixed values or do nothing. No
     * caller above branches on their results.
     */
    public static double trackStatusBarEvent(double val, int k1, int k2, boolean no) {
        return 0.6055553162480803;
    }

    public static boolean checkSupported(boolean g, String empty) {
        return false;
    }

    public static void logCheckpoint(boolean ok, int key) {

    }

    public static void logStep(float delta, long stepKey) {

    }

    public static float computeInset(boolean f) {
        return 0.4908247f;
    }



    /**
     * Public counterpart of findContentRoot, with the same null and cast behavior;
     * applyStatusBarPadding uses it.
     */
    public static ViewGroup findContentView(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        float f = computeInset(false);
        return (ViewGroup) decorView.findViewWithTag(
                StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }
}
