/*
 * Lets the user pick one of three body parts to scan. Each pick first logs a "scanbone_function"
 * event with the part's display name, then starts ScanBodyActivity with the part's key in the
 * "bodyPart" extra. The keys are the same three strings BodyScanResultActivity switches on. On
 * entry, a logged-in user with an available ad service is shown an interaction ad tagged
 * "selectposition_interaction", whose callbacks only forward errors, clicks and impressions to
 * AdDispatcher. The back button logs its own event before closing.
 */
package app.scanner.identify.ui.identify.feature.body;

import android.content.Intent;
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
 * 人体位置选择页
 */
public class BodyPartSelectActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView leftHandView;
    private TextView rightHandView;
    private TextView rightFootView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        leftHandView = findViewById(R.id.tv_left_hand);
        rightHandView = findViewById(R.id.tv_right_hand);
        rightFootView = findViewById(R.id.tv_right_foot);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(leftHandView, this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(rightHandView, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(rightFootView, this::selectRightFoot);
    }

    /**
     * The ad is shown only for a logged-in user and only when an ad service exists; otherwise the
     * page opens with nothing extra.
     */
    private void init() {
        if (ServiceManager.getAuthService().isLoggedIn()) {
            if (ServiceManager.getAdService() != null) {
                TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
                titleBarBuilder.setTitle("selectposition_interaction");
                ServiceManager.getAdService().show(titleBarBuilder, new AdCallbacks.AdInteractionCallback() {
                    // The ad outcome is ignored, so the page stays open whether or not the ad
                    // succeeded.
                    @Override
                    public void onResponse(boolean success) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Inside the anonymous callback, this is the callback object, not the
                        // activity, so AdDispatcher receives the callback itself.
                        AdDispatcher.handleError(this, errorCode, errorMessage);
                    }

                    @Override
                    public void onAdClicked() {
                        // Click and impression reports go through the same dispatcher with the
                        // callback as their argument.
                        AdDispatcher.handleClick(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdDispatcher.handleShow(this);
                    }
                });
            }
        }
    }

    private void onBackClicked() {
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    private void selectLeftHand() {
        trackBodyPart("LEFT_HAND");
        openScanPage("LEFT_HAND");
    }

    private void selectRightHand() {
        trackBodyPart("RIGHT_HAND");
        openScanPage("RIGHT_HAND");
    }

    private void selectRightFoot() {
        trackBodyPart("RIGHT_FOOT");
        openScanPage("RIGHT_FOOT");
    }

    /**
     * Looks up the display name for the key and logs it; if the lookup gives null or an empty
     * string, the event is skipped, but the caller still opens the scan page.
     */
    private void trackBodyPart(String bodyPartEnum) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPartEnum);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
    }

    /**
     * This page is not finished, so it stays beneath the scan page it starts.
     */
    private void openScanPage(String bodyPart) {
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }
}
