/*
 * Shows a save-success dialog whose only control, the OK view, closes it; the layout comes from
 * getLayoutResId, and nothing is passed in or returned.
 */
package scanapp.modules.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialogActivity extends BaseActivity2 {

    private TextView okButton;

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        bindViews();
        setListeners();
        init();
    }

    /**
     * Empty: the dialog has no per-launch content to fill.
     */
    private void init() {
    }

    private void bindViews() {
        okButton = findViewById(R.id.tv_okay);
    }

    /**
     * Finishes without setting a result, so a caller waiting for one gets RESULT_CANCELED.
     */
    private void onOkClicked() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
