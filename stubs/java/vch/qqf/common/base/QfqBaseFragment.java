// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): a Fragment that tells
// its subclass when it becomes visible or hidden to the user (resume/pause and tab hide/show).
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment extends Fragment {
    /** Whether the page is visible to the user now. */
    protected boolean isVisible;

    /** Called when the page becomes visible (true) or stops being visible (false). */
    public void onFragmentVisible(boolean visible) {
    }

    private void updateVisible(boolean now) {
        if (now != isVisible) {
            isVisible = now;
            onFragmentVisible(now);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }
}
