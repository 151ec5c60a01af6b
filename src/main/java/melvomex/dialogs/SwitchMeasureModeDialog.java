/*
 * Asks the user to confirm a switch of measure mode. showSwitch records whether the current mode
 * is on the ground before showing, and onViewCreated uses that flag to build a tip naming the
 * other mode, with that part coloured. Confirming calls the registered ChangeListener, if there is
 * one, and then dismisses; cancelling only dismisses.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchMeasureModeDialog extends BaseDialogFragment {
    public interface ChangeListener {
        void onChange();
    }
    private TextView tipText;
    private TextView changeText;
    private TextView cancelText;

    private ChangeListener listener;
    /**
     * Read in updateTip to name the opposite mode, so it must be set through showSwitch before the
     * view is created.
     */
    private boolean onGround;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        updateTip();
    }

    private void bindViews(){
        tipText = rootView.findViewById(R.id.tv_tip);
        changeText = rootView.findViewById(R.id.tv_change);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void setClickListeners(){
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClick);
    }

    private void updateTip(){
        // getString needs an attached context; without one the tip is left unchanged.
        if (getContext() == null) {
            return;
        }
        String targetMode = onGround ? getString(R.string.pub_identify_not_on_the_ground) : getString(R.string.pub_identify_on_the_ground);
        String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), targetMode);

        // The span starts at the first 【 and covers it, the mode text and one more character,
        // assuming the mode follows the bracket directly. With the bracket at 10 and a 4-character
        // mode, characters 10 to 15 are coloured. Without 【 the tip text is not set here.
        int changeTextIndex = tip.indexOf("【");
        if (changeTextIndex != -1){
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                    changeTextIndex, changeTextIndex + targetMode.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipText.setText(spannableString);
        }
    }

    private void onCancelClick(){
        dismiss();
    }

    private void onChangeClick(){
        // The listener is optional; the dialog dismisses whether or not one was set.
        if (listener != null){
            listener.onChange();
        }
        dismiss();
    }

    public void showSwitch(FragmentManager manager, String tag, boolean onGround){
        this.onGround = onGround;
        super.show(manager, tag);
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }
}
