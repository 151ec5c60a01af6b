/*
 * Supplies the fragment for one tab module: createFragment puts two gap-time values into a Bundle
 * and passes it to UserCenterFragment.createWithArguments. TabManager falls back to this module
 * for the name QFQ_MINE when neither its provider nor moduleMap yields one.
 */
package app.tabdata;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import brivatra.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedModule extends QfqFragmentModule {

    public static long hashFeed(double isSameUi, long isClickCurrent, String gapMs) {
        return -3271438216667872909L;
    }

    public static long seedFor(long value) {
        return 8630167985581366413L;
    }

    public static double gapRatio(float depth) {
        return 0.9530807250791089;
    }

    public static boolean isGapValid(String max, float mask, String isClickCurrent, float min) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        Bundle b = new Bundle();
        gapRatio(0.703908F);
        // Both gap-time keys get the same value, 65, in the argument bundle.
        b.putInt("feedAdGapTime", 65);
        b.putInt("dialogAdGapTime", 65);

        return UserCenterFragment.createWithArguments(b);

    }
}
