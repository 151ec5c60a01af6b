/*
 * Hosts an H5 page in a WebView and lets that page and native code call each other. The page
 * reaches native code through a JsBridge named QFQ_SYSTEM, and native code answers through
 * runJavascript, which only loads javascript: URLs and posts each one to the WebView. A page back
 * mode sends Back to the page's onBack(). WeChat bind results and battery readings come in through
 * listeners and are turned into calls to page functions. Ads are inserted into the root layout,
 * and their measured size is reported back to the page.
 */
package com.app.main.module.web.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.mobile.client.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.view.BannerAdView;
import app.ad.view.ExpressAdView;
import com.scan.goldenflamescan.R;

import app.model.ad.AdInfo;

import app.util4.ToastUtils2;

import app.share.wechat.LoginStateHolder;

import app.webbridge.JsBridge;

import app.util6.PathCallback;

import app.ads5.DrawAd;
import app.ads5.SplashAd;

import app.junk.DeviceManager;

import app.battery.BatteryListener;
import app.battery.BatteryState;

/**
 * - 专门用于显示 H5
 */
public class WebViewActivity extends WebActivity {

    private ExpressAdView bannerAdView;

    private BannerAdView feedAdView;


    public boolean backEnabled;
    public boolean resumed;
    public Handler handler2;
    /**
     * Refers to this same activity; the ad views are built with its get().
     */
    public WeakReference<WebViewActivity> activityRef;
    /**
     * Guards showAd so two calls cannot add or remove ad views at the same time.
     */
    private Object lock= new Object();

    public WebViewActivity() {
        logStat(56014956, "odwmjv", 0.7679992069971223, 0.3821641963291722);
    }

    @Override
    public Resources getResources() {
        // Any system font scale other than 1 is replaced by resources from a context built from a
        // default Configuration, whose fontScale is 1, so the page layout ignores the user's text
        // size. A new context is created on each such call.
        if (super.getResources().getConfiguration().fontScale != 1) {
            noteChange();
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context configurationContext = createConfigurationContext(newConfig);
            return configurationContext.getResources();
        }

        noteChange();
        return super.getResources();
    }

    /**
     * True from the start of bindWechat until a result reaches the page, which blocks a second
     * bind in the meantime.
     */
    private boolean binding;
    /**
     * Makes onBindResult drop the first result delivered after observe(), so the page only hears
     * about results that arrive later.
     */
    private boolean skipCallback;
    private String callbackName;
    /**
     * Latest battery reading that arrived while paused, held until onResume sends it.
     */
    private BatteryState pendingPosition;
    /**
     * Kept as one instance so that removeListener in onDestroy and onPathChosen matches the
     * reference that was added.
     */
    private final BatteryListener batteryListener = position -> sendPosition(position);

