/*
 * Shows a loading dialog whose layout comes from the base fragment's getLayoutId hook, using a
 * title-less transparent style.
 */
package app.module.identify.ui.main.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

/**
 * 检测加载中弹窗
 */
public class DetectionLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }
}
