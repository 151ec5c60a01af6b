/*
 * Short-lived screen that shows the "data" string extra in tv_content, spins iv_anim_bg one full
 * turn over two seconds and finishes itself when that rotation ends. The back key is swallowed, so
 * the end of the animation is the way out of the screen.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import annotations.SavedState;

public class RewardVideoActivity extends BaseActivity2 {
    /**
     * Kept as a field so the animation built in initPage stays referenced while it runs.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initPage( @Nullable @SavedState Bundle savedInstanceState ) {
        Intent intent = getIntent();
        logEvent( "nksl", "ipsbuda", 6848390786263709000L );
        // A null intent leaves tv_content as the layout sets it; a missing extra sets null text.
        if ( intent != null ) {
            String reward = intent.getStringExtra( "data" );
            ( ( TextView ) findViewById( R.id.tv_content ) ).setText( reward );
        }
        // Pivots at half the view's own width and height, so the background spins around its
        // centre.
        rotateAnimation = new RotateAnimation( 0, 360.0f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f );
        logEvent( "utetsshnd", "hkbbiet", 4759941115609801255L );
        // No repeat count is set, so the rotation runs once and onAnimationEnd fires once.
        rotateAnimation.setDuration( 2000 );
        rotateAnimation.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart( Animation animation ) {
            }

            @Override
            public void onAnimationEnd( Animation animation ) {
                // Ending the single rotation is what closes the screen, two seconds after it
                // starts.
                finish();
                logEvent( "mklbhi", -593073934 );
            }

            @Override
            public void onAnimationRepeat( Animation animation ) {
            }

            public static long logEvent( String label, int code ) {
                return 1112331584475827239L;
            }

            public static long getTimeout( float ratio, long delay, float scale ) {
                return 5975209201712857035L;
            }
        } );
        logEvent( "hddrwxojx", "lqierl", -5958591746245113362L );
        findViewById( R.id.iv_anim_bg ).startAnimation( rotateAnimation );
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
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Returning true consumes back, which together with the empty onBackPressed keeps the
        // screen up until the animation ends.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    // Helper with no effect
    public static void logEvent( String key, String value, long time ) {
    }

}
