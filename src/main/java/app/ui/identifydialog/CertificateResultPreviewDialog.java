/*
 * Shows a preview image chosen by an integer type, with one scan text that closes the dialog.
 * Callers pass the type through showWithType before the dialog is shown, and onViewCreated then
 * finds the views, wires the click and picks the drawable. The type must therefore be set before
 * the view is created.
 */
package app.ui.identifydialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {
    private TextView scanText;
    private ImageView contentImage;
    /**
     * Set by showWithType and read once in updatePreview. Any value other than 100 or 101 leaves
     * the image as the layout defines it.
     */
    private int type;

    private void initViews() {
        contentImage = rootView.findViewById(R.id.iv_content);
        scanText = rootView.findViewById(R.id.tv_scan);
    }

    private void onScanClick() {
        dismiss();
    }

    private void bindClicks() {
        // Tapping the scan text only dismisses the dialog; nothing is reported back to the caller.
        QfqFunctionUtil.setClickEvent(scanText, this::onScanClick);
    }

    private void updatePreview() {
        // 101: bank card, 100: ID card
        if (type == 101) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (type == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        updatePreview();
    }

    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        this.type = type;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }
}
