/*
 * Tab module that adds only a fragment. createFragment returns DramaHomeFragment.newInstance(),
 * and selection and initialisation come unchanged from QfqFragmentModule, so selecting this tab
 * never starts a separate activity.
 */
package app.tabmodule;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static void markState(boolean flag, int code) {
    }

    public static long mixSeed(boolean flag, String key, long seed, int count) {
        return 620467690309403572L;
    }

    public static double scoreRatio() {
        return 0.16572575254627386;
    }

    public static boolean matchesRange(double value, float low, float high, String tag) {
        return false;
    }

}
