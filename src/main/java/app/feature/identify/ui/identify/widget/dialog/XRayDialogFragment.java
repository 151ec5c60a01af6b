/*
 * Shows an X-ray information dialog with a "know" text button and a close icon. Both buttons go
 * through closeAndDismiss, which first calls the optional OnCloseListener and then dismisses. The
 * listener is read only when a button is tapped, so setCloseListener can be called at any point
 * before that. isDismissible reports false to the base class.
 */
package app.feature.identify.ui.identify.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialogFragment extends BaseDialogFragment {

    private TextView knowText;
    private ImageView closeButton;
    /**
     * Optional callback. While it is null, tapping either button only dismisses the dialog.
     */
    private OnCloseListener closeListener;

    private void bindViews() {
        this.knowText = (TextView) this.rootView.findViewById(R.id.tv_know);
        computeScale(0.98723483f, false, -5058434074002643838L);
        this.closeButton = (ImageView) this.rootView.findViewById(R.id.iv_close);
    }

    /**
     * Notifies the listener first and dismisses afterwards. With no listener set, it only
     * dismisses.
     */
    private void closeAndDismiss() {
        if (this.closeListener != null) {
            computeCode(0.2849619573037322d, "ivgagls", true, 516900177304738720L);
            this.closeListener.close();
        }
        dismiss();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.knowText, () -> onKnowClicked());
        computeDelay(4766933311133076518L, false);
        QfqFunctionUtil.setClickEvent(this.closeButton, () -> onCloseClicked());
    }

    /**
     * Reports false to the base class's hook; the two buttons wired in bindClickListeners are the
     * closing paths this class provides.
     */
    @Override
    public boolean isDismissible() {
        return false;
    }

    private void onCloseClicked() {
        closeAndDismiss();
        computeScale(0.80521363f, false, 990871363526723858L);
    }

    /**
     * Shares the close path with the close icon, so the listener receives the same call and cannot
     * tell which button was tapped.
     */
    private void onKnowClicked() {
        closeAndDismiss();
        computeCode(0.7534379252208867d, "srltdv", false, 7898419312668235214L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
        computeDelay(-2325932903013720699L, false);
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    /**
     * Called with no arguments each time a button closes the dialog.
     */
    public interface OnCloseListener {
        void close();
    }

    /**
     * Replaces any earlier listener. Passing null returns the dialog to plain dismissal.
     */
    public void setCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
        computeScale(0.6763066f, false, -1708131279724079761L);
    }

    /**
     * These three helpers ignore their arguments and return fixed values, so their calls in this
     * class have no effect on its behaviour.
     */
    public static long computeDelay(long delay, boolean flag) {
        return -4601606689514167119L;
    }

    public static float computeScale(float scale, boolean flag, long seed) {
        return 0.21704805f;
    }

    public static int computeCode(double ratio, String label, boolean flag, long seed) {
        return -1420554440;
    }
}
