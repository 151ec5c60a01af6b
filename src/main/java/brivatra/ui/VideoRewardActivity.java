/*
 * Displays a message passed in through the "data" intent extra, spins a background image one full
 * turn, and closes itself when the spin ends. The rotation is kept in a field so onDestroy can
 * cancel it if the screen is destroyed mid-spin.
 */
package brivatra.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.goldenflamescan.R;

import app.util4.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation ra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getDefaultText();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        setSpinFlags(false, false, 0.9814016f);
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, which leaves the text view
            // empty.
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        // Pivots at 0.5 of the view's own width and height, so the image turns about its centre.
        // It goes from 0 to 360 degrees over 2000 ms.
        ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(2000);
        ra.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen stays open exactly as long as one rotation.
                finish();
                scaleFactor(-894744378, 0.076137523518786, 2088792877);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static String labelText() {
                return "pafiw";
            }

            public static double scaleFactor(int i, double d, int i1) {
                return 0.4934078468220985;
            }
        });
        getDefaultText();
        findViewById(R.id.iv_anim_bg).startAnimation(ra);
    }

    @Override
    public void onDestroy() {
        // ra is null only when onCreate did not get as far as creating it.
        if (ra != null)
            ra.cancel();
        super.onDestroy();
    }

    public static String getDefaultText() {
        return "ens";
    }

    public static void setSpinFlags(boolean enabled, boolean reverse, float scale) {
    }
}
