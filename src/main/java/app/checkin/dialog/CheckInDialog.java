/*
 * Runs the newcomer check-in screen: a seven-day reward row, a red-packet button and/or a normal
 * check-in button, and a broadcast line that keeps refreshing itself. A tap, or a five-tick
 * automatic countdown, leads to a check-in; the red-packet path first starts a fullscreen or
 * reward video ad and checks in only when loadRewardVideo's callback reports the video playable.
 * onCheckinSuccess opens CheckinResultDialog, and choosing double starts a second video or feed ad
 * and then the Charge/MultipleDo request. State is shared through base-class fields such as
 * checkinInfo, handler, closeRunnable, dayCount, paused and feedLoaded; feedLoaded marks an
 * automatic action deferred while paused so onResume can replay it.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import app.checkin.result.RewardVideoActivity;
import app.checkin.result.base.CheckinBaseActivity;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.support.RequestBuilder;
import app.support.ScreenUtils2;
import app.support.ToastHelper;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;

import app.checkin.CheckInSetting;

import app.titlebar.TitleBarBuilder;
import ads.RewardDialogInfo;

import app.sdk3.AdSdk;
import app.sdk3.ServiceManager;
import app.sdk3.ResponseUtils;
import app.sdk3.RequestSdk;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Nearly every terminal path, including ad, network and result-dialog callbacks, ends in finish(),
 * which this class overrides to cancel timers first.
 */
public class CheckInDialog extends CheckinBaseActivity {
    /**
     * Bound in onShowPopup and null before that, so refreshViews must not run earlier.
     */
    private ImageButton redPacketButton;
    private Button normalCheckInButton;
    /**
     * Seconds until the next broadcast refresh, from 2 to 5, redrawn on each showRandomReward
     * call.
     */
    private int delaySeconds;
    /**
     * The queued broadcast refresh, kept so the next call can remove it before posting another,
     * which leaves at most one refresh pending.
     */
    private Runnable refreshRunnable;

