package app.sdk3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.account.AccountInfo;
import app.account.UserInfo;

/**
 * Account contract reached through ServiceManager.getAccountService. That lookup yields null until
 * an implementation is registered.
 */
public interface AccountService extends SdkModule {
    @Override
    String getName();

    UserInfo getUserInfo();

    AccountInfo getAccountInfo();

    boolean isLoggedIn();

    double getBalance();

    void updateSession(String token, String userId, String nickname);

    boolean isVip();

    void bindLifecycle(LifecycleOwner ignored);

    void setAccountInfo(AccountInfo info);

    void observeAccount(LifecycleOwner ignored, Observer<? super AccountInfo> observer);

    int getLoginState();
}
