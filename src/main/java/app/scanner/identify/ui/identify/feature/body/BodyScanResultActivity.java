/*
 * Shows a fixed illustration for the body part named by the "bodyPart" intent extra. On start it
 * logs a "showResult" event with the part's display name, then maps RIGHT_FOOT, LEFT_HAND or
 * RIGHT_HAND to its result drawable, leaving the layout image for any other key. The back and
 * restart buttons each log their own description under the same "scanbone_function" event and then
 * call finish. That returns to whatever activity lies beneath this one. Every event is sent only
 * when the name lookup returns a non-empty string.
 */
package app.scanner.identify.ui.identify.feature.body;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;

import ai.service.IdentifyManager;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人体识别结果页
 */
public class BodyScanResultActivity extends BaseActivity2 {

    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartButton;

    /**
     * Null when there is no intent or no extra; init then skips the image switch entirely.
     */
    private String bodyPart;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        initViews();
        bindClickListeners();
        init();
    }

    private void initViews() {
        resultImage = findViewById(R.id.iv_result);
        backButton = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(restartButton, this::restartScan);
    }

    private void init() {
        // The same lookup runs again in each button handler, so the name is never cached between
        // handlers.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // Guards the switch, because switching on a null String throws NullPointerException, so a
        // missing extra would otherwise crash here.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks no match: an unknown key such as "LEFT_FOOT" leaves resId at -1, and the
            // image keeps its layout source.
            int resId = -1;
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    resId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                case "LEFT_HAND":
                    resId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                default:
                    break;
            }
            if (resId != -1) {
                resultImage.setImageResource(resId);
            }
        }
    }

    private void showAdThenFinish() {
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
            titleBarBuilder.setTitle("continueScan_interaction");
            ServiceManager.getAdService().show(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean success) {
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdDispatcher.handleError(this, errorCode, errorMessage);
                }

                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onAdShow() {
                    AdDispatcher.handleShow(this);
                }
            });
        }
    }

    /**
     * Logs "showResult_backBtn" and then closes; closing still happens when the name lookup is
     * empty and no event is sent.
     */
    private void onBackClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * Restart logs "scanagainBtn" and only finishes, handing control back to the activity below
     * rather than opening a new scan page itself.
     */
    private void restartScan() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }
}