    /**
     * Shared path for a tap (isAutomatic false) and countdown expiry (true). While paused, an
     * automatic call only sets feedLoaded so onResume replays it, and a paused tap is dropped.
     */
    private void handleRedPacketClick(boolean isAutomatic) {
        if (this.paused) {
            if (isAutomatic) {
                this.feedLoaded = true;
                return;
            }
            return;
        }
        // Clears any pending replay and removes the running countdown so it cannot fire again
        // after this call.
        this.feedLoaded = false;
        if (this.closeRunnable != null) {
            this.handler.removeCallbacks(this.closeRunnable);
        }
        // While the red packet can still be claimed, the check-in goes through the throttled ad
        // path; otherwise the button was showing the earn-more image and a tap just closes the
        // screen.
        if (this.checkinInfo.canCheckInRedPacket()) {
            sendStatistics(0, "红包签到点击");
            throttledCheckIn();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Runs 2000 ms after performCheckIn started the ad for positionCode. The ad service reports
     * through this callback whether the video can play: a playable result calls doCheckin with the
     * returned code, and anything else closes the screen.
     */
    private void loadRewardVideo(boolean isFullscreen, String positionCode) {
        AdSdk adService = ServiceManager.getAdService();
        TitleBarBuilder builder = new TitleBarBuilder(this.activityRef.get());
        adService.onClick2(builder.setImmersive(isFullscreen).setTitle(positionCode).setVisible(false), new AdCallbacks.VideoAdCallback() {

            @Override
            public void onVideoShow(String code) {
                // Reaches the outer activity's weak reference through a static accessor; get()
                // yields null once the activity has been collected.
                Activity activity = (Activity) CheckInDialog.getWindowRef(CheckInDialog.this).get();
                ServiceManager.getVideoService().showAd(activity, "checkin_multiple_feed");
            }

            @Override
            public void onResponse(final boolean canPlay, final String code) {
                if (canPlay) {
                    CheckInDialog.this.doCheckin(false, false, code);
                } else {
                    CheckInDialog.this.finish();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // Bar clicks, skips and reward verification are all forwarded to VideoAdHandler
                // together with this callback.
                VideoAdHandler.handleClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }
        });
    }

    /**
     * Same paused and replay rules as handleRedPacketClick. Reaching checkIn also requires
     * canCheckInRedPacket(); otherwise the screen closes.
     */
    private void checkInNormal(boolean isAutomatic) {
        if (this.paused) {
            if (isAutomatic) {
                this.feedLoaded = true;
            }
            return;
        }
        this.feedLoaded = false;
        if (this.closeRunnable != null) {
            this.handler.removeCallbacks(this.closeRunnable);
        }
        if (!this.checkinInfo.canCheckInRedPacket()) {
            finish();
            return;
        }
        // The result feed ad is shown here only when the rule's ignoreCheckinResultFeed is false.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
            ServiceManager.getVideoService().showAd(this.activityRef.get(), "checkin_result_feed");
        }
        // A countdown-triggered call is recorded under a different statistics label from a tap.
        String label = "普通签到点击";
        if (isAutomatic) {
            label = "普通签到超时点击";
        }
        sendStatistics(0, label);
        checkIn();
    }

    /**
     * When redPacketVisible is false the button is hidden and no click handler is set. Otherwise
     * the image follows canCheckInRedPacket, and only the claimable state pulses and may start the
     * automatic countdown.
     */
    private void updateRedPacketButton() {
        if (!this.checkinInfo.redPacketVisible) {
            this.redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (this.checkinInfo.canCheckInRedPacket()) {
            //红包图片
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(this.redPacketButton);
            if (this.checkinInfo.autoCountdown) {
                // Countdown trace: post runs the first tick at once with 5, and each tick
                // decrements and reposts after 1 s, so the ticks see 5, 4, 3, 2, 1. The tick at
                // about 5 s finds 0 and calls handleRedPacketClick(true); adShown being set ends
                // the countdown early.
                this.dayCount = 5;
                Runnable navigateRunnable = () -> {
                    tickRedPacketCountdown();
                };
                // Stored as closeRunnable so each tick can repost it and a click can remove it.
                this.closeRunnable = navigateRunnable;
                this.handler.post(navigateRunnable);
            }
        } else {
            //赚取更多金币图片
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(this.redPacketButton, () -> {
            onRedPacketButtonClick();
        });
        this.redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while isShowing is set.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (!CheckinBaseActivity.isShowing) {
            Intent intent = new Intent(activity, CheckInDialog.class);
            intent.putExtra("isLatestData", isLatestData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    /**
     * Reached only through throttledCheckIn. In multiple-check-in mode it checks in directly after
     * an optional feed ad. Otherwise it starts a video ad and opens RewardVideoActivity with a
     * headline, while the actual check-in waits for loadRewardVideo's callback.
     */
    private void performCheckIn() {
        String positionCode;
        if (checkinInfo.isMultipleCheckIn()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoService().showAd(activityRef.get(), "checkin_multiple_feed");
            }
            doCheckin(false, false, null);
        } else {
            boolean fullscreen = checkinInfo.isFullscreen();
            positionCode = fullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (fullscreen) {
                ServiceManager.getVideoService().showFullscreenAd(activityRef.get(), positionCode);
            } else {
                ServiceManager.getVideoService().showRewardAd(activityRef.get(), positionCode);
            }
            // adCode copies positionCode because the lambda needs an effectively final variable.
            String adCode = positionCode;
            handler.postDelayed(() -> loadRewardVideo(fullscreen, adCode), 2000);
            String text = "最高1元";
            // Days 4 and 7 get fixed headlines; other days read maxCoinsPerDay at currentDay - 1,
            // so currentDay is 1-based. Example: currentDay 2 with maxCoinsPerDay[1] = 300 gives
            // the 300-coin headline, while a value of 0 or less keeps the default.
            switch (checkinInfo.currentDay) {
                case 4:
                    text = "最高5元";
                    break;
                case 7:
                    text = "最高15元";
                    break;
                default:
                    int maxCoin = checkinInfo.maxCoinsPerDay.get(checkinInfo.currentDay - 1);
                    if (maxCoin > 0) {
                        text = String.format("最高%d金币", maxCoin);
                        break;
                    }
                    break;
            }
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", text);
            startActivity(intent);
        }
    }

    /**
     * Uses the same five-tick countdown as tickRedPacketCountdown, but expiry calls
     * checkInNormal(true).
     */
    private void tickNormalCountdown() {
        if (this.dayCount <= 0 || this.adShown) {
            checkInNormal(true);
            return;
        }
        this.dayCount--;
        this.handler.postDelayed(this.closeRunnable, 1000);
    }

    private void onNormalCheckInClick() {
        checkInNormal(false);
    }

    private void updateNormalButton() {
        // Shown only when checkInVisible is set and either no red packet is displayed or the red
        // packet can still be claimed. With a visible but spent red packet, this button disappears
        // and the red packet's earn-more image takes its place.
        if (this.checkinInfo.checkInVisible && (!this.checkinInfo.redPacketVisible || this.checkinInfo.canCheckInRedPacket())) {
            // Beside a red packet the button is a plain text link carrying the coin amount; on its
            // own it becomes the main image button.
            if (this.checkinInfo.redPacketVisible) {
                this.normalCheckInButton.setBackground(null);
                int normalCoins = this.checkinInfo.normalCoin;
                if (normalCoins > 0) {
                    this.normalCheckInButton.setText(String.format("普通签到(%d金币)", normalCoins));
                } else {
                    this.normalCheckInButton.setText("普通签到");
                }
            } else {
                // canCheckInRedPacket can be false here, because the outer test passed on
                // redPacketVisible being false. The button then shows the earn-more image, and a
                // tap closes the screen through checkInNormal.
                if (!this.checkinInfo.canCheckInRedPacket()) {
                    this.normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(this.normalCheckInButton);
                    this.normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // updateRedPacketButton returns early when the red packet is hidden, so within
                    // one refresh only one of the two methods installs a countdown into
                    // closeRunnable.
                    if (this.checkinInfo.autoCountdown) {
                        this.dayCount = 5;
                        Runnable navigateRunnable = () -> {
                            tickNormalCountdown();
                        };
                        this.closeRunnable = navigateRunnable;
                        this.handler.post(navigateRunnable);
                    }
                }
                this.normalCheckInButton.setText(null);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.normalCheckInButton.getLayoutParams();
            // The top margin is 2 dp below a red packet and 18 dp when this button stands alone.
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, this.checkinInfo.redPacketVisible ? 2.0f : 18.0f);
            this.normalCheckInButton.setLayoutParams(layoutParams);
            this.normalCheckInButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(this.normalCheckInButton, () -> {
                onNormalCheckInClick();
            });
            return;
        }
        this.normalCheckInButton.setVisibility(View.GONE);
    }

    /**
     * Hands performCheckIn to QfqFunctionUtil.throttle under the key doCheckInPacket with 2000, so
     * repeated taps share one throttle key.
     */
    private void throttledCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> performCheckIn(), 2000);
    }

    private void onRedPacketButtonClick() {
        handleRedPacketClick(false);
    }

    private void tickRedPacketCountdown() {
        if (dayCount <= 0 || adShown) {
            handleRedPacketClick(true);
        } else {
            dayCount--;
            handler.postDelayed(closeRunnable, 1000);
        }
    }

    /**
     * Closes the screen whatever the plain result dialog reports.
     */
    private void finishWith(String result) {
        finish();
    }

    /**
     * Builds an endless pulse: scale 1.0 to 1.1 around the centre and alpha 1.0 to 0.9, each
     * lasting 500 ms and reversing. clearAnimation first stops any pulse left over from an earlier
     * refresh.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Second stage, after a normal check-in whose result offered doubling. In multiple-check-in
     * mode the doubling request goes out at once; otherwise a fullscreen or reward video must
     * report playable before submitMultipleCode sends it.
     */
    private void handleMultipleCheckIn(final String key) {
        if (checkinInfo.isMultipleCheckIn()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoService().showAd(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleDo(key, "checkin_multiple_feed");
        } else {
            boolean fullscreen = checkinInfo.isFullscreen();
            final String positionCode = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getAdService().onClick2(new TitleBarBuilder(activityRef.get())
                    .setImmersive(fullscreen)
                    .setTitle(positionCode), new AdCallbacks.VideoAdCallback() {
                @Override
                public void onVideoShow(String code) {
                    ServiceManager.getVideoService().showAd((Activity) getOwnerRef(CheckInDialog.this).get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(final boolean canPlay, final String code) {
                    if (canPlay) {
                        submitMultipleCode(CheckInDialog.this, key, "checkin_multiple_feed");
                    } else {
                        // An unplayable video shows a toast and closes the screen without sending
                        // any doubling request.
                        ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoAdHandler.handleClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoAdHandler.handleSkip(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoAdHandler.handleVerify(this);
                }
            });
        }
    }

    // 随机生成一条中奖播报，并按随机间隔刷新
    private void showRandomReward() {
        Random random = new Random();
        StringBuilder friendName = new StringBuilder();
        // Picks six lowercase letters a to z: 97 is the code of 'a', and the offset runs from 0 to
        // 25.
        for (int i = 0; i < 6; i++) {
            char letter = (char) (97 + (int)(Math.random() * 26));
            friendName.append(letter);
        }

        // nextInt(899) + 100 gives 100 to 998, always three digits, which the fixed span start
        // below relies on.
        int randomNumber = random.nextInt(899) + 100;
        int r = random.nextInt(100);

        String rewardAmount;
        // r runs from 0 to 99, so the fractional thresholds act as integer bounds: 0–15 picks 6,
        // 16–23 picks 5.25, 24–32 picks 4.12, 33–41 picks 3.88, 42–61 picks 2.16, 62–70 picks
        // 2.24, 71–80 picks 1.88 and 81–99 picks 1.
        if (r <= 15) {
            rewardAmount = "6";
        } else if (r <= 23.75) {
            rewardAmount = "5.25";
        } else if (r <= 32.5) {
            rewardAmount = "4.12";
        } else if (r <= 41.25) {
            rewardAmount = "3.88";
        } else if (r <= 61.25) {
            rewardAmount = "2.16";
        } else if (r <= 70) {
            rewardAmount = "2.24";
        } else if (r <= 80) {
            rewardAmount = "1.88";
        } else {
            rewardAmount = "1";
        }

        String fullText = "趣友" + friendName + randomNumber + " 获得" + rewardAmount + "元红包";

        // 使用 ForegroundColorSpan 来设置颜色
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        int color = Color.parseColor("#FFB821");

        // Index 14 is where the amount begins: 2 prefix characters, 6 letters, 3 digits and the
        // 3-character separator add up to 14. Example: amount 5.25 colours characters 14 through
        // 17.
        int startIndex = 14;
        int endIndex = startIndex + rewardAmount.length();
        spannable.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannable);
        delaySeconds = random.nextInt(4) + 2; // 生成2-5之间的随机整数
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        // Each call reschedules itself, so the broadcast changes every 2 to 5 s for as long as the
        // handler keeps the runnable queued.
        refreshRunnable = () -> {
            showRandomReward();
        };
        handler.postDelayed(refreshRunnable, delaySeconds * 1000);
    }

    public static void submitMultipleCode(CheckInDialog checkInDialog, String key, String type) {
        checkInDialog.requestMultipleDo(key, type);
    }

    public static void refreshAll(CheckInDialog checkInDialog) {
        checkInDialog.refreshViews();
    }

    public static CheckInSetting getCheckInData(CheckInDialog checkInDialog) {
        return checkInDialog.checkinInfo;
    }

    /**
     * Static bridges for the anonymous callbacks. getOwnerRef, getWindowRef and getDialogRef all
     * return the same activityRef.
     */
    public static WeakReference getOwnerRef(CheckInDialog checkInDialog) {
        return checkInDialog.activityRef;
    }

    public static WeakReference getWindowRef(CheckInDialog checkInDialog) {
        return checkInDialog.activityRef;
    }

    public static WeakReference getDialogRef(CheckInDialog checkInDialog) {
        return checkInDialog.activityRef;
    }

    /**
     * "double".equals tolerates a null type. Any type other than double, null included, closes the
     * screen, and statistics are sent only after doubling has started.
     */
    private void onDoubleChoice(String key, int coin, final String type) {
        if ("double".equals(type)) {
            handleMultipleCheckIn(key);
            sendStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Called from onShowPopup and when the next-check-in countdown ends, so both buttons are
     * re-evaluated against the current checkinInfo.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * Sends a GET to Charge/MultipleDo on the feed service's base URL with code set to key; type
     * only becomes the result dialog's ad code. Each success or error path here closes the screen,
     * either directly or once the result dialog calls back.
     */
    private void requestMultipleDo(final String key, final String type) {
        RequestBuilder.createGet(ServiceManager.getFeedService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", key)
                .request(new RequestSdk.ResponseCallback<JSONObject>() {
                    private void onRewardClosed(String code) {
                        CheckInDialog.this.finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null body or a missing coin field counts as 0 and takes the failure
                        // path.
                        int coin = response != null ? response.optInt("coin") : 0;
                        if (coin > 0) {
                            String value;
                            String unit;
                            // Above 10000 the amount is shown in yuan at 10000 per unit, so 25000
                            // becomes 2.5. Exactly 10000 stays as 10000 coins.
                            if (coin > 10000) {
                                unit = "元";
                                value = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                            } else {
                                unit = "金币";
                                value = String.format(Locale.getDefault(), "%d", coin);
                            }
                            Activity activity = (Activity) CheckInDialog.getDialogRef(CheckInDialog.this).get();
                            RewardDialogInfo titleBarParams = new RewardDialogInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(value)
                                    .setRewardUnit(unit)
                                    .setAdCode(type)
                                    .setReceiveText("奖励到账中")
                                    .setReceiveText2("收下奖励")
                                    .setStyle(1)
                                    .setVisible(true);
                            CheckinResultDialog.startWithCallback(activity, titleBarParams, CheckInDialog.this.getScreenName(),
                                    code -> onRewardClosed(code));
                        } else {
                            ToastHelper.showCenteredToast("奖励失败, 请稍后再试");
                            CheckInDialog.this.finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showCenteredToast(message);
                        CheckInDialog.this.finish();
                    }

                    // The remaining overrides hand error, extra data, completion and body state to
                    // ResponseUtils along with this callback.
                    @Override
                    public void onError(int code, String message) {
                        ResponseUtils.setError(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtils.setExtra(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtils.setCompleted(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtils.setData(this, response);
                    }

                    @Override
                    public String getRequestBody() {
                        return ResponseUtils.getRawBody(this);
                    }

                    @Override
                    public String getRequestUrl() {
                        return ResponseUtils.getErrorMessage(this);
                    }
                });
    }

    @Override
    public void onShowPopup() {
        // Both buttons must be bound before refreshViews, which dereferences them.
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalCheckInButton = (Button) findViewById(R.id.btn_normal);
        showRandomReward();
        refreshViews();
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        final TextView rightTextView = findViewById(R.id.tv_check_in_info);

        // The label is hidden only when a check-in is available right now: no wait left and claims
        // remaining.
        if (this.checkinInfo.remainingSeconds <= 0 && this.checkinInfo.remainingTimes > 0) {
            rightTextView.setVisibility(View.GONE);
        } else {
            rightTextView.setVisibility(View.VISIBLE);
            if (this.checkinInfo.remainingTimes <= 0) {
                rightTextView.setText("明日再来吧");
            } else {
                // Example: remainingSeconds 90 gives 90300 ms, so the first tick shows 90 seconds.
                long delayMillis = this.checkinInfo.remainingSeconds * 1000 + 300;
                // Cancelling the previous timer first keeps a single timer running across repeated
                // binds.
                if (this.countDownTimer != null) {
                    this.countDownTimer.cancel();
                }
                CountDownTimer countDownTimer = new CountDownTimer(delayMillis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        rightTextView.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    // On expiry the wait is set to zero and refreshAll rebuilds the buttons. It
                    // calls refreshViews, not bindDayViews, so this label is not re-evaluated
                    // here.
                    public void onFinish() {
                        checkinInfo.remainingSeconds = 0;
                        refreshAll(CheckInDialog.this);
                    }
                };
                countDownTimer.start();
                this.countDownTimer = countDownTimer;
            }
        }
    }

    @Override
    public void bindDayReward(int index, int day) {
        // index is 1-based into dayViews; day is the value written into the coin text.
        View itemLayout = dayViews[index - 1];
        TextView dayTitleTextView = itemLayout.findViewById(R.id.tv_day_title);
        ImageView dayBgImageView = itemLayout.findViewById(R.id.iv_day_bg);

        boolean isBigWidth = (index == 7);

        // Days 3 and 7 get no coin text and rely on their own background images below.
        if (index != 3 && index != 7) {
            TextView coinTextView = itemLayout.findViewById(R.id.tv_day_coin);
            coinTextView.setText(String.valueOf(day));
        }

        // Three states. Today's card with claims left is green, with a claim count and a looping
        // Lottie animation; later days are orange and show their day number; the rest, including
        // today once remainingTimes reaches 0, are gray and marked claimed.
        if (index == this.checkinInfo.currentDay && this.checkinInfo.remainingTimes > 0) {
            dayTitleTextView.setBackgroundResource(isBigWidth ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitleTextView.setText("可领" + this.checkinInfo.remainingTimes + "次");

            LottieAnimationView animationView = itemLayout.findViewById(R.id.lv_day);
            // Checking isAnimating avoids restarting the animation when the row is bound again.
            if (!animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(LottieDrawable.INFINITE);
            }

            dayBgImageView.setImageResource(isBigWidth ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (index > this.checkinInfo.currentDay) {
            dayTitleTextView.setText(String.format("第%d天", index));
            dayTitleTextView.setBackgroundResource(isBigWidth ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayBgImageView.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            dayTitleTextView.setText("已领取");
            dayTitleTextView.setBackgroundResource(isBigWidth ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayBgImageView.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic action that was deferred while paused, through whichever button is
        // primary.
        if (!this.paused && this.feedLoaded) {
            if (this.checkinInfo.redPacketVisible) {
                handleRedPacketClick(true);
            } else {
                checkInNormal(true);
            }
        }
    }

    @Override
    public void onCheckinSuccess(boolean multipleCheckIn, JSONObject data) {
        // Hides the main panel so that only the result dialog remains visible.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = data.optInt("coin");
        if (multipleCheckIn) {
            // The key and multiplier come from the object named mutiple, read with that spelling;
            // if it is missing, key is empty and multiple is 0.
            JSONObject multipleObject = data.optJSONObject("mutiple");
            String key = multipleObject != null ? multipleObject.optString("key") : "";
            int multiple = multipleObject != null ? multipleObject.optInt("mutiple") : 0;
            Activity activityLocal = this.activityRef.get();
            RewardDialogInfo titleBarParams = new RewardDialogInfo()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setMultipleText("奖励翻倍")
                    .setReceiveText("奖励到账中")
                    .setReceiveText2("收下奖励")
                    .setStyle(1)
                    .setMultipleCount(multiple)
                    .setClickData("double")
                    .setVideo(true)
                    .setVisible(true);
            // The callback's type goes to onDoubleChoice, which starts doubling only for double.
            CheckinResultDialog.startWithCallback(activityLocal, titleBarParams, getScreenName(), type ->
                    onDoubleChoice(key, coin, type));
        } else {
            Activity activityLocal = this.activityRef.get();
            RewardDialogInfo titleBarParams = new RewardDialogInfo()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_multiple_feed")
                    .setReceiveText("奖励到账中")
                    .setReceiveText2("收下奖励")
                    .setStyle(1)
                    .setVisible(true);
            CheckinResultDialog.startWithCallback(activityLocal, titleBarParams, getScreenName(), this::finishWith);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onFeedShown() {

    }

    @Override
    public void finish() {
        // cancelTimers runs before super.finish, so every close path in this class, including the
        // callbacks' finish calls, goes through it.
        cancelTimers();
        super.finish();
    }
}
