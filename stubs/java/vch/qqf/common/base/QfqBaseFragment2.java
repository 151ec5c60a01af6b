// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): a page Fragment that
// inflates getContentLayoutId() and then calls onCreateView(Bundle) for its subclass.
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    public View contentView;

    public abstract int getContentLayoutId();

    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    /** Whether the page is gone: detached, removed, or its activity finishing. */
    public boolean isFragmentDestory() {
        return isDetached() || isRemoving() || getActivity() == null || getActivity().isFinishing();
    }

    /** A debug line of the page. */
    public void log(String message) {
        android.util.Log.d(getClass().getSimpleName(), message);
    }

    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        View v = contentView.findViewById(id);
        if (v == null && getActivity() != null) {
            v = getActivity().findViewById(id);
        }
        return v;
    }
}
