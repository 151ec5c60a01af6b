/*
 * Shows a full-screen reward result dialog built from a JSON model passed in the launch intent,
 * and reports the button the user picks back to a callback registered under an id. A static start
 * method puts the model's text into the intent; initData parses it, and setupViews fills the
 * title, reward text, close button and top button and loads a feed ad. The top button either works
 * at once (topButtonInfo present) or first counts down once per second on the handler before it
 * can be tapped. Every exit goes through finishWithResult, which completes the registered
 * callback, if any, and then finishes.
 */
package app.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.goldenflamescan.R;
import app.sdk.core.widget.FeedAdView;
import app.sdk.core.base.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache2.CallbackRegistry;

import ads.RewardDialogInfo;
import ads.StringCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {
    /**
     * Parsed copy of the launch model; stays null when parsing fails, and initData then finishes
     * before any view reads it.
     */
    private JSONObject dataJson;
    // 是否可以关闭
    private boolean closeVisible;
    // 顶部按钮倒计时时间
    private int countdownSeconds = 3;
    // 顶部按钮初始文本
    private String countdownText;
    // 顶部按钮完成文本
    private String finishedText;
    // 顶部按钮点击参数
    private String clickData;

    public RewardResultDialog() {
        noOpDouble(0.9722136818645659, "qjnflluo");
    }

    /**
     * Registers no callback and passes no "ext_popwindow_from" extra, so finishWithResult only
     * closes the screen. The model travels as its toString() text, which initData parses as JSON.
     */
    public static void startFromModel(Activity context, RewardDialogInfo model) {
        Intent intent = new Intent(context, RewardResultDialog.class);
        noOp(-3506163817007211677L);
        intent.putExtra("ext_popwindow_model", model.toString());
        context.startActivity(intent);
    }

    /**
     * The listener is registered before the activity starts, and the id goes along as an extra so
     * that finishWithResult can complete this entry with the data of the button the user taps.
     */
    public static void startFromPopup(Activity context, RewardDialogInfo popInfo, String id, StringCallback dismissListener) {
        CallbackRegistry.register(id, dismissListener);
        constantInt(0.9256677638807436, -5933669940274701675L, "wos");
        Intent intent = new Intent(context, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", popInfo.toString());
        intent.putExtra("ext_popwindow_from", id);
        context.startActivity(intent);
    }

    /**
     * The id is null or "" for screens started by startFromModel; TextUtils.isEmpty covers both,
     * so only popup launches report data. finish() runs in every case.
     */
    private void finishWithResult(String data) {
        String id = "";
        if (getIntent() != null) {
            id = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(id)) {
            constantLong(7662570361838834247L, false, -570436813);
            CallbackRegistry.complete(id, data);
        }
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            dataJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            constantLong(-3858444810390453074L, true, 1050931387);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setupViews reads dataJson with no null checks, so a failed parse must end the screen
        // here.
        if (dataJson == null) {
            finish();
        } else {
            noOpDouble(0.12535005812402888, "diwffjpyf");
            setupViews();
        }
    }

    private void setupViews() {
        // 按钮文字，顶部按钮
        final TextView tvPlay = findViewById(R.id.tv_positive_text);
        final LinearLayout layoutPlay = findViewById(R.id.btn_positive);
        noOp(-2059686993742197864L);
        //关闭按钮
        final View closeView = findViewById(R.id.iv_close);

        // 标题
        setTextById(R.id.tv_title,
                dataJson.optString("title", "恭喜获得"));
        // topCloseButton wins over closeButton. If neither is present, the defaults stay: 3
        // seconds, close hidden, and null texts and data.
        JSONObject closeButton = dataJson.optJSONObject("topCloseButton");
        noOpDouble(0.16833224081732379, "tocidg");
        if (closeButton == null) {
            closeButton = dataJson.optJSONObject("closeButton");
        }
        if (null != closeButton) {
            countdownSeconds = closeButton.optInt("time", 3);
            // Only the exact value 1 shows the close view; a missing key reads as 0.
            closeVisible = closeButton.optInt("visible") == 1;
            countdownText = closeButton.optString("text");
            finishedText = closeButton.optString("text2");
            noOpDouble(0.9773283011630073, "rrpjd");
            clickData = closeButton.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing reports an empty string, unlike the top button, which reports its own data.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        noOp(-4123494241214426323L);
        // 如果有奖励
        final boolean hasReward = dataJson.optInt("hasReward") == 1;
        // Spaces are removed before the sign check. For example, " 1 00" becomes "100", then
        // "+100" followed by the unit at 20 dp. "+50" keeps its single plus sign.
        final String rewardCount = dataJson.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) { // 奖励数显
            final String rewardUnit = dataJson.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            constantInt(0.9382596687214436, 6358452761784350943L, "xjmvn");
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
            constantText(0.6730719379007746, 0.4663865F);
        } else {
            // With no reward, the description takes the same text view, and it is empty when
            // "desc" is absent.
            setTextById(R.id.tv_reward,
                    dataJson.optString("desc", ""));
        }//顶部翻倍按钮
        // With topButtonInfo the button is usable at once. Without it, the else branch runs a
        // countdown before any tap is handled.
        final JSONObject topButtonInfo = dataJson.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            constantInt(0.5416690782640833, 7988536543163815784L, "nmnge");
            // A missing multipleCount reads as 0 and shows "X0倍".
            final int multipleCount = topButtonInfo.optInt("multipleCount");
            // 角标的显示
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1
                    ? View.VISIBLE : View.GONE);
            // 按钮文字
            tvPlay.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // 倍数标记
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount))
                    .setVisibility(View.VISIBLE);
            noOp(6210714672707725919L);
            // 顶部按钮背景
            layoutPlay.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // 倒计时结束后显示关闭按钮
            if (!closeVisible && countdownSeconds > 0) {
                // The close view is hidden only for a delay. For example, time 5 shows it after
                // 5000 ms. When it is already visible, or time is 0 or less, nothing is posted.
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            // 点击顶部按钮时带上 data 关闭页面
            QfqFunctionUtil.setClickEvent(layoutPlay, () -> onTopButtonClick(topButtonInfo));
            constantText(0.8388614017564813, 0.6505975F);
        } else {
            // The first run shows "text (3s)" on the dark background and reposts itself every
            // second: 3, 2, 1. At 0 it shows finishedText and the normal background, makes the
            // close view visible even when closeVisible was false, and only then gives the button
            // its click handler.
            tvPlay.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        stubLong(0.6148506488229587, 0.71183753F);
                        tvPlay.setText(String.format("%s (%ds)", countdownText, countdownSeconds));
                        layoutPlay.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        // 轮训
                        handler.postDelayed(this::run, 1000);
                    } else {
                        stubDouble();
                        closeView.setVisibility(View.VISIBLE);
                        tvPlay.setText(finishedText);
                        layoutPlay.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(layoutPlay, this::finishWithClickData);
                    }
                }

                private void finishWithClickData() {
                    finishWithResult(clickData);
                }

                public static long stubLong(double value, float factor) {
                    return 3429298158419600551L;
                }

                public static double stubDouble() {
                    return 0.37620192666559715;
                }
            });
        }
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        constantInt(0.09629405165685234, 3796858006243488780L, "gvnmjekkm");
        // The second argument is true when "noCache" is absent or 0.
        feedAdView.reloadAd(dataJson.optString("adCode"), dataJson.optInt("noCache", 0) == 0);
    }

    /**
     * Reports the top button's "data" string, or "" when it has none.
     */
    private void onTopButtonClick(JSONObject topButtonInfo) {
        finishWithResult(topButtonInfo.optString("data"));
    }

    private void onCloseClick() {
        finishWithResult("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so only the close view or the
        // top button can end the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        constantLong(3237398676335543607L, true, -1700111435);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public static int constantInt(double value, long seed, String text) {
        return 540942359;
    }

    public static void noOp(long value) {
    }

    public static long constantLong(long value, boolean flag, int seed) {
        return 4843362646975704197L;
    }

    public static String constantText(double value, float factor) {
        return "jbcfdrb";
    }

    public static void noOpDouble(double value, String text) {
    }

}
