/*
 * Shows the SDK's single-tab news widget in the news_one_tab_frame container of its own layout;
 * the base class handles SDK init, placing the widget fragment, status bar padding and lifecycle
 * forwarding.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.scan.goldenflamescan.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams builder) {
        // Adds two options to the base builder: the refresh animation is turned off and the
        // channel category is fixed to "__all__".
        return DPSdk.factory().createNewsOneTab(builder.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

}
