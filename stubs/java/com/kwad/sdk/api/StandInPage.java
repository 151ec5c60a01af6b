// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The stand-in's content pages (feed, content, tube): a fragment showing the kind of page it stands for. */
public class StandInPage extends Fragment {

    static Fragment of(String kind) {
        StandInPage page = new StandInPage();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("KS " + requireArguments().getString("kind"));
        return view;
    }
}
