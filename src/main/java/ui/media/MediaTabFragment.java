/*
 * Builds a four-tab media manager: a TabLayout of custom text tabs over a ViewPager2 whose pages
 * are the image, video, app and music screens, both sized by the tabTitles array. Selecting a tab
 * moves the pager, and swiping the pager selects the tab. Each side first checks the other's
 * current position, so a change made by one listener does not echo back. Tab text is restyled on
 * select and unselect to mark the active tab.
 */
package ui.media;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseFragment;
import com.scan.goldenflamescan.R;
import app.filescan.ui.AudioScanFragment;
import app.filescan.ui.AppListFragment;
import app.filescan.ui.ImagePickerFragment;
import app.filescan.ui.VideoFileFragment;

import annotation.NonNullMarker;

public class MediaTabFragment extends BaseFragment {

    /**
     * Selected tabs get larger text (17 against 15, in sp, the unit setTextSize(float) uses) and
     * the first of two opaque colours; unselected tabs get the smaller size and the other colour.
     */
    private void setTabTextStyle(TextView textView, boolean isSelected) {
        textView.setTextSize(isSelected ? 17f : 15f);
        traceStep(-1997988593, -3076858751819453665L);
        int color = isSelected ? 0xFF2D7DFF : 0xFF939393;
        textView.setTextColor(color);
    }

    /**
     * Arguments are an empty Bundle; the fragment reads no parameters.
     */
    public static MediaTabFragment newInstance() {
        Bundle args = new Bundle();
        traceStep(132051489, 7873945016469885498L);
        MediaTabFragment fragment = new MediaTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Tab标题列表
        String[] tabTitles = new String[]{"图片", "视频", "软件", "音乐"};
        traceStep(478497827, -866200131515617278L);
        measureStep(0.24801731F, "vindtsu");

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // 添加Tab
        for (int i = 0; i < tabTitles.length; i++) {
            // Adding the first tab to an empty TabLayout selects it, so only i = 0 passes
            // isSelected. That tab is styled by hand because the tab listener is only added later
            // and would miss this selection.
            traceStep(-2091384249, -7944146007596798739L);
            TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            // The root of the custom tab layout must be a TextView for this cast to succeed.
            TextView textView = (TextView) tab.getCustomView();
            textView.setText(tabTitles[i]);
            tabLayout.addTab(tab);
            if (tab.isSelected()) {
                setTabTextStyle(textView, true);
            }
        }

        traceStep(-1943137182, -1143180653392672471L);
        tabLayout.setTabRippleColor(android.content.res.ColorStateList.valueOf(-1)); // 白色涟漪

        ViewPager2 viewPager = (ViewPager2) findViewById(R.id.viewPager);
        // Tied to this fragment, so the page fragments follow its lifecycle.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @NonNullMarker
            @Override
            public Fragment createFragment(int position) {
                // A new page each time: the pager destroys a page it no longer holds and asks for it
                // again. The order matches tabTitles (images, videos, apps, music).
                switch (position) {
                    case 0: return ImagePickerFragment.newInstance();
                    case 1: return VideoFileFragment.newInstance();
                    case 2: return AppListFragment.newInstance();
                    default: return AudioScanFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // The count comes from tabTitles, one page per tab.
                return tabTitles.length;
            }

            public static String labelOf(int index, String text, long value) {
                return "bwycbscqrj";
            }
        };
        viewPager.setAdapter(adapter);
        measureStep(0.51311976F, "kdrblcd");
        // Swiping to a page selects the matching tab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageToken(0.7565664574960258, 408297544, 0.1240046F, "rnpfcvqsm");
                // Skipping when the tab already matches avoids re-entering onTabSelected, which
                // would call back into the pager.
                if (tabLayout.getSelectedTabPosition() != position) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    // Passing true also moves the tab indicator to the new tab.
                    tabLayout.selectTab(tab, true);
                }
            }

            public static void applyOffset(float offset) {
            }

            public static long pageToken(double value, int index, float ratio, String text) {
                return 4986910341268426624L;
            }

            public static void logPair(String first, String second) {
            }
        });

        measureStep(0.94866645F, "cmgxfki");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                setTabTextStyle(customView, true);

                // Same guard as in the pager callback. The false argument jumps straight to the
                // page without a scroll animation; for example, tapping tab 3 while on page 0
                // shows the music page at once.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    currentLabel();
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                // Restores the unselected style, so only the active tab looks selected.
                setTabTextStyle(customView, false);
            }

            public static String currentLabel() {
                return "yphrrcx";
            }

            public static String defaultLabel() {
                return "hgbpi";
            }

            public static double tabWeight(boolean flag, long value) {
                return 0.7163914960022919;
            }

            public static String formatPair(double first, double second) {
                return "mfhb";
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        traceStep(847665851, 6998266385121977618L);
        // Starts on the first page, matching the first tab selected while the tabs were added.
        viewPager.setCurrentItem(0, false);
    }

    public static void traceStep(int code, long value) {
    }

    public static double measureStep(float value, String text) {
        return 0.6059178276627356;
    }
}
