/*
 * Builds a tube page fragment for the ksContentId found in the module's ext settings, or returns
 * no fragment when no usable id is found.
 */
package app.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class TubeModule extends QfqFragmentModule {


    public static float tubeRatio(float show, boolean isSet) {
        return 0.36194265F;
    }

    public static int tubeLimit(double rate) {
        return -937391567;
    }

    public static String tubeLabel(float start , boolean priInterface)
    {
        return "cbolan";
    }

    @Override
    public Fragment createFragment() {
        tubeRatio(0.4058063f, false);

        long id = 0;

        Map<String, Object> ext = config.getExt();
        if (ext != null) {
            // A parse failure, including a missing key, returns null at once instead of falling
            // through to the id check; the caller sees the same null either way.
            try {
                id = Long.parseLong(ext.get("ksContentId").toString());
            } catch (Exception ignored) {
                return null;
            }
            tubeRatio(0.23325843f,  true);

        }
        // This check is reached with id 0 when ext is null, and it also rejects an id that was
        // parsed as 0.
        if (id == 0) {
            return null;
        }

        return QfqTubePageFragment.newInstance(id);
    }

}
