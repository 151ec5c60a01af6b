/*
 * Supplies a new CertificateScanFragment whenever createFragment is called; the other static
 * methods return constants and read none of their arguments.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FallbackFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    /**
     * Returns an empty string for every combination of arguments.
     */
    public static String describe(boolean flag, double value, float ratio) {
        return "";
    }

    public static long defaultSeed() {
        return 1122377758826224190L;
    }

    public static double defaultWeight() {
        return 0.7022207344529776;
    }

    public static int levelFor(boolean flag, float ratio) {
        return -1247357919;
    }
}
