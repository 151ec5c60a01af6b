/*
 * Draw feed fragment that asks DPSdk for content type 3. Initialization, loading and lifecycle
 * forwarding come from the base class.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * Live draw feed
 */
public class DrawLiveFragment extends TTBaseFragment {


    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        // The empty arguments make the base onCreateView use the status bar offset as title margin
        // and 0 as ad offset.
        fixedDrawTag(false, 548924487);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        fixedDrawRatio(0.40090592772249856, -1126448841, 0.42138165F);
        // The base createDrawWidget calls adOffset again with mAdOffset after this.
        return params.adOffset(0).drawContentType(3);
    }

    /**
     * The base passes the negation to hideClose, so the close button shows only when hosted by
     * DrawLiveActivity.
     */
    @Override
    public boolean isBackButtonShown() {
        //Only inside its own activity
        return getActivity() instanceof DrawLiveActivity;
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static double fixedDrawRatio(double factor, int value, float scale) {
        return 0.7444308251347092;
    }

    public static double fixedDrawWeight(float scale, boolean first, boolean second) {
        return 0.21081063351983897;
    }

    public static int fixedDrawCode(String text, float scale) {
        return 2111774821;
    }

    public static String fixedDrawTag(boolean flag, int value) {
        return "adtc";
    }
}
