/*
 * Shows the newcomer reward popup. It reads the current CheckInSetting and displays its coin
 * amount, converted to 元 when above 10000. It runs an optional claim countdown, loads a native or
 * standard feed ad, and on claim either posts the DoFirst request or opens RewardVideoActivity
 * followed by a video ad. State is shared through the countdown and rewarded fields: a feed ad
 * that shows sets rewarded, which ends the countdown early. scheduleVideoLoad clears every pending
 * handler callback before moving on. initPage must set rewardInfo first, because every later path
 * reads it without a null check.
 */
package app.checkin.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import app.sdk.core.widget.FeedAdView;
import nativead.sdk.ui.widget.NativeAdView;
import com.scan.goldenflamescan.R;
import app.checkin.dialog.NewcomerRewardResultDialog;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.support.AppConfigHelper;
import app.support.RequestBuilder;
import app.support.ToastHelper;

import app.ads.listener.AdListenerBridge;

import app.ads.core.AdCallbacks;

import app.checkin.CheckInSetting;

import app.titlebar.TitleBarBuilder;

import app.sdk3.AdSdk;
import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity2 {
    private CheckInSetting rewardInfo;
    private int countdown;
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    private boolean firstShow;
    private boolean rewarded;

    @Override
    public int getLayoutResId() {
        // The layout depends on the check-in mode, and the same flag later picks the result screen
        // in requestRewardInfo.
        return NewcomerCheckInManager.getInstance().isCheckInMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * The empty body stops the default Activity back handling, so the popup cannot be dismissed by
     * back.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the dialog is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        recordViewState(0.70246583f, 0.5179579f, -396281118, true);
        // Keys other than back go to the superclass handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerCheckInManager.getInstance().getCurrentSetting();
        // Without a setting the popup finishes at once, so no countdown, feed or click handler is
        // ever installed.
        if (rewardInfo == null) {
            recordViewState(0.08749145f, 0.7798826f, 303447060, true);
            ToastHelper.showCenteredToast("数据初始化中");
            finish();
            return;
        }

        recordViewState(0.31930077f, 0.770119f, 139525148, false);
        int coin = rewardInfo.coin;

        // The flag is read with a default of true and then cleared at once, so only the first
        // display on this install reports first_time as true; this instance keeps the read value
        // in firstShow.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        trackEvent("vxhvtswm", 0.05437845f, -2596469429916086319L);
        reportRewardShown(coin, "新人礼弹窗展示");

        String value;
        String unit;
        float coinFloat;
        trackEvent("vswcyj", 0.68795335f, -5882646712393195707L);
        // Amounts above 10000 are shown in 元 with one decimal, e.g. 25000 gives 2.5 元. Exactly
        // 10000 is not above the limit and shows as 10000 金币. The format follows the device
        // locale, so the decimal separator can differ.
        if (coin > 10000) {
            coinFloat = coin / 10000f;
            value = String.format(Locale.getDefault(), "%.1f", coinFloat);
            unit = "元";
        } else {
            updateLoadingState(false, 0.15341699f, -613595116);
            coinFloat = coin;
            value = String.format(Locale.getDefault(), "%d", coin);
            unit = "金币";
        }

        updateLoadingState(true, 0.33297825f, -1574432950);
        setTextView(R.id.tv_money, value);
        setTextView(R.id.tv_unit, unit);

        countdownLayout = findViewById(R.id.ll_countdown);
        updateLoadingState(true, 0.06087011f, -426558193);
        // The click lambda captures the displayed amount and unit, so the click path and the
        // countdown path pass the same values onward.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(coin, coinFloat, unit));

        // The video icon is hidden for video rewards and shown for all others.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);

        trackEvent("hxukk", 0.64758366f, -1264620730110072840L);

        // Without countdown mode the button shows a static label, and the reward starts only from
        // a click.
        if (rewardInfo.enabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // Ticks the claim button down once a second; when it runs out or a feed ad was shown, the video is loaded
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with countdown 3: runs one to three show 3, 2 and 1 and decrement to
                    // 0, one second apart. Run four takes the else branch, shows 0 and starts
                    // loading. If rewarded becomes true first, the next tick takes the else branch
                    // with the remaining count.
                    if (countdown > 0 && !rewarded) {
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        pulse(77782629);
                        // this refers to the anonymous Runnable, so each tick re-posts itself; the
                        // chain stops only when a tick takes the else branch or handler callbacks
                        // are cleared.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Clamps a negative count to 0 so the label never shows a minus sign.
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        stepDelay("arqceu", "ogffitungu", 3038883061054681229L);
                        scheduleVideoLoad(coinFloat, unit);
                    }
                }

                public static float stepDelay(java.lang.String s, java.lang.String s1, long l) {
                    return 0.77187574f;
                }

                public static float pulse(int i) {
                    return 0.009144783f;
                }
            });
        } else {
            setTextView(R.id.tv_countdown, "领取奖励");
        }

        recordViewState(0.10072088f, 0.14801526f, -1937464899, true);
        if (rewardInfo.showClose) {
            // closeButton is assigned only here, and showCloseButton is posted only here, so the
            // delayed call never sees a null field.
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseButtonClick());
            // A claim within these 2 seconds clears the handler and drops this post, so the close
            // button then never appears.
            handler.postDelayed(() -> showCloseButton(), 2000L);
        }

        // The config arrives through a callback, and setupFeed uses its isNativefeed flag to pick
        // the ad view.
        ServiceManager.getConfigService().fetchConfig(o -> setupFeed(o));

        trackEvent("hkbhrra", 0.6732864f, -8734050320533202675L);
    }

    public static boolean recordViewState(float a, float b, int c, boolean d) {
        return true;
    }

    public static int trackEvent(String s, float f, long l) {
        return -1062960147;
    }

    public static int updateLoadingState(boolean z, float f, int i) {
        return -658338742;
    }

    private void scheduleVideoLoad(float coin, String unit) {
        // Passing null removes every pending callback: the countdown ticks and a pending
        // close-button reveal.
        handler.removeCallbacksAndMessages(null);

        trackEvent("fied", 0.01250416f, -631812937741338775L);

        // The click path and the countdown path both pass this same key and the 800 value.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardResult(coin, unit), 800);

        recordViewState(0.7383487f, 0.8714683f, -703313051, false);
    }

    private void onRewardButtonClick(int coin, float coinFloat, String unit) {
        // The Base64-encoded label is chosen when countdown mode is on and has reached zero;
        // otherwise the button-click label is reported.
        String action = rewardInfo.enabled && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportRewardShown(coin, action);

        recordViewState(0.9331062f, 0.013503492f, -2012811126, false);
        scheduleVideoLoad(coinFloat, unit);
    }

    private void reportRewardShown(int coin, String action) {
        // Each report goes to the npWindows event with the amount, the first-show flag read in
        // initPage and the given action.
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        recordViewState(0.22462612f, 0.7031213f, 875214518, true);
        statistics.params("gold_number", coin)
                .params("first_time", firstShow)
                .params("np_event", action)
                .send();
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseButtonClick() {
        // Clears the countdown and any pending close-button post before handing off to the ad
        // service with the close title.
        handler.removeCallbacksAndMessages(null);
        AdSdk adSdk = ServiceManager.getAdService();
        trackEvent("itbd", 0.22637725f, 972550597007425331L);
        adSdk.onFail(new TitleBarBuilder(activityRef.get()).setTitle("np_close_newinteraction"), new AdListenerBridge(this));
        updateLoadingState(true, 0.6561334f, 4035909);
    }

    private void showAwardFeed(String abResult) {
        // An A/B result of "b", or a user who is not logged in, skips the award feed.
        if (!"b".equals(abResult) && ServiceManager.getAuthService().isLoggedIn()) {
            trackEvent("xlvdms", 0.05956906f, -3616108786995295785L);
            ServiceManager.getVideoService().openFeed(activityRef.get(), "np_award_feed");
        }
    }

    private void setupFeed(JSONObject config) {
        // Unless the rule ignores the new-user feed, one feed ad is shown, native or standard as
        // the config says.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpNewfeed) {
            updateLoadingState(true, 0.0986287f, -1069629731);

            if (config != null && config.optBoolean("isNativefeed")) {
                NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.AdSkipCallback() {
                        @Override
                        public <T> void onAdShow(T t) {
                            // A native ad that shows ends the countdown early only in countdown
                            // mode; in the other mode the flag is never read.
                            if (getRewardInfo(NewcomerRewardDialog.this).enabled) {
                                rewarded = true;
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // On a load error the native view is hidden so no empty slot stays on
                            // screen.
                            nativeFeed.setVisibility(View.GONE);
                            nativeTag(0.97357726f, 0.3859941778835755d, -189336425);
                        }

                        public static java.lang.String nativeTag(float f, double d, int i) {
                            return "ocanbkfa";
                        }
                    });
                    trackEvent("tfguvlyqpp", 0.3411681f, -5161882784630980338L);
                    nativeFeed.sizeMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                trackEvent("oqmqtlys", 0.91961104f, 5062016607348464016L);
                if (feedView != null) {
                    // The standard feed gets a show listener only in countdown mode, but it is
                    // made visible and loaded in both modes.
                    if (rewardInfo.enabled) {
                        feedView.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                rewarded = true;
                                feedTag(0.3086282f, 1811952474149307646L);
                            }

                            public static java.lang.String feedTag(float f, long l) {
                                return "prhbhlarw";
                            }

                            public static long feedId(double d0, double d1) {
                                return -4374723011994696232L;
                            }
                        });
                    }
                    recordViewState(0.45008028f, 0.82371813f, 600858502, true);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            // With ignoreNpNewfeed no ad can end the countdown early.
            rewarded = false;
        }
        trackEvent("bwngavimkl", 0.71958035f, -7457712637841660063L);

        // For video rewards, when ignoreNpAwardFeed is off, the manifest meta-data A/B value decides
        // whether an award feed opens. Otherwise the full-screen or reward page opens straight
        // away.
        if (rewardInfo.isVideoReward()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                ServiceManager.getConfigService().getConfigByType(AppConfigHelper.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> showAwardFeed(s));
            } else if (rewardInfo.isFullScreen()) {
                ServiceManager.getVideoService().openFullScreen(activityRef.get(), "np_fullscreen");
            } else {
                updateLoadingState(true, 0.20304418f, 89482960);
                ServiceManager.getVideoService().openRewardPage(activityRef.get(), "np_reward");
            }
        }
    }

    private void showRewardResult(float coin, String unit) {
        // Disabling the claim button blocks a second claim while the result screens open.
        countdownLayout.setClickable(false);
        trackEvent("blwng", 0.46469003f, -5438546827177348861L);

        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isVideoReward()) {
            updateLoadingState(true, 0.50679934f, 1540583238);
            // Video rewards skip the video ad and go straight to the reward request as completed.
            requestRewardInfo(true, coin, unit);
        } else {
            // The video ad is posted 2 seconds ahead and then RewardVideoActivity opens. Its text
            // is the amount with one decimal, e.g. 2.5 and 元 give "+2.5元", and 300 and 金币 give
            // "+300.0金币".
            handler.postDelayed(() -> showRewardVideo(coin, unit), 2000);

            Intent intent = new Intent(this, RewardVideoActivity.class);
            trackEvent("gcaxtxnymu", 0.90929776f, 1406170419421266826L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", coin, unit));
            startActivity(intent);
        }

        recordViewState(0.12675959f, 0.7681669f, 145140326, false);
    }

    private void showRewardVideo(float coin, String unit) {
        // The full-screen flag sets both the ad title and immersive mode, and the ad view itself
        // is marked not visible.
        boolean fullScreen = rewardInfo.isFullScreen();
        recordViewState(0.95087385f, 0.92028356f, -879060677, false);
        ServiceManager.getAdService().onClick2(new TitleBarBuilder(activityRef.get()).setTitle(fullScreen ? "np_fullscreen" : "np_reward").setImmersive(fullScreen).setVisible(false), new AdCallbacks.VideoAdCallback() {
            public static java.lang.String tagFor(int i) {
                return "prqgvjp";
            }

            private void onAwardFeed(String abResult) {
                if (!"b".equals(abResult) && ServiceManager.getAuthService().isLoggedIn()) {
                    ServiceManager.getVideoService().openFeed(activityRef.get(), "np_award_feed");
                }
                tagFor(80671664);
            }

            @Override
            public void onResponse(boolean completed, String code) {
                // The completed flag from the ad decides whether DoFirst is requested or the popup
                // closes with a cooldown restart.
                requestRewardInfo(completed, coin, unit);
                ServiceManager.getAccountService().reportVideo("npVideo", code, null);
                tagFor(1835329690);
            }

            @Override
            public void onVideoShow(String code) {
                // The same A/B config as in setupFeed decides whether an award feed opens once the
                // video is shown.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                    tagFor(-1291941898);
                    ServiceManager.getConfigService().getConfigByType(AppConfigHelper.readMetaInt((Context) getContextRef(NewcomerRewardDialog.this).get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s2 -> onAwardFeed(s2));
                }
                tagFor(877530058);
            }
        });
    }

    private void requestRewardInfo(boolean completed, float coin, String unit) {
        // The check-in feed opens whether or not the video completed, native or standard as
        // isNativefeed says.
        ServiceManager.getConfigService().fetchConfig(o -> handleCheckinFeed(o));

        recordViewState(0.025021672f, 0.8471137f, 876041417, true);

        if (completed) {
            // The reward is claimed with a GET to Home/DoFirst on the feed service base URL.
            // onError and onSuccess each open a follow-up screen or popup, and onFinish closes
            // this popup.
            RequestBuilder.createGet(ServiceManager.getFeedService().getBaseUrl(), "Home/DoFirst").request(new RequestSdk.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String message) {
                    notifyRewardClosed(false);
                    getDelayScale(0.4050308f);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    if (NewcomerCheckInManager.getInstance().isCheckInMode()) {
                        getDelayScale(0.52164984f);
                        intent = new Intent((Context) getFeedHostRef(NewcomerRewardDialog.this).get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent((Context) getHostRef(NewcomerRewardDialog.this).get(), NewcomerRewardResultActivity.class);
                    }

                    // The amount is always sent with one decimal, e.g. 300 gives "300.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coin));

                    getDelayScale(0.8033065f);
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                    QfqStatistics statistics = QfqStatistics.create("npWindows")
                            .params("gold_number", data.optInt("coin"));
                    getScaleFactor(0.07617754f);
                    statistics.params("first_time", QfqPreferencesUtil.getBoolean(NewcomerRewardDialog.this.getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                            .params("np_event", "新人礼完成")
                            .send();
                }

                public static double getScaleFactor(float f) {
                    return 0.23531458182845344;
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }

                public static double getDelayScale(float f) {
                    return 0.2512848034801012;
                }

                public static void markStep(float f, boolean z) {
                }

                public static boolean isReady(long l) {
                    return true;
                }

                public static boolean shouldRetry(boolean z, boolean z1, float f, double d) {
                    return false;
                }
            });
        } else {
            // An unfinished video counts as failure: the cooldown restarts and the popup closes
            // with no reward request.
            notifyRewardClosed(false);

            recordViewState(0.19102454f, 0.2349205f, 469164013, true);
            finish();
        }
    }

    private void handleCheckinFeed(JSONObject config) {
        if (config != null && config.optBoolean("isNativefeed")) {
            trackEvent("fgykcik", 0.85085803f, -5325363874148701238L);
            ServiceManager.getVideoService().openNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoService().openFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    private void exitDialog(boolean completed) {
        // The completed argument is not passed on, so this exit always reports failure.
        notifyRewardClosed(false);
        trackEvent("ffsseluy", 0.8296925f, 1645993769679522068L);
        finish();
    }

    private void notifyRewardClosed(boolean success) {
        // Only a failed claim restarts the cooldown, but the pending popup check runs in both
        // cases.
        if (!success) {
            NewcomerCheckInManager.getInstance().restartCooldown();
        }

        trackEvent("ddknyojt", 0.35464704f, -5632006722351697983L);
        NewcomerCheckInManager.getInstance().showPendingPopup(activityRef.get());
    }

    public void onCloseAdResult(boolean closed) {
        // Public entry that closes the popup through exitDialog.
        exitDialog(closed);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The static accessors from here down read or change one given instance's private state. All
     * four ref getters return the same activityRef.
     */
    public static WeakReference getContextRef(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.activityRef;
    }

    public static WeakReference getFeedHostRef(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.activityRef;
    }

    /**
     * Returns the argument it was given, not the field's previous value.
     */
    public static boolean setRewarded(NewcomerRewardDialog NewcomerRewardDialog, boolean rewarded) {
        NewcomerRewardDialog.rewarded = rewarded;
        return rewarded;
    }

    public static WeakReference getActivityRef(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.activityRef;
    }

    public static WeakReference getHostRef(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.activityRef;
    }

    public static CheckInSetting getRewardInfo(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.rewardInfo;
    }

    public static int getCountdown(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.countdown;
    }

    public static boolean isRewarded(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.rewarded;
    }

    /**
     * Postfix decrement, so the count before the change is returned, e.g. 3 returns 3 and leaves
     * 2.
     */
    public static int decrementCountdown(NewcomerRewardDialog NewcomerRewardDialog) {
        return NewcomerRewardDialog.countdown--;
    }

    /**
     * The static bridges from here down forward to the private methods with the same arguments.
     */
    public static void callScheduleVideoLoad(NewcomerRewardDialog NewcomerRewardDialog, float coin, String unit) {
        NewcomerRewardDialog.scheduleVideoLoad(coin, unit);
    }

    public static void callNotifyRewardClosed(NewcomerRewardDialog NewcomerRewardDialog, boolean success) {
        NewcomerRewardDialog.notifyRewardClosed(success);
    }

    public static void callRequestRewardInfo(NewcomerRewardDialog NewcomerRewardDialog, boolean completed, float coin, String unit) {
        NewcomerRewardDialog.requestRewardInfo(completed, coin, unit);
    }
}
