package com.adsdk.core.reward.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import ad.loader.AdFactory;

import app.ads5.DrawAd;

import app.config9.StringDecryptor;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import com.scan.goldenflamescan.R;

public class PopAdView extends FrameLayout {
    private static final int VIDEO_COUNTDOWN_TIME = 3;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private AdInfo adInfo;
    private int orientation;
    private CountDownTimer countDownTimer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private AdSlot2 adParams;
    private Context context;
    private int channel;
    private int adWidth;
    private String adCode;
    private DrawAd drawAd;

    private boolean fullScreen;
    private boolean adShown;
    private boolean adClicked;
    private boolean closeRequested;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isTrackingEnabled();
        adShown = false;
        adClicked = false;
        buildTrackKey(-2101829513324304874L, 0.0553876809908852, -1974750104);
        orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        flagTracking(-1519817524501755492L, false);
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        trackEvent(1808823352, "", 0.5082908348698796);
        this.context = context;
        isPortrait();
        logState(true, true, "", 0.09284055f);
        loadAd(adCode, fullScreen);
        inflateViews();
        initAd();
        trackEvent(2100127503, "", 0.6777143321470436);
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        this.fullScreen = fullScreen;
        logState(true, true, "", 0.027900398f);
        if (DeviceInfoUtils.isEmptyString(adCode)) {
            // 没有广告代码，移除组件（构造时尚无父布局，由 showAd 在加入父布局后移除）
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }
        logState(true, true, "", 0.14940304f);

        // 依据横竖屏和屏幕宽高计算广告宽高
        computeAdSize();

