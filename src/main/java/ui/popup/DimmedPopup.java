/*
 * Builds a focusable PopupWindow from a caller-supplied layout, offers drop-down, bottom and
 * center placement, and dims and restores the host Activity's window. dimBackground lowers the
 * window alpha and sets FLAG_DIM_BEHIND, and the dismiss callback registered in the constructor
 * undoes both. The context is held weakly, and each window change sits in a try/catch, so a
 * cleared reference or a non-Activity context only prints a stack trace.
 */
package ui.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class DimmedPopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Held weakly so an open popup does not keep its Activity alive; dimBackground and onDismiss
     * cast it to Activity.
     */
    private WeakReference activityRef;
    private PopupWindow popupWindow;

    /**
     * @param resLayoutId popup的布局文件
     */
    public DimmedPopup(Context mContent, int width, int resLayoutId) {
        // Height defaults to WRAP_CONTENT, so the popup sizes vertically to its inflated content.
        this(mContent, width, WindowManager.LayoutParams.WRAP_CONTENT, resLayoutId);
    }

    /**
     * @param resLayoutId popup的布局文件
     */
    public DimmedPopup(Context mContent, int width, int height, int resLayoutId) {
        activityRef = new WeakReference(mContent);
        contentView = LayoutInflater.from(mContent).inflate(resLayoutId, null, false);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registers this instance so onDismiss restores the window; replacing the listener later
        // through getPopupWindow() skips that restore.
        popupWindow.setOnDismissListener(this);
    }

    public WeakReference<Context> getActivityRef() {
        return activityRef;
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showDropDown(View v, int offsetX, int offsetY) {
        if (popupWindow == null) return;
        // A call while the popup is already visible is skipped, so repeated taps do not show it
        // again.
        if (popupWindow.isShowing()) return;
        popupWindow.showAsDropDown(v, offsetX, offsetY);
    }

    public void showDropDown(View v) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) return;
        popupWindow.showAsDropDown(v);
    }

    public void dismiss() {
        if (popupWindow == null) return;
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    public void showAtBottom(View v) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) return;
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter(View v) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) return;
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void dimBackground() {
        try {
            Activity mActivity = (Activity) activityRef.get();
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Alpha 0.4 leaves the host window 40% opaque until onDismiss sets it back to 1.
            params.alpha = 0.4f;
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The changed attributes take effect only once they are written back with
            // setAttributes.
            mActivity.getWindow().setAttributes(params);// 透明度
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses dimBackground by setting alpha back to 1 and clearing the dim flag; it runs on
     * every dismiss, even when dimBackground was never called.
     */
    @Override
    public void onDismiss() {
        try {
            Activity mActivity = (Activity) activityRef.get();
            Window window = mActivity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mActivity.getWindow().setAttributes(params);// 透明度
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Root of the inflated layout, public so wrapping classes can find their own child views.
     */
    public View contentView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }
}
