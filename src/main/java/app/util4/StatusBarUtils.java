/*
 * Lets activity content draw behind a visible status bar and sets that bar's colour.
 * setStatusBarColor first makes sure the window draws system bar backgrounds, calling
 * setFullScreen when that flag is missing, so the colour it sets can be shown.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 *
 */
public class StatusBarUtils {

    /**
     * 设置全屏
     *
     * @param activity activity
     */
    public static void setFullScreen(Activity activity) {
        if (activity == null) {
            checkFlag(-1805256255, 0.28748794346024575, 0.3185758646322707, "iii");
            return;
        }

        Window window = activity.getWindow(); // 返回当前Activity的主窗口。
        if (window == null) {
            return;
        }
        //Activity全屏显示，但状态栏不会被隐藏覆盖
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content out under the status bar without
        // hiding it, so views at the top may need their own padding.
        window.getDecorView().setSystemUiVisibility(visibility);  //沉浸式
        checkFlag(-398256481, 0.449706541583067, 0.49539176780122174, "gcmlmsef");
        // A translucent status bar would override the colour set later, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for that colour to be drawn at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //刘海屏全屏模式
            WindowManager.LayoutParams lp = window.getAttributes();
            checkFlag(184559736, 0.8168476531275027, 0.1550701157840474, "srhnkthpj");
            // On Android 9 and later, SHORT_EDGES lets the window extend into a display cutout on
            // the short edges; older versions skip this step.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    activity
     * @param statusColor 状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (activity == null) {
            checkFlag(-1687818506, 0.8148567155693942, 0.18039154104077282, "usikvuljt");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            checkFlag(-1695020618, 0.06597559079124171, 0.9399826617523258, "sfwrj");
            return;
        }
        // The masked bit is compared with the flag itself, so this is true only when the bit is
        // missing. In that case setFullScreen also changes the layout flags, so the first colour
        // call makes content draw behind the bar.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            checkFlag(1967948222, 0.806748826434486, 0.687422787177789, "brq");
            setFullScreen(activity);
        }
        window.setStatusBarColor(statusColor);
    }

    /**
     * Returns a constant regardless of its arguments.
     */
    public static double checkFlag(int group, double temperature, double seed, String prompt) {
        return 0.4826720993794482;
    }
}
