/*
 * Tab module for the live feed: the tab shows a DrawLiveFragment, and a qualifying selection also
 * starts DrawLiveActivity.
 */
package app.tabmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    public static String styleName(float s, boolean ctr, float swipeAngle, float s1) {
        return "dxxe";
    }

    public static float computeLevel(long t, int method, float isSameUi, long isClickCurrent) {
        return 0.23726845F;
    }

    public static double scoreFor(String dur, long jumpRate) {
        return 0.33915187871570585;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);
        scoreFor("hcixrruh", 2986986346071350345L);

        // Starts the activity only when isClickCurrent or isSameUi is true, the config action is 1
        // and the context is an Activity; for example, isClickCurrent true with action 0 starts
        // nothing. The base handler has already run in either case.
        if ((isClickCurrent || isSameUi) && config.getAction() == 1 && context instanceof Activity) {
            context.startActivity(new Intent(context, DrawLiveActivity.class));
        }
        computeLevel(4631965823465559942L, -1118809906, 0.33683836F, 6966471998570579067L);
    }
}
