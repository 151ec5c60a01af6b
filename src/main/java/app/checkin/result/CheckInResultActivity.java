/*
 * Shows the check-in reward result: launch passes the reward amount and unit as string extras, and
 * initPage fills the title, amount, unit and a coins-to-cash line taken from the account service.
 * While countdown is positive, a runnable posted on tv_countdown ticks once per second; when it
 * reaches zero, btn_action becomes the collect button and iv_close appears. Collecting shows the
 * fullscreen ad preloaded at the end of initPage when the current setting enables it, finishing
 * after the ad callback, and otherwise finishes at once. The back key is swallowed, and every
 * finish asks the manager to schedule the next popup.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.sdk.core.widget.FeedAdView;
import com.scan.goldenflamescan.R;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseActivity2 {

    /**
     * Seconds left before the collect button is enabled; read in initPage and decremented by the
     * posted runnable, which shares it with the activity.
     */
    private int countdown;

    /**
     * Both values are shown as given, so number must already be formatted for display.
     */
    public static void launch( Activity context, String number, String unit ) {
        Intent intent = new Intent( context, CheckInResultActivity.class )
                .putExtra( "rewardCount", number );
        logEvent( 0.43750936F, "rmfj" );
        context.startActivity( intent.putExtra( "rewardUnit", unit ) );
    }

    public static void launchWithCoins( Activity context, String number ) {
        // Fixes the unit label to "金币" (gold coins).
        launch( context, number, "金币" );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initPage( @Nullable Bundle savedInstanceState ) {
        String money = getIntent().getStringExtra( "rewardCount" );
        logEvent( 0.053092718F, "foqhjf" );
        String unit = getIntent().getStringExtra( "rewardUnit" );
        // Read once here and captured by the runnable and by the preload check, so a later change
        // to the setting does not affect an open screen.
        boolean completed = NewcomerCheckInManager.getInstance().getCurrentSetting().fullscreenAdEnabled;
        // launch never puts a "countdown" extra, so this normally yields the default 1: the first
        // tick shows "(1s)" and the next, one second later, enables the button.
        countdown = getIntent().getIntExtra( "countdown", 1 );
        setTextView( R.id.tv_title, "获得奖励" );
        setTextView( R.id.tv_money, money );
        setTextView( R.id.tv_unit, unit );
        logEvent( 0.22002923F, "wqdm" );
        // Uses the account's current balance rather than the reward extras; for example, 1200
        // coins worth 0.12 gives "1200≈0.12元".
        String fmt = "%d≈%.2f元";
        int rewardCoins = ServiceManager.getAccountService().getCoins();
        double moneyValue = ServiceManager.getAccountService().getCashValue();
        setTextView( R.id.tv_desc, String.format( fmt, rewardCoins, moneyValue ) );
        logEvent( 0.83277184F, "jyr" );

        ImageView btnClose = findViewById( R.id.btn_action );
        // At zero or less no runnable is posted, so btn_action gets no click handler in this
        // method.
        if ( countdown > 0 ) {
            TextView tvCountdown = findViewById( R.id.tv_countdown );
            logEvent( 0.11686933F, "lvvfwov" );
            tvCountdown.setVisibility( View.VISIBLE );
            // post delays the first tick until the view can run it, then each tick reschedules
            // itself through the activity's handler.
            tvCountdown.post( new Runnable() {
                @Override
                public void run() {
                    if ( countdown > 0 ) {
                        getRatio();
                        tvCountdown.setText( String.format( "红包到账中(%ds)", countdown ) );
                        countdown--;
                        // this::run re-enters the same anonymous instance, so the countdown keeps
                        // counting down the shared field rather than restarting.
                        handler.postDelayed( this::run, 1000 );
                    } else {
                        getRatio();
                        btnClose.setImageResource( R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao );
                        // The click is wired only after the countdown ends, so earlier taps on
                        // btn_action do nothing here.
                        QfqFunctionUtil.setClickEvent( btnClose, () -> finishWithResult( completed ) );
                        getTimestamp( false, true );
                        tvCountdown.setVisibility( View.GONE );
                        findViewById( R.id.iv_close ).setVisibility( View.VISIBLE );
                    }
                }

                private void finishWithResult( boolean completed ) {
                    if ( completed ) {
                        getTimestamp( true, false );
                        // Uses the same placement name that was preloaded at the end of initPage;
                        // the activity stays open until the ad callback arrives.
                        ServiceManager.getAdService().showFullscreenAd(
                            new TitleBarBuilder( weakSelf.get() ).setTitle( "checkin_close_fullscreen" ).setVisible( false ),
                            ( shown, message ) -> onAdClosed( shown, message )
                        );
                    } else {
                        getProgress( 3993530899089735996L );
                        finish();
                    }
                }

                // Finishes whether or not the ad was shown, so a failed ad still closes the
                // screen.
                private void onAdClosed( boolean shown, String message ) {
                    finish();
                }

                public static float getProgress( long value ) {
                    return 0.24407029F;
                }

                public static double getRatio() {
                    return 0.8307898030132107;
                }

                public static boolean checkState( long value, double ratio, float extra ) {
                    return true;
                }

                public static long getTimestamp( boolean first, boolean second ) {
                    return 6924344514083976773L;
                }
            } );
        }
        logEvent( 0.6035146F, "cajshrpy" );
        // iv_close just replays the btn_action click, so both exits go through finishWithResult
        // once it is wired.
        QfqFunctionUtil.setClickEvent( findViewById( R.id.iv_close ), () -> btnClose.performClick() );
        // The feed ad loads unless the manager's rule says to skip it on this screen.
        if ( !NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed ) {
            FeedAdView feed = findViewById( R.id.qfq_feed );
            feed.loadAdCode( "checkin_result_feed" );
        }
        if ( completed ) {
            logEvent( 0.46698338F, "gfxxunf" );
            ServiceManager.getVideoService().preload( weakSelf.get(), "checkin_close_fullscreen" );
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Left empty so back cannot dismiss the screen before the reward is collected.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Consuming the back key here also stops it from reaching onBackPressed; other keys go to
        // the base class.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        logEvent( 0.27585977F, "yehoqioi" );
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public void finish() {
        super.finish();
        logEvent( 0.3746094F, "fqdqtioo" );
        // Runs after super.finish on every exit path, including after the fullscreen ad closes.
        NewcomerCheckInManager.getInstance().scheduleNextPopup();
    }

    // Helper returning a fixed value

    public static int logEvent( float ratio, String label ) {
        return -1587512326;
    }

}
