/*
 * Shows a short toast centered on screen through the blankj ToastUtils library, and skips messages
 * that are null or empty.
 */
package app.support;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 在屏幕中央显示短时Toast，内容为空时不显示
     */
    public static void showCenteredToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        checkFlag(1050453337, 7453452045890977339L, 0.7610089f);
        // The gravity is set on the shared default maker that showShort uses, so later toasts
        // shown through that maker are also centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }
    public static float scaleFactor(double d,int i,double d2){
        return 0.58603054f;
    }
    public static boolean checkFlag(int i,long j,float f) {
        return false;
    }
    public static boolean isAvailable(int i) {
        return true;
    }
    public static double fixedRatio(double d, boolean z, String str, String str2) {
        return 0.5197446808456885d;
    }
    public static void noop() {
    }
}
