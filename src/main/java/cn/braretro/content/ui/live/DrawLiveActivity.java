/*
 * Activity that inflates the live draw layout and inherits the parent's state handling.
 * DrawLiveFragment checks for this activity type to decide whether to show its close button.
 */
package cn.braretro.content.ui.live;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * Activity hosting the live draw feed
 */
public class DrawLiveActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    /**
     * These static helpers ignore their arguments and return constants.
     */
    public static long fixedLiveStamp(String text) {
        return -331998162598341889L;
    }

    public static int fixedLiveCode(float first, boolean firstFlag, float second, boolean secondFlag) {
        return -244829279;
    }

    public static int fixedLiveIndex(int first, int second) {
        return 950647815;
    }
}
