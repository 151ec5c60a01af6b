/*
 * Shows a dialog-style screen that offers a reward video before opening the thermal guide. A tap
 * on the dimmed background or on the leave text closes the screen. The content area consumes its
 * own taps, so they do not reach the background's close handler. Choosing to watch requests the
 * reward ad. Once the ad reports a response, the screen opens the thermal guide and finishes.
 */
package app.identify.main.ui.main.tools.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import app.ads.core.VideoAdHandler;
import app.ads.core.AdCallbacks;

import ai.service.ThermalGuideHelper;
import ai.service.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像 提示界面
 */
public class ThermalTipActivity extends BaseActivity2 {

    // parent layout
    private ConstraintLayout parentLayout;
    // 对话框内容布局
    private ConstraintLayout contentLayout;

    // 看广告
    private TextView watchText;
    // 离开
    private TextView leaveText;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        initViews();
        setListeners();
        init();
    }

    private void init() {

    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    /**
     * The empty handler on the content layout stops taps inside the dialog from falling through to
     * the parent and closing it.
     */
    private void setListeners() {
        // 拦截内容区域点击
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });

        QfqFunctionUtil.setClickEvent(parentLayout, this::onBackgroundClicked);

        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveClicked);

        QfqFunctionUtil.setClickEvent(watchText, this::requestRewardAd);
    }

    // 请求激励广告
    private void requestRewardAd() {
        // The show, skip, click and reward-verify events are forwarded to VideoAdHandler for
        // tracking. Only onResponse changes what the user sees.
        IdentifyManager.getInstance().showRewardAd(14, ThermalTipActivity.this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean isShow, String spaceCode) {
                // isShow is not checked, so the guide opens whether or not the video played.
                // finish then removes this tip screen from the back stack.
                ThermalGuideHelper.getInstance().openThermalGuide(ThermalTipActivity.this, false);
                finish();
            }

            @Override
            public void onVideoShow(String spaceCode) {
                // 视频广告显示
                VideoAdHandler.handleShow(this, spaceCode);
            }

            @Override
            public void onVideoSkip() {
                // 跳过视频广告
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告点击（下载按钮）
                VideoAdHandler.handleClick(this);
            }

            @Override
            public void onRewardVerify() {
                // 广告激励验证
                VideoAdHandler.handleVerify(this);
            }
        });
    }

    /**
     * A background tap and the leave button both simply close the screen without opening the
     * guide.
     */
    private void onBackgroundClicked() {
        finish();
    }

    private void onLeaveClicked() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
