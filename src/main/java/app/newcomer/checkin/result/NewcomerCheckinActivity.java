/*
 * Runs a newcomer check-in popup: it draws one tile per day from checkinInfo, drives the claim
 * button and, when enabled, a three-second countdown that claims without a tap. Taps and
 * countdowns both reach scheduleAutoCheckin, which is throttled and then calls loadRewardVideo.
 * That either checks in directly or plays a video ad first and then calls doCheckin;
 * onCheckinSuccess opens a result screen and closes the popup. onFeedShown must run before
 * performCheckin, because the autoCheckinEnabled flag it sets picks both the preloaded video and
 * the key used to show it.
 */
package app.newcomer.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import app.checkin.result.base.CheckinBaseActivity;
import app.checkin.result.CheckInResultActivity;
import app.checkin.result.CheckinResultActivity;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.ads.core.VideoAdHandler;
import app.ads.core.AdCallbacks;

import app.titlebar.TitleBarBuilder;

import app.sdk3.AdSdk;
import app.sdk3.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends CheckinBaseActivity {

    @Override
    public void onShowPopup() {
        // The click handler is set before updateClaimButton, which may start the auto-claim
        // countdown straight away.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onClaimClick);
        updateClaimButton();
    }

    /**
     * day is the 1-based day number; coins is the coin amount shown on ordinary days.
     */
    @Override
    public void bindDayReward(int day, int coins) {
        // day is 1-based, so day 1 uses dayViews[0]; a day outside the array's range throws.
        View dayLayout = dayViews[day - 1];
        TextView dayView = dayLayout.findViewById(R.id.tv_day_title);
        TextView dayDesc = dayLayout.findViewById(R.id.tv_day_desc);
        if (day == checkinInfo.currentDay) {
            // Nothing left to claim today: the title reads as already claimed, or as come back
            // tomorrow if a countdown is still running.
            if (checkinInfo.remainingTimes <= 0) {
                dayLayout.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                dayView.setText(checkinInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinInfo.countdownSeconds > 0) {
                    // Cancelling the earlier timer keeps a rebind from leaving two timers writing
                    // to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The length is countdownSeconds plus 300 ms, with one tick per second; for
                    // example, 5 seconds gives a 5300 ms timer.
                    countDownTimer = new CountDownTimer(1000 * checkinInfo.countdownSeconds + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so 4300 ms left shows as 4
                            // seconds.
                            dayView.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the countdown lets canCheckin change, so the claim button is
                            // refreshed from the new state.
                            checkinInfo.countdownSeconds = 0;
                            dayView.setText(String.format("可领%d次", checkinInfo.remainingTimes));
                            NewcomerCheckinActivity.this.updateClaimButton();
                        }
                    }.start();
                } else {
                    dayView.setText(String.format("可领%d次", checkinInfo.remainingTimes));
                }
                // Days 3 and 7 have their own icons, so only the other days get the spinning
                // shine.
                if (day != 3 && day != 7) {
                    ImageView ivDayStateMark = dayLayout.findViewById(R.id.iv_day_state_shine);
                    ivDayStateMark.setVisibility(View.VISIBLE);
                    // Checking for an existing animation keeps a rebind from restarting the spin.
                    if (ivDayStateMark.getAnimation() == null) {
                        // Pivot relative to the image itself, so it spins about its centre.
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
                        ivDayStateMark.startAnimation(rotateAnimation);
                    }
                }
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkinInfo.currentDay) {
            dayView.setText("已领取");
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity and marked as claimed.
            dayLayout.setAlpha(0.3F);
            dayLayout.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            dayView.setText(String.format("第%d天", day));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivDayState = dayLayout.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed amounts and ignore coins; every other day shows coins from the
        // argument.
        switch (day) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayDesc.setText("最高5元");
                return;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayDesc.setText("15元");
                return;
            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDesc.setText(String.format("金币x%d", coins));
                return;
        }
    }

    private void updateClaimButton() {
        final TextView claimCountDownView = findViewById(R.id.tv_countdown);
        final boolean canCheckin = checkinInfo.canCheckin();
        if (canCheckin) {
            // Any pending countdown is removed first, so a second call never runs two countdown
            // loops.
            if (closeRunnable != null) {
                handler.removeCallbacks(closeRunnable);
            }
            if (checkinInfo.multipleEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkinInfo.autoCheckin) {
                // Count down 3 seconds, then check in automatically
                dayCount = 3;
                // closeRunnable is assigned inside post so it can post itself again. With dayCount
                // 3 it shows 3, 2 and 1 a second apart; on the fourth run it shows 0 and schedules
                // the check-in. If adShown becomes true, it stops early and schedules at once.
                handler.post(closeRunnable = () -> {
                    if (dayCount > 0 && !adShown) {
                        claimCountDownView.setText(String.format("领取(%ds)", dayCount));
                        dayCount--;
                        handler.postDelayed(closeRunnable, 1000);
                    } else {
                        claimCountDownView.setText(String.format("领取(%ds)", dayCount < 0 ? 0 : dayCount));
                        scheduleAutoCheckin(true);
                    }
                });
            } else {
                claimCountDownView.setText("领取");
            }
        } else {
            // With no check-in left, a tap reaches loadRewardVideo, which records the tap and
            // closes the popup.
            claimCountDownView.setText("赚取更多金币");
        }
    }

    private void onClaimClick() {
        // A manual tap passes false, so the statistics label marks it as a click rather than an
        // auto-claim.
        scheduleAutoCheckin(false);
    }

    private void performCheckin() {
        // When the video is skipped, the result feed is shown unless the rule turns it off, and
        // the check-in goes ahead with an empty log id.
        if (checkinInfo.skipVideo()) {
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
            }
            doCheckin(false, false, "");
        } else {
            // Otherwise a video ad is shown. Fullscreen or reward mode follows autoCheckinEnabled,
            // which onFeedShown sets.
            AdSdk ad = ServiceManager.getAdService();
            // The key passed as title must match the one preloaded in onFeedShown.
            ad.onClick2(new TitleBarBuilder(activityRef.get()).setImmersive(autoCheckinEnabled).setTitle(autoCheckinEnabled ? getFullscreenFeedKey() : getRewardFeedKey()), new AdCallbacks.VideoAdCallback() {
                @Override
                public void onRewardVerify() {
                    VideoAdHandler.handleVerify(this);
                }

                @Override
                public void onVideoShow(String logId) {
                    if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                        ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoAdHandler.handleClick(this);
                }

                @Override
                public void onResponse(boolean done, String logId) {
                    // Only a finished ad leads to doCheckin with its log id; any other response
                    // closes the popup without checking in.
                    if (done) {
                        NewcomerCheckinActivity.this.doCheckin(false, autoCheckinEnabled, logId);
                    } else {
                        notifyDismissed();
                        finish();
                    }
                }

                @Override
                public void onVideoSkip() {
                    VideoAdHandler.handleSkip(this);
                }
            });
        }
    }

    private String getRewardFeedKey() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenFeedKey() {
        return "checkin_multiple_fullscreen";
    }

    @Override
    public void onFeedShown() {
        if (checkinInfo.multipleEnabled) {
            if (!checkinInfo.skipVideo()) {
                // The assignment stores useFullscreenVideo for later use by performCheckin. When
                // multipleEnabled is false or the video is skipped, the flag keeps its earlier
                // value.
                if (autoCheckinEnabled = checkinInfo.useFullscreenVideo()) {
                    ServiceManager.getVideoService().preloadFullscreenVideo(activityRef.get(), getFullscreenFeedKey());
                } else {
                    ServiceManager.getVideoService().preloadRewardVideo(activityRef.get(), getRewardFeedKey());
                }
            }
        } else if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
            // Without the multiplied reward, a plain feed is shown instead, unless the rule turns
            // it off.
            ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * Synchronized so that a countdown tick and a tap cannot interleave. While paused, only a
     * forced request is remembered in feedLoaded, for onResume to replay.
     */
    public synchronized void scheduleAutoCheckin(boolean forceInMs) {
        if (closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }
        if (paused) {
            if (forceInMs) {
                feedLoaded = true;
            }
            return;
        }
        // Clearing feedLoaded here stops onResume from replaying a request that is already
        // running.
        feedLoaded = false;
        // The load goes through QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> {
            loadRewardVideo(forceInMs);
        }, 3000L);
    }

    private void loadRewardVideo(boolean autoClose) {
        // canCheckin decides the path. autoClose only changes the statistics label, telling
        // auto-claims apart from taps.
        boolean success = checkinInfo.canCheckin();
        if (success) {
            if (checkinInfo.multipleEnabled) {
                sendStatistics(0, autoClose ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                performCheckin();
            } else {
                sendStatistics(0, autoClose ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkIn();
            }
        } else {
            sendStatistics(0, "赚取更多金币点击");
            notifyDismissed();
            finish();
        }
    }

    @Override
    public void onCheckinSuccess(boolean doubleReward, JSONObject data) {
        // A missing coin field gives 0 coins.
        int coinNum = data.optInt("coin", 0);
        if (doubleReward) {
            JSONObject multipleJson = data.optJSONObject("mutiple");
            // Without the mutiple object, the result screen gets multiple 0 and an empty keyword.
            int multiple = multipleJson != null ? multipleJson.optInt("mutiple", 0) : 0;
            String keyword = multipleJson != null ? multipleJson.optString("key", "") : "";
            CheckinResultActivity.start(activityRef.get(), coinNum, multiple, keyword);
        } else {
            CheckInResultActivity.launchWithCoins(activityRef.get(), String.valueOf(coinNum));
        }
        // The popup closes after the result screen is started, in both branches.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto-claim that arrived while the activity was paused.
        if (!paused && feedLoaded) {
            scheduleAutoCheckin(true);
        }
    }

    public static void start(Activity context, boolean isLatestData) {
        // The static isShowing flag stops a second popup from opening while one is already shown.
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(context, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        // The popup opens without the usual window transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
