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
}
