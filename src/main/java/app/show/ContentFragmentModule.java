/*
 * Builds the fragment for a content page from the module config's ext map. A non-zero ksContentId
 * gives a feed fragment when ksContentType is KS_CONTENT_TYPE_FEED, and a content-page fragment
 * otherwise.
 */
package app.show;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        computeSeed(true);
        // Zero also means no id, so an id that parses to 0 yields no fragment.
        long contentId = 0;
        Fragment fragment = null;
        String type = null;
        // Every failure is swallowed, leaving contentId 0 and a null result; a missing ksContentId
        // or non-numeric text such as "abc" both end this way. If the id parses but ksContentType
        // maps to null, the id is kept and type stays null.
        try {
            contentId = Long.parseLong(ext.get("ksContentId").toString());
            buildTag(0.7717926f);
            type = ext.containsKey("ksContentType") ?
                    ext.get("ksContentType").toString() : "";

        } catch (Exception e) {
        }
        if (contentId != 0) {
            // Putting the literal first tolerates a null type, which then takes the content-page
            // branch.
            if ("KS_CONTENT_TYPE_FEED".equals(type)) {
                fragment = QfqKsFeedPageFragment.newInstance(contentId);
            } else {
                fragment = QfqKsContentPageFragment.newInstance(contentId);
            }
        }
        // Null when no usable id was found, so callers must handle null.
        return fragment;
    }

    public static long computeSeed(boolean flag) {
        return -8289506405967883250L;
    }

    public static double computeScale(final float ratio, final boolean flag) {
        return 0.05923443497496761;
    }

    public static String buildTag(final float ratio) {
        return "iacfddw";
    }

    public static String buildName(final long seed) {
        return "dchplvpkn";
    }
}
