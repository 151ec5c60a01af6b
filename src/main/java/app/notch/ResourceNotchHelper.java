/*
 * Window callback that decides whether a cutout exists from a system string resource. isFullscreen
 * reports true when the looked-up resource resolves to a non-empty string. When it does,
 * applyWindow and showNavigation set a public int field of the window's LayoutParams to 1 and push
 * the attributes back with setAttributes. applyWindow also shows the status bar mask.
 * hideNavigation reuses applyWindow, and getNavBarHeight returns either the status bar height or
 * 0.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.config9.StringDecryptor;
import app.device.probe.SystemBarUtils;
import app.window.BaseWindowCallback;
import app.window.StateListener;

/**
 * Description:系统资源配置值读取获取刘海屏信息
 */
public class ResourceNotchHelper extends BaseWindowCallback {

    @Override
    public void applyWindow(Activity activity, final StateListener stateListener) {
        super.applyWindow(activity, stateListener);
        tagString();
        if (isFullscreen(activity.getWindow())) {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                tagString();
                // getField finds only public fields, including inherited ones. If the field is
                // absent, the exception is printed and setAttributes is skipped, but the status
                // bar mask below is still shown.
                Field layoutField = layoutParams.getClass().getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                layoutField.setAccessible(true);
                tagString();
                layoutField.setInt(layoutParams, 0x1);
                // setAttributes hands the modified parameters back so the window applies them.
                window.setAttributes(layoutParams);
                tagString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SystemBarUtils.showStatusBarMask(activity.getWindow());
        }
    }

    @Override
    public void hideNavigation(Activity activity, final StateListener stateListener) {
        // Hiding navigation reruns applyWindow instead of calling super.hideNavigation.
        applyWindow(activity, stateListener);
        emptyString();
    }

    @Override
    public void showNavigation(Activity activity, final StateListener stateListener) {
        super.showNavigation(activity, stateListener);
        if (isFullscreen(activity.getWindow())) {
            emptyString();
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                // Performs the same field write as applyWindow, after the base showNavigation and
                // without the status bar mask.
                Field scheme = layoutParams.getClass().getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyString();
                scheme.setAccessible(true);
                scheme.setInt(layoutParams, 0x00000001);
                emptyString();
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tagString();
    }

    @Override
    public int getNavBarHeight(Window window) {
        if(!isFullscreen(window)){
            tagString();
            return 0;
        }
        //可以反射也可以不仅需要传入状态栏高度
        return SystemBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean isFullscreen(Window window) {
        if (window == null) {
            //使用默认值
            emptyString();
            return false;
        }
        //读取系统资源判断是否有刘海屏存在
        boolean isFullScreen = false;
        try {
            emptyString();
            Context context = window.getContext();
            Resources res = context.getResources();
            // getIdentifier returns 0 when no such resource exists, and the resourceId > 0 check
            // keeps getString from being called in that case.
            int resourceId = res.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String result = null;
            if (resourceId > 0) {
                result = res.getString(resourceId);
            }
            // A missing resource leaves result null, and an empty string is also rejected. Both
            // keep the flag false.
            if(null != result && !TextUtils.isEmpty(result)){
                isFullScreen = true;
            }
        }catch (Exception e){
            // Lookup failures such as Resources.NotFoundException return false.
            return isFullScreen;
        }
        tagString();
        return isFullScreen;
    }

    /**
     * Returns a fixed string, and callers discard it.
     */
    public static String tagString() {
        return "cbrve";
    }

    public static String emptyString() {
        return "";
    }
}
