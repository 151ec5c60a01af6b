/*
 * A full-screen dialog with a transparent background that hosts two help pages in a horizontal
 * ViewPager2, built by MeasureHelpDialog2.newInstance(true) and newInstance(false). The caller
 * picks the start page through showAtPage, which stores it in initialPage; setupPager applies it
 * during onViewCreated. Both pages share one close listener, so closing from either page dismisses
 * the whole dialog. onStart sets the window size and background each time the dialog starts.
 */
package melvomex.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.history.ui.FragmentTabAdapter;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 * 测量帮助弹窗
 */
@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {
    private ViewPager2 pager;
    private FragmentTabAdapter pagerAdapter;
    private MeasureHelpDialog2 firstPage;

    private MeasureHelpDialog2 secondPage;

    /**
     * Index of the page to show first; 0 unless showAtPage set it to 1.
     */
    private int initialPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    /**
     * Passing true selects page 0 and false selects page 1. pager is bound only in onViewCreated,
     * so the requested page is stored and applied when the pager is set up.
     */
    public void showAtPage(FragmentManager fragmentManager, String tag, boolean toIdentifyPage) {
        initialPage = toIdentifyPage ? 0 : 1;
        super.show(fragmentManager, tag);
        // pager is non-null only when the views already exist, for example when the same instance
        // is shown again, so the page is switched here directly with the default animated scroll.
        if (pager != null) {
            pager.setCurrentItem(toIdentifyPage ? 0 :1);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come before setupPager, which uses pager.
        bindViews();
        onReady();
        setupPager();
    }

    private void onReady() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Matching the parent in both directions with a transparent background makes the
                // window fill the screen, so only the layout's own content is visible.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindViews() {
        pager = rootView.findViewById(R.id.vp2);
    }

    private void setupPager() {
        // The adapter is built on the host activity, not on this fragment.
        pagerAdapter = new FragmentTabAdapter(getActivity());
        pager.setAdapter(pagerAdapter);

        firstPage = MeasureHelpDialog2.newInstance(true);
        secondPage = MeasureHelpDialog2.newInstance(false);
        MeasureHelpDialog2.OnCloseListener closeListener = new MeasureHelpDialog2.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        firstPage.setCloseListener(closeListener);
        secondPage.setCloseListener(closeListener);
        pagerAdapter.addFragment(firstPage);
        pagerAdapter.addFragment(secondPage);

        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, an offscreen limit of 1 keeps both help pages created.
        pager.setOffscreenPageLimit(1);

        // ViewPager2's first child is its internal RecyclerView. Padding of 30dp on each side with
        // clipToPadding off lets the neighbouring page show at the edges, and overscroll glow is
        // turned off.
        View view = pager.getChildAt(0);
        if (view != null && view instanceof RecyclerView) {
            view.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) view).setClipToPadding(false);
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Pages scale as they move away from the centre and are separated by a 15dp margin.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));

        pager.setPageTransformer(compositePageTransformer);
        // Passing false jumps straight to the requested page, with no scroll animation on first
        // display.
        pager.setCurrentItem(initialPage, false);
    }
}
