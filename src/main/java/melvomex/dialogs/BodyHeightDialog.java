/*
 * Lets the user enter a body height as a whole number and passes it to a listener. The field is
 * prefilled from the MMKV default store under BODY_HEIGHT_KEY, with 160 when nothing is stored.
 * Prefilling happens in onViewCreated, and again in show once the view exists. A confirm click
 * logs a statistics event and falls back to a string resource when the field is empty. Values that
 * are not positive integers are rejected with a toast; otherwise the dialog calls
 * OnHeightSetListener.setHeight and dismisses.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import ai.service.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmButton;
    private OnHeightSetListener heightListener;

    private void onConfirm() {
        // The statistics event is sent only when the manager returns a non-empty name; the height
        // is processed either way.
        String measureFunc = IdentifyManager.getInstance().getFunctionName(getContext(), 7);
        if (!StringUtils.isEmpty(measureFunc)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", measureFunc).params("measure_desc", "determine").send();
        }

        String height = heightInput.getText().toString().trim();
        // An empty field falls back to the string resource. Without a context the empty string
        // goes on to parseInt, throws, and is reported by the catch below.
        if (StringUtils.isEmpty(height) && getContext() != null) {
            height = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }

        // Non-numeric text throws NumberFormatException, which is caught. The dialog then stays
        // open and shows the error tip.
        try {
            int parsedHeight = Integer.parseInt(height);
            // Zero and negative numbers, such as "-5", parse without error but are rejected here,
            // and the dialog stays open.
            if (parsedHeight <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (heightListener != null) {
                heightListener.setHeight(Integer.parseInt(height));
            }
            // The dialog dismisses only after a valid value has been offered to the listener. If
            // no listener is set, the value is dropped and the dialog still closes.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
        }
    }

    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirm();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        // With nothing stored the default 160 is shown. A stored zero or negative value leaves the
        // field as the layout defines it.
        int bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0) {
            heightInput.setText(bodyHeight + "");
        }
        setupClickListeners();
        onConfig();
    }

    /**
     * The stored height (160 if none) is prefilled in onViewCreated; this refreshes it when the
     * view already exists.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        int bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0 && heightInput != null) {
            heightInput.setText(bodyHeight + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public void setHeightListener(OnHeightSetListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * Callback that receives the confirmed height, which is always greater than zero.
     */
    public interface OnHeightSetListener {
        void setHeight(int bodyHeight);
    }

    private void onConfig() {
    }


}
