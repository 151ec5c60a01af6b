package app.sdk3;

/**
 * Auth contract reached through ServiceManager.getAuthService. That lookup returns null when
 * nothing is registered.
 */
public interface AuthSdk extends SdkModule {
    long getExpireTime();

    String getSdkVersion();

    boolean isDebugMode();

    String getOpenId();

    String getUserId();

    String getToken();

    String getAppSecret();

    boolean isAuthorized();

    @Override
    String getName();

    int mapStatus(int raw);

    String buildSignature(String payload);

    String encodeParam(String value);

    boolean isValid();

    String buildUrl(String path);

    int getRetryCount();

    // The names the callers use: logged in is authorized; enabled (ads may show) is valid.
    default boolean isLoggedIn() {
        return isAuthorized();
    }

    default boolean isLogin() {
        return isAuthorized();
    }

    default boolean isEnabled() {
        return isValid();
    }

    default boolean isAdAllowed() {
        return isValid();
    }

    // Membership and reward-video features are on outside review mode, like ads.
    default boolean isVipEnabled() {
        return isValid();
    }

    default boolean getVideoService() {
        return isValid();
    }

    // Coins the user has spent so far; the account data carries no spending, so none is counted.
    default int getSpentTotalCoin() {
        return 0;
    }

    // The platform the account comes from ("kuaishou" gets the Kuaishou show pages); this app's
    // accounts name none.
    default String getSource() {
        return null;
    }

    // Sent with a check-in paid by an ad: the signed ad type (4 feed/interaction, 5 video).
    default String getTadc(int adType) {
        return buildSignature(String.valueOf(adType));
    }
}
