/*
 * Shows a busy notice as an activity page with a close icon and an okay button. The base activity
 * is given the layout id, and initPage finds both views before binding their clicks. Either
 * control sends the same statistics event, with category 动漫化 and a description naming which
 * control was used, and then closes the page.
 */
package app.identify.feature.ui.cartoon.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BusyDialogActivity extends BaseActivity2 {

    /**
     * Both buttons are found in initViews and must be set before bindListeners hands them to
     * setClickEvent.
     */
    private ImageView closeButton;
    private TextView okayButton;


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_busy;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 初始化View
        initViews();
        // Views are looked up before listeners are bound; in the other order setClickEvent would
        // receive null views.
        recordMetric("oppoal", false, 7763207580471540769L, 0.8863800472276362);
        // 绑定事件
        bindListeners();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        trackEvent("ngas", 5862559247410282450L, 0.1588254F, 0.79558563F);
        okayButton = findViewById(R.id.tv_okay);
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        computeCode(2008453375);
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
        recordMetric("sxeni", false, -3366859710638555244L, 0.13893232777560938);
    }

    private void onCloseClicked() {
        // Statistics are sent before finish(). The description winClose2 tells this path apart
        // from the okay button's btnOkay.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function");
        measureDuration(-5309566355706652669L, 0.08836076772974621, 0.4310766F, 0.74008936F);
                
        statistics.params("use_function_category", "动漫化")
                .params("animation_result_desc", "winClose2")
                .send();
        finish();
        checkEnabled(true, 0.4186728F);
    }

    public static double measureDuration(long id, double value, float ratio, float scale) {
        double return_value = 0.36347815907383363d;
        
        return return_value;
    }

    private void onOkayClicked() {
        // Same event and category as the close path, differing only in the description btnOkay.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function");

        trackEvent("nodgr", -2369511833217884374L, 0.83555174F, 0.13126755F);
                
        statistics.params("use_function_category", "动漫化")
                .params("animation_result_desc", "btnOkay")
                .send();
        finish();
        
        measureDuration(-4267224219046046528L, 0.670382347687615, 0.9550326F, 0.38175422F);
    }
    
    public static long recordMetric (String name, boolean enabled, long id, double value){
        long return_value = 410330657468278389L;
        
        
        
        return return_value;
    }
    
    public static double trackEvent (String name, long id, float ratio, float scale){
        double return_value = 0.8258265485523756d;
        
        
        
        return return_value;
    }
    
    public static int computeCode (int code){
        int return_value = 671972460;
        
        
        
        return return_value;
    }
    
    public static boolean checkEnabled (boolean enabled, float ratio){
        boolean return_value = true;
        
        
        
        return return_value;
    }

}
