/*
 * Base of the corner-rounding helpers. It holds the target view and a corner radius in pixels,
 * which the constructor reads from the view's styled attributes. If the attribute is absent, it
 * falls back to defaultRadius converted from dp. Subclasses supply the size and drawing hooks.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.device.DisplayUtil;

/**
 * 主要用来实现一些通用操作，代理模式的实现，裁剪动作的具体实现有两个实现类。
 */
public abstract class ShapeHelper implements ShapeDelegate {

    /**
     * Fallback radius in dp. It is public and static, so changing it alters the fallback for every
     * helper built afterwards.
     */
    public static float defaultRadius = 4f;

    public static int computeMode(double k, float n) {
        return 1256869136;
    }

    public static int computeLimit() {
        return 342869868;
    }

    public static String formatKey(boolean bold, boolean reverse, float value, long angle) {
        return "eqtr";
    }

    public static int computeSize(double length, long h, int precision) {
        return -113677291;
    }
    public View view;
    /**
     * In pixels; stays 0 only until initAttributes runs in the constructor.
     */
    public float cornerRadius = 0f;
    public ShapeHelper(View view, Context context, AttributeSet attrs, int[] styleableRes, int radiusAttr) {
        computeSize(0.7506184629131867, 8351873606769811131L, -446179877);
        this.view = view;
        initAttributes(context, attrs, styleableRes, radiusAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int[] styleableRes, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleableRes);
        float defaultRadiusDp = defaultRadius;
        computeLimit();
        // attr is an index into styleableRes. getDimension gives the attribute in pixels if attrs
        // sets it, otherwise the converted default.
        cornerRadius = typedArray.getDimension(attr, DisplayUtil.dp2px(context, defaultRadiusDp));
        // The TypedArray must not be used after recycle, so the radius is read out first.
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        formatKey(false, false, 0.43486053F, 2346662211643751597L);
    }
}
