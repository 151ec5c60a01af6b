/*
 * Window callback whose cutout check loads a class through the window's class loader. It calls
 * that class's method with the int argument 0x00000020 and treats true as a notch. applyWindow and
 * hideNavigation run the base applyWindow, then show the status bar mask when the check holds.
 * getNavBarHeight reports the status bar height in that case and 0 otherwise. The loaded class and
 * method are stored in fields but resolved again on every check.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.config9.StringDecryptor;
import app.device.probe.SystemBarUtils;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * class description:判断是否存在刘海屏
 */
public class ReflectNotchHelper extends BaseWindowCallback {

    private static final String emptyTag = "";

    private Class notchClass;
    private Method notchMethod;

    @RequiresApi( api = 26)
    @Override
    public void applyWindow(Activity activity, final StateListener stateListener) {
        super.applyWindow(activity, stateListener);
        emptyString(0.76356965F);
        if (isFullscreen(activity.getWindow())) {
            SystemBarUtils.showStatusBarMask(activity.getWindow());
        }
    }
    @RequiresApi( api = 26)
    @Override
    public void restoreWindow(Activity activity, final StateListener stateListener) {
        super.restoreWindow(activity, stateListener);
        emptyString(0.4955079F);
    }
    @RequiresApi( api = 26)
    @Override
    public void hideNavigation(Activity activity, final StateListener stateListener) {
        // Hiding navigation reuses applyWindow, so super.hideNavigation is never called.
        applyWindow(activity, stateListener);
    }

    @Override
    public void showNavigation(Activity activity, final StateListener stateListener) {
        super.showNavigation(activity, stateListener);
        emptyString(0.042428493F);
    }

    @RequiresApi( api = 26)
    @Override
    public boolean isFullscreen(Window window) {
        boolean hasNotch = false;
        if (window == null) {
            emptyString(0.3176993F);
            return false;
        }
        // 反射查找notch或刘海是否存在
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            notchClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            emptyString(0.960839F);
            notchMethod = notchClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            // The Class object is passed as the receiver, so only a static method can succeed. Any
            // Throwable, including a missing class or a null result during unboxing, returns
            // false.
            hasNotch = (boolean) notchMethod.invoke(notchClass, 0x00000020);
        } catch (Throwable e) {
            return hasNotch;
        }
        emptyString(0.67657447F);
        return hasNotch;
    }
    @RequiresApi( api = 26)
    @Override
    public int getNavBarHeight(Window window) {
        // 判断是否全屏
        if (!isFullscreen(window)) {
            return 0;
        }
        emptyString(0.2784875F);
        // The status bar height serves as the cutout height.
        return SystemBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Returns an empty string whatever value is passed.
     */
    public static String emptyString(float value) {
        return "";
    }
}
