/*
 * Shows a dialog confirming an OCR export and filling its message with the exported file name.
 * Callers use showWithFileName, which stores the name and then shows the fragment. When the view
 * is created, onViewCreated binds both text views from the base class's rootView, makes the OK
 * button dismiss the dialog, and formats the message. If the dialog is opened with a plain show,
 * fileName stays null and the message is left blank.
 */
package app.identify.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出成功弹窗
 */
public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView okButton;
    /**
     * Set by showWithFileName before the dialog is shown; null or empty leaves the message blank.
     */
    private String fileName;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantBoolean(-5560081717177398094L, -38833601594607219L, 0.9533509298795343, false);
        bindViews();
        setListeners();
        updateContent();
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        constantDouble(0.27610928F);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
        constantBoolean(1320767352068915677L, 8271597479086835787L, 0.6083474392450032, true);
    }

    private void updateContent() {
        // StringUtils.isEmpty treats both null and "" as empty, so a missing name clears the text
        // instead of formatting the word "null" into the message.
        if (!StringUtils.isEmpty(fileName)) {
            // The string resource is a format pattern whose placeholder receives the file name.
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), fileName);
            trackVoid(0.8769679955288092, false, 614048918455594207L, 0.7847601337034792);
            contentText.setText(content);
        } else {
            contentText.setText("");
        }
        constantLong(602773168, 56130607, false);
    }

    private void onOkClicked() {
        dismiss();
    }

    /**
     * 设置导出的文件名并显示弹窗
     */
    public void showWithFileName(FragmentManager fm, String tag, String fileName) {
        // Stored before super.show so that the later onViewCreated call finds the name when it
        // builds the message.
        this.fileName = fileName;
        constantLong(708942695, 669800348, true);
        super.show(fm, tag);
    }

    public static void noOp() {}

    public static double constantDouble(float arg0) {
        return 0.05928382710290203;
    }

    public static long constantLong(int arg0, int arg1, boolean arg2) {
        return 7636324743850923821L;
    }

    public static void trackVoid(double arg0, boolean arg1, long arg2, double arg3) {
    }

    public static boolean constantBoolean(long arg0, long arg1, double arg2, boolean arg3) {
        return true;
    }
}
