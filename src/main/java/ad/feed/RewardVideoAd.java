/*
 * Loads and shows a vivo rewarded video for the given ad id as soon as it is ready.
 * showInterstitial starts the base adapter's load, builds the request with back-URL info and
 * creates a RewardVideo whose listener forwards SDK events to the caller's InterstitialAdListener.
 * The pending loadTask is cancelled on both readiness and error.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads5.InterstitialAd;

import rewardvideo.RewardVideo;
import rewardvideo.RewardVideoListener;

import app.config9.StringDecryptor;

import vivoad.AdError2;
import vivoad.AdRequest;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * VIVO激励视频广告
 *
 */
public class RewardVideoAd extends BaseAdAdapter implements InterstitialAd {

    /**
     * Holds the video from the latest showInterstitial call; each call replaces it with a new
     * instance.
     */
    private RewardVideo adManager;

    public RewardVideoAd(AdSlot2 tradSlot, AdInfo adInfo, String adKey, Activity activity) {
        super(tradSlot, adInfo, adKey, activity, true);
        this.eventReporter = AdEventReporter.create(tradSlot, 4, getAdInfo());
    }

    @Override
    public void showInterstitial(@NonNull final InterstitialAdListener callback, boolean loop) {
        beginLoad();
        String posId = getAdInfo().getAdId();
        AdRequest.Builder builder = new AdRequest.Builder(posId);
        builder.setBackUrl(new BackUrlInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        AdRequest adRequest = builder.build();
        // The listener relays events one to one: ready triggers showVideo, and the show event
        // passes the price as a string.
        adManager = new RewardVideo(getActivity(), adRequest, new RewardVideoListener() {
            @Override
            public void onAdReady() {
                showVideo();
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                callback.onAdShow(adManager.getPrice() + "");
            }

            @Override
            public void onAdClose() {
                // The close event is forwarded to the caller's onAdLoaded with the ad id.
                callback.onAdLoaded(getAdInfo().getAdId());
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
            }

            @Override
            public void onError(AdError2 error) {
                // The load task is cancelled before the error code and message are forwarded with
                // two empty detail strings.
                doRelease();
                callback.onErrorDetail(error.getCode(), error.getMessage(), "", "");
            }
        });
        adManager.loadAd();
    }

    @Override
    public void setListener(@NonNull InterstitialAdListener listener) {
        // Setting a listener starts a full load and show with loop set to false.
        showInterstitial(listener, false);
    }

    public void showVideo() {
        if (adManager != null) {
            // The pending load task is cancelled before showing, so it does not act on a load that
            // has already finished.
            doRelease();
            adManager.show(getActivity());
        }
    }

    private void doRelease() {
        // loadTask comes from the base adapter and may be null, so it is cancelled only when
        // present.
        if (loadTask != null) {
            loadTask.cancel();
        }
    }

}
