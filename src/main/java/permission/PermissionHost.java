package permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A screen that asks for permissions on a page's behalf: where the request is started from.
 */
public interface PermissionHost {
    Fragment getHostFragment();

    Activity getCurrentActivity();
}
