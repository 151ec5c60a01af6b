// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's widgets: each is a fragment showing the kind of content it stands for; when its
 * view is made it tells the listener that one item was requested, loaded and shown.
 */
final class StandInWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return widget("draw", params.listener);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        // The drama params are ignored and no listener is attached, so this widget never reports
        // request events.
        return widget("drama", null);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return widget("news", params.listener);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return widget("news", params.listener);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        // This always fails at once with a fixed error, unlike the SDK, which loads a card
        // element.
        callback.onError(-1, "no video card content");
    }

    private static IDPWidget widget(String kind, IDPWidgetListener listener) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        fragment.setArguments(args);
        fragment.listener = listener;
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public boolean canBackPress() {
                // Back press, refresh and page changes do nothing in this stub.
                return false;
            }

            @Override
            public void backRefresh() {
            }

            @Override
            public void setCurrentPage(int position) {
            }

            @Override
            public void destroy() {
                fragment.listener = null;
            }
        };
    }

    /** The content page of a stand-in widget. */
    public static class ContentFragment extends Fragment {
        IDPWidgetListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("DP " + requireArguments().getString("kind"));
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (listener != null) {
                Map<String, Object> item = new HashMap<>();
                item.put("group_id", 1L);
                item.put("category_name", requireArguments().getString("kind"));
                List<Map<String, Object>> items = Collections.singletonList(item);
                listener.onDPRequestStart(null);
                listener.onDPRequestSuccess(items);
                listener.onDPRefreshFinish();
            }
        }
    }
}
