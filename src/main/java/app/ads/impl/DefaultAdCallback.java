package app.ads.impl;

import android.app.Activity;

import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;

import app.ads2.AdCallback;
import app.ads3.AdRegistry;
import app.ads5.AccountManager;

/**
 * The host callback AdManager2 hands out when the host set none: a tap on the version row asks
 * the server for the update model; the other events need nothing.
 */
public class DefaultAdCallback implements AdCallback {

    @Override
    public void onUserInfo(UserInfo user) {
    }

    @Override
    public void onActivityLoaded(Activity activity, String url) {
    }

    @Override
    public void onVisibilityChanged(Activity activity, boolean visible) {
        if (activity != null && visible && AdRegistry.getManager() != null) {
            AdRegistry.getManager().onComplete(null);
        }
    }

    @Override
    public void onAccountChanged(AccountManager.AccountListener accountData, String mmaccount) {
    }
}
