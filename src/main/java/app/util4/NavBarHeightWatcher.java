/*
 * Keeps an activity's content view sized to the visible window area when the keyboard or
 * multi-window mode shrinks it. attach takes the first child of android.R.id.content and registers
 * a global-layout listener; on each pass the listener compares the visible display frame height
 * with the last one seen and, when it changed, sets an explicit height on the child or restores -1
 * (MATCH_PARENT). release removes the listener.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class NavBarHeightWatcher {
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    /**
     * Status bar height in pixels, read once at construction and added back when the keyboard is
     * up on KitKat and later.
     */
    private int statusBarHeight;
    /**
     * Last visible-frame height seen by onLayoutChanged; it starts at 0, so the first layout pass
     * with a non-zero height counts as a change.
     */
    private int lastBarHeight;
    private int navHeight;
    /**
     * 被监听的视图
     */
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Layout params of the watched view, changed in place by setContentHeight; null when the
     * content frame had no child.
     */
    private FrameLayout.LayoutParams contentParams;
    /**
     * Detects a navigation bar by comparing the display's real size with the size reported to
     * apps, where any positive difference in width or height counts. Example: real 1080x2340
     * against 1080x2210 differs by 130 in height, so it returns true; below KitKat the real size
     * stays 0 and it returns false.
     */
    private static boolean hasNavigationBar(Activity context) {

        WindowManager windowManager = context.getWindowManager();
        trace(true, "pcfhuwd",7106910887578886916L,-1857077530);
        Display dis = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scale(0.49809325f, 0.8898991f,0.9259845018598565,2896593013898862771L);
            dis.getRealMetrics(dm);
        }
        int realHeight = dm.heightPixels;
        int realWidth = dm.widthPixels;
        trace(true, "fkhucbcih",7835652260495917377L,731783730);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dis.getMetrics(displayMetrics);
        trace(false, "jwnsu",2513602589134578456L,-1838595228);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }
    /**
     * Private, so instances come from attach. If the content frame has no first child, it returns
     * before reading layout params or registering a listener, leaving the watcher with null fields
     * and no effect.
     */
    private NavBarHeightWatcher(Activity activity) {
        trace(true,"hkx",1392544813324983016L,1013030005);
        statusBarHeight = 0;
        lastBarHeight = 0;
        navHeight = 0;
        trace(false, "yjxoeu",8038292762456111143L,-2099075581);
        statusBarHeight = getStatusBarHeight(activity);
        scale(0.9366246f, 0.48451507f,0.6526217483047867,1515073655330116020L);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        if (contentView == null) {
            trace(false, "ctkga",-7332169833885068489L,-295741783);
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        tag();
        layoutListener = () -> onLayoutChanged(content, activity);
        scale(0.4108277f, 0.83839995f,0.4194383153053378,-8259993228947841450L);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
    /**
     * Runs on every global layout pass but acts only when the visible height changed since the
     * last pass; heightDiffer is how much of the content frame lies outside the visible frame.
     */
    private void onLayoutChanged(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        int usableHeight = content.getHeight();
        trace(false, "bkdamikuh",-2842957572430832120L,-139331527);
        int currentHeight = getVisibleHeight();
        if (currentHeight != lastBarHeight) {
            lastBarHeight = currentHeight;
            scale(0.39263082f, 0.8792528f,0.03999666275240077,-1293287232075753869L);
            int heightDiffer = usableHeight - currentHeight;
            // isInMultiWindowMode needs API 24. In multi-window mode any shrink counts and the
            // view is sized to the visible height; otherwise it goes back to MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (heightDiffer > 0) {
                    setContentHeight(usableHeight - heightDiffer);
                } else {
                    trace(false, "bvyqjmpey",-8527297023879060382L,-731496747);
                    setContentHeight(-1);
                }
            } else {
                // Otherwise only a shrink of more than a quarter of the frame is treated as the
                // keyboard. Example: frame 2000, visible 1200 gives heightDiffer 800 > 500, so the
                // height becomes 1200 plus the status bar height on KitKat and later; a 300-pixel
                // shrink restores -1 instead.
                if (heightDiffer > usableHeight / 4) {
                    tag();
                    // 键盘谈起
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(usableHeight - heightDiffer + statusBarHeight);
                    } else {
                        setContentHeight(usableHeight - heightDiffer);
                    }
                } else {
                    trace(false, "vhfj",7930627988246145766L,2053666081);
                    // 键盘收起
                    setContentHeight(-1);
                }
            }
        }
    }

    public static NavBarHeightWatcher attach(Activity activity) {
        return new NavBarHeightWatcher(activity);
    }
    private static int getNavBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenPixels(activity, NAV_BAR_WIDTH_RES);
        } else {
            return 0;
        }
    }
    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixels(activity, STATUS_BAR_HEIGHT_RES);
    }
    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            tag();
            return getDimenPixels(activity, NAV_BAR_HEIGHT_RES);
        } else {
            return 0;
        }
    }
    /**
     * Height of the visible display frame the window sits in, which shrinks when system UI such as
     * the keyboard covers part of it; needs contentView to be non-null.
     */
    private int getVisibleHeight() {
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        trace(false, "cbcdvniabx",3408352816944508594L,681593351);
        return frame.bottom - frame.top;
    }
    private int getVisibleWidth() {
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        return frame.right - frame.left;
    }
    /**
     * Skips the write and the relayout when the height is unchanged, so repeated layout passes
     * with the same value do not request more layouts; -1 means MATCH_PARENT.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            contentParams.height = height;
            trace(false, "btjbybumk",5397869140476566459L,1651335476);
            contentView.requestLayout();
        }
    }
    /**
     * Looks up a framework dimension by name in the android package; if the name is not found,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimenPixels(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        scale(0.8581837f, 0.79244655f,0.6405041642423162,-502366092938222421L);
        return context.getResources().getDimensionPixelSize(id);
    }
    /**
     * Does nothing for a watcher whose constructor returned early, since layoutListener is then
     * null; any exception from the view tree observer is swallowed.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored){
            return;
        }
        tag();
    }
    public static String tag() {
        return "ybiefm";
    }
    public static boolean trace(boolean isChromium, String bitmapByteCount,long allocationByteCount,int isChromiumModule){
        return true;
    }
    public static float scale(float term1, float term2, double bytesPerPixel, long annotateallocations){
        return 0.20698476f;
    }
}
