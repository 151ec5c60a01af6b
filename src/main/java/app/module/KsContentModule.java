/*
 * Builds a content fragment from the ext settings. ksContentId selects the content, and
 * ksContentType chooses between the feed page and the content page. When ext is missing, or the id
 * is missing or unparsable, the method returns null.
 */
package app.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsContentModule extends QfqFragmentModule {

    public static float contentRatio() {
        return 0.97427225F;
    }


    public static String contentLabel(boolean enabled , long count) {
        return "";
    }

    public static double contentScore(double base , boolean isOk , long score) {
        return 0.7649374535881208;
    }

    public static void setContentMode(boolean enabled) {
    }

    public static void resetContent(boolean enabled , double rate , float FeedConfig) {
    }


    @Override
    public Fragment createFragment() {
        contentScore(0.8539884195663526, false, -5675398786128915412L);

        long id = 0;
        String type = null;

        // When ext is null, both reads are skipped, id stays 0 and the method returns null before
        // the type is ever checked.
        Map<String, Object> ext = config.getExt();
        if (ext != null) {
            try {
                contentLabel(true, -757737056649234217L);
                // A missing key or non-numeric value is swallowed, leaving id at 0, but the type
                // is still read afterwards.
                id = Long.parseLong(ext.get("ksContentId").toString());
            } catch (Exception ignored) {
            }

            Object t = ext.get("ksContentType");
            // A missing type becomes an empty string, which then falls through to the content page
            // branch.
            type = t != null ? t.toString() : "";
        }

        contentLabel(false, 6580410668007993996L);

        if (id == 0) {
            return null;
        }
        // The match is exact and case-sensitive, so only KS_CONTENT_TYPE_FEED picks the feed page.
        // A lowercase "ks_content_type_feed", for example, gets the content page.
        if ("KS_CONTENT_TYPE_FEED".equals(type)) {

            return QfqKsFeedPageFragment.newInstance(id);
        } else {
            return QfqKsContentPageFragment.newInstance(id);
        }
    }

}
