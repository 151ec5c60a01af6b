/*
 * Shows a seven-day check-in popup, fills it from the CheckinConfig that UserCenterManager's
 * navigation LiveData delivers, and runs a check-in against the server. Each accepted config goes
 * through onCheckinDataChanged to refreshCheckinViews, which sets up the day cells, the two
 * buttons, the countdown and an optional delayed auto check-in. The normal button posts
 * checkinType 0 and can offer a doubling video that ends in requestMultipleReward. The red packet
 * path opens VideoRewardActivity, then plays a rewarded video that ends in requestAdCheckin with
 * checkinType 1. Both paths share checkinData, displayRpBtn, the handler runnables and
 * countdownTimer. The static isShowing flag blocks a second launch while one instance is alive.
 */
package brivatra.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import app.ads.loader.facade.AdLoaderFacade;
import raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig;
import client.core.sdk.http.HttpRequest;
import app.sdk.core.dialog.RewardResultDialog;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.AdManager2;
import app.support.ScreenUtils2;
import app.support.DateUtils2;
import app.util4.StatusBarUtils;
import app.util4.ToastUtils2;

import app.ads3.AdBridge;

import app.net.ApiUrls;
import app.net.UserCenterManager;

import ads.AdSlotConfig;
import ads.RewardDialogInfo;
import ads.VideoShowListener;

