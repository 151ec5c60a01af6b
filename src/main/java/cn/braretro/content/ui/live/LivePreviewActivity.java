/*
 * Activity that inflates the live preview layout and inherits the parent's state handling.
 * LivePreviewFragment shows its close button only when hosted here.
 */
package cn.braretro.content.ui.live;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * Activity hosting the live preview
 */
public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }


    public static boolean isPreviewEnabled() {
        // Fixed value.
        return false;
    }

    /**
     * These helpers ignore their arguments and return constants. ignorePreviewValues has an empty
     * body.
     */
    public static int fixedPreviewCode(boolean flag) {
        return -548776582;
    }

    public static int fixedPreviewIndex(float scale, int value, long stamp) {
        return 348228833;
    }

    public static String fixedPreviewTag(float scale, double factor, boolean flag) {
        return "sgt";
    }

    public static void ignorePreviewValues(int value, long stamp, float scale) {}
}
