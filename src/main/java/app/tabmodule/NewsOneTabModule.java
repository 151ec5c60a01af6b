/*
 * Tab module that pairs NewsOneTabFullScreenFragment, shown in the tab, with
 * NewsOneTabFullScreenActivity, which onModuleSelected starts when set conditions hold.
 */
package app.tabmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 仅一个Tab的新闻模块
 */

public class NewsOneTabModule extends QfqFragmentModule {

    public static boolean shouldShow(String opt, boolean eventUrl) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    public static double weightScore(int v, boolean sum, float count, String avg) {
        return 0.001682993021146939;
    }

    public static void trackExposure(long dur, double jumpRate, double v) {
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);
        weightScore(640500843, true, 0.66062176F, "easm");

        // Starting the activity needs config action 1, an Activity context, and isClickCurrent or
        // isSameUi; for example, isSameUi true with a non-Activity context starts nothing. The
        // base handler runs before this check in every case.
        if ((isClickCurrent || isSameUi) && config.getAction() == 1 && context instanceof Activity) {
            context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
        }
        trackExposure(-7726110294493155420L, 0.8186728820500981, 0.1000303379311882);
    }
}
