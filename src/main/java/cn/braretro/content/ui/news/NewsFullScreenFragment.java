/*
 * Shows the SDK's multi-tab news widget in the news_frame container of its own layout; the base
 * class runs SDK init, places the widget fragment and forwards the lifecycle to it.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.scan.goldenflamescan.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        // The arguments bundle is empty; this only gives a uniform way to create the fragment.
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams builder) {
        // Uses the builder as the base class configured it, with no extra options.
        return DPSdk.factory().createNewsTabs(builder);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

}
