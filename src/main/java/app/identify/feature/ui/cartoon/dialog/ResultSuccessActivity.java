/*
 * Shows a save-success notice as an activity page whose only action, the okay button, closes it.
 * The base activity receives the layout id, and initPage finds the button and binds its click.
 */
package app.identify.feature.ui.cartoon.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSuccessActivity extends BaseActivity2 {

    private TextView okayButton;


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        okayButton = findViewById(R.id.tv_okay);

        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
    }

    private void onOkayClicked() {
        // Finishing only closes this page; no result is set for the caller.
        finish();
        noop();
    }

    public static void sendEvent (float start, String name, String tag, float end){
        
    }
    
    public static void noop() {
        
    }
    
    public static String getStatusTag (double value, String name, float ratio, boolean flag){
        String return_value = "enccu";
        
        return return_value;
    }

}
