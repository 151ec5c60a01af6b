/*
 * Live preview fragment. isLiveMode is true, so after SDK init the base class waits for live
 * registration to report true before loading the widget.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * Live preview feed
 */
public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        // Returns a constant that is discarded here.
        fixedPreviewScale();
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveMode() {
        // Makes onSuccess register a DPSdk live listener instead of loading the widget directly.
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        fixedPreviewScale();
        // The base createDrawWidget then adds the close setting, ad offset, title margin and ad
        // listener.
        return params.drawContentType(2).drawChannelType(1).hideChannelName(true).hideFollow(true);
    }

    /**
     * The base negates this for hideClose, so the close button shows only inside
     * LivePreviewActivity.
     */
    @Override
    public boolean isBackButtonShown() {
        //Only inside its own activity
        return getActivity() instanceof LivePreviewActivity;
    }

    /**
     * Returns a constant. Both calls in this class discard it.
     */
    public static float fixedPreviewScale() {
        return 0.15326542F;
    }
}
