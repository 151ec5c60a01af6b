/*
 * Shows a one-button information dialog from its layout resource; once the view exists,
 * onViewCreated looks up the acknowledge button and wires it so that a click dismisses the dialog.
 */
package app.thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class InfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before bindClicks, because bindClicks registers the handler on the
        // button that initViews looks up.
        initViews();
        bindClicks();
    }

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
    }

    private void onKnowClick() {
        dismiss();
    }
}
