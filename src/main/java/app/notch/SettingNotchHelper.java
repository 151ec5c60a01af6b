/*
 * Window callback that detects a cutout by comparing a system property, read through
 * SystemPropertyReader, with an expected string. On API 26 and above, showNavigation then calls a
 * public Window method reflectively with the int value 1792. applyWindow runs showNavigation and
 * then shows the status bar mask. getNavBarHeight uses the status bar height when a global setting
 * equals 1. Otherwise it uses a dimension resource, falling back to the status bar height when
 * that resource is missing.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.config9.StringDecryptor;
import app.device.probe.SystemBarUtils;
import app.device.probe.SystemPropertyReader;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * class description: 根据全局setting读取刘海配置
 */
public class SettingNotchHelper extends BaseWindowCallback {

    private static final String emptyString = "";

    @RequiresApi( api = 26)
    @Override
    public void applyWindow(Activity activity, final StateListener stateListener) {
        showNavigation(activity, stateListener);
        fixedFloat("", "");
        if (isFullscreen(activity.getWindow())) {
            SystemBarUtils.showStatusBarMask(activity.getWindow());
        }
    }

    /**
     * 反射调用窗口方法
     *
     * @param activity
     */
    @Override
    public void showNavigation(Activity activity, final StateListener stateListener) {
        super.showNavigation(activity, stateListener);
        // The version check guards the call because isFullscreen is annotated for API 26 while
        // this override is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isFullscreen(activity.getWindow())) {
                fixedInt();
                Method method;
                try {
                    // Window.class.getMethod resolves only public methods. A missing method or a
                    // failing call is printed and ends the method early.
                    method = Window.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
                    if (!method.isAccessible()) {
                        fixedFloat("", "");
                        method.setAccessible(true);
                    }
                    method.invoke(activity.getWindow(), 1792);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                fixedInt();
            }
        }
    }

    @RequiresApi( api = 26)
    @Override
    public int getNavBarHeight(Window window) {
        if (!isFullscreen(window)) {
            fixedInt();
            return 0;
        }
        // isFullscreen never dereferences the window, so a null window can pass the first check.
        // This guard then returns 0 for it.
        if (null == window) {
            fixedInt();
            return 0;
        }
        Context context = window.getContext();
        // With the setting on, the status bar height is used. With it off, the resource path is
        // taken: a 90px cutout dimension returns 90.
        final int result = isNotchSettingOn(window.getContext()) ? SystemBarUtils.getStatusBarHeight(context) : getCutoutHeightFromRes(context);
        fixedInt();
        return result;
    }

    /**
     * Ignores the window. equals is called on the decrypted value, so a null property value
     * compares as false.
     */
    @RequiresApi( api = 26)
    @Override
    public boolean isFullscreen(Window window) {
        //此种方式通过系统属性判断
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(SystemPropertyReader.getInstance().getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * 判断全局设置是否开启
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchSettingOn(Context context) {
        // A missing global setting defaults to 0, and only 1 counts as on.
        int result = Settings.Global.getInt(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        return(result == 1);

    }

    /**
     * 从系统资源读取高度，取不到时使用状态栏高度
     *
     * @param context:上下文环境
     */
    private int getCutoutHeightFromRes(Context context) {
        // getIdentifier returns 0 when the resource is absent, which selects the status bar
        // fallback below.
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedInt();
        if (resourceId > 0) {
            Resources resources = context.getResources();
            // getDimensionPixelSize converts the dimension to whole pixels for the current display
            // density.
            int result = resources.getDimensionPixelSize(resourceId);
            fixedInt();
            return result;
        }
        //使用默认statusbar高度
        int result = SystemBarUtils.getStatusBarHeight(context);
        fixedInt();
        return result;
    }

    /**
     * This and fixedFloat return fixed constants whatever is passed, and callers discard them.
     */
    public static int fixedInt() {
        return 1019467323;
    }

    public static float fixedFloat(String text, String input) {
        return 0.018673718F;
    }
}
