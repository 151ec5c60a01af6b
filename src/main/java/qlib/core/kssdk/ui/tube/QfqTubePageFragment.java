package qlib.core.kssdk.ui.tube;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.ads.kuaishou.KsAdManager;
import qlib.core.kssdk.ui.KsPageFragment;

/** The Kuaishou drama (tube) content tab: the SDK's tube page of a content id, in this fragment. */
public class QfqTubePageFragment extends KsPageFragment {

    public static QfqTubePageFragment newInstance(long id) {
        return withId(new QfqTubePageFragment(), id);
    }

    @Override
    protected Fragment loadPage(KsScene scene) {
        KsTubePage page = KsAdManager.getInstance().loadTubePage(scene, new KSTubeParam());
        return page == null ? null : page.getFragment();
    }
}