import vendor.adsdk.base.lib.ui.widget.container.AdContainerView;
import com.android.volley.VolleyError;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinWindowActivity extends AppCompatActivity {

    /**
     * Top ticker line, rewritten every 2 to 5 seconds by showRandomRedPacketTip.
     */
    private TextView broadcastTv;

    //关闭按钮
    private ImageButton closeBtn;
    //前七天背景视图资源
    private ImageView[] dayBgViews;
    //lottie视图
    private LottieAnimationView[] dayLottieViews;
    //领取状态文字
    private TextView[] dayStateViews;

    //最底部签到提示
    private TextView checkinInfoTv;
    //红包签到按钮
    private ImageButton redPacketBtn;
    //普通签到按钮
    private Button normalBtn;
    //feed流的广告容器
    private AdContainerView adContainer;
    //父布局
    private LinearLayout parentLayout;

    /**
     * Weak handle to this activity; the ad loaders and dialogs get their Activity through it, so a
     * call that runs after the activity is gone gets null from get().
     */
    private WeakReference<Activity> activityRef;

    /**
     * Copy of checkinData.isDisplayRPBtn(), refreshed on each accepted config; it decides whether
     * the normal button is the main action or a secondary text link.
     */
    private boolean displayRpBtn;
    /**
     * Last accepted config; it stays null until the first accepted LiveData value, and canCheckin
     * returns false until then.
     */
    private CheckinConfig checkinData;
    /**
     * Delay in seconds before the next ticker update, always between 2 and 5.
     */
    private int randomDelaySeconds = 0;
    /**
     * Only one countdown runs at a time; startCountdown cancels the old timer before it makes a
     * new one, and onDestroy cancels it.
     */
    private CountDownTimer countdownTimer;
    /**
     * All delayed work (ticker, auto check-in, the 2 s video delay) is posted here, so
     * removeCallbacksAndMessages(null) stops every pending task at once.
     */
    private Handler handler = new Handler();


    /**
     * Pending ticker task; it is kept so a new schedule can remove the previous one first.
     */
    private Runnable randomTipRunnable;
    /**
     * Pending auto check-in task; the click handlers remove it so a manual check-in and the 5 s
     * auto check-in don't both run.
     */
    private Runnable autoCheckinRunnable;

    //是否是最新的签到数据
    private boolean isLatestData = false;

    /**
     * Static flag, so it is shared by every instance: onCreate sets it and onDestroy clears it,
     * and launch returns early while it is true.
     */
    private static boolean isShowing;
    //福袋信息流广告位
    private final String feedEventName = "checkin_multiple_feed";
    //领取福袋奖励激励视频广告位
    private final String rewardEventName = "checkin_multiple_reward";


    /**
     * The extra isLatestData=true tells onCreate that the caller's LiveData already holds fresh
     * data, so the first value it delivers is used rather than skipped.
     */
    public static void launch(Activity activity, int request) {
        //防止重复弹出
        if (isShowing) return;
        Intent intent = new Intent(activity, CheckinWindowActivity.class);
        intent.putExtra("isLatestData", true);
        // No enter animation here, and finish() turns off the exit animation too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, request);
    }

    /**
     * 加载签到弹窗的信息流广告
     */
    public static void preloadCheckinFeed(Activity activity) {
        // Preloads the "checkin_feed" slot, the same slot name that refreshCheckinViews later
        // loads into adContainer.
        AdManager2.loadFeedAd(activity, "checkin_feed");
    }


    /**
     * 全局放大缩小动画  渐隐和渐显动画
     */
    public static void animScaleIn(View view) {
        // Pulses the view to 110% around its center; with REVERSE and INFINITE, each 500 ms
        // half-cycle grows or shrinks, so one full pulse takes 1 s.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Fades between full and 90% opacity on the same 500 ms reverse rhythm, so brightness
        // follows the scale.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        //将透明动画和放大动画结合在一起
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A null view is ignored, but the animations are still built.
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing (0, 0) removes the close transition, matching FLAG_ACTIVITY_NO_ANIMATION used on
        // launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the transparent status bar is in place
        // before the layout is inflated.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<Activity>(this);
        // Must run before showRandomRedPacketTip, which writes to broadcastTv at once.
        bindViews();
        //动态广播文字
        showRandomRedPacketTip();
        isShowing = true;
        Intent extras = getIntent();
        // Keeps the field's default false when the extra is absent, for example when the activity
        // was started without launch().
        if (extras != null) {
            isLatestData = extras.getBooleanExtra("isLatestData", isLatestData);
        }
        //重新获取最新的签到数据
        if (!isLatestData) {
            // Without fresh data, this asks UserCenterManager to load the config again;
            // onCheckinDataChanged then skips the first value delivered.
            UserCenterManager.getInstance().navigateForResult(null, 0);
        }
        // The observer is tied to this activity's lifecycle, so updates stop after destroy; every
        // value goes through onCheckinDataChanged.
        UserCenterManager.getInstance().getNavigationLiveData().observe(this, config -> {
            onCheckinDataChanged(config);
        });
    }

    /**
     * 获取最新的签到数据
     */
    private void onCheckinDataChanged(CheckinConfig config) {
        // The first value after a start without fresh data is dropped and only flips the flag;
        // every later value is processed. With isLatestData=true from launch(), the first value is
        // used.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        // A null config leaves the view as it is.
        if (config == null) {
            return;
        }
        checkinData = config;
        //签到总开关
        if (!checkinData.isCheckinIsOpen()) {
            // When the master switch is off, the popup closes before any view is set up.
            finish();
            return;
        }
        //红包签到开关字段：是否显示红包签到按钮
        displayRpBtn = checkinData.isDisplayRPBtn();
        //刷新签到弹窗
        refreshCheckinViews();
    }

    /**
     * 广播 每次2-5秒的随机展示
     */
    private void showRandomRedPacketTip() {
        // Builds one ticker line, then schedules itself again, so the ticker runs until the
        // handler is cleared.
        Random random = new Random();

        // 1. 生成随机小写字母（6位）
        int letterCount = 6;
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < letterCount; i++) {
            // Math.random()*26 yields 0..25, so each char is 'a' to 'z'.
            char letter = (char) ('a' + (int) (Math.random() * 26));
            letters.append(letter);
        }

        // 2. 生成随机3位数数字
        int numberPart = 100 + random.nextInt(899);

        // 3. 生成随机金额（按照概率）
        int guaranteedMax = 6;
        String amount;
        // The amount is chosen from integer buckets of probability 0..99: 0-15 gives "6", 16-23
        // "5.25", 24-32 "4.12", 33-41 "3.88", 42-61 "2.16", 62-70 "2.24", 71-80 "1.88", and 81-99
        // "1".
        int probability = random.nextInt(100); // 0-99

        if (probability <= 15) {
            amount = String.valueOf(guaranteedMax);
        }
        // 其余按区间分配金额
        else {
            double remainingProbability = probability;
            if (remainingProbability <= 23.75) {
                amount = "5.25";
            } else if (remainingProbability <= 23.75 + 8.75) {
                amount = "4.12";

            } else if (remainingProbability <= 41.25) {
                amount = "3.88";

            } else if (remainingProbability <= 61.25) {
                amount = "2.16";
            } else if (remainingProbability <= 70.0) {
                amount = "2.24";
            } else if (remainingProbability <= 80.0) {
                amount = "1.88";
            } else {
                amount = "1";
            }
        }
        // 构建完整的文字
        String fullText = "趣友" + letters.toString() + numberPart + " 获得" + amount + "元红包";

        // 创建 SpannableStringBuilder
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        // 设置 "获得" 后面动态部分的不同样式
        int startIndex = fullText.indexOf("获得") + 2;
        // startIndex is just after "获得", so only the amount digits are colored; for "2.16" the
        // span covers four characters.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                startIndex, startIndex + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        broadcastTv.setText(spannable);

        // 生成下一次的随机时间（2-5秒）
        randomDelaySeconds = 2 + random.nextInt(4); // 随机 2-5之间的数字

        // 清除之前可能存在的任务
        if (randomTipRunnable != null) {
            // Removing the previous task keeps exactly one pending ticker update.
            handler.removeCallbacks(randomTipRunnable);
        }

        // 安排下一次更新
        CheckinWindowActivity self = this;
        randomTipRunnable = () -> {
            self.showRandomRedPacketTip();
        };
        // The delay in seconds is converted to milliseconds for postDelayed.
        handler.postDelayed(randomTipRunnable, randomDelaySeconds * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除所有消息
        if (handler != null) {
            // Passing null removes every pending runnable and message, so no ticker, auto check-in
            // or video task runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        //取消签到倒计时
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Cleared last, so launch can open the popup again once this instance is gone.
        isShowing = false;
    }

    private void bindViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        // Index i in each of the three day arrays belongs to day i+1, and updateDayStates relies
        // on that order.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5), findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)};

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)};
        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        // Hidden until startCountdown decides whether a "come back tomorrow" or countdown text is
        // needed.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);

    }


    /**
     * 检查是否可以签到
     */
    public boolean canCheckin() {
        // Check-in is allowed only when data has arrived, no countdown is left and at least one
        // check-in remains; for example countdown 0 with remain 1 gives true, and countdown 30 or
        // remain 0 gives false.
        return checkinData != null
                && checkinData.getCheckinCountdown() == 0
                && checkinData.getCheckinRemain() > 0;
    }

    /**
     * 设置按钮相关 主要是按钮文字
     *
     * @param id 控件资源id
     * @param text 控件文字
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        // Assumes the id exists in the current layout; a missing id would make setText fail on
        // null.
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }


    /**
     * Rebuilds the whole popup from checkinData. It is called on each accepted config and again
     * when the countdown ends, so every step must be safe to repeat.
     */
    private void refreshCheckinViews() {
        if (checkinData == null) {
            return;
        }
        //设置feed流广告
        AdLoaderFacade.loadFeedIntoContainer(activityRef.get(), adContainer,
                "checkin_feed", null);

        //关闭按钮显隐
        closeBtn.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, so it is ready if a later
        // config makes it visible.
        closeBtn.setOnClickListener(this::onCloseClick);

        //设置签到天数展示
        setupDayViews(checkinData.getCheckinKeepDays());

        //设置红包签到按钮
        setupRedPacketButton();

        //如果设置了倒计时，则显示倒计时
        startCountdown();
        //设置普通签到按钮
        setupNormalButton();
        //自动签到
        if (checkinData.isIsautocheckin()) {
            // A refresh replaces any auto check-in already pending, so repeated refreshes don't
            // stack several 5 s tasks.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            CheckinWindowActivity self = this;
            autoCheckinRunnable = () -> {
                self.onAutoCheckin();
            };
            // After 5000 ms without a click, onAutoCheckin runs as if the red packet button had
            // been pressed.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        sendStatistics(0, "签到弹窗展示");
        //福袋领取结果信息流广告
        AdManager2.loadFeedAd(activityRef.get(), feedEventName);
    }

    /**
     * 自动签到 直接展示红包
     */
    private void onAutoCheckin() {
        // Uses the same rule as canCheckin. When check-in is not allowed, just the statistic is
        // sent.
        if (canCheckin()) {
            sendStatistics(0, "红包签到点击");
            // Same route as a red packet click: throttled reward page, then rewarded video.
            requestCheckinPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }


    /**
     * 设置每天的领取状态
     *
     * @param dayCount 连续签到天数
     */
    private void updateDayStates(int dayCount) {
        // remain 0 means today's check-ins are used up, so even the current day is drawn as
        // claimed.
        boolean alreadyChecked = checkinData.getCheckinRemain() == 0;
        // Only the first dayCount cells, capped at seven, are changed; later days keep their
        // layout look.
        int length = dayCount > dayStateViews.length ? dayStateViews.length : dayCount;
        for (int i = 0; i < length; i++) {
            final int day = i + 1;
            final boolean isLastDay = day == 7;
            final TextView stateView = dayStateViews[i];
            // Only the cell for today, when check-ins remain, is highlighted. For example dayCount
            // 3 with remain 2 marks days 1 and 2 "已领取" and day 3 "可领2次" with the looping Lottie;
            // with remain 0, day 3 is also "已领取".
            if (day == dayCount && !alreadyChecked) {
                stateView.setBackgroundResource(isLastDay ? R.drawable.ten_green_big :
                        R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkinData.getCheckinRemain() + "次");
                LottieAnimationView animationView = dayLottieViews[i];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                // INFINITE keeps the Lottie looping for as long as the cell is highlighted.
                animationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 use their own gray backgrounds; every other claimed day uses
                // tian_dark.
                if (day == 3) {
                    dayBgViews[i].setBackgroundResource(R.drawable.five_gray);
                } else {
                    dayBgViews[i].setBackgroundResource(isLastDay ? R.drawable.ten_gray :
                            R.drawable.tian_dark);
                }
                stateView.setBackgroundResource(isLastDay ?
                        R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }
        }
    }


    /**
     * 设置天的展示
     *
     * @param dayCount 签到第几天
     */
    private void setupDayViews(int dayCount) {
        if (checkinData == null) {
            return;
        }
        setupCoinTexts();
        updateDayStates(dayCount);
    }

    private void setupCoinTexts() {
        // Coin labels are written only when the list has exactly seven entries, one per day; any
        // other size leaves the layout text.
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) {
            return;
        }
        // List index i holds day i+1; only days 1, 2, 4, 5 and 6 get a label here.
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    /**
     * 设置红包签到按钮
     */
    private void setupRedPacketButton() {
        // Three states: hidden by config, a "more coins" look when check-in is not allowed, or the
        // pulsing red packet look when it is.
        if (!displayRpBtn) {
            //红包签到开关字段：是否显示红包签到按钮 不显示
            redPacketBtn.setVisibility(View.GONE);
        } else if (!canCheckin()) {
            redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
        } else {
            animScaleIn(redPacketBtn);
            redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 签到倒计时
     */
    private void startCountdown() {
        // When check-in is allowed the info line is hidden. Otherwise it shows "明日再来吧" when no
        // check-ins remain, or a live countdown when some remain but a wait is still running.
        if (!canCheckin()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + DateUtils2
                        .formatDuration(checkinData.getCheckinCountdown()));
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // The countdown value is in seconds; for 90 the timer runs 90,000 ms and ticks
                // each second.
                countdownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoTv.setText("距离下次签到：" +
                                DateUtils2
                                        .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to zero makes canCheckin true (remain is still
                        // above zero), so the refresh redraws the popup as ready to check in.
                        checkinData.setCheckinCountdown(0);
                        refreshCheckinViews();
                    }
                };
                countdownTimer.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置普通签到按钮
     */
    private void setupNormalButton() {
        // When normal check-in is off, the button is hidden and no click handler is attached.
        if(!checkinData.isIscheckin()){
            normalBtn.setVisibility(View.GONE);
            return;
        }
        else if (displayRpBtn) {
            if(!canCheckin()){
                normalBtn.setVisibility(View.GONE);
            }
            else {
                normalBtn.setBackground(null);
                //普通签到给了数值显示普通签到的金币数
                if (checkinData.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red packet button, the normal button is the main action: it pulses when
            // check-in is allowed and uses the "more coins" background otherwise.
            if (!canCheckin()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                //普通签到的放大动画
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        // The click goes through QfqFunctionUtil.setClickEvent instead of a plain listener.
        QfqFunctionUtil.setClickEvent(normalBtn, () -> {
            requestNormalCheckin();
        });
    }

    /**
     * 签到弹出窗的关闭事件
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            // Stops the ticker and any pending auto check-in before closing, so neither fires on a
            // finishing activity.
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * 领取红包按钮的签到事件
     */
    private void onRedPacketClick(View view) {
        //赚取更多金币按钮点击
        if (!canCheckin()) {
            finish();
            return;
        }
        //如果设置了自动签到，则取消延迟展示
        if (autoCheckinRunnable != null) {
            // Stops the 5 s auto check-in so the red packet route does not start twice.
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckin()) {
            sendStatistics(0, "红包签到点击");
            requestCheckinPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 普通签到
     */
    private void requestNormalCheckin() {
        // Without a red packet button and with check-in not allowed, the normal button is the
        // "more coins" action, so it only closes the popup.
        if (!displayRpBtn && !canCheckin()) {
            finish();
            return;
        }
        //先取消自动签到
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Stores a flag in QfqPreferencesUtil marking that a normal check-in was started.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        sendStatistics(0, "普通签到点击");
        // Preloads the doubling video slot so showVideoForReward can play it once the reward
        // dialog offers doubling.
        AdManager2.loadVideoAd(activityRef.get(), rewardEventName);
        // checkinType 0 marks the normal check-in; requestAdCheckin sends 1 on the same endpoint.
        HttpRequest.post(ApiUrls.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils2.showText(getApplicationContext(), TextUtils.isEmpty(errorMessage)
                                ? "签到失败，请稍后再试" : errorMessage);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            //签到获得金币
                            int coin = response.optInt("coin");
                            //多倍结果
                            JSONObject multipleInfo = response.optJSONObject("mutiple");
                            int multipleCount = multipleInfo != null ? multipleInfo.optInt("mutiple") : 0;
                            final String multipleKey = multipleInfo != null ? multipleInfo.optString("key") : "";
                            sendStatistics(coin, "签到成功");
                            RewardDialogInfo dialogInfo = new RewardDialogInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(feedEventName)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(),
                                            UserCenterManager.getInstance().getCash()))
                                    .setMultipleText("奖励翻倍")
                                    .setMultipleCount(multipleCount)
                                    .setClickData("double")
                                    .setTopClose(true);
                            // The dialog reports "double" when the doubling option is chosen,
                            // which matches setClickData; any other result closes the popup.
                            RewardResultDialog.startFromPopup(activityRef.get(), dialogInfo.setNoCache(true), getClassName(), result -> {
                                if ("double".equals(result)) {
                                    showVideoForReward(multipleKey, rewardEventName, feedEventName);
                                    sendStatistics(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            });
                            // Stores false under "need_cache_checkin_feed" in the default MMKV
                            // store.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            //隐藏原有布局
                            if (parentLayout != null) {
                                // INVISIBLE hides the popup but keeps the activity alive so the
                                // dialog callback and later requests can still use it.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showText(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });


    }

    /**
     * 领取福袋的结果信息弹窗
     */
    private void requestMultipleReward(String multipleKey, String adCode) {
        // The key from the check-in response is sent as "code" to claim the doubled reward.
        JSONObject params = new JSONObject();
        try {
            params.put("code", multipleKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.post(ApiUrls.getV2ApiUrl(), "Charge/MultipleDo")
                .setParams(params)
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            finish();
                            return;
                        }
                        int status = response.optInt("status");
                        JSONObject data = response.optJSONObject("model");
                        int coin = data != null ? data.optInt("coin") : 0;
                        // A success dialog appears only for status 0 with a model holding a
                        // positive coin value; every other case just closes.
                        if (status == 0 && data != null && coin > 0) {
                            try {
                                JSONObject ext = response.optJSONObject("ext");
                                //领取成功弹窗
                                RewardResultDialog.startFromModel(activityRef.get(),
                                        new RewardDialogInfo()
                                                .setTitle("获得奖励")
                                                .setRewardCount(coin)
                                                .setAdCode(adCode)
                                                .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                                .setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 点击签到红包的跳转
     */
    private void requestCheckinPacket() {
        // Runs openRewardPage through QfqFunctionUtil.throttle under the key "doCheckInPacket"
        // with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            openRewardPage();
        }, 2000);
        // The layout is hidden whether or not the throttled call ran.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 宝箱动画
     */
    private void openRewardPage() {

        // Reads the LiveData's current value instead of checkinData; with no value yet, nothing
        // opens and the layout stays hidden.
        CheckinConfig config = UserCenterManager.getInstance().getNavigationLiveData().getValue();
        if (config == null) {
            return;
        }
        // Loads the fixed-reward video slot, and showRpVideoReward plays it after 2 s while
        // VideoRewardActivity is on screen.
        AdManager2.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(() -> {
            showRpVideoReward();
        }, 2000);
        int checkinDays = config.getCheckinKeepDays();
        String rewardStr;
        // Day 4 and day 7 show fixed cash captions. Other days show the coin entry at index
        // checkinDays, which is the next day's value: for checkinDays 2 and entry 300 the caption
        // is "最高300金币". A missing or zero entry gives "最高1元".
        switch (checkinDays) {
            case 4:
                rewardStr = "最高5元";
                break;
            case 7:
                rewardStr = "最高15元";
                break;
            default:
                //根据当前的天数配置奖励
                int reward = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinDays) {
                    reward = config.getCheckinCoinList().get(checkinDays);
                }
                rewardStr = reward > 0 ? String.format("最高%d金币", reward) : "最高1元";
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rewardStr);
        startActivity(intent);

    }

    /**
     * 固定奖励的激励视频弹窗
     */
    private void showRpVideoReward() {
        AdLoaderFacade.loadRewardedVideo(activityRef.get(),
                new AdSlotConfig().setTitle("checkin_RP_reward").setVisible(false),
                new VideoShowListener() {

                    @Override
                    public void onResponse(boolean clicked, String codeId) {
                        // A true flag leads to the server-side check-in with the returned code id;
                        // false closes the popup.
                        if (clicked) {
                            requestAdCheckin(codeId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        // Loads the result dialog's feed slot while the video plays, so it can be
                        // shown afterwards.
                        AdManager2.loadFeedAd(activityRef.get(), feedEventName);
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                }
        );
    }

    /**
     * 激励视频播放后 去调用服务器上的签到接口
     *
     * @param codeId 广告位id
     */
    private void requestAdCheckin(String codeId) {
        // checkinType 1 marks the red packet or video check-in.
        HttpRequest request = HttpRequest.post(ApiUrls.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        //代签
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdBridge.resolveId(4));
        }
        request.execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onError(String errorMessage) {
                ToastUtils2.showText(getApplicationContext(), TextUtils.isEmpty(errorMessage)
                        ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    sendStatistics(coin, "签到成功");
                    //先显示代签结果的dialog
                    RewardDialogInfo dialogInfo = new RewardDialogInfo()
                            .setRewardCount(coin)
                            .setAdCode(feedEventName)
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(),
                                    UserCenterManager.getInstance().getCash()));
                    RewardResultDialog.startFromModel(activityRef.get(), dialogInfo.setNoCache(true));
                } else {
                    ToastUtils2.showText(getApplicationContext(), "签到失败，请稍后再试");
                }

                // Runs on every success callback, with or without data, so the popup always closes
                // after the result.
                finish();
            }

        });

    }

    /**
     * 奖励翻倍领取激励视频弹窗
     */
    private void showVideoForReward(String multipleKey, String rewardCode, String feedCode) {
        // The caller chooses the video slot and the feed slot, so this method works for any
        // doubling flow that has a multiple key.
        AdLoaderFacade.loadRewardedVideo(activityRef.get(),
                new AdSlotConfig().setTitle(rewardCode).setVisible(false),
                new VideoShowListener() {

                    @Override
                    public void onResponse(boolean clicked, String codeId) {
                        if (clicked) {
                            // The reward is claimed only when the listener reports true; the feed
                            // code becomes the result dialog's ad code.
                            requestMultipleReward(multipleKey, feedCode);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdManager2.loadFeedAd(activityRef.get(), feedCode);
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                }
        );
    }

    private String getClassName() {
        // Passed to RewardResultDialog.startFromPopup as the source screen.
        return getClass().getSimpleName();
    }

    /**
     * Reads checkinData without a null check, so it must only run after a config has been
     * accepted, as every caller here does.
     */
    private void sendStatistics(int coin, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // A coin value of zero omits the earned-coins field instead of sending 0.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            statistics.params("checkin_event", eventName);
        }
        statistics.send();
    }
}
