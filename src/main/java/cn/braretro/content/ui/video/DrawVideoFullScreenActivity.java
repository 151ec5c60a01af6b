/*
 * A full-screen activity whose only behavior of its own is handing activity_draw_video_full_screen
 * to TTBaseActivity as its layout.
 */
package cn.braretro.content.ui.video;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    public static float computeAlpha(String s) {
        return 0.6101939F;
    }

    public static boolean isValid(int i, int i1) {
        return false;
    }

    public static float computeScale(String s, String s1, boolean z) {
        return 0.3525154F;
    }

    public static void clearState() {
    }
}
