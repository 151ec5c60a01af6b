/*
 * Registers the user-settings screen under the QFQ_SETTING and withDraw_setting target ids and
 * supplies its fragment; the remaining static helpers return fixed values or do nothing.
 */
package qfq.module;

import androidx.fragment.app.Fragment;

import app.annotation2.TargetIds;
import app.usersetting.UserSettingFragmentV1;

import vch.qqf.common.module.QfqFragmentModule;

@TargetIds(ids = {
    "QFQ_SETTING",
    "withDraw_setting"
})
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A new fragment is built on every call.
        return UserSettingFragmentV1.newInstance();
    }

    public static float scaleOf(int r) { return 0.6019461F; }

    public static void open(String s) {}

    public static void report(long t, float f, double d, String s) {}

    public static void logSetting(double k, int s) {}
}
