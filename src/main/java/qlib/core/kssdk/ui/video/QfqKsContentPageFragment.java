package qlib.core.kssdk.ui.video;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.ads.kuaishou.KsAdManager;
import qlib.core.kssdk.ui.KsPageFragment;

/** The Kuaishou short-video content tab: the SDK's content page of a content id, in this fragment. */
public class QfqKsContentPageFragment extends KsPageFragment {

    public static QfqKsContentPageFragment newInstance(long id) {
        return withId(new QfqKsContentPageFragment(), id);
    }

    @Override
    protected Fragment loadPage(KsScene scene) {
        KsContentPage page = KsAdManager.getInstance().loadContentPage(scene);
        return page == null ? null : page.getFragment();
    }
}
