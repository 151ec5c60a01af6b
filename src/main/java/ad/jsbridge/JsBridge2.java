/*
 * Exposes methods to a WebView page's JavaScript and routes each one to the hosting WebHost, its
 * activity, an analytics wrapper or the ad SDK. The host, and optionally a fragment, are held
 * through weak references, so every call reads them again and does nothing, or skips a step, once
 * they are gone. Ad requests enter through showVideoAdWithType, which either reports a reward pair
 * to the host at once or moves to the UI thread and starts a chain of loaders. Each loader's
 * listener keeps the show id from onAdShow and passes it with the task id to reportPair; a failure
 * either tries the next ad kind or calls pauseWebView. JavaScript-interface methods run on a
 * WebView background thread, so view work is posted to the UI or web-view thread.
 */
package ad.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.config9.StringDecryptor;
import app.device.AesStringCipher;
import app.device.DeviceInfoUtils;
import app.device.NavigationHelper;
import app.util4.ToastUtils2;

import app.statusbar.StatusBarHelper;

import app.ads3.AdBridge;
import app.ads3.SensorsHelper;

import app.ads4.AdSdkManager;

import app.ads5.AdSdk;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.RewardAd;

import host.WebHost;
import app.install.ApkInstallCallback;

import app.overlay.BaseOverlay;
import app.overlay.TipOverlay;
import app.overlay.LoadingOverlay;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlot2;
import adinfo.AdRewardInfo;

import app.webview.fragment.QfqWebViewFragment;

import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.BrowserActivity;
import com.adsdk.core.module.page.dialog.AdShowActivity;
import com.adsdk.core.module.page.dialog.CaptchaDialogActivity;
import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.RewardPopupActivity;

public class JsBridge2 {

  /**
   * Set through setFragment and read only by stopPullToRefresh; getFragment ignores it and looks
   * at the host instead.
   */
  private WeakReference<QfqWebViewFragment> fragmentRef;
  /**
   * Assigned only in the constructor, so it is never null afterwards; its referent can still be
   * collected, which is why every use checks get() first.
   */
  private WeakReference<WebHost> hostRef;

  /**
   * Returns AdBridge's cached token as it is, without touching the host.
   */
  @JavascriptInterface
  public static String getConfig() {
    String curKey = AdBridge.getCachedToken();
    return curKey;
  }

  public JsBridge2(WebHost host) {
    this.hostRef = new WeakReference<>(host);
  }

  public void setFragment(QfqWebViewFragment fragment) {
    this.fragmentRef = new WeakReference<>(fragment);
  }


  /**
   * Tells the host the page is ready; the signal is dropped when the host has been collected.
   */
  @JavascriptInterface
  public void onQfqReady() {
    if (hostRef != null && hostRef.get() != null) {
      hostRef.get().onPageLoaded();
    }
  }

  /**
   * Passes the page's config id to the host unchanged.
   */
  @JavascriptInterface
  public void setupWebPageConfig(String configId) {
    if (hostRef != null && hostRef.get() != null) {
      hostRef.get().onConfigReceived(configId);
    }
  }

  /**
   * Forwards the count and extra string to the host as given, without any parsing.
   */
  @JavascriptInterface
  public void pullVideoWithDialog(int rewardCount, String extraInfo) {
    if (hostRef != null && hostRef.get() != null) {
      hostRef.get().onDataReceived(rewardCount, extraInfo);
    }
  }

