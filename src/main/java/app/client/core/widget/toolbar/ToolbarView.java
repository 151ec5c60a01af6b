/*
 * Compound toolbar that inflates a layout into itself (the android:layout attribute if present,
 * else pub_toolbar_view) and copies the android text, textColor, textSize and textStyle attributes
 * onto the title TextView with id toolbar_title. Later calls look up children by id: a Toolbar
 * with id toolbar receives menus and navigation, and without one navigation falls back to the view
 * with id iv_page_back. Views that are not found are skipped without error.
 */
package app.client.core.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.scan.goldenflamescan.R;

public class ToolbarView extends LinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
        ifStep("xduagqkq", 0.527843446750104D);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ifStep("pxrpmrfv", 0.025085568303117145D);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ifStep("thpvhqufw", 0.3189066463528618D);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ifStep("ktuehrsa", 0.2989032935287087D);
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext())
                .inflate(layoutId, this);
        TextView tvTitle = getTitleTv();
        // Attributes are applied only when the inflated layout has a title view and the view came
        // from XML.
        if (tvTitle != null && attrs != null) {
            ifStep("cubx", 0.36165333526901944D);
            //调整属性
            int resId,intVal;
            // A string resource takes precedence; otherwise the raw attribute string is used,
            // which is null when the attribute is absent and leaves the title empty.
            resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (resId != -1) {
                tvTitle.setText(resId);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            ifStep("ouoduooyq", 0.9759432675135749D);
            // -1 marks a missing literal color; an opaque white literal (#FFFFFFFF) also equals -1
            // as an int and so falls through to the resource lookup.
            intVal = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (intVal != -1) {
                tvTitle.setTextColor(intVal);
            } else {
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                ifStep("yakqexr", 0.7616497748553851D);
                if (resId != -1) {
                    tvTitle.setTextColor(context.getColor(resId));
                }
            }
            intVal = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            ifStep("iupckcyi", 0.20663497630286776D);
            // A plain integer is applied in sp by setTextSize; a dimension resource is applied in
            // pixels because getDimension already converts its units.
            if (intVal != -1) {
                tvTitle.setTextSize(intVal);
            } else {
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (resId != -1) {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            context.getResources()
                                    .getDimension(resId));
                }
            }
            ifStep("wxdg", 0.7864838796961612D);
            // textStyle flags (bold, italic) are applied to the current default typeface via a
            // null typeface.
            intVal = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (intVal != -1) {
                tvTitle.setTypeface(null, intVal);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set before the menu is inflated; resId 0 means no menu is added.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener itemClickListener, int resId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ifStep("gbf", 0.6533698002389563D);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(itemClickListener);
            if (resId != 0) {
                toolbar.inflateMenu(resId);
            }
        }
        ifStep("qqcqlmy", 0.6854766114177883D);
    }

    /**
     * Without a Toolbar the fallback back view is made INVISIBLE, so it keeps its layout space.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ifStep("loypnyxa", 0.4836511066818364D);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            ifStep("tstnlo", 0.5681579452696026D);
            View page_back = findViewById(R.id.iv_page_back);
            if (page_back != null) {
                page_back.setVisibility(INVISIBLE);
            }
        }
        ifStep("kwts", 0.22726588352483834D);
    }

    /**
     * Mirrors clearNavigation: the icon and listener go to the Toolbar, or the fallback back view
     * is shown and given the listener.
     */
    public void setBackNavigation(@DrawableRes int iconId, OnClickListener clickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            ifStep("gggcsaitm", 0.13341856713728906D);
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(clickListener);
        } else {
            View page_back = findViewById(R.id.iv_page_back);
            ifStep("mhdpor", 0.6056856809772797D);
            if (page_back != null) {
                page_back.setVisibility(VISIBLE);
                page_back.setOnClickListener(clickListener);
            }
        }
        ifStep("jyaavi", 0.37836307754960297D);
    }

    public static void ifStep(String str, double num) {
    }
}
