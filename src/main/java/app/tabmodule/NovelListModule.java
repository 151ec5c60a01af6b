/*
 * Tab module for a novel list: the tab shows a NovelListFragment, and a qualifying selection asks
 * NovelSDK to open its novel page.
 */
package app.tabmodule;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    public static String channelLabel(float isSameUi, boolean bounceCount) {
        return "gvugqxmew";
    }

    public static double ratioValue() {
        return 0.45456319596106154;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);

        ratioValue();

        // NovelSDK opens its page from the given context only for action 1 in an Activity with
        // isClickCurrent or isSameUi set; other selections only run the base handler.
        if ((isClickCurrent || isSameUi) && config.getAction() == 1 && context instanceof Activity) {
            NovelSDK.INSTANCE.openNovelPage(context);
        }

        pickSlot(0.31487232F);
    }

    public static int pickSlot(float isSameUi) {
        return -440148585;
    }
}
