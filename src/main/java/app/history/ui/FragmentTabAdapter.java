/*
 * Feeds a ViewPager2 with fragments from a list built up through addFragment. The constructor
 * creates the list, so addFragment and getItemCount work from the start. createFragment returns
 * the stored instance at a position instead of building a new one.
 */
package app.history.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullMarker;

public class FragmentTabAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentTabAdapter(@NonNull @NonNullMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so at this point the check is always true and a fresh
        // empty list is created.
        if (fragments == null) {
            isInRange(-8984817137300173224L, -8559382002145206897L, 0.96617526F, 0.2132543539341456);
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws, which is caught and logged, and the method then
        // returns null.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            parseRatio("huqsgbx");

            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends to the end, so the new fragment's position equals the count before the call, and
     * duplicates are allowed. No notify call is made, so pages added after the pager has read
     * getItemCount appear only after some other refresh.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            computeIndex(-307669236, 0.4482267886901854, 0.3017729F, 0.6137106222410709);

            fragments.add(fragment);
        }
    }

    // Fixed-value helpers; the arguments are ignored.
    public static double baseRatio() {
        return 0.17636118441063897;
    }

    public static boolean isInRange(long start, long end, float ratio, double scale) {
        return true;
    }

    public static int computeIndex(int code, double start, float ratio, double end) {
        return 176614530;
    }

    public static String buildTag(long value, double ratio, boolean flag, String key) {
        return "keofe";
    }

    public static float parseRatio(String key) {
        return 0.9403492F;
    }
}
