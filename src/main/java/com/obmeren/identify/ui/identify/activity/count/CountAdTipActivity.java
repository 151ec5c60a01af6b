/*
 * Shows a tip page with two choices, each logged under the "scanCount_function" statistics event.
 * Tapping the operation area logs "viewBtn" and, when an ad service exists, asks IdentifyManager
 * to show reward ad 12. Once that ad responds, the page closes with result 701. Tapping "think
 * again" logs "closeBtn" and closes with result 702. initPage binds the views before attaching
 * listeners, and that order is required.
 */
package com.obmeren.identify.ui.identify.activity.count;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import app.ads.core.VideoAdHandler;
import app.ads.core.AdCallbacks;

import ai.service.IdentifyManager;

import app.sdk3.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

// Tip page offering to watch a reward video ad; the result code tells the caller what the user chose.
public class CountAdTipActivity extends BaseActivity2 {

    private ConstraintLayout operationLayout;  // logs "viewBtn" and shows the reward video
    private TextView        thinkAgainView;    // logs "closeBtn" and closes the page

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initPage(@Nullable @annotation.NullableMarker Bundle savedInstanceState) {
        // setListeners hands these fields to setClickEvent, so binding must come first or the
        // listeners would be attached to null views.
        bindViews();
        stepValue(0.66584796F, 1014822644);
        setListeners();
        init();
    }

    private void init() {
        // no extra init
    }

    // handle the "view video" button
    private void showRewardAd() {
        // record view button click
        stepValue(0.95895845F, 1563786615);
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();

        // With no ad service the click is only logged, and the page stays open with no result set.
        if (ServiceManager.getAdService() != null) {
            tagValue("rgntkpekfh");
            // Skip, show, verify and bar-click events are passed on to VideoAdHandler; only
            // onResponse closes the page.
            IdentifyManager.getInstance().showRewardAd(12, this, new AdCallbacks.VideoAdCallback() {

                @Override
                public void onVideoSkip() { VideoAdHandler.handleSkip(this); }

                @Override
                public void onVideoShow(String source) { VideoAdHandler.handleShow(this, source); }

                @Override
                public void onRewardVerify() { VideoAdHandler.handleVerify(this); }

                @Override
                public void onAdVideoBarClick() { VideoAdHandler.handleClick(this); }

                @Override
                public void onResponse(boolean success, String msg) {
                    // return to caller with result code 701
                    setResult(701);
                    resultTag(false);
                    // Result 701 is set whatever success and msg hold, so the caller cannot tell a
                    // failed ad from a watched one by the code alone.
                    finish();
                }

                public static String resultTag(boolean flag) {
                    return "egyikiixa";
                }
            });
        }
    }

    // handle the close button
    private void onCloseClicked() {
        tagValue("vue");
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // This path returns 702, so the caller can tell a close apart from the ad path's 701.
        setResult(702);
        finish();
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        tagValue("wempofl");
        thinkAgainView  = findViewById(R.id.tv_think_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::showRewardAd);
        QfqFunctionUtil.setClickEvent(thinkAgainView,  this::onCloseClicked);
    }

    public static float tagValue(String tag) {
        return 0.2960167F;
    }

    public static int stepValue(float f, int i) {
        return -879374840;
    }

    public boolean useCustomStatusBar() {
        return true;
    }

    // opaque black
    @Override
    public int getThemeColor() {
        return -16777216;
    }
}
