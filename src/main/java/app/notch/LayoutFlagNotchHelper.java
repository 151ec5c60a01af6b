/*
 * Window callback that uses reflection to set a notch layout flag on the window once a full-screen
 * check passes. isFullscreen loads a utility class through the window's class loader and calls a
 * no-argument boolean method on it. getNavBarHeight, showNavigation and applyWindow all depend on
 * that check. showNavigation runs the base behaviour first, then calls applyLayoutFlag.
 * applyLayoutFlag wraps the window's LayoutParams in a reflectively built object and calls an int
 * method on it with flagValue. Every reflective failure is absorbed, so on devices without these
 * classes the work reduces to the base class's showNavigation.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.config9.StringDecryptor;
import app.device.probe.SystemBarUtils;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * class description:使用flag的形式获取刘海屏信息
 */
public class LayoutFlagNotchHelper extends BaseWindowCallback {

    //从Settings.Secure读取的设置key
    private static final String settingKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 支持刘海的设置值
     */
    public static final int flagValue = 0x00010000;

    private static final String className;

    static {
        doNothing(0.38723534F, 9004015669839224731L, 0.378955F);
        className = LayoutFlagNotchHelper.class.getSimpleName();
    }

    /**
     * 获取是否刘海设置
     */
    private boolean isNotchSettingEnabled(Context context) {
        // Reads the secure setting named by settingKey and defaults to 0 when it is absent. Only
        // the value 1 counts as enabled, so 0, 2 or -1 all give false.
        int result = Settings.Secure.getInt(context.getContentResolver(), settingKey, 0);
        emptyString("", -2846328268512560544L, 0.82490486F, false);
        return result == 1;

    }

    /**
     * 通过反射添加flag
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyLayoutFlag(Window window) {
        // A null window is ignored, because getAttributes below would otherwise throw.
        if (window == null) {
            fixedDouble();
            return;
        }
        // The wrapper is built around this exact attributes object, so the flag is applied to that
        // instance. No setAttributes call follows.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            // The class named by StringDecryptor must have a public constructor taking
            // LayoutParams and a public method taking one int. Otherwise a reflective exception is
            // raised and caught below.
            Class wrapperClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Constructor constructor = wrapperClass.getConstructor(WindowManager.LayoutParams.class);
            emptyString("", -5278056689721406088L, 0.3832193F, false);
            Object object = constructor.newInstance(layoutParams);
            Method method = wrapperClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(object, flagValue);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Whichever reflective step fails, the method returns normally and the decrypt results
            // are discarded.
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            // Any other exception is absorbed as well, so callers never see a failure from this
            // method.
            fixedDouble();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Runs the same null guard, reflective steps and failure handling as applyLayoutFlag.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyLayoutFlagSafely(Window window) {
        if (window == null) {
            fixedDouble();
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            doNothing(0.008923054F, 7582187701604133457L, 0.9910231F);
            Class wrapperClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Constructor constructor = wrapperClass.getConstructor(WindowManager.LayoutParams.class);
            Object object = constructor.newInstance(layoutParams);
            Method method = wrapperClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            fixedDouble();
            method.invoke(object, flagValue);
            fixedDouble();
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 反射读取尺寸数组，返回其第二项
     */
    @RequiresApi( api = 26)
    @Override
    public int getNavBarHeight(Window window) {
        // Returns 0 unless the full-screen check passes, so the reflective size lookup runs only
        // on matching devices.
        if (!isFullscreen(window)) {
            fixedDouble();
            return 0;
        }
        // Starts as {0, 0} so every exit path can return result[1]. A failure before the
        // assignment therefore yields 0.
        int[] result = {0, 0};
        try {
            emptyString("", -2803220075453702104L, 0.2846341F, true);
            Context context = window.getContext();
            ClassLoader classLoader = context.getClassLoader();
            Class utilClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method sizeMethod = utilClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Passing the Class as the receiver only works for a static method. Otherwise invoke
            // throws and the catch returns 0. On success the second element is the height: {80,
            // 120} gives 120.
            result = (int[]) sizeMethod.invoke(utilClass);
        } catch (ClassNotFoundException e) {
            // On each of these paths the assignment never ran, so the value returned is 0.
            return result[1];
        } catch (NoSuchMethodException e) {
            return result[1];
        } catch (Exception e3) {
            return result[1];
        } catch (Throwable e3) {
            return result[1];
        }
        fixedDouble();
        return result[1];
    }

    /**
     * 反射调用系统方法判断
     */
    @RequiresApi( api = 26)
    @Override
    public boolean isFullscreen(Window window) {
        // Stays false unless the reflective call succeeds and returns true.
        boolean isFullScreen = false;
        try {
            try {
                fixedDouble();
                // A null window throws NullPointerException here, and the inner Exception catch
                // turns that into false.
                final Context context = window.getContext();
                final ClassLoader classLoader = context.getClassLoader();
                final Class utilClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                final Method checkMethod = utilClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The cast unboxes the returned Boolean, so a null return also throws and gives
                // false.
                isFullScreen = (boolean) checkMethod.invoke(utilClass);
            } catch (ClassNotFoundException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e3) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            // The outer catch only receives Errors, such as linkage failures during class loading.
            // It returns the still-false flag.
            return isFullScreen;
        }
        emptyString("", -1151101672658055696L, 0.25247014F, false);
        return isFullScreen;
    }

    /**
     * Does not call super.applyWindow. It runs this class's showNavigation and then adds the
     * status bar mask, so isFullscreen is evaluated twice per call.
     */
    @RequiresApi( api = 26)
    @Override
    public void applyWindow(Activity activity, final StateListener stateListener) {
        showNavigation(activity, stateListener);
        fixedDouble();
        if (isFullscreen(activity.getWindow())) {
            SystemBarUtils.showStatusBarMask(activity.getWindow());
        }
    }

    @RequiresApi( api = 26)
    @Override
    public void showNavigation(Activity activity, final StateListener stateListener) {
        // Base navigation handling runs before the layout flag is applied.
        super.showNavigation(activity, stateListener);
        doNothing(0.325571F, 372528045044069758L, 0.86266565F);
        //判断全面屏并设置刘海屏的标志
        if (isFullscreen(activity.getWindow())) {
            applyLayoutFlag(activity.getWindow());
        }
    }

    /**
     * Returns an empty string whatever arguments are passed.
     */
    public static String emptyString(String text, long number, float scale, boolean flag) {
        return "";
    }

    /**
     * Returns the same constant on every call, and the callers above ignore it.
     */
    public static double fixedDouble() {
        return 0.039666938542737507;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void doNothing(float scale, long number, float other) {
    }
}
