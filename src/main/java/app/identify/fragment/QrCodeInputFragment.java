/*
 * Text entry part of the QR code creation screen. Each edit of the input box is passed as a full
 * string to the hosting activity when that activity is a CreateQrCodeActivity, and the delete icon
 * empties the box. getInputText lets the host read the trimmed content whenever it needs it.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.scan.goldenflamescan.R;
import com.app.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeInputFragment extends BaseFragment {
    private ImageView clearIcon;

    private EditText inputField;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindEvents();
        setupData();
    }

    private void findViews() {
        inputField = findViewById(R.id.et_content);
        clearIcon = findViewById(R.id.iv_delete);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(this.clearIcon, () -> clearText());
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override public void afterTextChanged(Editable s) {
                if (s != null){
                    // Any other host activity receives no updates and has to call getInputText
                    // instead.
                    if(getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity)getActivity()).onInputChanged(s.toString());
                    }
                }
            }
        });
    }

    private void clearText() {
        // Setting empty text also fires afterTextChanged, so the activity receives "" through the
        // same path as typed edits.
        inputField.setText("");
    }

    public String getInputText() {
        // Returns null before the views are found; otherwise it returns the trimmed text, so "
        // abc " gives "abc" and whitespace alone gives "".
        return inputField != null ? inputField.getText().toString().trim() : null;
    }

    private void setupData() {

    }

    /**
     * 输入变化监听
     */
    public interface InputChangeListener {
        void onInputChanged(String text);
    }
}
