/*
 * Wraps a focusable, outside-touchable PopupWindow inflated from a permission-tip layout and shows
 * it pinned to the top of the anchor's window with an optional message. The constructor builds the
 * window and finds the tip TextView once. showTip and dismiss then act on that single instance,
 * and each ignores calls that would not change its visibility.
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scan.goldenflamescan.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    private PopupWindow popupWindow;
    private TextView tipText;

    private WeakReference contextRef;

    public PermissionTipPopup(Context context, int width, int height) {
        contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null, false);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View contentView;

    public void dismiss() {
        if (popupWindow == null) return;
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    public void showTip(View view, String tip) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) return;
        // A null or empty tip leaves whatever text the view already holds, including a tip from an
        // earlier call.
        if (!QfqStringUtil.isStringEmpty(tip) && tipText != null) {
            tipText.setText(tip);
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }
}
