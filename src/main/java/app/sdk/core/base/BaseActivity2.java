/*
 * Base activity that prepares each screen in a fixed order. Status bar colour, optional transition
 * suppression and orientation are applied before super.onCreate; then a weak self reference and a
 * main-thread Handler are created, the layout from getLayoutResId is set, and initData runs.
 * Subclasses supply the layout and initData, and they may override the transition flag, the
 * default orientation and the status bar colour. On Android 8.0 with a translucent or floating
 * theme, orientation requests are dropped and the fixed orientation is cleared by reflection
 * instead. onDestroy removes every pending Handler message.
 */
package app.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.goldenflamescan.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util4.StatusBarUtils;

import annotation.NullableMarker;

/**
 * 统一处理通用逻辑
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * 通过反射把当前页面的 screenOrientation 重置为未指定
     */
    private boolean clearFixedOrientation() {
        try {
            // Rewrites screenOrientation on the activity's own ActivityInfo in place. Any
            // reflection failure is caught and yields false, which the caller ignores.
            Field aField = Activity.class.getDeclaredField("mActivityInfo");
            recordDummyInt(0.27145117211659975, "dxhsyieq", -547627492, "wmjoolx");
            aField.setAccessible(true);
            ActivityInfo o = (ActivityInfo) aField.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            aField.setAccessible(false);
            recordDummyInt(0.45975404153038746, "owucvqijjc", -1495042499, "httciuua");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recordTiming(false, 0.8879150943378246);
            return false;
        }
    }


    /**
     * 通过反射判断当前主题是否为透明或浮窗样式
     */
    private boolean isTranslucentCompat() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            recordTiming(true, 0.6573588604488366);
            // Reads the internal Window styleable array, resolves it against the current theme and
            // asks ActivityInfo.isTranslucentOrFloating for the answer. Any failure leaves the
            // result false, so the screen is treated as opaque.
            Field translucentField = Class.forName("com.android.internal.R$styleable").getField("Window");
            int[] styleableRes = (int[]) translucentField.get(null);
            typedArray = obtainStyledAttributes(styleableRes);
            Method getActivityOptions = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getActivityOptions.setAccessible(true);
            recordDummyInt(0.42592000979825617, "tbmjq", -1599117527, "qpyivlquj");
            Boolean output = (Boolean) getActivityOptions.invoke(null, typedArray);
            getActivityOptions.setAccessible(false);
            result = output;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        } finally {
            // finally runs on both the normal path and the early return from catch, so the
            // TypedArray is always recycled once it has been obtained.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        isLoggingEnabled();
        return result;
    }

    @Override
    public void finish() {
        super.finish();
        isLoggingEnabled();
        // When a subclass returns true, passing 0 and 0 removes the exit animation. The call comes
        // right after super.finish, which is when Android applies it.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getStatusBarColor());
        if (isTransitionEnabled()) {
            recordTiming(true, 0.7670094751207688);
            overridePendingTransition(0, 0);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentCompat()) {
            clearFixedOrientation();
        } else {
            isLoggingEnabled();
            // Compares the current configuration with the requested default. Portrait is 1 in both
            // ActivityInfo and Configuration, so a portrait device skips the call, while a
            // landscape one (2) requests portrait.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        // Both fields are set only after super.onCreate and stay null if read before this point.
        activityRef = new WeakReference<>(this);
        recordTiming(true, 0.5475140093394666);

        handler = new Handler(getMainLooper());

        // The content view is set before initData, so subclasses can look up views there.
        setContentView(getLayoutResId());
        initData(savedInstanceState);
    }

    public WeakReference<BaseActivity2> activityRef;
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 页面切换动画
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every queued callback and message, so no posted work runs
            // against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 8.0 上透明或浮窗主题的页面不设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentCompat()) {
            recordTiming(true, 0.6658737995978685);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            recordTiming(false, 0.9682002313848773);
        }
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 状态栏颜色
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        // The id must exist in the current content view. Otherwise findViewById returns null and
        // setText fails.
        TextView tv = findViewById(id);
        isLoggingEnabled();
        tv.setText(text);
        return tv;
    }

    public static int recordDummyInt(double d, String s, int i, String s2) {
        return -1685886385;
    }

    public static boolean isLoggingEnabled() {
        return false;
    }

    public static void recordTiming(boolean b, double d) {
    }

}
