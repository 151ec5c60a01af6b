/*
 * Hosts a web page and talks back to it only through "javascript:" URLs, which evaluateJs posts to
 * the web view. startBind watches LoginStateHolder, and onBindResult turns a bind outcome into a
 * call of a function the page chose. showAdView lays banner or feed ad views over the root view
 * and reports their measured size to the page. Once the page picks a function name through the
 * QFQ_SYSTEM bridge, battery states from DeviceManager are formatted into calls to it, held back
 * while the fragment is hidden; onDestroy removes the observer, the listener and queued handler
 * messages.
 */
package com.app.main.module.web.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.mobile.client.web.WebFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.view.BannerAdView;
import app.ad.view.ExpressAdView;

import app.model.ad.AdInfo;

import app.util4.ToastUtils2;

import app.share.wechat.LoginStateHolder;

import app.webbridge.JsBridge;

import app.util6.PathCallback;

import app.ads5.DrawAd;
import app.ads5.SplashAd;

import app.junk.DeviceManager;

import annotation.NonNullMarker;

import app.battery.BatteryListener;
import app.battery.BatteryState;

import annotation.NullableMarker;

public class WechatBindFragment extends WebFragment {

    /**
     * True from startBind until onBindResult completes, so any startBind during a running bind is
     * ignored.
     */
    private boolean binding;
    /**
     * Makes onBindResult discard the first result delivered after observe; only a later result
     * reaches the page and ends the bind.
     */
    private boolean pendingBind;

    /**
     * Monitor for showAdView, so views of both ad types are swapped under the one lock.
     */
    public Object lock;
    public Handler mainHandler;
    private View rootView;
    public BannerAdView feedView;
    public ExpressAdView bannerView;
    /**
     * Set by setExiting, read by getExiting, and cleared by exitPage just before it triggers back
     * navigation.
     */
    public boolean exiting;
    /**
     * Battery state received while hidden; each new one replaces the last, so only the newest is
     * pushed once visible.
     */
    private BatteryState pendingAd;
    /**
     * Created in onCreate and handed to the JS bridge, so registerJsBridges needs onCreate to have
     * run first.
     */
    public WeakReference<WechatBindFragment> selfRef;

    public WechatBindFragment() {

        this.lock = new Object();
    }

