/*
 * Shows a newcomer reward dialog built from the CheckinConfig held in UserCenterManager's
 * navigation live data, and hands the outcome back to the caller through setResult. onCreate reads
 * that config, closing at once if it is absent, then records whether this is the first showing,
 * reports a show event, loads a feed ad, formats the reward and starts a pulsing claim button. A
 * claim by click or by the optional countdown goes through finishWithResult, which returns count
 * and unit extras. The close button returns a "reject" extra instead, and onDestroy drops any
 * pending countdown step.
 */
package brivatra.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.goldenflamescan.R;
import app.ads.loader.facade.AdLoaderFacade;
import raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.util4.StatusBarUtils;
import app.util4.AdManager2;

import app.net.UserCenterManager;

import ads.QfqBaseAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key that reads as true until the first showing writes false into it.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    /**
     * Created in the constructor with no explicit Looper, so it posts to the thread that
     * constructs the activity; it carries the one-second countdown steps.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    private CheckinConfig config;
    private TextView actionText;
    /**
     * Captured before the preference is flipped, so every event reported during the first showing
     * carries true, not only the first one.
     */
    private boolean isFirstShow;

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    /**
     * Static accessor through which the anonymous ad listener reaches adContainer.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onBackPressed() {
        // back press is ignored so the dialog cannot be dismissed
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_newcomer_reward);

        config = UserCenterManager.getInstance().getNavigationLiveData().getValue();
        // Without a config there is no reward to show, so the activity closes with no result set
        // and no transition animation.
        if (config == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Reading first and then writing false means only the first launch sees true; every later
        // launch reads false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);

        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }

        reportEvent(config.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied only once the feed ad shows, so the container
        // keeps its layout background until then.
        AdLoaderFacade.loadFeedIntoContainer(this, adContainer, "np_feed", new QfqBaseAdListener() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        //领取奖励数据
        TextView tv_content = findViewById(R.id.tv_content);
        int firstReward = config.getFirstReward();
        float count;
        String unit;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Amounts above 10000 are divided by 10000 and shown with one decimal and the 元 unit, e.g.
        // 25000 becomes "2.5元"; exactly 10000 falls to the else branch and shows "10000金币".
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
        if (firstReward > 10000) {
            count = firstReward / 10000f;
            unit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", count)).append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) count)).append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(builder);

        //领取奖励按钮事件
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // The same count and unit captured here are what the result extras carry, for a click or
        // an automatic claim alike.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> onActionClicked(count, unit));

        // Scales from 1 to 1.1 around the view centre over 500 ms and reverses endlessly, so the
        // button pulses.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);

        //开启倒计时
        if (config.isAutoGetVideo()) {
            startCountdown(count, unit, config.getCountdown());
        }

        //预加载视频广告
        boolean preLoadFullscreen = config != null && config.isShowFullScreenVideo();
        // Only one ad kind is preloaded: the fullscreen ad when the config asks for it, otherwise
        // the reward video, and each load is skipped when that ad is already cached.
        if (preLoadFullscreen && !AdManager2.isFullscreenCached(this, "np_fullscreen")) {
            AdManager2.loadFullscreenAd(this, "np_fullscreen");
        }
        if (!preLoadFullscreen && !AdManager2.isVideoCached(this, "np_reward")) { //不预加载全屏视频则区分预加载普通广告
            AdManager2.loadVideoAd(this, "np_reward");
        }

        //关闭按钮
        findViewById(R.id.iv_close).setVisibility(config.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishReject());
    }

    /**
     * Uses RESULT_OK like a claim, so the caller has to check the "reject" extra to tell closing
     * apart from claiming.
     */
    private void finishReject() {
        Intent data = new Intent();
        data.putExtra("reject", true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onActionClicked(float count, String unit) {
        finishWithResult(false, count, unit);
    }

    /**
     * The auto flag only picks the event label; the extras are the same for both paths, with count
     * stored as a float.
     */
    private void finishWithResult(boolean auto, float count, String unit) {
        String event;
        if (auto) {
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            event = "新人礼按钮点击";
        }

        // config is non-null here because onCreate returns before any click listener or countdown
        // is set up when it is missing.
        reportEvent(config.getFirstReward(), event);
        Intent data = new Intent();
        data.putExtra("count", count);
        data.putExtra("unit", unit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends an npWindows statistics event carrying the reward amount, the first-show flag and the
     * event label.
     */
    private void reportEvent(int reward, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", isFirstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * Each step posts itself again one second later with time minus one, so a countdown of n
     * finishes after about n seconds.
     */
    private void startCountdown(float count, String unit, int time) {
        if (time == 0) {
            actionText.setText("领 取 奖 励");
            finishWithResult(true, count, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", time));
            handler.postDelayed(() -> startCountdown(count, unit, time - 1), 1000);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing all pending callbacks stops a countdown from calling finishWithResult after
            // the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Works alongside the empty onBackPressed, so the back key cannot dismiss the dialog by
        // either route.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //屏蔽掉 back键,避免关闭弹窗
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
