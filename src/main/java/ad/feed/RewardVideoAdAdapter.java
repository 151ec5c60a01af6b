/*
 * Adapts an openadsdk rewarded video ad to the InterstitialAd interface. A show request enters
 * through setListener, which either takes an ad already cached by AdManager2 or requests a new one
 * and waits for the load callback. In both cases showRewardAd connects the SDK's playback and
 * download callbacks to the caller's listener and then plays the ad on the UI thread. Playback
 * callbacks log events, cancel the inherited loadTask and drive an optional tips overlay, and
 * closing the ad requests the next one in advance. The package name, app label and PackageInfo of
 * a downloaded app are resolved lazily and cached in fields, so later download events reuse them.
 */
package ad.feed;

import app.ads5.InterstitialAd;
import app.device.FloatLifecycleCallbacks;
import app.device.AdManager2;
import app.device.DeviceInfoUtils;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.core.AdCallbacks.RewardCallback2;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import ad.reward.model.AppConfig;

/**
 * 激励视频广告的加载与展示
 */
public class RewardVideoAdAdapter extends BaseAdAdapter implements InterstitialAd{

    /**
     * Set either from AdManager2's cache or from the load callback; showRewardAd dereferences it
     * directly, so each path into that method assigns it first.
     */
    private TTRewardVideoAd rewardVideoAd;
    //激励视频播放时的提示浮层
    private FloatLifecycleCallbacks tipsDialog;
    /**
     * Cached results of resolvePackageName and resolveAppName; once non-empty they are returned as
     * they are for later download events of this adapter.
     */
    private String packageName = null;
    private String appName = null;
    /**
     * Shared by both resolvers: whichever runs first reads the archive, and the other reuses the
     * result.
     */
    private PackageInfo packageInfo = null;

    public RewardVideoAdAdapter(AdSlot2 slot, AdInfo adInfo, String codeId, Activity activity) {
        super(slot, adInfo, codeId,activity,true);
    }

