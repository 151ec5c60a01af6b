/*
 * Configures a full-screen draw-video feed for TTBaseFragment by supplying the layout, the
 * draw-widget params and whether a back button appears.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        computeDelay(0.6303047429295676, 0.7080656F);
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeDelay(0.7129344029051641, 0.26526713F);
        // Passes an ad offset of 0 to the SDK params and sets no other option.
        return params.adOffset(0);
    }

    @Override
    public boolean isBackButtonShown() {
        // The back button shows only when the host is DrawVideoFullScreenActivity, so an instance
        // embedded in any other activity gets none.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static long computeDelay(double d, float f) {
        return 2147639538181372200L;
    }
}
