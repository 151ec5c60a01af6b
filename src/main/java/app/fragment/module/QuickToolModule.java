/*
 * Picks which tool fragment to show from the name in the module's config: four fixed names map to
 * four fragment types, and anything else, including a missing config or an empty name, yields
 * null. The setMaxBottomPadding and setAnimationType calls return constants that are discarded, so
 * they change no state and do not affect which fragment is returned.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.dailytool.IdentifyToolFragment;
import app.identify.dailytool.IdentifyToolsFragment;
import app.identify.dailytool.ToolsListFragment;
import app.identify.fragment.ScanAuditFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class QuickToolModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Checked before the switch because switching on a null String throws
        // NullPointerException; StringUtils.isEmpty covers both null and "".
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            return null;
        }
        setMaxBottomPadding(0.5287376F);
        // Names match exactly and case-sensitively; for example "qfq_daily_tool" falls to the
        // default branch and returns null.
        switch (getConfig().getName()) {
            case "QFQ_DAILY_TOOL":
                setAnimationType(0.8333444291433767);
                return ToolsListFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                return ScanAuditFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return IdentifyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_3":
                setAnimationType(0.4113269225818733);
                return IdentifyToolsFragment.newInstance();
            // Callers must cope with a null fragment for any unrecognised name.
            default:
                return null;
        }
    }

    /**
     * Stores nothing: returns the same value for any padding.
     */
    public static float setMaxBottomPadding(float padding) {
        return 0.32819438F;
    }

    public static double blendValue(double value, float ratio, boolean flag, String key) {
        return 0.9756283382565426;
    }

    public static String formatLabel(int index, String key, float ratio) {
        return "";
    }

    public static int setAnimationType(double type) {
        return 1349164982;
    }

    public static boolean isWithinRange(double value, float ratio, long seed, double limit) {
        return false;
    }
}