  /**
   * The two checks are independent, and both may run: the first covers a BrowserActivity host, the
   * second any set fragment. Each stops the spinner on the UI thread, and the second needs a live
   * host activity to post to.
   */
  @JavascriptInterface
  public void stopPullToRefresh() {
    boolean isBrowser = getActivity() instanceof BrowserActivity;
    if (isBrowser) {
      final BrowserActivity browser = (BrowserActivity) getActivity();
      browser.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (browser.getSwipeRefresh() != null) {
            browser.getSwipeRefresh().setRefreshing(false);
          }
        }
      });
    }
    if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof QfqWebViewFragment) {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (fragmentRef.get().getSwipeRefresh() != null) {
            fragmentRef.get().getSwipeRefresh().setRefreshing(false);
          }
        }
      });
    }
  }

  /**
   * Parses the JSON into an AdRewardInfo, records where the click came from and opens
   * RewardPopupActivity with the info as an extra. A bad JSON string or a missing activity is
   * swallowed, so the page gets no signal either way.
   */
  @JavascriptInterface
  public void openExpPopDialog(String fromClickAction, String adRewardInfo) {
    try {
      JSONObject jo = new JSONObject(adRewardInfo);
      AdRewardInfo info = new AdRewardInfo();
      info.jsonToObject(jo);
      info.fromUrl = fromClickAction;
      Intent intent = new Intent();
      // The extra key is decrypted at run time; the popup activity must read it under the same
      // key.
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
      intent.setClass(getActivity(), RewardPopupActivity.class);
      getActivity().startActivity(intent);
    } catch (Exception e) {
    }
  }

  /**
   * Logs the call first; the code -1 makes reportEvent send an empty return value.
   */
  @JavascriptInterface
  public void reinstallApk(final String tagKey, final String apkUrl, String extraReport) {
    reportEvent(extraReport, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tagKey, -1);
    final boolean isBrowser = getActivity() instanceof BrowserActivity;
    // The install context is the browser activity itself or, otherwise, the fragment host's
    // activity; installApk receives tagKey, while apkUrl is only echoed back to the page.
    DeviceInfoUtils.installApk(isBrowser ? getActivity() : getFragment().getActivity(), tagKey,
        new ApkInstallCallback() {
          @Override
          public void onResult(int code) {
            // The result goes back to the same web view as a URL made of decrypted pieces around
            // apkUrl and the install result code.
            if (isBrowser) {
              ((BrowserActivity) getActivity()).getWebView()
                  .loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apkUrl
                      + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                      + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
              getFragment().getWebView()
                  .loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apkUrl
                      + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                      + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
          }
        });
  }

  @JavascriptInterface
  public int getTurn() {
    return AdBridge.getTurnCount();
  }

  @JavascriptInterface
  public String getDistinctId() {
    return SensorsDataAPI.sharedInstance().getDistinctId();
  }

  @JavascriptInterface
  public int getAdTurn() {
    return AdBridge.getAdTurn2();
  }

  /**
   * Gives the status-bar height when checkStatusBar accepts the window, and the navigation-bar
   * height otherwise; both need a live host activity.
   */
  @JavascriptInterface
  public int getStatusBarHeight() {
    if (StatusBarHelper.getInstance()
        .checkStatusBar(this.getActivity().getWindow())) {
      return StatusBarHelper.getInstance()
          .getStatusBarHeight(this.getActivity().getWindow());
    } else {
      return StatusBarHelper.getInstance()
          .getNavBarHeight(this.getActivity().getWindow());
    }
  }

  @JavascriptInterface
  public void track(String eventName, String data) {
    // An empty payload is replaced by a decrypted default before parsing, so new JSONObject is
    // never handed null or an empty string.
    if (TextUtils.isEmpty(data)) {
      data = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    try {
      AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
      // Events are sent only when an ad config exists and its turn value is above zero; parse
      // errors and any other Throwable are dropped silently.
      if (adConfig != null) {
        if (adConfig.getTurn() > 0) {
          SensorsHelper.track(eventName, new JSONObject(data));
        }
      }
    } catch (Throwable e) {
    }
  }

  @JavascriptInterface
  public void trackStrict(String eventName, JSONObject data) {
    try {
      // Unlike track, this path has no config gate and passes true as the third argument to
      // trackInternal.
      SensorsHelper.trackInternal(eventName, data, true);
    } catch (Exception e) {
    }
  }

  @JavascriptInterface
  public void openWebModuleWithType(int moduleType, String navigationUrl) {
    // Delegates with a null tag.
    openWebModuleWithType(moduleType, navigationUrl, null);
  }

  @JavascriptInterface
  public void openWebModuleWithType(int moduleType, String navigationUrl, String tag) {
    AdBridge.showNotice(moduleType, navigationUrl, tag, getActivity());
  }

  @JavascriptInterface
  public void openInteractionDialog(final String navigationUrl, final int type,
                                    String extra) {
    // Defaults used when extra is empty or is not valid JSON: empty ids and showing the activity.
    String actionId = "";
    String taskId = "";
    boolean showActivity = true;
    if (!DeviceInfoUtils.isEmptyString(extra)) {
      try {
        JSONObject obj = new JSONObject(extra);
        actionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        taskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // optBoolean yields false for a missing key, so a valid extra without the flag switches to
        // the in-place native ad, while an empty extra keeps the activity path.
        showActivity = obj.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (showActivity) {
      // Hands the ad type, URL and both ids to AdShowActivity under decrypted keys.
      Intent intent = new Intent();
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), navigationUrl);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
      intent.setClass(getActivity(), AdShowActivity.class);
      getActivity().startActivity(intent);
    } else {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Here the page's URL argument serves as the ad code of the slot.
          AdSlot2.Builder builder = new AdSlot2.Builder().adCode(navigationUrl)
              .interactionType(type);
          AdSlot2 nativeAdSlot = builder.build();
          NativeAd2 nativeAd =
              AdSdk.getAdProvider().createNativeAd(nativeAdSlot, getActivity());
          if (nativeAd == null) {
            return;
          }
          nativeAd.showNative(null, new NativeAd2.NativeAdListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
              // On a native-ad error the same slot is tried once as a content ad; an error there
              // ends the attempt without any report.
              NativeAd2 nativeAdFallback =
                  AdSdk.getAdProvider()
                      .createContentAd(nativeAdSlot, getActivity());
              if (nativeAdFallback == null) {
                return;
              }
              nativeAdFallback.showNative(null, new NativeAd2.NativeAdListener() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int code, String message) {

                }
              });
            }
          });
        }
      });
    }
  }

  @JavascriptInterface
  public void showVideoAdWithType(final int type, final String actionId, final String taskId) {
    // When ads are off the host gets reportPair(null, null) with no ad shown. Note that the second
    // and third arguments reach dispatchVideoAd as its adSlotId and extra.
    if (!DeviceInfoUtils.isAdTurnOn()) {//跳过广告规则，直接给奖励
      if (hostRef != null && hostRef.get() != null) {
        hostRef.get().reportPair(null, null);
      }
    } else {
      dispatchVideoAd(type, actionId, taskId);
    }
  }

  @JavascriptInterface
  public void showToastWithType(int type, String tip) {
    // Types 2 and 3 attach a LoadingOverlay to the content view and pass the type on; type 1 shows
    // a toast; any other type does nothing.
    switch (type) {
      case 2:
      case 3:
        ViewGroup container = (ViewGroup) getActivity()
            .getWindow().getDecorView().findViewById(android.R.id.content);
        if (container == null) {
          return;
        }
        BaseOverlay overlay = new LoadingOverlay();
        overlay.attach(container);
        overlay.show(type);
        break;
      case 1:
        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // failing.
        ToastUtils2.showText(getActivity(), "" + tip);
        break;
    }
  }

  @JavascriptInterface
  public void openCaptchaDialog() {
    // The captcha outcome comes back through onCaptchaResult to the host's reportFlag.
    CaptchaDialogActivity.start(getActivity(), (success, err) -> onCaptchaResult(success, err));
  }

  @JavascriptInterface
  public void openDialogWithType(int dialogId, String openUrl, String extraData) {
    AdBridge.showDialog(dialogId, openUrl, getActivity(), extraData);
  }

  @JavascriptInterface
  public void closeDialog(String dialogId) {
    // Closing here only sends a click report for the id; no dialog is touched.
    NavigationHelper.sendClickReport(dialogId);
  }

  @JavascriptInterface
  public boolean isAdPopConfirm() {
    return NavigationHelper.isPopConfirmEnabled();
  }

  @JavascriptInterface
  public String formatParams(String plainText) {
    // Returns whatever encryptOrNull produces for the page's text.
    return AesStringCipher.encryptOrNull(plainText);
  }

  @JavascriptInterface
  public void pullToRefreshNative(final boolean isHit) {
    // When isHit is true the page has handled the refresh and nothing is reloaded.
    if (isHit) {
      return;
    }
    if (getActivity() != null) {
      // A browser host and a fragment host are checked separately; each reload is posted to its
      // web view rather than run on the bridge thread.
      if (getActivity() instanceof BrowserActivity) {
        final BrowserActivity browser = (BrowserActivity) getActivity();
        if (browser.getWebView() != null) {
          browser.getWebView().post(new Runnable() {
            @Override
            public void run() {
              browser.getWebView().reload();
            }
          });
        }
      }
    }
    if (getFragment() != null && getFragment().getWebView() != null) {
      getFragment().getWebView().post(new Runnable() {
        @Override
        public void run() {
          getFragment().getWebView().reload();
        }
      });
    }
  }

  @JavascriptInterface
  public void showLoading(String tip, String extra) {
    // The extra argument does not affect the overlay; only the tip is shown.
    TipOverlay.getInstance()
        .showInActivity(getActivity(), tip);
  }

  @JavascriptInterface
  public void hideLoading() {
    TipOverlay.getInstance()
        .dismissFromActivity(getActivity());
  }

  /**
   * Returns the host only when the host is itself the fragment, otherwise null; callers such as
   * reinstallApk assume a fragment host when the activity is not a browser.
   */
  private QfqWebViewFragment getFragment() {
    if (hostRef != null && hostRef.get() instanceof QfqWebViewFragment) {
      return (QfqWebViewFragment) hostRef.get();
    }
    return null;
  }

  /**
   * Last step of the type-5 chain: no ad or an ad error pauses the host's web view, while a reward
   * reports the task id with the show id recorded earlier.
   */
  private void loadFeedAd(AdSlot2 feedAdSlot) {
    RewardAd feedAd = AdSdk.getAdProvider().createRewardVideoAd(feedAdSlot, getActivity());
    if (feedAd == null) {
      if (hostRef != null && hostRef.get() != null) {
        hostRef.get().pauseWebView();
      }
      return;
    }
    feedAd.setListener(new RewardAd.RewardAdListener2() {
      // Stays null until onAdShow fires, so a reward reported before a show carries a null show
      // id.
      private String showId = null;

      @Override
      public void onError(int code, String message) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().pauseWebView();
        }
      }

      @Override
      public void onAdReward(String taskId) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().reportPair(taskId, showId);
        }
      }

      @Override
      public void onAdShow(String showId) {
        this.showId = showId;
      }

      @Override
      public void onSkippedVideo() {

      }

      @Override
      public void onAdVideoBarClick() {

      }

    });
  }

  /**
   * Fallback for loadRewardVideo: onAdLoaded reports the pair, only onErrorDetail pauses the web
   * view, and plain onError is ignored.
   */
  private void loadVideoAd(AdSlot2 adSlot2, String actionId, String taskId) {
    InterstitialAd rewardAd =
        AdSdk.getAdProvider().createInterstitialAd(adSlot2, actionId, taskId, getActivity());
    if (rewardAd == null) {
      if (hostRef != null && hostRef.get() != null) {
        hostRef.get().pauseWebView();
      }
      return;
    }
    rewardAd.setListener(new InterstitialAd.InterstitialAdListener() {
      private String showId = null;

      @Override
      public void onAdLoaded(String taskId) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().reportPair(taskId, showId);
        }
      }

      @Override
      public void onAdShow(String showId) {
        this.showId = showId;
      }

      @Override
      public void onRewardVerify() {

      }

      @Override
      public void onDownloadFinished() {

      }

      @Override
      public void onAdVideoBarClick() {

      }

      @Override
      public void onSkippedVideo() {

      }

      @Override
      public void onInstalled() {

      }


      @Override
      public void onError(int code, String message) {

      }

      @Override
      public void onErrorDetail(int code, String message, String actionId, String taskId) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().pauseWebView();
        }
      }
    });
  }

  /**
   * Type-5 entry: action and task come from the extra JSON, and the slot asks for a 1080 by 1920
   * view for the current model id.
   */
  private void loadInterstitialAd(String adSlotId, String extra) {
    String task = "";
    String action = "";
    if (!DeviceInfoUtils.isEmptyString(extra)) {
      try {
        JSONObject obj = new JSONObject(extra);
        action = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        task = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adSlotId);
    AdSlot2 adSlot2 = builder.adViewAcceptedSize(1080, 1920)
        .userId(AdSdkManager.getInstance().getModelId())
        .actionId(action)
        .taskId(task)
        .build();
    RewardAd imageAd = AdSdk.getAdProvider().createRewardAd(adSlot2, getActivity());
    // If no ad can be created this returns without pausing the web view, unlike the other loaders.
    if (imageAd == null) {
      return;
    }
    imageAd.setListener(new RewardAd.RewardAdListener2() {

      private String showId = null;

      @Override
      public void onError(int code, String message) {
        // Any error retries the same slot as a reward video through loadFeedAd.
        callLoadFeedAd(JsBridge2.this, adSlot2);
      }

      @Override
      public void onAdReward(String taskId) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().reportPair(taskId, showId);
        }
      }

      @Override
      public void onAdShow(String showId) {
        this.showId = showId;
      }

      @Override
      public void onSkippedVideo() {

      }

      @Override
      public void onAdVideoBarClick() {

      }

    });
  }

  // Type 4 loads a reward video, type 5 an interstitial ad; both run on the UI thread.
  private void dispatchVideoAd(int type, final String adSlotId, final String extra) {
    // Without a live activity the request is dropped and the host receives no callback at all.
    if (getActivity() != null) {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (type == 4) {
            callLoadRewardVideo(JsBridge2.this, adSlotId, extra);
          } else if (type == 5) {
            callLoadInterstitial(JsBridge2.this, adSlotId, extra);
          }
        }
      });
    }

  }

  /**
   * Type-4 entry: builds the same 1080 by 1920 slot as the type-5 path but asks for a native
   * interstitial, falling back to loadVideoAd on a detailed error.
   */
  private void loadRewardVideo(String adSlotId, String extra) {
    String actionId = "";
    String taskId = "";
    if (!DeviceInfoUtils.isEmptyString(extra)) {
      try {
        JSONObject obj = new JSONObject(extra);
        actionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        taskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    AdSlot2 rewardAdSlot = new AdSlot2.Builder()
        .adCode(adSlotId)
        .adViewAcceptedSize(1080, 1920)
        .userId(AdSdkManager.getInstance().getModelId())
        .actionId(actionId)
        .taskId(taskId)
        .build();

    InterstitialAd rewardAd =
        AdSdk.getAdProvider().createNativeInterstitialAd(rewardAdSlot, getActivity());
    // No ad at all pauses the host's web view and ends the request.
    if (rewardAd == null) {
      if (hostRef != null && hostRef.get() != null) {
        hostRef.get().pauseWebView();
      }
      return;
    }
    rewardAd.setListener(new InterstitialAd.InterstitialAdListener() {
      private String showId = null;

      // Reaching onAdLoaded counts as completion: the task id and any recorded show id go to the
      // host.
      @Override
      public void onAdLoaded(String taskId) {
        if (hostRef != null && hostRef.get() != null) {
          hostRef.get().reportPair(taskId, showId);
        }
      }

      @Override
      public void onAdShow(String showId) {
        this.showId = showId;
      }

      @Override
      public void onRewardVerify() {

      }

      @Override
      public void onDownloadFinished() {

      }

      @Override
      public void onAdVideoBarClick() {

      }

      @Override
      public void onSkippedVideo() {

      }

      @Override
      public void onInstalled() {

      }

      @Override
      public void onError(int code, String message) {

      }

      @Override
      public void onErrorDetail(int code, String message, String actionId, String taskId) {
        // Fall back to the video interstitial with the ids reported by the failure
        callLoadVideoAd(JsBridge2.this, rewardAdSlot, actionId, taskId);
      }
    });
  }

  /**
   * Passes the captcha outcome and message to the host, or drops them if the host is gone.
   */
  private void onCaptchaResult(final boolean success, final String errorMessage) {
    if (hostRef != null) {
      WebHost host = hostRef.get();
      if (host != null) {
        host.reportFlag(success, errorMessage);
      }
    }
  }

  /**
   * Returns the host's activity or null; many bridge methods call straight into the result, so
   * they need a live host.
   */
  private Activity getActivity() {
    if (hostRef != null && hostRef.get() != null) {
      return hostRef.get().getHostActivity();
    }
    return null;
  }

  /**
   * Parses extra as JSON and reads three fields by decrypted keys, using an empty string wherever
   * optString yields null. The return value is one decrypted string for a positive code, another
   * for zero and empty for a negative code, so reinstallApk's -1 sends empty. Any exception,
   * including an unparsable extra, is printed and nothing is reported.
   */
  public void reportEvent(String extra, String methodName, String paramValue, int code) {
    try {
      JSONObject extraObject = new JSONObject(extra);
      AdEventReporter reporter = AdEventReporter.create()
          .actionId(extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
              : extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
          .taskId(extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
              : extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
          .code(extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null ? ""
              : extraObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
          .className(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
          .methodName(methodName)
          .paramValue(paramValue)
          .returnValue(code >= 0 ? (code > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
              : StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "");
      reporter.report();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * This and the three helpers below only forward to the named loader on the given instance; every
   * caller passes JsBridge2.this.
   */
  private void callLoadVideoAd(JsBridge2 context, AdSlot2 adSlot2, String string, String string2) {
    context.loadVideoAd(adSlot2, string, string2);
  }

  private void callLoadFeedAd(JsBridge2 context, AdSlot2 adSlot2) {
    context.loadFeedAd(adSlot2);
  }

  private void callLoadRewardVideo(JsBridge2 context, String string, String string2) {
    context.loadRewardVideo(string, string2);
  }

  private void callLoadInterstitial(JsBridge2 context, String string, String string2) {
    context.loadInterstitialAd(string, string2);
  }

}
