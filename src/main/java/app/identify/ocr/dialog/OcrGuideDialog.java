/*
 * Shows an OCR guide dialog whose only wired action is tapping the experience text, which closes
 * it. onViewCreated binds that text view from the base class's rootView and then attaches the
 * click handler through QfqFunctionUtil.setClickEvent.
 */
package app.identify.ocr.dialog;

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
 * OCR引导弹窗
 */
public class OcrGuideDialog extends BaseDialogFragment {

    /**
     * Bound in bindViews, which must run before setListeners hands this view to setClickEvent.
     */
    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantLong(945778217, -3330017899413649321L, 3690899879777995207L, 0.9858797F);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
        constantString(0.7198108639450463, 0.9564063F);
    }

    private void setListeners() {
        // Passing the method reference sends each tap to dismissDialog, the only way out that this
        // class itself provides.
        QfqFunctionUtil.setClickEvent(experienceText, this::dismissDialog);
        constantString(0.6340422418149729, 0.18040574F);
    }

    /**
     * Closes the dialog through DialogFragment.dismiss.
     */
    private void dismissDialog() {
        dismiss();
        constantString(0.4888658804649698, 0.44732088F);
    }

    public static String constantString(double arg0, float arg1) {
        return "vkts";
    }

    public static long constantLong(int arg0, long arg1, long arg2, float arg3) {
        return -8373630143136483371L;
    }
}
