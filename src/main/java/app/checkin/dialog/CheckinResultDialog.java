/*
 * Shows a check-in reward result screen as an activity, built from a JSON model passed in the
 * launching intent under "ext_popwindow_model". initPage parses that model and bindContent fills
 * the title, reward text, close controls, an optional multiply button and a feed ad. Every close
 * path goes through tryClose, which either finishes at once with result data or hands the close to
 * the ad service's onClose with an AdVideoCallback. finishWithResult passes the data to the
 * ModuleRegistry entry named by "ext_popwindow_from", which startWithCallback registers before
 * launching.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import app.sdk.core.widget.FeedAdView;
import com.scan.goldenflamescan.R;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.ads.AdVideoCallback;

import app.ads.core.AdMessageSink;

import app.registry.ModuleRegistry;

import ads.RewardDialogInfo;
import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    private JSONObject modelJson;
    /**
     * Seconds before the close icon or the secondary button appears; defaults to 3, is replaced by
     * the close JSON "time", and is decremented by the ticking runnable when there is no multiply
     * button.
     */
    private int countdown = 3;
    /**
     * Taken from topButtonInfo; a value above 0 shows the multiply button and lets tryClose finish
     * directly when data is present.
     */
    private int multipleCount;
    private String secondaryText;
    private String closeText;
    private boolean closeButtonVisible;
    /**
     * Stays false when the manager or its current setting is null.
     */
    private boolean fullscreen;
    private String closeData;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            modelJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException leaves modelJson null, so the activity finishes without binding
        // anything.
        if (modelJson == null) {
            finish();
            return;
        }
        bindContent();
    }

    public void bindContent() {
        if (NewcomerCheckInManager.getInstance() != null && NewcomerCheckInManager.getInstance().getCurrentSetting() != null) {
            fullscreen = NewcomerCheckInManager.getInstance().getCurrentSetting().fullscreen;
        }

        final TextView positiveText = (TextView) findViewById(R.id.tv_positive_text);
        final LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);
        final View closeIcon = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, modelJson.optString("title", "恭喜获得"));

        // "topCloseButton" wins; "closeButton" is read only when it is absent. If neither exists,
        // countdown stays 3, the icon stays hidden and the texts stay null.
        JSONObject closeJson = modelJson.optJSONObject("topCloseButton");
        if(closeJson == null) {
            closeJson = modelJson.optJSONObject("closeButton");
        }

        if (closeJson != null) {
            countdown = closeJson.optInt("time", 3);
            closeButtonVisible = closeJson.optInt("visible") == 1;
            closeText = closeJson.optString("text");
            secondaryText = closeJson.optString("text2");
            closeData = closeJson.optString("data");
        }
        closeIcon.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        final boolean hasReward = modelJson.optInt("hasReward") == 1;
        // Spaces are removed so the "+" check sees the first real character, e.g. " 100" becomes
        // "100" and is shown as "+100".
        final String rewardCount = modelJson.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = modelJson.optString("rewardUnit");
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            // The unit gets a 20dp size span, so only the unit text is sized separately from the
            // amount.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, modelJson.optString("desc", ""));
        }

        JSONObject topButtonInfo = modelJson.optJSONObject("topButtonInfo");

        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextView(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon is revealed after the countdown, e.g. time 3 gives a 3000 ms
            // delay.
            if (!closeButtonVisible && countdown > 0) {
                // countdown is in seconds
                handler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // Each tick shows closeText with the remaining seconds and decrements, e.g. 3 shows
            // "(3s)", "(2s)", "(1s)". At 0, or right away if the value is 0 or less, it reveals
            // the icon and shows secondaryText. Only then does the button get its click handler.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        closeIcon.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, CheckinResultDialog.this::closeWithCloseData);
                    }
                }
            });
        }

        final String adCode = modelJson.optString("adCode");
        final boolean isVideo = "checkin_multiple_feed".equals(adCode);
        // Equivalent to !isVideo || !ignoreCheckinResultFeed: any other adCode always loads, and
        // "checkin_multiple_feed" loads only when the rule does not ignore it.
        if ((!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed && isVideo) || !isVideo) {
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            feedAdView.loadAdCode(adCode);
        }

        if (fullscreen) {
            ServiceManager.getVideoService().closeFullscreen(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClicked() {
        // Empty data means that in fullscreen mode the icon always takes the ad service path.
        tryClose("");
    }

    private void closeWithCloseData() {
        tryClose(closeData);
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {
        tryClose(topButtonInfo.optString("data"));
    }

    private void tryClose(final String data) {
        // Example: with fullscreen on and multipleCount 2, data "x" finishes directly, while empty
        // data goes to the ad service's onClose.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !fullscreen) {
            finishWithResult(data);
            return;
        }
        ServiceManager.getAdService().onClose(new TitleBarBuilder(activityRef.get()).setTitle("checkin_close_fullscreen").setVisible(false), new AdVideoCallback(this, data));
    }

    private void finishWithResult(String data) {
        // With no callback name, as when launched through start, the activity just finishes
        // without notifying anyone.
        String callBack = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(callBack)) {
            ModuleRegistry.finishModule(callBack, data);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the on-screen
        // controls as the only way to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back is disabled for this dialog
    }

    public static void start(Activity activity, RewardDialogInfo request) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", request.toString());
        activity.startActivity(intent);
    }

    public static void startWithCallback(Activity activity, RewardDialogInfo request, String callback, AdMessageSink callbackImp) {
        // Registered before launching so that finishWithResult can find the sink by this name.
        ModuleRegistry.register(callback, callbackImp);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", request.toString());
        intent.putExtra("ext_popwindow_from", callback);
        activity.startActivity(intent);
    }

    private void handleCloseWindow(String data, boolean isShow, String from) {
        finishWithResult(data);
    }

    /**
     * Finishes with the given data; isShow and from do not change the outcome.
     */
    public void closeWithFlag(String data, boolean isShow, String from) {
        handleCloseWindow(data, isShow, from);
    }

}
