package qlib.core.kssdk.ui.feed;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import app.ads.kuaishou.KsAdManager;
import qlib.core.kssdk.ui.KsPageFragment;

/** The Kuaishou feed content tab: the SDK's feed page of a content id, in this fragment. */
public class QfqKsFeedPageFragment extends KsPageFragment {

    public static QfqKsFeedPageFragment newInstance(long id) {
        return withId(new QfqKsFeedPageFragment(), id);
    }

    @Override
    protected Fragment loadPage(KsScene scene) {
        KsFeedPage page = KsAdManager.getInstance().loadFeedPage(scene);
        return page == null ? null : page.getFragment();
    }
}
