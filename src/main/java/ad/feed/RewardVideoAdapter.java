/*
 * Adapts the rewarded video ad from the AnyThink SDK to the app's InterstitialAd listener
 * contract, using AdPreloader to queue and fetch ads. showInterstitial, setListener and
 * handleConfig hand this adapter to AdPreloader as its AdProvider. The load and bindAd methods
 * here create and show the ATRewardVideoAd. During playback, the listener from createAdListener
 * fills bid details into the shared eventReporter, records shows and clicks with AdRiskGuard, and
 * forwards show, click, reward, close and error events to the caller's callback. The loadTask
 * countdown from the base class and the optional loadingDialog are shared across these steps.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads5.ConfigListener;
import app.ads5.InterstitialAd;

import app.device.AdDispatcher;
import app.device.DebugLogger;
import app.device.DeviceInfoUtils;
import app.device.FloatLifecycleCallbacks;

import app.db.AdRiskGuard;

import app.ads4.AdSdkManager;

import app.ads.core.AdCallbacks.AdRequestParams;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AppConfig;
import ad.reward.model.AdSlot2;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends BaseAdAdapter implements InterstitialAd, ConfigListener, AdPreloader.AdProvider<ATRewardVideoAd, InterstitialAd.InterstitialAdListener> {

    /**
     * Used as the fallback when the slot has no ad id, and as the log tag returned by getTag.
     */
    private static final String EMPTY = "";


    /**
     * Built once in the constructor. It receives this adapter as its provider, so its requests
     * come back through load and bindAd.
     */
    private AdPreloader adLoader;
    /**
     * Stays null unless bindAd finds the template flag set. When created, it is shown on play
     * start, hidden on play failure and released on close, so each use is guarded by a null check.
     */
    private FloatLifecycleCallbacks loadingDialog; //加载弹层

    /**
     * The reporter and the preloader both use type code 4, the same code passed to
     * AdDispatcher.saveShowCount when a show starts.
     */
    public RewardVideoAdapter(AdSlot2 slot, AdInfo adInfo, String slotTag, Activity activity) {
        super(slot, adInfo, slotTag, activity, true);
        RewardVideoAdapter.markStep();
        this.eventReporter = AdEventReporter.create(slot, 4, getSlotInfo());

        // The preloader is keyed by the slot's channel plus its ad id. A null ad id becomes EMPTY
        // so the preloader never receives null.
        String adPositionId = getSlotInfo().getChannel();
        String adPositionParam = getSlotInfo().getAdId();
        if (adPositionParam == null) {
            adPositionParam = EMPTY;
        }

        RewardVideoAdapter.markStep();
        this.adLoader = new AdPreloader(adPositionId, 4, adPositionParam);
    }


    /**
     * Overwrites reporter fields with the network's real values, but only when the reporter's
     * current platform equals a decrypted constant. A null adInfo or a missing reporter leaves the
     * reporter untouched.
     */
    private void fillBidInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            RewardVideoAdapter.markStep();
            return;
        } // 广告信息为空直接返回
        if (eventReporter != null) {
            String platformConfig = app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (platformConfig.equals(eventReporter.getPlatform())) {
                // The platform is replaced only when the network code maps to a non-empty name, so
                // an unknown network keeps the previous platform value.
                String platform = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
                RewardVideoAdapter.markStep();
                if (!DeviceInfoUtils.isEmptyString(platform))
                    eventReporter.platform(platform);
                // The ecpm is kept as the string form of the SDK's value. The scaling by 100 is
                // applied only to the value sent to the callback on show, not to the reported
                // value.
                String ecpm = String.valueOf(adInfo.getEcpm());
                RewardVideoAdapter.markStep();
                eventReporter.codeId(adInfo.getNetworkPlacementId())
                        .ecpm(ecpm)
                        .extValue(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        RewardVideoAdapter.markStep();
    }


    /**
     * Static entry point that runs fillBidInfo on the given adapter. The show and click listeners
     * call it before building their event keys.
     */
    public static void applyAdInfo(RewardVideoAdapter adapter, ATAdInfo adInfo) {
        adapter.fillBidInfo(adInfo);
    }


    public static String getTag() {
        return EMPTY;
    }

    /**
     * Cancels the base class's loadTask if one exists. It is called on show, failure, close and
     * load error, so the countdown stops however the flow ends.
     */
    private void stopCountdown() {
        if (this.loadTask != null) {
            RewardVideoAdapter.markStep();
            this.loadTask.cancel();
        }
    }

    /**
     * One listener per bindAd call, capturing the caller's callback. Only the play, click, close
     * and reward events do anything. Load events are handled by the separate listener created in
     * load.
     */
    private ATRewardVideoExListener createAdListener(InterstitialAd.InterstitialAdListener callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {


                // The show id and network name together form the key shared by
                // AdRiskGuard.recordEvent here and recordAction on click, which ties a click to
                // its show.
                String showDeviceId = adInfo.getShowId();
                String showEcpm = String.valueOf(adInfo.getEcpm());
                RewardVideoAdapter.trace("");
                String showChannel = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
                RewardVideoAdapter.applyAdInfo(RewardVideoAdapter.this, adInfo);
                String eventKey = RewardVideoAdapter.this.buildShowKey(showChannel, showDeviceId);
                RewardVideoAdapter.trace("");
                AdRiskGuard.getInstance().recordEvent(eventKey, 0, showEcpm, showChannel);
                RewardVideoAdapter.this.trackEventWithKey(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", eventKey);
                AdDispatcher.saveShowCount(4);
                RewardVideoAdapter.trace("");
                if (callback != null) {
                    // The callback receives the ecpm scaled by 100. For example, "1.5" parses to
                    // 1.5 and is sent as "150.0". If parsing fails, ecpm stays 0 and "0.0" is
                    // sent. The finally block sets ecpmStr in every case, so the catch branch
                    // changes nothing in the result.
                    double ecpm = 0;
                    String ecpmStr = "";
                    try {
                        RewardVideoAdapter.trace("");
                        ecpm = Double.parseDouble(showEcpm);
                        ecpmStr = String.valueOf(ecpm * 100);
                        RewardVideoAdapter.trace("");
                    } catch (Exception e) {
                        ecpmStr = String.valueOf(ecpm * 100);
                        RewardVideoAdapter.trace("");
                    } finally {
                        ecpmStr = String.valueOf(ecpm * 100);
                        RewardVideoAdapter.trace("");
                    }
                    callback.onAdShow(ecpmStr);
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                RewardVideoAdapter.trace("");
                // The countdown is cancelled before the float is shown, so the loading timeout
                // cannot fire after playback has begun.
                closeLoading(RewardVideoAdapter.this);
                if (loadingDialog != null) {
                    loadingDialog.showFloat();
                }

                RewardVideoAdapter.trace("");

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

                DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                RewardVideoAdapter.trace("");

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {

                // Playback errors go through fail, so the caller gets onErrorDetail and the
                // countdown stops. The tips float is then hidden rather than released.
                String errInfo = String.format(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                fail(12400, errInfo, callback);
                if (loadingDialog != null) {
                    loadingDialog.hideFloat(); //播放失败关闭提示框
                }

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {


                // Click handling first refreshes the reporter with this ad's bid info, then tracks
                // the click, notifies the callback and finally records the action under the same
                // key format used at show time.
                RewardVideoAdapter.applyAdInfo(RewardVideoAdapter.this, adInfo);
                RewardVideoAdapter.this.trackEvent(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {

                    RewardVideoAdapter.trace("");
                    callback.onAdVideoBarClick();
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                String showDeviceId = adInfo.getShowId();
                RewardVideoAdapter.trace("");
                String showChannel = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
                String eventKey = RewardVideoAdapter.this.buildShowKey(showChannel, showDeviceId);
                AdRiskGuard.getInstance().recordAction(eventKey, 0, showChannel);

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

                // On close, the close is tracked and forwarded to the caller through onAdLoaded
                // with the network placement id. The float is released, not merely hidden, because
                // this listener's ad is finished.
                closeLoading(RewardVideoAdapter.this);
                RewardVideoAdapter.trace("");
                RewardVideoAdapter.this.trackEvent(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {

                    callback.onAdLoaded(adInfo.getNetworkPlacementId());
                    RewardVideoAdapter.trace("dom");
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                RewardVideoAdapter.trace("");
                if (loadingDialog != null) {
                    loadingDialog.release();
                }


            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                // The reward is forwarded as onRewardVerify only when a callback was supplied.
                // Repeat-play reward events are ignored.
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }
        };
    }

    /**
     * Returns the adapter's loading float. It is null until bindAd has created one for this
     * adapter.
     */
    public static FloatLifecycleCallbacks getLoadingDialog(RewardVideoAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Only cancels the countdown through stopCountdown. It does not touch loadingDialog.
     */
    public static void closeLoading(RewardVideoAdapter adapter) {
        adapter.stopCountdown();
    }

    /**
     * 展示广告
     */
    @Override
    public void bindAd(ATRewardVideoAd adObject, InterstitialAd.InterstitialAdListener callback) {

        // The tips float is created only when the global ad config and its template exist and the
        // template's showRewardVideoTips value equals a decrypted constant. It is tied to the
        // adapter's activity.
        AdConfigBean.AdConfigModel configBeanAdConfigData = AdSdkManager.getInstance().getAdConfig();
        RewardVideoAdapter.markStep();
        if (configBeanAdConfigData != null) {
            AppConfig template = configBeanAdConfigData.getTemplate();
            if (template != null && app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                RewardVideoAdapter.markStep();
                loadingDialog = new FloatLifecycleCallbacks();
                loadingDialog.trackActivity(this.getActivity());
            }
        }

        RewardVideoAdapter.markStep();
        // An ad object that is null or reports not ready is never shown. The caller gets fail with
        // code 12400 instead, which also stops the countdown.
        if (adObject != null && adObject.checkAdStatus().isReady()) {
            stopCountdown();
            // The listener must be attached before show, or the play-start and reward events of
            // this showing would not reach the callback.
            adObject.setAdListener(createAdListener(callback));

            adObject.show(this.getActivity());
        } else {
            RewardVideoAdapter.markStep();
            fail(12400, app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callback);
        }

        RewardVideoAdapter.markStep();
    }


    /**
     * 请求并加载广告
     */
    @Override
    public void showInterstitial(@NonNull InterstitialAd.InterstitialAdListener callbackAdIsActivity2, boolean isLoaded) {

        // When isLoaded is false, the preloader is stopped before the new request is added. The
        // request then goes to the preloader together with this adapter and the caller's listener.
        prepareLoad();
        if (!isLoaded) {
            RewardVideoAdapter.markStep();
            adLoader.stop();
        }

        //分发请求
        adLoader.addRequest(this, callbackAdIsActivity2);
    }

    @Override
    public void setListener(@NonNull InterstitialAd.InterstitialAdListener callback) {
        // Setting a listener counts as a fresh, not-yet-loaded request, so it stops the preloader
        // first.
        showInterstitial(callback, false);
    }

    /***
     * 实际的加载行为
     */
    @Override
    public void load(AdPreloader.LoadCallback callbackLoading) {
        // A new SDK ad object is created on every call, for the slot's ad id and the adapter's
        // activity. Its listener only reports load success or failure back to the preloader's
        // callback.
        final ATRewardVideoAd adObject = new ATRewardVideoAd(getActivity(), getSlotInfo().getAdId());
        RewardVideoAdapter.markStep();
        adObject.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //加载成功
                if (callbackLoading != null) {
                    // The loaded ad object is passed to the preloader with the slot's ad id. It is
                    // shown later through bindAd, not here.
                    callbackLoading.onLoaded(getSlotInfo().getAdId(), adObject);
                }
                RewardVideoAdapter.trace("");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {

                // A load failure cancels the countdown and reports code 12400 with the formatted
                // SDK error to the preloader. With no load callback, the failure is only logged.
                closeLoading(RewardVideoAdapter.this);
                RewardVideoAdapter.trace("");
                if (callbackLoading != null) {
                    String errInfo = String.format(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callbackLoading.onError3(12400, errInfo);
                    RewardVideoAdapter.trace("");
                    DebugLogger.logWarn(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errInfo);
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    RewardVideoAdapter.trace("");
                    DebugLogger.logWarn(getTag(), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }
        });
        // The process name from AdSdkManager is attached as local extra data under a decrypted
        // key. This must happen before load so the request carries it.
        Map<String, Object> localExtra = new HashMap<>();
        RewardVideoAdapter.markStep();
        localExtra.put(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getProcessName());
        adObject.setLocalExtra(localExtra);
        adObject.load();

        RewardVideoAdapter.markStep();
    }


    /**
     * 发送错误信息
     *
     * @param errorCode error
     */
    @Override
    public void fail(int errorCode, String errorMessage, InterstitialAd.InterstitialAdListener callbackErrorMessage) {

        // Tracks the failure with its message and stops the countdown even when no listener is
        // given. All callers in this class pass 12400, and the listener receives that code with
        // the message, the slot's channel and the slot tag.
        trackEvent(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);

        //关闭计时器
        stopCountdown();
        if (callbackErrorMessage != null) {
            RewardVideoAdapter.markStep();
            callbackErrorMessage.onErrorDetail(12400, errorMessage, getSlotInfo().getChannel(), getSlotTag());
        }
    }

    @Override
    public void handleConfig(@NonNull AdRequestParams params) {

        // Config-driven requests go to the same preloader, with this adapter as provider and the
        // request parameters in place of a listener.
        adLoader.addRequestWithCallback(this, params);

        RewardVideoAdapter.markStep();
    }

    public static void trace(String str) {
    }
    public static float markStep(){
        return 0.10485071F;
    }
}
