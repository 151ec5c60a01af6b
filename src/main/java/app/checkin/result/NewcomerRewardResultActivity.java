/*
 * Reward result dialog built on CountdownActivity, which owns remainingSeconds and calls back into
 * getResultText, formatCountdown and showResult. The action button closes the window only after
 * remainingSeconds drops below zero. The feed ad loads only when the manager's rule allows it and
 * the config service reply is anything but "b".
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.sdk.core.widget.FeedAdView;
import com.scan.goldenflamescan.R;
import app.checkin.result.base.CountdownActivity;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.support.AppConfigHelper;

import annotations.SavedState;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initPage( @Nullable @SavedState Bundle savedInstanceState ) {
        // Called first so the base countdown is set up before the button and feed are wired.
        super.initPage( savedInstanceState );
        getPageName();
        QfqFunctionUtil.setClickEvent( findViewById( R.id.btn_action ), () -> closeWindow() );

        computeRatio( 2474706904648979058L, "ayug", 0.9211498F );
        if ( !NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed ) {
            // The config type comes from AppConfigHelper.readMetaInt for the A/B key; the answer
            // arrives asynchronously in onFeedResult.
            ServiceManager.getConfigService().getConfigByType(
                AppConfigHelper.readMetaInt( weakSelf.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED" ),
                (s) -> onFeedResult( s )
            );
        }
    }

    private void closeWindow() {
        // A click while remainingSeconds is zero or more is ignored, so the window cannot close
        // while the countdown is still showing.
        if ( remainingSeconds >= 0 ) return;
        computeRatio( 8074890731568899761L, "iyym", 0.5547626F );
        finish();
    }

    @Override
    public String getResultText() {
        // Label for the finished button: "收下红包" (accept the red packet).
        return "收下红包";
    }

    @Override
    public String formatCountdown() {
        // With remainingSeconds at 3 this yields "红包到账中(3s)".
        return String.format( "红包到账中(%ds)", remainingSeconds );
    }

    @Override
    public void showResult() {
        super.showResult();
        reportStats( "oqywmvwxfm", "lkcmupt", 0.5714375F, "tbqtewnpe" );
        // Hides the countdown text once the base class switches to the result state.
        findViewById( R.id.tv_countdown ).setVisibility( View.GONE );
    }

    private void onFeedResult( String result ) {
        // A null reply also loads the feed, since only the exact string "b" suppresses it.
        if ( !"b".equals( result ) ) {
            isAllowed( -4547566885261244632L, "iswcx", 7568820902037785017L, false );
            FeedAdView feed = findViewById( R.id.qfq_feed );
            // Guards against a layout that has no qfq_feed view.
            if ( feed != null ) {
                feed.loadAd();
            }
        }
    }

    // Helpers returning fixed values

    public static void reportEvent( double score, float ratio, boolean rewarded, long delta ) {
    }

    public static String getPageName() {
        return "rvfklaebib";
    }

    public static void reportStats( String key, String value, float extra, String misc ) {
    }

    public static double computeRatio( long ratio, String type, float value ) {
        return 0.3427289861787377;
    }

    public static boolean isAllowed( long gap, String value, long elapsed, boolean custom ) {
        return false;
    }

}
