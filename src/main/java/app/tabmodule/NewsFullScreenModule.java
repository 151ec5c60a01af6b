/*
 * Tab module for full-screen news: the tab hosts a NewsFullScreenFragment, and a selection that
 * meets the conditions below also starts NewsFullScreenActivity.
 */
package app.tabmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    public static boolean shouldPreload(boolean limitString, boolean decay, long believeInteractive, int lambda) {
        return true;
    }

    public static long lastSeen() {
        return 8746000376745061208L;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);
        shouldPreload(true, true, -8834369959490621981L, -629072292);
        // Action 1 from an Activity context starts the activity, but only when isClickCurrent or
        // isSameUi is true; a selection with both false only runs the base handler.
        if ((isClickCurrent || isSameUi) && config.getAction() == 1 && context instanceof Activity) {
            context.startActivity(new Intent(context, NewsFullScreenActivity.class));
        }
        shouldPreload(false, true, -5660563125574001991L, -1165237307);
    }
}
