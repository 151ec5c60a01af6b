/*
 * Builds a small, rounded red label inside a non-focusable PopupWindow. setTipText sets its text,
 * and show places it centred above the anchor. show ignores the call when the anchor is unusable
 * or the tip is already showing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bubble tip shown above a view (the bottom tab badges). A dismissible tip also closes on a
 * touch outside it.
 */
public class TipPopup {
    private final PopupWindow popup;
    private final TextView textView;

    public TipPopup(Context context, boolean dismissible) {
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Padding is 6dp converted to pixels. The vertical padding is half of that and the corner
        // radius is twice it, so the tip stays pill-shaped at any screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5453A"));
        bg.setCornerRadius(pad * 2);
        textView.setBackground(bg);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(dismissible);
        // Because the popup is not focusable, it does not take focus from the page beneath it.
        popup.setFocusable(false);
    }

    public TipPopup setTipText(String text) {
        textView.setText(text);
        return this;
    }

    /** Shows the tip centred above the anchor. */
    public void show(View anchor) {
        // A view that is not yet attached has no window token, and the popup cannot be shown on
        // it.
        if (anchor == null || anchor.getWindowToken() == null || popup.isShowing()) {
            return;
        }
        // Measuring without limits gives the text's natural size. For example, an anchor of 100x40
        // and a tip of 60x20 give x=20 and y=-60, which puts the tip's bottom edge on the anchor's
        // top edge.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = -(anchor.getHeight() + textView.getMeasuredHeight());
        popup.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
