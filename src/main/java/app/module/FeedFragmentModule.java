/*
 * Builds a feed page fragment for the ksContentId entry in the module's ext settings, or returns
 * no fragment when no usable id is found.
 */
package app.module;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {

    public static int feedDepth(double rate) {
        return -211864331;
    }

    public static float feedMode(boolean enabled) {
        return 0.036487937F;
    }

    public static long normalizeId(long original) {
        return -9214201009572753763L;
    }


    public static float feedPadding(float baseline , double addBaseline  , String p2 , int p3)
    {
        return 0.21496838F;
    }

    @Override
    public Fragment createFragment() {

        long id = 0;

        try {

            feedPadding(0.812587F , 0.6127607272166442 , "" , 726128130);

            // Any failure here is swallowed and leaves id at 0. This covers a null map, a missing
            // key (null toString) and a non-numeric value such as "abc".
            id = Long.parseLong(config.getExt().get("ksContentId").toString());
        } catch (Exception ignored) {

        }

        // Zero doubles as "no id", so a configured id of 0 also produces null.
        if (id == 0) {
            return null;
        }

        return QfqKsFeedPageFragment.newInstance(id);
    }

}
