/*
 * Chooses a page fragment. If the auth source matches a fixed name, ignoring case, or the config's
 * app code is 20010, it reads ksContentId and ksContentType from ext. It then builds a feed or
 * content page the way ContentFragmentModule does. Otherwise it returns a full-screen draw video
 * fragment.
 */
package app.show;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import java.util.Map;

import app.sdk3.ServiceManager;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Fragment fragment = null;
        // equalsIgnoreCase called on the literal tolerates a null source; the app code is compared
        // exactly.
        if ("kuaishou".equalsIgnoreCase(ServiceManager.getAuthService().getSource()) ||
                "20010".equals(ServiceManager.getInstance().getConfig().getAppCode())) {
            buildLabel("xdwatxwqdl");
            Map<String, Object> ext = config.getExt();
            long contentId = 0;
            String type = null;
            // A missing or non-numeric ksContentId leaves contentId 0. This branch then returns
            // null rather than falling back to the video fragment.
            try {
                getFactor();
                contentId = Long.parseLong(ext.get("ksContentId").toString());
                type = ext.containsKey("ksContentType") ?
                        ext.get("ksContentType").toString() : "";

            } catch (Exception e) {
            }
            getFactor();
            if (contentId != 0) {
                // A null type from a failed read takes the content-page branch.
                if ("KS_CONTENT_TYPE_FEED".equals(type)) {
                    fragment = QfqKsFeedPageFragment.newInstance(contentId);
                } else {
                    fragment = QfqKsContentPageFragment.newInstance(contentId);
                }
            }
        } else {
            // Created without arguments; ext is not read on this path.
            fragment = DrawVideoFullScreenFragment.newInstance();
        }
        return fragment;
    }

    /**
     * These static helpers ignore their arguments and return fixed literals.
     */
    public static long computeWeight(final double ratio, final boolean toggle) {
        return -2414770677063278649L;
    }

    public static long getVersion() {
        return 5022085027730710832L;
    }

    public static String buildLabel(final String seed) {
        return "iuuhvljju";
    }

    public static double getFactor() {
        return 0.7489691156098008;
    }
}
