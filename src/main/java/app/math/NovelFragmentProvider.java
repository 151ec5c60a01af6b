package app.math;

import android.content.Context;

import androidx.fragment.app.Fragment;

import novel.NovelInitCallback;

/** A source of the novel page: it starts its SDK, then gives the page's fragment. */
public interface NovelFragmentProvider {
    Fragment getFragment();

    void init(Context context, NovelInitCallback callback);
}
