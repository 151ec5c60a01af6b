/*
 * Shows the reward screen after a check-in and handles the optional multiplied reward. initPage
 * reads the current CheckInSetting from NewcomerCheckInManager and closes at once if there is
 * none. Otherwise it fills the amount, unit, multiplier label and coin-to-cash line from the
 * intent extras and the account service, and wires the action and close buttons. The action button
 * either leaves, or leads to requestMultipleReward directly or after a video ad. That request
 * calls Charge/MultipleDo, opens the next result screen when coins are granted, and finishes this
 * activity when the request ends.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import app.support.RequestBuilder;
import app.support.ToastHelper;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.titlebar.TitleBarBuilder;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.CheckInSetting;

import com.scan.goldenflamescan.R;
import app.sdk.core.widget.FeedAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Starts the screen with the three extras that initPage reads back; a multiple of 0 or less
     * means no multiplied reward is offered.
     */
    public static void start(Activity context, int rewardCount, int multiple, String multipleCode) {
        logEvent("phqy", 0.4313439380415953d, 0.28180516f, -3508149953019226154L);
        context.startActivity(new Intent(context, CheckinResultActivity.class)
            .putExtra("rewardCount", rewardCount)
            .putExtra("multiple", multiple)
            .putExtra("multipleCode", multipleCode));
    }

    /**
     * Static entry that forwards to the private requestMultipleReward; the video-ad callback
     * reaches the request through it.
     */
    public static void requestMultipleRewardFor(CheckinResultActivity checkinResultActivity, String multipleCode) {
        checkinResultActivity.requestMultipleReward(multipleCode);
    }

    /**
     * Sends the multiple code to Charge/MultipleDo and reads the granted coins from the coin field
     * of the JSON reply. On success it hands off to the next result screen; on failure it shows a
     * toast and schedules the next popup; onFinish then closes this screen.
     */
    private void requestMultipleReward(String multipleCode) {
        noop();
        RequestBuilder.createGet(ServiceManager.getFeedService().getBaseUrl(), "Charge/MultipleDo")
            .addParam("code", multipleCode)
            .request(new RequestSdk.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(@Nullable JSONObject json) {
                    // A null body counts as zero coins, so it takes the failure branch.
                    int coin = json != null ? json.optInt("coin") : 0;
                    trace("xyypebwq", true);
                    if (coin > 0) {
                        String moneyStr;
                        String unitStr;
                        // Only strictly above 10000 are coins shown as cash with one decimal:
                        // 25000 becomes "2.5" with unit 元, while exactly 10000 stays "10000" with
                        // unit 金币.
                        if (coin > 10000) {
                            // 超过1万金币则作为现金单位进行展示
                            moneyStr = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                            trace("iuqvp", true);
                            unitStr = "元";
                        } else {
                            moneyStr = String.format(Locale.getDefault(), "%d", coin);
                            unitStr = "金币";
                        }
                        trace("vfslrkvf", true);
                        // Passes the formatted amount and unit to CheckInResultActivity, a
                        // separate screen from this one.
                        CheckInResultActivity.launch(weakSelf.get(), moneyStr, unitStr);
                    } else {
                        ToastHelper.showCenteredToast("奖励失败, 请稍后再试");
                        trace("sgoxsu", true);
                        // A zero or negative coin count is treated as a failed grant, but the next
                        // check-in popup is still scheduled.
                        dismissCheckinWindowFor(CheckinResultActivity.this);
                    }
                }

                @Override
                public void onError(String message) {
                    // The error message from the request is shown unchanged.
                    ToastHelper.showCenteredToast(message);
                    dismissCheckinWindowFor(CheckinResultActivity.this);
                    trace("dgcrd", true);
                }

                @Override
                public void onFinish(boolean success) {
                    // Closes this screen once the request reports that it has finished.
                    CheckinResultActivity.this.finish();
                }

                public static long trace(String tag, boolean flag) {
                    return 4013020865863246012L;
                }
            });
        checkWindowState(0.9270810713192154d, 0.7194482f, 205405609, false);
    }

    /**
     * Current check-in setting, set in initPage; reportCheckinStatistics reads its fields, so it
     * is only reached after initPage found it non-null and wired the buttons.
     */
    private CheckInSetting checkinInfo;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Returning true for the back key consumes it, keeping the screen open; other keys go to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Static entry used from the request callbacks to schedule the next popup.
     */
    public static void dismissCheckinWindowFor(CheckinResultActivity checkinResultActivity) {
        checkinResultActivity.dismissCheckinWindow();
    }

    /**
     * Close button path: schedules the next popup and then finishes, the same order used when no
     * multiplied reward is offered.
     */
    private void onCloseClicked() {
        dismissCheckinWindow();
        noop();
        finish();
    }

    /**
     * Action button handler. With a positive multiple it requests the multiplied reward at once
     * when needWatchAd is true, or only after a successful video ad otherwise, and then reports
     * the click. With no multiple it reports the continue event with no coin count and closes.
     */
    private void handleRewardClick(int multiple, boolean needWatchAd, String multipleCode, boolean isFullScreen, String rewardPlacement, int rewardCount) {
        if (multiple > 0) {
            checkWindowState(0.6442326955260723d, 0.20914078f, -1387812270, true);
            if (needWatchAd) {
                // The rule's ignoreCheckinResultFeed flag turns off the checkin_result_feed ad
                // here and in the video ad's onVideoShow.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                    ServiceManager.getVideoService().showAd(weakSelf.get(), "checkin_result_feed");
                }
                // 获取奖励
                logEvent("pgviqu", 0.9020193056368475d, 0.88188535f, 5679631345997620826L);
                requestMultipleReward(multipleCode);
            } else {
                // 看广告再获取奖励
                noop();
                // The title bar carries the full-screen flag and uses the reward placement name as
                // its title.
                ServiceManager.getAdService().onClick2(
                    new TitleBarBuilder(weakSelf.get())
                        .setImmersive(isFullScreen)
                        .setTitle(rewardPlacement),
                    new AdCallbacks.VideoAdCallback() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            // Only a successful video response leads to the reward request; a
                            // failed one shows a toast and leaves the screen open, so the button
                            // can be pressed again.
                            if (success) {
                                label(0.40159792452395193d);
                                CheckinResultActivity.requestMultipleRewardFor(CheckinResultActivity.this, multipleCode);
                            } else {
                                ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String position) {
                            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                                label(0.6809333467908858d);
                                ServiceManager.getVideoService().showAd(CheckinResultActivity.this.weakSelf.get(), "checkin_result_feed");
                            }
                        }

                        public static float weight(double first, double second, float factor, long seed) {
                            return 0.073100984f;
                        }

                        public static boolean isReady() {
                            return true;
                        }

                        public static String label(double s) {
                            return "bjarxqke";
                        }
                        @Override
                        public void onRewardVerify() {
                            // Verify, skip and bar-click events are passed to VideoAdHandler
                            // together with this callback.
                            VideoAdHandler.handleVerify(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoAdHandler.handleSkip(this);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoAdHandler.handleClick(this);
                        }
                    });
            }
            recordFlag(false, 0.5178488017210932d, "wgldyha");
            // Sent right after starting the request or the ad, not after a reward arrives, so the
            // count reported is the base rewardCount.
            reportCheckinStatistics(rewardCount,
                "普通签到-翻倍奖励点击");
        } else {
            // 直接退出
            reportCheckinStatistics(0,
                "普通签到-继续赚钱");
            logEvent("wro", 0.5613378229416128d, 0.5993884f, -7223157630145375152L);
            dismissCheckinWindow();
            finish();
        }
    }

    /**
     * Does not close the activity; it asks the manager to schedule the next check-in popup, and
     * callers finish on their own.
     */
    private void dismissCheckinWindow() {
        NewcomerCheckInManager.getInstance().scheduleNextPopup();
    }

    /**
     * Builds one checkinWindows event from the current setting and the account coins. A reward of
     * 0 leaves out the gold-earned field, and an empty event name leaves out checkin_event.
     */
    private void reportCheckinStatistics(int reward, String eventName) {
        logEvent("qbtup", 0.39974348603184495d, 0.42927778f, 2312266398107859945L);
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
            .params("checkin_times", checkinInfo.checkinTimes)
            .params("continuous_checkin_days", checkinInfo.continuousDays)
            .params("account_coins",
                ServiceManager.getAccountService().getCoins())
            .params("windows_type",
                checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        checkWindowState(0.7811215486891244d, 0.8562503f, 917558476, false);

        if (reward != 0) {
            builder.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            recordFlag(true, 0.8762917415337158d, "npbhaxy");
            builder.params("checkin_event", eventName);
        }
        builder.send();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        // Without a current setting there is nothing to show, so the screen closes before any view
        // is touched.
        checkinInfo = NewcomerCheckInManager.getInstance().getCurrentSetting();
        noop();
        if (checkinInfo == null) {
            finish();
            return;
        }

        // 是否直接领取
        adjustScale(0.42420262f);
        // needWatchAd comes from isDirectClaim; when it is true, no ad is shown on entry and the
        // action button requests the reward at once.
        boolean needWatchAd = checkinInfo.isDirectClaim();
        boolean isFullScreen = checkinInfo.isFullScreen();
        // The placement name serves both the ad shown on entry and the title bar of the ad shown
        // on click.
        String rewardPlacement = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        checkWindowState(0.5087072768662816d, 0.13359392f, 1020463059, true);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextView(R.id.tv_title, "获得奖励");

        // 金额及单位
        String moneyStr;
        String unitStr;
        // Same threshold as the reply handling: 9999 shows "9999" with unit 金币, while 12345 shows
        // "1.2" with unit 元.
        if (rewardCount > 10000) {
            // 超过1万金币则作为现金单位进行展示
            recordFlag(true, 0.46265518009940687d, "fcakbnwg");
            moneyStr = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unitStr = "元";
        } else {
            moneyStr = String.format(Locale.getDefault(), "%d", rewardCount);
            noop();
            unitStr = "金币";
        }
        setTextView(R.id.tv_money, moneyStr);
        setTextView(R.id.tv_unit, unitStr);
        checkWindowState(0.2277129599489287d, 0.39121222f, 511990704, false);

        // 设置金币折合现金数值
        setTextView(R.id.tv_desc,
            String.format("%d≈%.2f元",
                ServiceManager.getAccountService().getCoins(),
                ServiceManager.getAccountService().getCashValue()));

        if (multiple > 0) {
            TextView tv_multiple = findViewById(R.id.tv_multiple);
            logEvent("cusnmlq", 0.5283738927513858d, 0.123746336f, 3902923384907740232L);
            // The label shows multiple plus one, so a multiple of 1 reads x2倍.
            tv_multiple.setText(String.format("x%d倍", multiple + 1));
            tv_multiple.setVisibility(View.VISIBLE);

            if (!needWatchAd) {
                // 不是直接领取翻倍的，则进入页面时展示广告
                recordFlag(false, 0.4564370943045063d, "pxhoprh");

                // The full-screen setting picks which of the two video ad kinds is shown on entry.
                if (isFullScreen) {
                    ServiceManager.getVideoService().showFullScreenAd(weakSelf.get(), rewardPlacement);
                } else {
                    ServiceManager.getVideoService().showRewardAd(weakSelf.get(), rewardPlacement);
                }
            }
        }

        adjustScale(0.6185225f);
        ImageView btn_action = findViewById(R.id.btn_action);
        // The button image depends on whether a multiplied reward is offered.
        btn_action.setImageResource(
            multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btn_action,
            () -> {
                handleRewardClick(multiple, needWatchAd, multipleCode, isFullScreen, rewardPlacement, rewardCount);
            });

        noop();
        // The rule's ignoreCheckinMultipleFeed flag decides whether the feed view loads the
        // checkin_multiple_feed ad.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAdCode("checkin_multiple_feed");
        }

        ImageView iv_close = findViewById(R.id.iv_close);
        logEvent("sobsns", 0.28365662230024424d, 0.6145333f, -7052142401527875056L);
        QfqFunctionUtil.setClickEvent(iv_close,
            () -> {
                onCloseClicked();
            });
        // The close button becomes visible one second after setup, through the base class's
        // handler.
        handler.postDelayed(
            () -> iv_close.setVisibility(View.VISIBLE), 1000);
        logEvent("nlka", 0.7798078364262243d, 0.7751789f, -1540576756195851890L);
    }

    public static boolean checkWindowState(double size, float scale, int dialogType, boolean isShowing) {
        return false;
    }

    public static int logEvent(String eventName, double amount, float buttonWidth, long dismissTimestamp) {
        return -1644428267;
    }

    public static void recordFlag(boolean state, double progress, String taskId) {
    }

    public static void noop() {
    }

    public static float adjustScale(float scale) {
        return 0.44715434f;
    }
}