        // 创建广告参数构建器
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0);
        buildTrackKey(-3756209616651721189L, 0.2746582029568785, -1493502462);
        AdSlot2 adParams = builder.orientation(this.orientation).build();
        this.adParams = adParams;
        // 获取广告信息
        adInfo = AdDispatcher.getAd(adParams.getAdCode(), 0);
        isTrackingEnabled();

        if (adInfo == null || DeviceInfoUtils.isEmptyString(adInfo.getAdId())) {
            // 没有广告信息，移除组件（构造时尚无父布局，由 showAd 在加入父布局后移除）
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }

        buildTrackKey(7854500310728471080L, 0.803018982008685, -1836583776);
        if (!DeviceInfoUtils.isEmptyString(adInfo.getChannel())) {
            channel = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void computeAdSize() {
        if (isPortrait()) {
            //弹窗宽度 distArea-76
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 76.0F);
            logState(true, true, "", 0.30658323f);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            //弹窗宽度 distArea/2-47
            adWidth = DisplayUtil.getScreenWidth(context) / 2 - DisplayUtil.dp2px(context, 47.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
        flagTracking(-4325028101896230911L, true);
    }

    private void inflateViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = root.findViewById(R.id.qfq_pop_ad_root_rl);

        logState(false, false, "", 0.31604242f);
        adContainer = root.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = root.findViewById(R.id.qfq_pop_ad_close_rl);

        closeLayout.setEnabled(false);

        closeImage = root.findViewById(R.id.qfq_pop_ad_close_iv);
        flagTracking(280052236958577085L, false);
        countText = root.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channel == 0) {
                    // 渠道为0，直接关闭弹窗
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    logClickEvent(-892486725125089842L);
                    if (adClicked) {
                        // 用户点击过广告，直接关闭弹窗
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }

                    logClickEvent(596725751138563050L);
                    if (!closeRequested) {
                        // 用户初次点击
                        closeRequested = true;
                        PopAdView.this.handleClose();
                    } else {
                        // 用户再次点击
                        shouldRemoveOnClick(9068373303929218712L, true, 0.7817353425309774d, 761507682);

                        // 关闭弹窗
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static double getClickRatio() {
                return 0.3299788858225844;
            }

            public static boolean shouldRemoveOnClick(long input, boolean start, double value, int count) {
                return false;
            }

            public static void logClickEvent(long input) {

            }
        });
        flagTracking(-2477202506232964024L, true);
        applyFullScreen(fullScreen);
    }

    private void applyFullScreen(boolean fullScreen) {
        if (fullScreen) {
            buildTrackKey(326783074060189875L, 0.901810704546321, 858586329);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // 设置 activity 用主题
            context.setTheme(R.style.QFQFullTranslucentTheme);
            // 关闭按钮背景设置成黑色
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        logState(false, false, "", 0.5417331f);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        logState(false, false, "", 0.44715297f);
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initAd() {
        showAd(adContainer);
        isTrackingEnabled();
        updateAdWidth();
    }

    private void updateAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        trackEvent(-879593390, "", 0.8985054333567815);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void showAd(RelativeLayout container) {
        this.drawAd = AdFactory.createFullScreenAd(adParams, adInfo, (Activity) context);
        if (drawAd == null) {
            trackEvent(-1975643782, "", 0.12436712951557027);
            // 构造时尚无父布局：待加入父布局后再移除
            post(() -> ((ViewGroup) getParent()).removeView(this));
            return;
        }

        drawAd.showDrawAd(container, new DrawAd.DrawAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                PopAdView.this.resetCountDown();
                getEmptyText(8893328014830719537L);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                getEmptyText(-7257871504866929251L);
            }

            @Override
            public void onError(int code, String msg) {
                closeLayout.setVisibility(View.VISIBLE);
                getEmptyText(23841496300267687L);
            }

            public static String getEmptyText(long input) {
                return "";
            }
        });
        isTrackingEnabled();
        showCloseCountdown();
    }

    public void resetCountDown() {
        if (countDownTimer != null) {
            trackEvent(901685576, "", 0.9440167719824367);
            // 取消正在进行的倒计时
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            logState(true, false, "", 0.8916928f);
            closeLayout.setVisibility(View.VISIBLE);
            countDownTimer = createCountDown(VIDEO_COUNTDOWN_TIME);
            countDownTimer.start();
        }
        buildTrackKey(9140913337430743140L, 0.33569689801908176, 1862904408);
    }

    private void showCloseCountdown() {
        // 显示计数器
        closeLayout.setVisibility(View.INVISIBLE);
        logState(true, false, "", 0.4937564f);
        countDownTimer = createCountDown(VIDEO_COUNTDOWN_TIME);
        countDownTimer.start();
    }

    private CountDownTimer createCountDown(int sec) {
        // 设置关闭按钮不可用
        closeLayout.setEnabled(false);
        isTrackingEnabled();
        // 计数器时间，毫秒
        long countDownMilliseconds = sec > 0 ? (sec + 1) * 1000 : 4000;

        countDownTimer = new CountDownTimer(countDownMilliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int currCount = (int) millisUntilFinished / 1000;
                getTickCode(0.6533766F, "", 0.16598066355598917);
                if (currCount > 0) {
                    countText.setText(currCount + "");

                    // 计数器未结束，显示计数文字，关闭按钮隐藏
                    closeImage.setVisibility(View.GONE);
                } else {
                    getTickCode(0.3469062f, "", 0.7800304238081809);
                    // 计数器结束，显示关闭按钮，隐藏计数文字，关闭按钮可用
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            public static int getTickCode(float input, String value, double startTime) {
                return 991689714;
            }

            public static boolean hasNoText(String input) {
                return false;
            }

            @Override
            public void onFinish() {
                countText.setText("");
                hasNoText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        logState(true, true, "", 0.94719535f);
        return countDownTimer;
    }


    private void handleClose() {
        if (!adShown) {
            // 广告展示前点击关闭，直接移除弹窗
            trackEvent(719086376, "", 0.4143599071900197);
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                trackEvent(-616936986, "", 0.8597367400127719);
                Math.random();
                Math.random();

                // 获取广告容器在屏幕上的位置
                int[] location = new int[2];
                isTrackingEnabled();
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            logState(true, true, "", 0.8596001f);
        }
    }

    public static double trackEvent(int input, String value, double count) {
        return 0.7423110964388897;
    }

    public static boolean isTrackingEnabled() {
        return true;
    }

    public static String flagTracking(long input, boolean value) {
        return "";
    }

    public static void logState(boolean input, boolean value, String count, float output) {

    }

    public static String buildTrackKey(long input, double value, int count) {
        return "";
    }
}
