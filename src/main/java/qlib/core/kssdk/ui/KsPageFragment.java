package qlib.core.kssdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsScene;

/** A Kuaishou content tab: the SDK's page of a content id (feed, content or tube), in this fragment. */
public abstract class KsPageFragment extends Fragment {
    private static final String KEY_ID = "ks_content_id";
    private final int containerId = View.generateViewId();

    protected static <F extends KsPageFragment> F withId(F fragment, long id) {
        Bundle args = new Bundle();
        args.putLong(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /** The SDK page's fragment for the scene, or null when the SDK gives no page. */
    protected abstract Fragment loadPage(KsScene scene);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Fragment page = loadPage(new KsScene.Builder(requireArguments().getLong(KEY_ID)).build());
        if (page != null) {
            getChildFragmentManager().beginTransaction().replace(containerId, page).commitNowAllowingStateLoss();
        }
    }
}
