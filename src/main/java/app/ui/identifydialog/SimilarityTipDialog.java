/*
 * A tip dialog built from the similarity-tip layout whose only control, a close icon, dismisses
 * it. onViewCreated finds the icon and then attaches the click handler.
 */
package app.ui.identifydialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似度提示弹窗
 */
public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView closeButton;

    /**
     * Closing only dismisses the dialog; nothing is passed back to the caller.
     */
    private void onCloseClicked() {
        dismiss();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);

        noOp(0.43898204976568234D, "bhwsn");
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        noOp(0.033090599078770766D, "whi");
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noOp(0.6474386410431577D, "klutls");

        // initViews must run first, since bindEvents attaches the listener to the closeButton
        // field that initViews assigns.
        initViews();
        bindEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    public static void noOp(double value, String value1) {
    }
}
