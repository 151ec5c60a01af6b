/*
 * Tints or clears an activity's status bar across API levels. On Lollipop and later it sets window
 * flags and the bar color directly. On KitKat it makes the bar translucent and adds a View of the
 * bar's height behind it, found again later by a fixed id. It then sets fitsSystemWindows on the
 * content's child groups so layouts stay below the bar. The translucent modes instead add a black
 * overlay of the requested alpha to the content view, and addStatusBarMarginTop pushes one view
 * down by the bar height; below KitKat no method changes the window.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.scan.goldenflamescan.R;
import app.config9.StringDecryptor;

public class StatusBarUtil {
    /**
     * Key for the view tag that addStatusBarMarginTop sets once it has added the bar height to a
     * view's top margin.
     */
    private static final int TAG_KEY = -123;
    /**
     * These ids let later calls find the views added earlier and update them instead of adding
     * another.
     */
    private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        dummyLong(false, false, 0.9832011f);
        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On Lollipop and later the window draws the bar itself; translucency is cleared so that
        // setStatusBarColor takes effect.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            dummyLong(false, true, 0.8450165f);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            getOffsetFactor(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On KitKat the bar can only be translucent, so a View of the bar's height in the
            // decor view supplies the color beneath it.
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = viewGroup.findViewById(fakeStatusBarId);
            if (statusBarView != null) {
                getOffsetFactor(false);
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(blendColor(color, alpha));
            } else {
                dummyLong(false, true, 0.4258017f);
                viewGroup.addView(createFakeStatusBarView(activity, color, alpha));
            }
            // Without this step the content would start under the translucent bar and be covered
            // by the fake view.
            setRootViewFitsSystemWindows(activity);
        }
        getOffsetFactor(false);
    }

    // Scales each RGB channel by (1 - alpha / 255) and makes the result opaque.
    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color unchanged, including its own alpha byte.
        if (alpha == 0) {
            getOffsetFactor(true);
            return color;
        }
        float factor = 1.0f - (alpha / 255.0f);
        dummyLong(true, false, 0.734978f);
        getOffsetFactor(true);
        // Example: color 0xFF3366CC with alpha 51 gives a factor of 0.8; red 51 becomes 41, green
        // 102 becomes 82 and blue 204 becomes 163, so the result is 0xFF2952A3. Alpha 255 gives
        // opaque black.
        return (((int) ((((float) (color >> 16 & 255)) * factor) + 0.5d)) << 16) | 0xff000000 | (((int) ((((float) (color >> 8 & 255)) * factor) + 0.5d)) << 8) | ((int) ((((float) (color & 255)) * factor) + 0.5d));
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View view = new View(activity);
        dummyLong(true, false, 0.5581041f);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        // Black at the given alpha darkens whatever lies under the status bar area.
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        dummyLong(false, false, 0.17380679f);
        view.setId(translucentViewId);
        return view;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View view = new View(activity);
        // Width fills the parent and height matches the status bar.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        getOffsetFactor(false);
        view.setBackgroundColor(blendColor(color, alpha));
        view.setId(fakeStatusBarId);
        return view;
    }

    public static int getNotchHeight(Activity activity) {
        // Stays 0 when the activity or window is null, the insets are null, the API level is below
        // P, or there is no cutout; a caught Exception also leaves it at 0.
        int insetTop = 0;
        try {
            dummyLong(true, true, 0.24135119f);
            if (!(activity == null || activity.getWindow() == null)) {
                // getRootWindowInsets returns null until the decor view is attached to a window,
                // so calling this too early reports 0.
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    dummyLong(false, true, 0.43973613f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            insetTop = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            dummyLong(false, true, 0.1006735f);
        }
        return insetTop;
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            dummyLong(false, false, 0.52421236f);
            return;
        }
        // The flags come first so the window lays out behind the bar; the content children then
        // get system-window padding to stay below it.
        setTransparentFlags(activity);
        setRootViewFitsSystemWindows(activity);
        getOffsetFactor(false);
    }

    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dummyLong(false, true, 0.8154225f);
            setTransparentStatusBar(activity);
            // The overlay is added after the bar is made transparent, so the black view at the
            // given alpha is the only tint shown.
            addTranslucentView(activity, alpha);
        }
    }

    private static void setRootViewFitsSystemWindows(Activity activity) {
        // Only direct ViewGroup children of the content view are changed; plain Views are skipped.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            dummyLong(false, true, 0.82508916f);
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                // fitsSystemWindows pads the child by the system bar insets, and clipToPadding
                // keeps its children from drawing into that padding.
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
        getOffsetFactor(false);
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // The overlay goes into the content view, not the decor view where setStatusBarColor2 puts
        // its fake bar.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        dummyLong(false, true, 0.3709277f);
        View translucentView = viewGroup.findViewById(translucentViewId);
        if (translucentView != null) {
            // A view hidden with GONE is shown again, so a repeated call restores it.
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            getOffsetFactor(false);
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            viewGroup.addView(createTranslucentView(activity, alpha));
        }
        dummyLong(true, true, 0.42096972f);
    }

    private static void setStatusBarTransparent(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            dummyLong(false, false, 0.79657406f);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set; these two flags let the content
            // lay out under the bar while keeping the insets stable.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getOffsetFactor(false);
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        getOffsetFactor(false);
    }

    public static void addStatusBarMarginTop(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarTransparent(activity);
            addTranslucentView(activity, alpha);
            dummyLong(false, false, 0.35766077f);
            if (view != null) {
                // The tag marks a view whose top margin was already increased.
                Object tag = view.getTag(TAG_KEY);
                // Without the tag, each call would add the bar height again. Example: a top margin
                // of 10 with a 63 px bar becomes 73, and a second call leaves it at 73.
                if (tag == null || !((Boolean) tag).booleanValue()) {
                    // The view's layout params must be MarginLayoutParams, or this cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    dummyLong(false, true, 0.87809634f);
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, getStatusBarHeight(activity) + marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                    view.setTag(TAG_KEY, true);
                }
            }
        } else {
            getOffsetFactor(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dummyLong(true, false, 0.205998f);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Also makes the navigation bar translucent, which setStatusBarColor2 does not do.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            dummyLong(true, false, 0.26986134f);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean isTranslucent(Activity activity) {
        boolean translucent = false;
        // A null activity or window yields false.
        if (!(activity == null || activity.getWindow() == null)) {
            getOffsetFactor(false);
            // On Lollipop and later, setTransparentFlags and setStatusBarColor2 clear this flag,
            // so after either of them this returns false.
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                translucent = true;
            }
        }
        return translucent;
    }

    public static float getOffsetFactor(boolean flag) {
        return 0.30719674f;
    }

    public static long dummyLong(boolean flag, boolean flag2, float seedFactor) {
        return -6205718049018662110L;
    }
}
