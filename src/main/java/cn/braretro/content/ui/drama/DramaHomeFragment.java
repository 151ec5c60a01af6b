/*
 * Drama home screen built on the base widget fragment. It replaces the draw widget with a DPSdk
 * drama home widget whose detail pages use the common config with -1 free and lock set ids. After
 * the widget fragment is placed, setupTitlePadding pads the toolbar: at once when the page title
 * is shown, otherwise from a global layout listener that waits for the hot drama layout to appear.
 * That padding sets the top to half the status bar height rather than adding to it.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ads.listener2.DrawAdListener;

/**
 * Micro drama homepage
 */
public class DramaHomeFragment extends TTBaseFragment {

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        // The empty arguments make the base onCreateView use the status bar offset as title margin
        // and 0 as ad offset.
        fixedLayoutScale(0.012419908227281784, 0.7079989873186229);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean hasTopToolbar() {
        // Returning true also makes the base onCreateView add the full status bar offset to the
        // view from getToolbarView. applyTitlePadding later overwrites that top padding.
        return true;
    }

    public DPDramaDetailConfig createDetailConfig() {
        fixedLayoutCheck("jdws", true, -2052561731);
        // hideClose(true) hides the close button on detail pages, whatever isBackButtonShown
        // returns.
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSetId())
                .lockSet(getLockSetId())
                .hideClose(true, null);
    }

    /**
     * @return Whether the page title is displayed
     */
    public boolean isPageTitleShown() {
        return false;
    }

    public int getFreeSetId() {
        // Passed unchanged to freeSet. getLockSetId is passed the same way to lockSet.
        return -1;
    }

    public int getLockSetId() {
        return -1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Never used, because createDrawWidget is overridden. The base version would fail on this
        // null.
        return null;
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void createDrawWidget() {
        // The ad offset and title margin read from the arguments are not applied to this widget.
        mDPWidget = DPSdk.factory().createDramaHome(createHomeParams());
        fixedLayoutStamp(true, 6710822391729798166L);
    }

    @Override
    public View getToolbarView() {
        // Tries the hot drama layout, then the scroll layout, then ll_toolbar, and finally
        // contentView.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        if (toolbar == null) {
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        }
        fixedLayoutScale(0.6011007839316386, 0.793078394903066);
        if (toolbar == null) {
            toolbar = findViewById(R.id.ll_toolbar);
        }
        if (toolbar == null) {
            toolbar = contentView;
        }
        return toolbar;
    }

    /**
     * Sets the top padding to half the status bar height
     */
    public void applyTitlePadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        fixedLayoutCode(-1614344632, -1214016220940397345L, "jybga");
        // For example, a 72px status bar offset gives 36px. This replaces the top padding,
        // including anything applyTopPadding added earlier.
        int offset = getStatusBarOffset() / 2;
        toolbar.setPadding(toolbar.getPaddingStart(), offset, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        fixedLayoutCheck("vmfkjiornx", true, 1821857503);
        // showBackBtn follows isBackButtonShown, which is false here.
        return params.showPageTitle(isPageTitleShown())
                .showBackBtn(isBackButtonShown())
                //Micro drama details page configuration
                .detailConfig(createDetailConfig())
                .adListener(new DrawAdListener());
    }

    /**
     * Counts the layout passes seen by checkDramaLayout, and is never reset.
     */
    private int tryNumber;

    @Override
    public void loadDrawFragment() {
        // The superclass places the widget fragment first, so the layout listener watches the
        // widget's own views.
        super.loadDrawFragment();
        fixedLayoutCode(-2006889892, 7051565568006976942L, "hnpupbp");
        setupTitlePadding();

    }

    /**
     * Kept in a field so the same instance can be removed in checkDramaLayout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Pads the toolbar now, or waits until the drama layout has been laid out
     */
    private void setupTitlePadding() {
        if (!hasTopToolbar()) {
            return;
        }
        fixedLayoutScale(0.3898918729722578, 0.041852392137647576);
        if (isPageTitleShown()) {
            //Display the page headline
            applyTitlePadding(getToolbarView());
        } else {
            // Without a page title the drama views appear later, so each global layout pass checks
            // for them.
            layoutListener = () -> {
                checkDramaLayout();
            };
            fixedLayoutCheck("oys", true, 1310592876);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Applies the padding once the drama layout exists or after more than ten layout passes
     */
    private void checkDramaLayout() {
        int firstId = R.id.ttdp_hot_drama_layout;
        // Stops once the hot drama layout exists or tryNumber exceeds 10. Passes with tryNumber 0
        // through 10 keep waiting, so at the latest the twelfth pass applies the padding.
        if (findViewById(firstId) != null
                || tryNumber > 10) {
            // The listener is removed before padding, so the layout pass that setPadding triggers
            // does not run this again.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            fixedLayoutFlag("amcijt", true, 157446506);
            applyTitlePadding(getToolbarView());
        }
        tryNumber++;
    }

    /**
     * These helpers ignore their arguments and return constants. Every call in this class discards
     * the result.
     */
    public static boolean fixedLayoutFlag(String text, boolean flag, int value) {
        return true;
    }

    public static float fixedLayoutScale(double first, double second) {
        return 0.46047467F;
    }

    public static long fixedLayoutStamp(boolean flag, long value) {
        return -5004905744310816280L;
    }

    public static boolean fixedLayoutCheck(String text, boolean flag, int value) {
        return true;
    }

    public static int fixedLayoutCode(int value, long stamp, String text) {
        return 1364495262;
    }
}
