// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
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
