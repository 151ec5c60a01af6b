/*
 * Shows a confirm dialog for a copy or save action on an identify result, chosen by the
 * SAVE_OR_COPY_KEY extra (1 is copy, 2 is save). Pressing the save view logs a click and asks the
 * ad service for a reward ad titled "save_copy_reward". The public onResult then sets an activity
 * result code for the caller and closes the dialog. Show, click and close each send a
 * "scan_result_function" event that carries the function name and the copy or save label.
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

import adapter.reward.RewardAdapterB;

import ai.service.IdentifyManager;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveCopyDialogActivity extends BaseActivity2 {

    // views
    private ImageView closeButton;
    private TextView contentView;
    private LinearLayout saveButton;

    // params
    private int identifyType;
    /**
     * 1 selects copy and 2 selects save in init, getActionText and returnResult; the value is -1
     * when the extra is missing.
     */
    private int saveOrCopyType;

    /**
     * Set before the ad request and never cleared, so the click event and the request each happen
     * at most once per dialog.
     */
    private boolean rewarded = false;

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null) {
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            // If getIntent() returns null, both fields keep their Java default of 0, which matches
            // neither the copy branch nor the save branch.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        bindViews();
        setListeners();
        init();
        statisticsShow();
    }

    private void init() {
        // Any other value leaves the layout's own text in place.
        if (saveOrCopyType == 1) {
            contentView.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyType == 2) {
            contentView.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        saveButton = findViewById(R.id.ll_save);
        contentView = findViewById(R.id.tv_content);
    }

    private void onCloseClicked() {
        statisticsClose();
        finish();
    }

    private void onSaveClicked() {
        if (rewarded) {
            return;
        }
        statisticsClick();
        rewarded = true;
        requestReward("save_copy_reward");
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
    }

    /**
     * Return point for the reward flow; the verify flag and the data are not read, so the result
     * is set in every case.
     */
    public void onResult(boolean isRewardVerify, String data) {
        onFinishResult(isRewardVerify, data);
    }

    private void onFinishResult(boolean isRewardVerify, String data) {
        returnResult();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Returns null for any value other than 1 or 2, which makes the statistics methods skip
     * sending.
     */
    private String getActionText() {
        String actionText = null;
        if (saveOrCopyType == 1) {
            actionText = getResources().getString(R.string.pub_identify_copy);

        } else if (saveOrCopyType == 2) {
            actionText = getResources().getString(R.string.pub_identify_save);
        }
        return actionText;
    }

    private void returnResult() {
        if (saveOrCopyType == 1) {
            // Copy returns code 102 and save returns 101, so the caller tells them apart by result
            // code. For other values no code is set, and Android delivers RESULT_CANCELED.
            setResult(102);
        } else if (saveOrCopyType == 2) {
            setResult(101);
        }
        finish();
    }

    private void statisticsShow() {
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(useFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", useFunctionCategory)
                    .params("user_function_type", userFunctionType).params("user_function_desc", "winShow").send();
        }
    }

    private void statisticsClose() {
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(useFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", useFunctionCategory)
                    .params("user_function_type", userFunctionType).params("user_function_desc", "winClose").send();
        }
    }

    private void statisticsClick() {
        String useFunctionCategory = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(useFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", useFunctionCategory)
                    .params("user_function_type", userFunctionType).params("user_function_desc", "btnClick").send();
        }
    }

    /**
     * The type string is carried as the title of a TitleBarBuilder passed to requestAd; when no ad
     * service is available, no request is made.
     */
    private void requestReward(String type) {
        if (StringUtils.isEmpty(type)) {
            return;
        }
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
            titleBarBuilder.setTitle(type);
            ServiceManager.getAdService().requestAd(titleBarBuilder, new RewardAdapterB(this));
        }
    }
}
