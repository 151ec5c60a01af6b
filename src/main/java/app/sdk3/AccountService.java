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

    // The names the check-in and reward pages use: the wallet's coins and cash, and the report of
    // a watched reward video (sent as a statistics event).
    default int getCoins() {
        AccountInfo info = getAccountInfo();
        return info == null ? 0 : info.coin;
    }

    default double getCashValue() {
        return getBalance();
    }

    default void reportVideo(String event, String adCode, Object extra) {
        vch.qqf.common.QfqStatistics.create(event).params("ad_code", adCode).send();
    }
}