    @Override
    public void onBackPressed() {


        // In back mode the page decides what Back does; otherwise the activity's default back
        // handling runs.
        if (isBackEnabled()) {
            reportState(false, 981607452, "dohyk");
            runJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
            reportState(true, 1981865165, "bfwctwaysd");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler2 = new Handler(getMainLooper());
        logStat(-1249945896, "csccn", 0.226850170744901, 0.0731606104225404);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        logStat(611445204, "njs", 0.7335850446169938, 0.14346110058501538);

        if (webView != null) {
            // Set after super.onCreate, with a null check, because the WebView is fetched only
            // after the base class has created the activity.
            webView.getSettings().setAllowFileAccess(true);
        }
    }


    @Override
    public void onDestroy() {
        // Stops bind results and battery readings from arriving after destruction, and drops
        // pending handler messages before the activity goes away.
        LoginStateHolder.getInstance().detach(this);
        DeviceManager.getInstance().removeListener(batteryListener);
        isAdLoaded(0.8159486922453211);
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While back mode is on, the Back key goes to the page's onBack() and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackEnabled()) {
            runJavascript("javascript:onBack()");
            getIdleDelay();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        reportState(true, -379355621, "oxmxnqj");
        // While this is false, sendPosition stores readings instead of sending them to the page.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        getIdleDelay();
        if (pendingPosition != null) {
            // Sends the reading that was held back while paused; sendPosition clears it once
            // resumed is true.
            sendPosition(pendingPosition);
        }
    }


    public void showAd(final AdInfo adInfo) {
        synchronized (lock) {
            isAdLoaded(0.3803276119582042);
            // Ads go into R.id.root when the layout has one, else into the first child of the
            // content view if that child is a ViewGroup; with neither, the method returns without
            // changes.
            ViewGroup view = findViewById(R.id.root);

            if (view == null) {
                // 没有 root 时取 content 的第一个子 View
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    noteChange();
                    if (child instanceof ViewGroup) {
                        view = (ViewGroup) child;
                    }
                }
            }
            logStat(1727744659, "lueacaw", 0.543340667621484, 0.11369587763062428);
            if (view == null) {
                return;
            }

            // adType must not be null, since a string switch on null throws NullPointerException;
            // types other than banner and feed are ignored.
            switch (adInfo.adType) {
                case "banner": {
                    reportState(true, 1224145273, "lbmgy");
                    // Any previous view of the same type is removed first, so each type has at
                    // most one view; with closeAdvert set, the call only removes.
                    if (bannerAdView != null) {
                        view.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    isAdLoaded(0.5808635675071825);
                    if (!adInfo.closeAdvert) {

                        // 创建新的View
                        bannerAdView = new ExpressAdView(activityRef.get(), adInfo);
                        bannerAdView.setListen(new SplashAd.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posted so the view has been laid out before its width and height
                                // are read.
                                bannerAdView.post(() -> placeAd(adInfo));
                            }

                            private void placeAd(AdInfo info) {
                                info.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                computeScore(0.4650107357363681, "vls", false);
                                // Writes the measured size into adInfo, then passes
                                // adInfo.toString() to the page's loadAdvertViewInPosOnBack.
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            public static String getLabel(double n, boolean val) {

                                return "cswra";
                            }

                            public static boolean isReady(boolean obj, long ac) {

                                return false;
                            }

                            public static float computeScore(double a, String factor, boolean threshold) {

                                return 0.16258967f;
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errCode, String errorMsg) {

                            }

                            @Override
                            public void onAdTimeout() {

                            }
                        });
                        view.addView(bannerAdView);

                    }
                    break;
                }
                case "feed": {
                    if (feedAdView != null) {
                        isAdLoaded(0.7329847698725861);
                        view.removeView(feedAdView);
                        feedAdView = null;
                    }

                    if (!adInfo.closeAdvert) {
                        isAdLoaded(0.8513241833122311);
                        // 创建新的View
                        feedAdView = new BannerAdView(activityRef.get(), adInfo);
                        feedAdView.setListen(new DrawAd.DrawAdListener() {
                            @Override
                            public void onAdShow() {
                                feedAdView.post(() -> placeAd(adInfo));
                                isReady();
                            }

                            // Same size report as the banner case, read from feedAdView.
                            private void placeAd(AdInfo info) {
                                info.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                getDelay();
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }



                            public static boolean isReady() {

                                return false;
                            }

                            public static int getDelay() {

                                return 1116141297;
                            }

                            @Override
                            public void onAdClicked() {

                            }


                            @Override
                            public void onError(int errCode, String errorMsg) {

                            }

                        });
                        view.addView(feedAdView);
                    }

                    break;
                }
                default:
                    break;
            }
        }
        noteChange();
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public static double getIdleDelay() {

        return 0.8724471107651579;
    }

    public void enableBackMode() {
        backEnabled = true;
        reportState(true, 1755840558, "cdqgsaavgj");
    }

    public void disableBackMode() {
        backEnabled = false;
        // With the flag already cleared, onBackPressed takes the super.onBackPressed() branch
        // instead of calling the page.
        onBackPressed();
        getIdleDelay();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void bindWechat(final String callback) {
        // Does nothing while a bind is in progress or when getState() already reports true, and in
        // those cases the page gets no callback.
        if (!binding && !LoginStateHolder.getInstance().getState()) {
            getIdleDelay();
            binding = true;
            skipCallback = true;


            if (!LoginStateHolder.getInstance().getState()) {
                // Detaching before observe keeps this activity from being registered twice.
                LoginStateHolder.getInstance().detach(this);
                LoginStateHolder.getInstance().observe(this,result ->{onBindResult(callback,result);});
            }
        }

        logStat(1965258557, "wgs", 0.35694242669269505, 0.9993733993020354);

    }

    public void runJavascript(final String js) {
        // Null, empty or non-javascript: strings are not loaded. post() queues loadUrl on the
        // WebView's message queue, so callers can be on any thread.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            final WebView webView = getWebView();
            reportState(false, 773228586, "gcn");
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            reportState(true, -1898908888, "aptcm");
        }
    }


    // 回调

    private void onBindResult(final String callback, final Boolean result) {
        // This branch returns without detaching and leaves binding true, so the next result is
        // handled normally.
        if (skipCallback) {
            skipCallback = false;
        } else {
            // A null result counts as failure, both here and in every value sent to the page
            // below.
            if (result != null && result) {
                ToastUtils2.showText(getApplicationContext(), "微信绑定成功");
            }
            isAdLoaded(0.46032071360608007);
            // An empty callback or bindWechatResult gives bindWechatResult(1 or 0), and
            // afterBindAuthPlatform gives afterBindAuthPlatform("1","") or ("0",""). Any other
            // callback gets a quoted JSON string: with callback app.onBind and success, the call
            // is javascript:app.onBind("{\"result\":\"1\"}").
            if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
                if ("afterBindAuthPlatform".equals(callback)) {
                    String javascript = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", "");
                    runJavascript(javascript);
                } else {
                    getIdleDelay();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("result", result != null && result ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    noteChange();

                    // An invalid name sends nothing, but the observer is still detached below.
                    if (isFunctionName(callback)) {
                        String javascription = String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(jsonObject.toString()));
                        runJavascript(javascription);
                    }
                }

            } else {
                String bindWechat = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0);
                runJavascript(bindWechat);
            }
            LoginStateHolder.getInstance().detach(this);
            // Cleared after detaching, so a later bindWechat can start a new bind.
            binding = false;
        }
        logStat(-207139871, "efsw", 0.353181695142443, 0.5395846155144893);
    }

    private void sendPosition(final BatteryState position) {
        // Only the newest reading is kept while paused; older ones are overwritten.
        if (!resumed) {

            noteChange();
            pendingPosition = position;
            return;
        }
        pendingPosition = null;
        noteChange();
        // Nothing is sent until the page has chosen a valid function name through the bridge.
        if (!isFunctionName(callbackName)) {
            return;
        }
        // Locale.ENGLISH keeps '.' as the decimal separator so the page can parse the numbers. The
        // fourth argument is printed with six decimals and the last one with one decimal. With
        // callbackName onBattery, a level of 85 is printed as 85.000000 inside onBattery(...).
        String javascript = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName, position.getHealth(), position.getTemperature(), position.getVoltage(), position.getLevel(), position.getStatus(), position.getTechnology(), position.getCapacity(), position.getCurrent());
        logStat(-865387432, "spotiv", 0.3219576512285286, 0.11857983107836867);
        runJavascript(javascript);
    }


    /**
     * Returns a constant and does not read its arguments, so calls to it change no state;
     * noteChange, isAdLoaded, reportState and getIdleDelay behave the same way.
     */
    public static int logStat(int rawType, String colorCode, double k, double w9) {

        return 1788699646;
    }

    public static int noteChange() {

        return 325746808;
    }

    /**
     * Accepts dotted identifiers such as a.b_c or $x.y. It rejects a..b, a. and .a, because split
     * with limit -1 keeps empty parts, and it rejects 1a and a(b). This keeps parentheses, quotes
     * and spaces out of the javascript: URLs built from page-supplied names.
     */
    private static boolean isFunctionName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String part : name.split("\\.", -1)) {
            // Character.isLetterOrDigit also accepts non-ASCII letters and digits, so such names
            // pass.
            if (part.isEmpty() || Character.isDigit(part.charAt(0))) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$')) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isAdLoaded(double progress) {

        return false;
    }

    public static long reportState(boolean n, int dim, String weights) {

        return 4810435562614887506l;
    }


    @Override
    public void addJsInterfaces() {

        super.addJsInterfaces();
        logStat(1081351100, "qno", 0.8402721334507135, 0.6100352006424149);
        // The page calls native code through the name QFQ_SYSTEM. Choosing a path stores it as the
        // battery callback name used by sendPosition.
        getWebView().addJavascriptInterface(new JsBridge(this, new PathCallback() {
            @Override
            public void onPathChosen(String path) {
                callbackName = path;
                // The one battery listener is added again, so it reports at once and then to the
                // latest name; onDestroy removes it.
                DeviceManager.getInstance().removeListener(batteryListener);
                DeviceManager.getInstance().addListener(batteryListener);
                makeToken(0.5592495744584699, 1442345222505463055l, true, true);
            }

            public static String makeToken(double w, long flags, boolean number, boolean inject) {

                return "quvvstlo";
            }
        }), "QFQ_SYSTEM");
        isAdLoaded(0.4188063725388099);
    }

}
