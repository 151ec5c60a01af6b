// Stand-in for the maker's common SDK (vch.qqf.common): a bottom-tab module and the registry of
// module classes by tab name (filled by the startup initializers and the generated loader).
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** Tab name -> module class. */
    Map<String, Class> moduleMap = new HashMap<>();
    /** Activity class names on which no background re-splash is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Adds the module's fragment to the host's fragment container, hidden or shown. */
    void attachFragment(Context context, boolean hidden);

    /** selected true: shows this module's fragment; false: hides it. */
    void onModuleSelected(Context context, boolean selected, boolean fromClick);

    boolean isShowing();

    void statistics(boolean fromClick);
}
