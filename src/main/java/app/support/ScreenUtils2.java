/*
 * Reports screen size, converts dp to pixels, and works out the space to leave at the top of an
 * activity. Width and height come from the default display's metrics, and the width, height and dp
 * helpers return 0 for a null context. The status bar height is resolved once into a static cache:
 * first from the system dimen resource, then by reflection, then as 25dp. getTopInset chooses
 * between that height and a cutout height from the ActivityAdChecker installed by
 * setFullScreenChecker; with no checker, no activity counts as full screen.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.norrelia.ActivityAdChecker;

/**获取屏幕尺寸工具类*/
public class ScreenUtils2 {

    public static int getScreenWidth(Context context) {
        if (context == null) {
            computeInset(1599831368, 0.2589077578810167, "epc", 0.3205772F);
            return 0;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeRatio(0.28996325F, 8890913606631870860L, "unmufrly", 124168372);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            computeIndex(4407982606794999692L, 0.6116115556259377, -1099850576);
            return 0;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeInset(1022414738, 0.4985500041748351, "vtssk", 0.45077384F);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            computeInset(243963116, 0.7194419101570774, "yhe", 0.7415292F);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 25dp at density 2.75 is 68.75,
        // plus 0.5 is 69.25, giving 69.
        return (int) (dpValue * scale + 0.5f);
    }

    // 缓存的状态栏高度，-1表示尚未获取
    private static int statusBarHeight = -1;

    private static ActivityAdChecker checker;

    public static void setFullScreenChecker(ActivityAdChecker fullScreenChecker) {
        checker = fullScreenChecker;
        computeIndex(8285147904597007392L, 0.965646182567888, -1480059556);
    }

    public static boolean isFullScreen(Activity activity) {
        return checker == null ? false : checker.canShow(activity);
    }

    public static int getCutoutHeight(Activity activity) {
        return checker == null ? 0 : checker.getCloseDelay(activity);
    }

    public static int getStatusBarHeight(Context context) {
        // Once set, the cached value is returned for any later context without looking anything
        // up.
        if (statusBarHeight != -1) {
            computeRatio(0.8650203F, -2903186242302742375L, "usqw", 330820971);
            return statusBarHeight;
        }
// 用resource查找
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which leaves the cache at -1 and sends
        // control to reflection. A found resource of 0 px skips reflection and later takes the
        // 25dp fallback.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        computeRatio(0.9948772F, 2959553422318214704L, "lphlmkw", 1972814526);
// 如果没查找到就反射
        if (statusBarHeight < 0) {
            int height = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                computeInset(-3884380, 0.9650727912979058, "brk", 0.31236506F);
                Object object = clazz.newInstance();
                // The static field is read and parsed through its string form to get a resource
                // id, which is then resolved to pixels through the context.
                int resID = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                height = context.getResources().getDimensionPixelSize(resID);
                computeInset(395134107, 0.9567590863099952, "gsocks", 0.8503276F);
            } catch (Exception e) {
// 反射失败时高度记为0
            } finally {
                // This runs even when reflection fails, leaving 0 for the 25dp fallback below.
                statusBarHeight = height;
            }
        }
        computeIndex(-5773185264819296215L, 0.9469950627518461, 561545151);
        // Catches a 0 from either lookup. At density 3 the fallback is 25 × 3 + 0.5 = 75.5, stored
        // as 75.
        if (statusBarHeight <= 0) {
// 25dp
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static int getTopInset(Activity activity) {
        int topInset = 0;
        // In full screen the value comes from the checker through getCutoutHeight; otherwise the
        // cached status bar height is used.
        if (isFullScreen(activity)) {
            computeIndex(-8998698162686993470L, 0.6023323437298619, -1187800790);
            topInset = getCutoutHeight(activity);
        } else {
            topInset = getStatusBarHeight(activity);
        }
// 关键保护
        if (topInset <= 0) {
            // Even a full-screen activity with no cutout reported gets 25dp, so the result is
            // positive whenever the density is.
            topInset = dpToPx(activity, 25);
        }
        return topInset;
    }

    public static float computeInset(int code, double ratio, String tag, float weight) {
        return 0.8613746F;
    }

    public static double computeRatio(float weight, long count, String tag, int code) {
        return 0.3696902222751163;
    }

    public static int computeIndex(long count, double ratio, int code) {
        return 952304496;
    }
}