    @Override
    public void setListener(@NonNull InterstitialAd.InterstitialAdListener listener) {
        // Without an initialized SDK ad manager nothing can be loaded, so the caller gets error
        // 2400 at once and no request is made.
        if(AdSdkManager.getInstance().getAdManager() == null) {
            listener.onErrorDetail(2400, StringDecryptor.decrypt(new byte[]{},new byte[]{}),getAdInfo().getChannel(),getExtra());
            return;
        }
        // A reporter is created for each show request with ad type 4, the same type passed to
        // requestAd and reportEvent below.
        eventReporter = AdEventReporter.create(adSlot, 4, getAdInfo());
        // A preloaded ad, such as the one requested in onAdClose, lets the ad play without waiting
        // for a new load.
        rewardVideoAd = AdManager2.getInstance().pollRewardAd(getAdInfo());
        if(rewardVideoAd != null) {
            showRewardAd(listener);
        }else {
            // The inherited loadTask is cancelled later, in the failure callback or when the ad
            // shows, closes or fails to play.
            prepareLoad();
            AdManager2.getInstance().requestAd(adSlot, getAdInfo(), 4, new RewardCallback2() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showRewardAd(listener);
                }
                @Override
                public void onError(int code, String message) {
                    // Failure ends loading, so the pending loadTask is stopped before the error
                    // reaches the listener with code 2400 and the SDK message.
                    if (loadTask != null){
                        loadTask.cancel();
                    }
                    logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), message);
                    listener.onErrorDetail(2400, message,getAdInfo().getChannel(),getExtra());
                }
            });
        }
    }

    @Override
    public void showInterstitial(@NonNull InterstitialAd.InterstitialAdListener listener, boolean isColdReload) {
        // Showing is the same as registering a listener: setListener loads the ad if needed and
        // plays it right away.
        setListener(listener);
    }

    private void showRewardAd(@NonNull final InterstitialAd.InterstitialAdListener listener) {
        AdConfigBean.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if(adConfigModel != null){
            AppConfig config = adConfigModel.getTemplate();
            // The tips overlay is created only when the template's showRewardVideoTips matches the
            // decrypted flag value; the null checks below skip every overlay call while tipsDialog
            // is null.
            if(config != null && StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(config.getShowRewardVideoTips())){
                tipsDialog = new FloatLifecycleCallbacks();
                // Tracking the activity ties the overlay to it before showFloat is called in
                // onAdShow.
                tipsDialog.trackActivity(getActivity());
            }
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdShow(null);
                // Once the ad is visible the load task is no longer needed; the impression is then
                // reported for the ad's channel with type 4 and the overlay is shown.
                if (loadTask != null){
                    loadTask.cancel();
                }
                reportEvent(getAdInfo().getChannel(), 4);
                if(tipsDialog != null){
                    tipsDialog.showFloat();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (loadTask != null){
                    loadTask.cancel();
                }
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
                // The listener learns of the close through onAdLoaded(null); the following request
                // with a null callback only fills AdManager2's cache, which the next setListener
                // call polls.
                listener.onAdLoaded(null);
                //预加载下一条激励广告
                AdManager2.getInstance().requestAd(adSlot, getAdInfo(), 4,null);
                if(tipsDialog != null){
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // A playback error is reported as 2400, and the overlay is only hidden, whereas
                // onAdClose releases it.
                if (loadTask != null){
                    loadTask.cancel();
                }
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                listener.onErrorDetail(2400, StringDecryptor.decrypt(new byte[]{},new byte[]{}),getAdInfo().getChannel(),getExtra());
                if(tipsDialog != null){
                    tipsDialog.hideFloat();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), rewardName);
                // The reward is forwarded only when the SDK verified it; unverified rewards are
                // logged with the reward name but not passed on.
                if(rewardVerify) {
                    listener.onRewardVerify();
                }

            }

            @Override
            public void onSkippedVideo() {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
                listener.onSkippedVideo();
                if(tipsDialog != null){
                    // Skipping disposes the overlay rather than hiding or releasing it.
                    tipsDialog.dispose();
                }
            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}),fileName,appName));
                // A failed download reaches the listener as a plain onError with code 2400, after
                // the file and app names are logged.
                listener.onError(2400, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }

            @Override
            public void onIdle() {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // The log detail is formatted from the file name, the resolved package name and
                // the resolved app label, which falls back to the appName supplied by the SDK.
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}),fileName,packageNameOf(RewardVideoAdAdapter.this,fileName),resolveAppNameFor(RewardVideoAdAdapter.this,fileName,appName)));
                listener.onInstalled();
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                logEvent(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}),fileName,packageNameOf(RewardVideoAdAdapter.this,fileName),resolveAppNameFor(RewardVideoAdAdapter.this,fileName,appName)));
                listener.onDownloadFinished();
            }
        });
        /**
         * 在ui线程展示广告
         */
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showRewardVideoAd starts UI with the activity, so it must run on the main
                // thread; runOnUiThread runs it directly when already there and posts it
                // otherwise.
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * 获得下载应用的包名
     * @param fileName
     * @return
     */
    private static String packageNameOf(RewardVideoAdAdapter adapter, String fileName){
        // Static bridge used from the anonymous listeners; it forwards to the instance resolver,
        // so the cache fields belong to this adapter.
        return adapter.resolvePackageName(fileName);
    }

    private String resolvePackageName(String filePath){
        try{
            // Only the first successful lookup does any work; a cached non-empty name is returned
            // unchanged even when filePath differs.
            if(DeviceInfoUtils.isEmptyString(packageName)) {
                if (packageInfo == null)
                    packageInfo = DeviceInfoUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                if (packageInfo != null)
                    packageName = packageInfo.packageName;
                if (DeviceInfoUtils.isEmptyString(packageName)) {
                    // If the archive yields no name, a decrypted default is stored instead.
                    packageName = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                }
            }
            return packageName;
        }catch (Exception e){
            // On any exception the current cached value, which may still be null, is returned.
            return packageName;
        }
    }


    private static String resolveAppNameFor(RewardVideoAdAdapter adapter, String fileName, String defaultName){
         // Static bridge like packageNameOf, forwarding the SDK-supplied name as the fallback.
         return adapter.resolveAppName(fileName,defaultName);
    }

    //获得下载应用的名称，取不到时使用默认名称
    private String resolveAppName(String filePath,String default_name){
        try {
            if(DeviceInfoUtils.isEmptyString(appName)) {
                if (packageInfo == null)
                    packageInfo = DeviceInfoUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    // The label is read through the PackageManager from the archive's
                    // applicationInfo, not from an installed package.
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (DeviceInfoUtils.isEmptyString(appName)) {
                    // Without a label the SDK-provided name is used; for example,
                    // resolveAppName(path, "Game") yields "Game" when no PackageInfo can be read
                    // from path.
                    appName = default_name;
                }
            }
            return appName;
        }catch (Exception e){
            // Failures also fall back to default_name and cache it, so later calls return it
            // without retrying.
            appName = default_name;
            return appName;
        }
    }

}
