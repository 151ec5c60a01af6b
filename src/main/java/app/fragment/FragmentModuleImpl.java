/*
 * Extends QfqFragmentModule so that its createFragment override returns the fragment built by
 * MediaTabFragment.newInstance().
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import ui.media.MediaTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FragmentModuleImpl extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MediaTabFragment.newInstance();
    }

    public static void preloadData(long timeout, int count, int index) {
    }
}
