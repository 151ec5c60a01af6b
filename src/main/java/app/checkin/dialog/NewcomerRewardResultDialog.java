/*
 * Shows the newcomer reward result screen on top of CountdownActivity, which drives the countdown
 * shown on countdownView. This subclass supplies the countdown and result texts, a dark button
 * background while counting that showResult replaces with the normal one, and a click that
 * finishes the activity. A feed ad loads only when the rule does not ignore it and the config
 * lookup returns something other than "b".
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.widget.FeedAdView;
import com.scan.goldenflamescan.R;
import app.checkin.result.base.CountdownActivity;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.support.AppConfigHelper;

import annotation.NullableMarker;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // Checked after super.initPage so the dark background is applied only while seconds
        // remain.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, this::closeWindow);
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
            // The config type comes from an integer manifest meta-data value, and the lookup
            // result is delivered to refreshFeed.
            ServiceManager.getConfigService().getConfigByType(AppConfigHelper.readMetaInt(weakSelf.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::refreshFeed);
        }
    }

    private void closeWindow() {
        finish();
    }

    @Override
    public String formatCountdown() {
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getResultText() {
        return "收下奖励";
    }

    @Override
    public void showResult() {
        super.showResult();
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void refreshFeed(String item) {
        // Any value other than "b", including null, loads the feed.
        if (! "b".equals(item)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

}
