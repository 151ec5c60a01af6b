/*
 * Shows a tip dialog for one identify type. When its operation button is pressed, it asks
 * IdentifyManager for a reward ad and then opens the matching identify screen. initPage reads the
 * type and an optional type id list from the launching intent, logs a show event, binds views,
 * wires the clicks and fills in the icon and tip text. The public onResult is the way back in: it
 * starts identification and closes the dialog. The requested flag stops one dialog from asking for
 * more than one ad.
 */
package scanapp.modules.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import adapter.reward.RewardAdapterA;

import ai.service.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialogActivity extends BaseActivity2 {

    // views
    private ImageView closeButton;
    private ImageView iconView;
    private TextView tipText;
    private LinearLayout operationLayout;
    private TextView operationText;

    // params
    private int identifyType = -1;
    /**
     * Optional id list passed straight on to startIdentifyActivity; it stays null when the intent
     * has no "typeIds" extra.
     */
    private int[] typeIds;

    /**
     * Set on the first operation click and never cleared here, so each dialog instance requests at
     * most one reward ad.
     */
    private boolean requested = false;

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",-1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // -1 means there was no intent or no IDENTIFY_TYPE extra, so the dialog closes before any
        // view is bound or any event is logged.
        if(identifyType == -1){
            finish();
            return;
        }
        statisticsShow();
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        tipText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClicked);
    }

    /**
     * Return point for the reward flow started in onOperationClicked; neither argument is read, so
     * identification starts whatever the verify flag says.
     */
    public void onResult(boolean isRewardVerify, String originOrderId) {
        onDismissResult(isRewardVerify, originOrderId);
    }

    private void onDismissResult(boolean isRewardVerify, String originOrderId) {
        startIdentify();
    }

    private void startIdentify(){
        // Type 1 is the QR case: the scan is launched from the activity IdentifyManager holds, not
        // from this dialog, which is about to finish. Every other type, for example 4 with its
        // typeIds, goes to startIdentifyActivity.
        if(identifyType == 1){
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        }else{
            IdentifyManager.getInstance().startIdentifyActivity(this,identifyType,typeIds);
        }
        finish();
    }

    private void init(){
        // Types 1 to 7 each pick an icon and a tip string, and only 7 also relabels the operation
        // button. Any other value keeps the layout's defaults.
        switch (identifyType) {
            case 1:
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onOperationClicked(){
        // The btnClick event is sent on every tap, including repeat taps that the guard below then
        // ignores.
        statisticsUse();
        if(requested){
            return;
        }
        requested = true;
        IdentifyManager.getInstance().showRewardAd(identifyType, this, new RewardAdapterA(this));

    }

    private void onCloseClicked(){
        // The close event is sent only when the manager maps the type to a non-empty function
        // name; the dialog closes either way.
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if(!StringUtils.isEmpty(useFunctionCategory)){
            QfqStatistics.create("scan_use_function").params("use_function_category",
                    useFunctionCategory).params("use_function_desc", "winClose").send();
        }
        finish();
    }

    /**
     * Sends the same "scan_use_function" event as the other two logging methods, which differ only
     * in the desc value ("winShow", "btnClick" or "winClose"); StringUtils.isEmpty also treats a
     * null name as empty.
     */
    private void statisticsShow(){
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if(!StringUtils.isEmpty(useFunctionCategory)){
            QfqStatistics.create("scan_use_function").params("use_function_category",
                    useFunctionCategory).params("use_function_desc", "winShow").send();
        }
    }

    private void statisticsUse(){
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if(!StringUtils.isEmpty(useFunctionCategory)){
            QfqStatistics.create("scan_use_function").params("use_function_category",
                    useFunctionCategory).params("use_function_desc", "btnClick").send();
        }
    }
}
