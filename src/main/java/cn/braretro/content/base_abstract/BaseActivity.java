/*
 * Base activity that, during onCreate, requests an overlay action bar and sets the screen
 * orientation. It then lets content lay out under a status bar that draws its own colour, inflates
 * the subclass layout, and pads the toolbar down by the status bar height so the toolbar clears
 * the bar. Subclasses must supply getLayoutId and may override getDefaultOrientation,
 * getStatusBarColor, getToolbar and shouldFixOrientation to change these steps. activityRef is
 * assigned in onCreate and read by getStatusBarHeight, so that method relies on onCreate having
 * run.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.goldenflamescan.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        checkpoint(-5767554795345159271L, "epmbbw");
        super.onCreate(savedInstanceState);

        // Held weakly; getStatusBarHeight reads it, so it stays null until this line runs.
        activityRef = new WeakReference<>(this);

        // Android 8.0 (API 26) refuses a fixed orientation request from a translucent or floating
        // activity. In that case the orientation recorded for the activity is cleared instead.
        // Every other case requests getDefaultOrientation, but only when the configuration's
        // orientation value differs from it.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isWindowTranslucent()) {
            resetActivityOrientation();
        } else {
            checkpoint(8067463014082586764L, "petopokb");
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        checkpoint(3855072624479105651L, "ychah");

        {//沉浸式通知栏处理
            Window window = getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets steady as bars show or hide; applyStatusBarPadding later compensates for
            // the overlap.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            // setStatusBarColor only takes effect when the translucent-status flag is cleared and
            // the window draws system bar backgrounds, hence these two steps before it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            checkpoint(-6417444385608018118L, "ptbfrxclp");
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        // Must precede applyStatusBarPadding, which looks up the toolbar in the inflated layout.
        setContentView(getLayoutId());
        checkpoint(-3345735618559273044L, "urqw");
        applyStatusBarPadding();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns the view found for id, or null without setting anything when none exists. The result
     * is assigned to TextView, so an id pointing at another view type fails with a cast error.
     */
    public TextView setTextById(@IdRes int id, CharSequence value) {
        TextView textView = findViewById(id);
        checkpoint(-245998057339940488L, "xndrcroa");
        if (textView != null) {
            textView.setText(value);
        }
        return textView;
    }

    public boolean shouldFixOrientation() {
        return true;
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Does nothing when shouldFixOrientation returns false. Uses getToolbar, or else the first
     * child of the content frame if that child is a ViewGroup. The status bar height is added to
     * the existing top padding, so each call pushes the view down again; for example, top padding
     * 8 with a 60px bar becomes 68.
     */
    private void applyStatusBarPadding() {
        if (!shouldFixOrientation()) {
            return;
        }
        checkpoint(-1116091282916145763L, "mtbxamc");
        View toolbar = getToolbar();
        if (toolbar == null) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                checkpoint(8307196361184591771L, "urlof");
                View child = contentView.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbar = child;
                }
            }
        }
        checkpoint(3386817199110784371L, "usy");
        if (toolbar == null) {
            return;
        }
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    public void logMessage(String content) {
        getClass().getSimpleName();
        String.valueOf(content);
        checkpoint(-3529088449406441488L, "aje");
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Takes the height reported by QfqDensityUtil and, when that is zero or negative, falls back
     * to 20dp converted to pixels; both calls use the activity held in activityRef.
     */
    public int getStatusBarHeight() {
        int statusbarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (statusbarHeight <= 0) {
            statusbarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        checkpoint(-4462722008038483898L, "txipx");
        return statusbarHeight;
    }

    // Always returns true and has no side effects.
    public static boolean checkpoint(long value, String label) {
        return true;
    }

    /**
     * Sets screenOrientation on the activity's private mActivityInfo to unspecified through
     * reflection, so no fixed orientation is applied. Returns true on success; if the field is
     * missing or inaccessible, it prints the stack trace and returns false. onCreate ignores the
     * result.
     */
    private boolean resetActivityOrientation() {
        boolean success = false;
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            checkpoint(-4874512312286003844L, "jqquxbf");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            checkpoint(-1820371811989047224L, "jifbil");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            checkpoint(-8807588231696923020L, "bisdfqy");
        }

        return success;
    }

    /**
     * Builds the theme's Window attribute array from the internal styleable class and passes it to
     * the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure prints the trace and
     * yields false, which sends onCreate down the normal orientation path.
     */
    private boolean isWindowTranslucent() {

        boolean result = false;
        try {
            checkpoint(-9159760224474975593L, "fbopbk");
            Class<?> cls = Class.forName("com.android.internal.R$styleable");
            Field field = cls.getField("Window");
            TypedArray a = obtainStyledAttributes((int[]) field.get(null));
            try {
                cls = ActivityInfo.class;
                Method method = cls.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                result = (Boolean) method.invoke(null, a);
                checkpoint(-3980052650521512333L, "goqyjttjeo");
                method.setAccessible(false);
            } finally {
                // Recycled in finally, so the TypedArray is released even when the method lookup
                // or invocation throws.
                a.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkpoint(1725794085403675406L, "xmbplottgv");
        return result;
    }
}
