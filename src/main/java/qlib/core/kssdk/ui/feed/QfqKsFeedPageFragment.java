package qlib.core.kssdk.ui.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsScene;

import app.ads.kuaishou.KsAdManager;

/** The Kuaishou feed content tab: the SDK's feed page of a content id, in this fragment. */
public class QfqKsFeedPageFragment extends Fragment {
    private static final String KEY_ID = "ks_content_id";
    private final int containerId = View.generateViewId();

    public static QfqKsFeedPageFragment newInstance(long id) {
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KsScene scene = new KsScene.Builder(requireArguments().getLong(KEY_ID)).build();
        com.kwad.sdk.api.KsFeedPage page = KsAdManager.getInstance().loadFeedPage(scene);
        if (page != null && page.getFragment() != null) {
            getChildFragmentManager().beginTransaction().replace(containerId, page.getFragment()).commitNowAllowingStateLoss();
        }
    }
}
