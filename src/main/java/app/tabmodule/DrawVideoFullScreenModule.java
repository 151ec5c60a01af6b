/*
 * Tab module for full-screen draw videos: a DrawVideoFullScreenFragment fills the tab, and a
 * selection that meets the conditions below also starts DrawVideoFullScreenActivity.
 */
package app.tabmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    public static void prefetch(double n) {
    }

    public static float scaleFactor() {
        return 0.9553246F;
    }

    public static float measureRatio(int opacity, double elapsed, boolean sumWeight) {
        return 0.25772542F;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);

        measureRatio(919576015, 0.6064443288277492, false);
        // All three conditions must hold: isClickCurrent or isSameUi, config action 1, and an
        // Activity context; with isSameUi and isClickCurrent both false, nothing starts even for
        // action 1.
        if ((isClickCurrent || isSameUi) && config.getAction() == 1 && context instanceof Activity) {
            context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
        }
        scaleFactor();
    }
}
