package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for a DP content widget: the fragment that shows it. */
public interface IDPWidget {
    Fragment getFragment();

    boolean canBackPress();

    void backRefresh();

    void setCurrentPage(int position);

    void destroy();
}
