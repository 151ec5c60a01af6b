/*
 * Supplies a new CreateQrCodeFragment, built with true as its factory argument, on every
 * createFragment call; the static helpers return constants.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static float defaultRatio() {
        return 0.7658704F;
    }

    public static int compareValues(double first, double second, boolean flag) {
        return -1260516962;
    }

    /**
     * isEnabled is always false and accepts is always true for any index; createFragment consults
     * neither.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int mapIndex(int index) {
        return 1424711770;
    }

    public static boolean accepts(int index) {
        return true;
    }
}
