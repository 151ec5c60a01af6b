/*
 * Supplies a new IdentifyIndexFragment whenever the QfqFragmentModule host asks this module for
 * its fragment; the static helpers return fixed values and play no part in that.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.core.module.core.fragment.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Builds a fresh fragment on each call, so no fragment state is shared between calls.
        return IdentifyIndexFragment.newInstance();
    }

    /**
     * Fixed answers: available is always true and restricted is always false, independent of any
     * state.
     */
    public static boolean isAvailable() {
        return true;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static float weightFor(String key, double value) {
        return 0.86730903F;
    }

    public static int indexFor(int index, long first, long second) {
        return 1173462359;
    }

    public static boolean matchesName(String name) {
        return false;
    }
}
