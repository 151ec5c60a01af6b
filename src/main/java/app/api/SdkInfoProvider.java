/*
 * Implements AuthSdk by forwarding each getter to AdBridge, AdDispatcher, AdSdkManager, AdSdk or
 * the app config, and it keeps no state of its own. Each value is therefore fetched fresh on every
 * call. The returned values come from those sources as they are, whatever the AuthSdk method is
 * called.
 */
package app.api;

import com.app.core.manager.AppInstance;

import app.ads3.AdBridge;

import app.ads4.AdSdkManager;

import app.ads5.AdSdk;

import app.device.AdDispatcher;

import app.sdk3.AuthSdk;
import app.sdk3.AuthSdkDefaults;

public class SdkInfoProvider implements AuthSdk {

  @Override
  public String buildSignature(String string) {
    return AdBridge.hashString(string);
  }

  @Override
  public String encodeParam(String param) {
    return AdBridge.buildDeviceInfo(param);
  }

  @Override
  public int mapStatus(int status) {
    return AdBridge.resolveId(status);
  }

  @Override
  public String getUserId() {
    // Returns the config id from the app config.
    return AppInstance.getInstance().getConfig().getConfigId();
  }

  @Override
  public int getRetryCount() {
    return AdBridge.getDaysRegistered();
  }

  @Override
  public String getSdkVersion() {
    return AdBridge.getAppVersion();
  }

  @Override
  public String getToken() {
    return AdBridge.getPackageName();
  }

  @Override
  public boolean isDebugMode() {
    return AppInstance.getInstance().getConfig().isDebugEnabled();
  }

  @Override
  public String buildUrl(String url) {
    return AdDispatcher.getPlatformId(url);
  }

  @Override
  public boolean isAuthorized() {
    return AdBridge.isLoggedIn();
  }

  @Override
  public String getOpenId() {
    return AdBridge.getToken();
  }

  @Override
  public String getAppSecret() {
    return AdBridge.getDeviceId();
  }

  @Override
  public long getExpireTime() {
    // Returns 0 when AdSdkManager has no ad config; otherwise it returns that config's register
    // time.
    return AdSdkManager.getInstance().getAdConfig() != null
        ? AdSdkManager.getInstance().getAdConfig().getRegister_time()
        : 0;
  }

  @Override
  public boolean isValid() {
    return AdSdk.getRewardProvider().isValid();
  }

  @Override
  public String getName() {
    return AuthSdkDefaults.nameOf(this);
  }

  @Override
  public String getVersion() {
    // Reports no version, unlike ApiRequester, which reports "1.0.0".
    return null;
  }

}
