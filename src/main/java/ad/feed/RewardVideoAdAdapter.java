package ad.feed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import callback.RewardCallback2;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import ad.reward.model.AppConfig;

/**
 * 激励视频广告的加载与展示
 */
public class RewardVideoAdAdapter extends BaseAdAdapter implements AdListeners.RewardAdListener2{

    private TTRewardVideoAd rewardVideoAd;
    //激励视频播放时的提示浮层
    private AdNetworks.TipsDialog tipsDialog;
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    public RewardVideoAdAdapter(AdSlot2 slot, AdInfo adInfo, String codeId, Activity activity) {
        super(slot, adInfo, codeId,activity,true);
    }

    @Override
    public void loadAd(@NonNull AdListeners.RewardAdListener2.RewardAdCallback listener) {
        if(Ads.AdManager2.getInstance().getAdManager() == null) {
            listener.onErrorDetail(2400, StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}),getAdInfo().getChannel(),getExtra());
            return;
        }
        eventReporter = AdEventReporter.create(adSlot, 4, getAdInfo());
        rewardVideoAd = AdNetworks.AdRepository.getInstance().pollRewardAd(getAdInfo());
        if(rewardVideoAd != null) {
            showRewardAd(listener);
        }else {
            prepareLoad();
            AdNetworks.AdRepository.getInstance().requestAd(adSlot, getAdInfo(), 4, new RewardCallback2() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showRewardAd(listener);
                }
                @Override
                public void onError(int code, String message) {
                    if (loaderCallback != null){
                        loaderCallback.onComplete();
                    }
                    logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), message);
                    listener.onErrorDetail(2400, message,getAdInfo().getChannel(),getExtra());
                }
            });
        }
    }

    @Override
    public void reloadAd(@NonNull AdListeners.RewardAdListener2.RewardAdCallback listener, boolean isColdReload) {
        loadAd(listener);
    }

    private void showRewardAd(@NonNull final AdListeners.RewardAdListener2.RewardAdCallback listener) {
        AdConfigBean.AdConfigModel adConfigModel = Ads.AdManager2.getInstance().getAdConfig();
        if(adConfigModel != null){
            AppConfig config = adConfigModel.getTemplate();
            if(config != null && StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}).equals(config.getShowRewardVideoTips())){
                tipsDialog = new AdNetworks.TipsDialog();
                tipsDialog.trackActivity(getActivity());
            }
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdShow(null);
                if (loaderCallback != null){
                    loaderCallback.onComplete();
                }
                reportEvent(getAdInfo().getChannel(), 4);
                if(tipsDialog != null){
                    tipsDialog.showFloat();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (loaderCallback != null){
                    loaderCallback.onComplete();
                }
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdClosed(null);
                //预加载下一条激励广告
                AdNetworks.AdRepository.getInstance().requestAd(adSlot, getAdInfo(), 4,null);
                if(tipsDialog != null){
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (loaderCallback != null){
                    loaderCallback.onComplete();
                }
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}));
                listener.onErrorDetail(2400, StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}),getAdInfo().getChannel(),getExtra());
                if(tipsDialog != null){
                    tipsDialog.hideFloat();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), s);
                if(b) {
                    listener.onRewardVerify();
                }

            }

            @Override
            public void onSkippedVideo() {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), "");
                listener.onSkippedVideo();
                if(tipsDialog != null){
                    tipsDialog.dispose();
                }
            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), String.format(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}),s,s1));
                listener.onError(2400, StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}));
            }

            @Override
            public void onIdle() {
            }

            @Override
            public void onInstalled(String s, String s1) {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), String.format(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}),s,packageNameOf(RewardVideoAdAdapter.this,s),resolveAppNameFor(RewardVideoAdAdapter.this,s,s1)));
                listener.onInstalled();
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                logEvent(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}), String.format(StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{}),s,packageNameOf(RewardVideoAdAdapter.this,s),resolveAppNameFor(RewardVideoAdAdapter.this,s,s1)));
                listener.onDownloadFinished();
            }
        });
        /**
         * 在ui线程展示广告
         */
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
        return adapter.resolvePackageName(fileName);
    }

    private String resolvePackageName(String filePath){
        try{
            if(AdNetworks.AppUtils2.isEmptyString(packageName)) {
                if (packageInfo == null)
                    packageInfo = AdNetworks.AppUtils2.getArchivePackageInfo(Ads.AdManager2.getInstance().getContext(), filePath);
                if (packageInfo != null)
                    packageName = packageInfo.packageName;
                if (AdNetworks.AppUtils2.isEmptyString(packageName)) {
                    packageName = StringCodec.ByteArrays.decrypt(new byte[]{},new byte[]{});
                }
            }
            return packageName;
        }catch (Exception e){
            return packageName;
        }
    }


    private static String resolveAppNameFor(RewardVideoAdAdapter adapter, String fileName, String defaultName){
         return adapter.resolveAppName(fileName,defaultName);
    }

    //获得下载应用的名称，取不到时使用默认名称
    private String resolveAppName(String filePath,String default_name){
        try {
            if(AdNetworks.AppUtils2.isEmptyString(appName)) {
                if (packageInfo == null)
                    packageInfo = AdNetworks.AppUtils2.getArchivePackageInfo(Ads.AdManager2.getInstance().getContext(), filePath);
                if (packageInfo != null) {
                    PackageManager packageManager = Ads.AdManager2.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AdNetworks.AppUtils2.isEmptyString(appName)) {
                    appName = default_name;
                }
            }
            return appName;
        }catch (Exception e){
            appName = default_name;
            return appName;
        }
    }

}
