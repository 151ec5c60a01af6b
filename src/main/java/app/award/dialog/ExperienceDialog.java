/*
 * A dialog whose single text view works as a button: onViewCreated binds the view, wires its click
 * and runs an empty hook, and a click records a statistics event and then closes the dialog.
 */
package app.award.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提示弹窗
 */
public class ExperienceDialog extends BaseDialogFragment{
    private TextView experienceText;

    /**
     * Each click sends exactly one statistics event before dismissing.
     */
    private void onExperienceClick() {
        logExperienceClick();
        dismiss();
    }

    private void logExperienceClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn").send();
    }

    private void bindViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before setClickListeners, because experienceText is null until it is
        // looked up in rootView.
        bindViews();
        setClickListeners();
        // onShown is an empty hook that runs last, after views and listeners are ready.
        onShown();
    }

    private void onShown() {
    }
}
