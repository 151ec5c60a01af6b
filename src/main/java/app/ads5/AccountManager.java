/*
 * Declares the account contract: login, logout, loading, fetching and binding of a user. Results
 * arrive through AccountListener, login outcomes through the callback given to setCallback, and
 * getUser returns the current UserInfo.
 */
package app.ads5;

import org.json.JSONObject;

import ad.reward.model.UserInfo;

public interface AccountManager {

    interface AccountListener {

        void onUserChanged(UserInfo userInfo, String errorMsg);

        void onUserError(String errorMsg);
    }

    void setCallback(AccountCallback accountCallback);

    interface AccountCallback {
        void onLoginResult(String str, String str2);
    }

    void login(String source, JSONObject params, AccountListener callback);

    void logout();

    void loadAccount(String userId, AccountListener callback);

    void fetchAccount(AccountListener callback);

    void bindAccount(String userId, String phone);

    UserInfo getUser();
}
