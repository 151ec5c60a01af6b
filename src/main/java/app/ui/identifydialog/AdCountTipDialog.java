/*
 * A dialog with two buttons: one only closes it, and the other notifies a registered Callback and
 * then closes it. The callback is read when the button is clicked, so it can be set any time
 * before the click.
 */
package app.ui.identifydialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告观看次数弹窗
 */
public class AdCountTipDialog extends BaseDialogFragment {

    /**
     * Implemented by the caller to act when the user chooses to go ahead; it is not called when
     * the dialog is closed with the other button.
     */
    public interface Callback {
        void onConfirmed();
    }

    private TextView forgetButton;
    private TextView goToSeeButton;

    private Callback callback;

    private void onForgetClicked() {
        dismiss();

        dummyFlag();
    }

    private void onGoToSeeClicked() {
        // If no callback is set, the button only dismisses the dialog.
        if (callback != null) {

            dummyScale(-676236565, "fcax", 0.03107111226768533D, "jrxpjr");
            // The callback runs before dismiss, while the dialog is still showing.
            callback.onConfirmed();
        }
        dismiss();
    }

    private void initViews() {
        forgetButton = rootView.findViewById(R.id.tv_forget_it);

        dummyFloat(true, false, 0.98509145F, 0.3533724997238401D);

        goToSeeButton = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClicked);
        QfqFunctionUtil.setClickEvent(goToSeeButton, this::onGoToSeeClicked);

        dummyFloat(true, false, 0.28394526F, 0.3986181248185109D);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dummySeed(0.17124599F, 0.33379918F);

        // initViews must come before bindEvents, which attaches listeners to the button fields
        // that initViews assigns; in the reverse order both fields would still be null.
        initViews();
        bindEvents();
    }

    /**
     * Replaces any earlier callback; passing null makes the confirm button a plain close.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public static long dummyLong(float value, boolean value1) {
        return -5934664347550823680L;
    }

    public static float dummyScale(int value, String value1, double value2, String value3) {
        return 0.06743735F;
    }

    public static boolean dummyFlag() {
        return true;
    }

    public static float dummyFloat(boolean value, boolean value1, float value2, double value3) {
        return 0.57279575F;
    }

    public static long dummySeed(float value, float value1) {
        return 2203151859441366833L;
    }
}
