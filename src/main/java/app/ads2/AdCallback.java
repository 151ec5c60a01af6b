/*
 * Callback contract a host implements to hear about user info, loaded pages, visibility and
 * account changes. checkUpdate goes to onVisibilityChanged unless an implementation overrides it.
 */
package app.ads2;

import android.app.Activity;

import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;

import app.ads5.AccountManager;

public interface AdCallback {

    @Deprecated
    void onUserInfo(UserInfo user);

    @Deprecated
    void onActivityLoaded(Activity activity, String url);

    void onVisibilityChanged(Activity activity, boolean visible);

    void onAccountChanged(AccountManager.AccountListener accountData, String mmaccount);

    /** The version row's tap, under the name the user centre calls. */
    default void checkUpdate(Activity activity, boolean visible) {
        onVisibilityChanged(activity, visible);
    }
}
