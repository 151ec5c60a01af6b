/*
 * Supplies the FeedSdk implementation for the app. Every URL getter returns one of two base URLs,
 * chosen by whether the app config reports the beta environment. The Activity methods each hand
 * the activity to one PageRouter page, and initFeed starts an activity described by a PageConfig.
 * The pageClass field, set through setActivityClass, is shared by showFeed, initFeed and
 * getFeedClass, so it should be set before any of them runs. buildFeedUrl appends the signed
 * request parameters, built by buildQueryString, to a URL.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.core.manager.AppInstance;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.SignedPayloadBuilder;

import app.toolbar.NavBarConfig;

import app.util4.ActivityStarter;
import app.util4.PageRouter;

import app.ads3.AdBridge;

import app.webview.PageConfig;

import app.sdk3.FeedSdk;
import app.sdk3.FeedSdkDefaults;

public class ApiConfig implements FeedSdk {

  /**
   * Stays null until setActivityClass is called.
   */
  private Class pageClass;

  public void setActivityClass(Class cls) {
    this.pageClass = cls;
  }

  // The beta environment switches every endpoint to its test host.
  private boolean isBeta() {
    // The config is read again on every call and no URL is cached, so a change of environment
    // shows up on the next getter call.
    return AppInstance.getInstance().getConfig().isBetaEnv();
  }

  @Override
  public String getFeedId() {
    return isBeta()
        ? "https://beta-common.service.example/api/"
        : "https://common.service.example/api/";
  }

  @Override
  public String getFeedType() {
    return isBeta()
        ? "http://beta-withdraw.service.example/v2/"
        : "https://api.service.example/v2/";
  }

  @Override
  public String getFeedTag() {
    return isBeta()
        ? "http://beta-api2.service.example/api/"
        : "https://api2.service.example/api/";
  }

  @Override
  public String getFeedDesc() {
    return isBeta()
        ? "http://beta-webservice.service.example/v2/"
        : "https://api.service.example/v2/";
  }

  @Override
  public String getFeedSource() {
    return isBeta()
        ? "http://mini-game.beta.service.example/api/"
        : "https://api3.service.example/api/";
  }

  @Override
  public String getPlacementId() {
    return isBeta() ? "https://web.test.service.example/" : "https://web.service.example/";
  }

  @Override
  public String getAdUnitId() {
    return isBeta()
        ? "http://beta-webapp.service.example/api/"
        : "https://api4.service.example/api/";
  }

  @Override
  public String getChannelId() {
    return isBeta() ? "http://web3.beta.service.example/" : "https://web3.service.example/";
  }

  @Override
  public String getFeedLabel() {
    return isBeta() ? "http://api.test.service.example/" : "https://api.service.example/";
  }

  @Override
  public void openFeed(Activity activity) {
    PageRouter.openCashOutList(activity);
  }

  @Override
  public void closeFeed(Activity activity) {
    PageRouter.openAbout(activity);
  }

  @Override
  public void showFeed(Activity activity) {
    // The subtitle is the getChannelId base plus a fixed path, so it follows the beta switch too;
    // the target class is whatever pageClass holds at this moment.
    NavBarConfig config =
        new NavBarConfig()
            .setSubtitle(getChannelId() + "account/newwithdraw")
            .setHasBack(false)
            .setHasRefresh(false)
            .setTargetClass(pageClass);

    PageRouter.openRouteItem(activity, config);
  }

  @Override
  public void hideFeed(Activity activity) {
    PageRouter.openProfile(activity);
  }

  @Override
  public void refreshFeed(Activity activity) {
    PageRouter.openProtocol(activity);
  }

  @Override
  public void reloadFeed(Activity activity) {
    PageRouter.openSpeedTest(activity);
  }

  @Override
  public void pauseFeed(Activity activity) {
    PageRouter.openFeedback(activity);
  }

  @Override
  public void resumeFeed(Activity activity) {
    PageRouter.openPrivacyProtocol(activity);
  }

  @Override
  public void destroyFeed(Activity activity) {
    PageRouter.openPrivacyPolicy(activity);
  }

  @Override
  public void initFeed(Context context, PageConfig config) {
    // A caller-supplied target class wins, and pageClass only fills the gap; the notice branch
    // below runs only when both are null.
    if (config.getTargetClass() == null) {
      config.setTargetClass(pageClass);
    }
    if (config.getTargetClass() != null) {
      Bundle bundle = new Bundle();
      // The page title goes under the "from_url" key, and the whole config travels as its toString
      // form.
      bundle.putString("ext_webView_from_url", config.getTitle());
      bundle.putString("ext_webView_pageconfig", config.toString());
      Intent intent = new Intent(context, config.getTargetClass());
      intent.putExtras(bundle);
      ActivityStarter.startActivity(context, intent);
    } else {
      // This branch needs context to be an Activity; any other Context makes the cast throw
      // ClassCastException.
      AdBridge.showNotice(0, config.getTitle(), config.toString(), (Activity) context);
    }
  }

  @Override
  public String buildFeedUrl(String baseUri) {
    StringBuilder sb = new StringBuilder(baseUri);
    sb.append(baseUri.indexOf("?") >= 0 ? "&" : "?");
    return sb.append(buildQueryString()).toString();
  }

  @Override
  public Class getFeedClass() {
    return pageClass;
  }

  // Turns the signed request parameters into a query string; only the token is URL-encoded.
  private String buildQueryString() {
    String signedBody;
    JSONObject body;
    try {
      // A JSONException from parsing falls back to an empty object, which yields an empty query
      // string.
      signedBody = SignedPayloadBuilder.buildSignedBodyLite(null);
      body = new JSONObject(signedBody);
    } catch (JSONException e) {
      e.printStackTrace();
      body = new JSONObject();
    }
    StringBuilder sb = new StringBuilder();
    Iterator<String> keys = body.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object value = body.opt(key);
      // Only the _token value is URL-encoded; every other value is appended through its string
      // form unencoded, so a JSON null appears as "null".
      if ("_token".equals(key)) {
        String valueStr = String.valueOf(value);
        try {
          // If encoding throws, the raw token string is used.
          valueStr = URLEncoder.encode(valueStr, "utf-8");
        } catch (Exception t) {
          // ignore.
        }
        sb.append("&").append(key).append("=").append(valueStr);
      } else {
        sb.append("&").append(key).append("=").append(value);
      }
    }

    String result = sb.toString();
    // Each pair is written with a leading "&", so the first character is dropped: keys a=1 and
    // _token "x y" give "&a=1&_token=x+y", which becomes "a=1&_token=x+y".
    if (result.length() > 0) {
      result = result.substring(1);
    }

    return result;
  }

  @Override
  public String getName() {
    return FeedSdkDefaults.nameOf(this);
  }

  @Override
  public String getVersion() {
    // Reports no version.
    return null;
  }

}