    /**
     * A null or false outcome sends 0 and a true one sends 1 plus a toast; the callback name picks
     * the JavaScript form of the call.
     */
    private void onBindResult(String callback, Boolean b) {
        if (pendingBind) {
            pendingBind = false;
            return;
        }
        if (b != null && b) {
            ToastUtils2.showText(getContext(), "微信绑定成功");
        }
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (b != null && b) ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    (b != null && b) ? "1" : "0", ""));
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("result", (b != null && b) ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any other name gets the JSON as a quoted string; for example "onBound" with true
            // runs javascript:onBound("{\"result\":\"1\"}").
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
        }
        // Removing the observer and clearing binding lets the next startBind begin a new bind.
        LoginStateHolder.getInstance().detach(this);
        binding = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Kept so showAdView can attach ad views to it when it is a ViewGroup.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().detach(this);
        // Must be the same listener instance that onPathChosen added, or DeviceManager keeps
        // calling a destroyed fragment.
        DeviceManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Flushes the battery state that pushAd held back while the fragment was hidden.
        if (isVisible && pendingAd != null){
            pushAd(pendingAd);
        }
    }

    public boolean getExiting() {
        return exiting;
    }

    /**
     * At most one view per type stays attached: an existing view of that type is removed first,
     * and closeAdvert true only removes. Unknown types, or a root view that is not a ViewGroup,
     * change nothing.
     */
    public void showAdView(AdInfo info) {
        synchronized (lock) {
            ViewGroup rootview = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                rootview = (ViewGroup) rootView;
            }
            if (rootview == null) {
                return;
            }
            switch (info.adType) {
                default:
                    break;
                case "banner":
                    if (this.bannerView != null) {
                        rootview.removeView(this.bannerView);
                        this.bannerView = null;
                    }
                    if (!info.closeAdvert) {
                        bannerView = new ExpressAdView(getActivity(), info);
                        bannerView.setListen(new SplashAd.SplashAdListener() {

                            private void reportPosition(AdInfo adInfo) {
                                if (bannerView == null) {
                                    return;
                                }
                                adInfo.setRealSize(bannerView.getWidth(), bannerView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onAdShow() {
                                if (bannerView != null) {
                                    // Queued on the view so its width and height are read on a
                                    // later pass of the UI thread, not at the moment of the
                                    // callback.
                                    bannerView.post(() -> reportPosition(info));
                                }
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdTimeout() {

                            }
                        });
                        rootview.addView(bannerView);
                    }
                    break;

                case "feed":
                    if (this.feedView != null) {
                        rootview.removeView(this.feedView);
                        this.feedView = null;
                    }
                    if (!info.closeAdvert) {
                        this.feedView = new BannerAdView(getActivity(), info);
                        this.feedView.setListen(new DrawAd.DrawAdListener() {

                            private void reportPosition(AdInfo adInfo) {
                                // Unlike the banner branch, no null check on feedView runs here,
                                // so the report relies on feedView still being set when the posted
                                // task runs.
                                adInfo.setRealSize(feedView.getWidth(), feedView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                if (feedView != null) {
                                    feedView.post(() -> reportPosition(info));
                                }
                            }
                        });
                        rootview.addView(this.feedView);
                    }
                    break;
            }
        }
    }

    /**
     * True if any one of the detached, removing, not-added, no-activity, destroyed or finishing
     * conditions holds.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null
                || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void evaluateJs(String js) {
        // Only "javascript:" strings are run, so an empty string or any other URL never changes
        // the loaded page through this path.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // View.post runs loadUrl on the UI thread, so callers such as listener callbacks need
            // not be on it.
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public void startBind(String callback) {
        if (binding) {
            return;
        }
        binding = true;
        pendingBind = true;
        // When getState() is false, a possible earlier observer is detached first so only one is
        // attached; when true, both flags reset and the page gets no result.
        if (!LoginStateHolder.getInstance().getState()) {
            LoginStateHolder.getInstance().detach(this);
            LoginStateHolder.getInstance().observe(this, b -> onBindResult(callback, b));
        } else {
            binding = false;
            pendingBind = false;
        }
    }

    public void setExiting() {
        this.exiting = true;
    }

    public void exitPage() {
        exiting = false;
        getActivity().onBackPressed();
    }

    private String callbackName;
    /**
     * One shared instance, so repeated remove and add calls never stack listeners.
     */
    private final BatteryListener batteryListener = state -> pushAd(state);

    @Override
    public void registerJsBridges() {
        super.registerJsBridges();
        JsBridge bridge = new JsBridge(selfRef.get(), new PathCallback() {
            @Override
            public void onPathChosen(String path) {
                callbackName = path;
                // The one battery listener is added again, so it reports at once and then to the
                // latest name; onDestroy removes it.
                DeviceManager.getInstance().removeListener(batteryListener);
                DeviceManager.getInstance().addListener(batteryListener);
            }
        });
        // Page calls to QFQ_SYSTEM reach JsBridge, whose chosen path becomes callbackName for
        // pushAd.
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
    }

    private void pushAd(BatteryState data) {
        // hold the state until the fragment becomes visible
        if (!visible) {
            pendingAd = data;
            return;
        }
        pendingAd = null;
        // Locale.ENGLISH keeps dots as decimal marks; for example "onBattery" with health 2,
        // temperature 300, voltage 4200, level 85.0, status 2, "Li-ion", capacity 4000 and current
        // 1.24 gives javascript:onBattery(2,300,4200,85.000000,2,"Li-ion",4000,1.2).
        String json = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                data.getHealth(),
                data.getTemperature(),
                data.getVoltage(),
                data.getLevel(),
                data.getStatus(),
                data.getTechnology(),
                data.getCapacity(),
                data.getCurrent());
        evaluateJs(json);
    }

}
