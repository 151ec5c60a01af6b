/*
 * Runs a price contest between two ad codes and shows whichever returns the higher eCPM as a
 * full-screen ad, reporting the outcome through a FullScreenAdListener. show picks the path: an
 * error if both codes are empty, a single slot if one is empty, otherwise requestBidding.
 * requestBidding clears firstBid and secondBid and starts a 10-second timeout on the shared
 * loader. It then fills each bid from a ready result or from an asynchronous fetch callback.
 * chooseWinner is called after each bid is set and only proceeds once both exist; it then records
 * both outcomes for tracking and hands off to loadFirstSlot, loadSecondSlot or the fallback
 * showVideoAd.
 */
package ad.feed;

import ad.reward.model.AdSlot2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import misc.AdLoaderManager;

import app.ads3.AdBridge;
import app.ads3.SensorsHelper;
import app.ads5.AdSdk;
import app.ads5.FullScreenAd;
import app.ads5.InterstitialAd;
import app.ads5.RewardAd;
import app.ads5.SdkManager;
import app.config9.StringDecryptor;
import app.device.AdDispatcher;
import ad.loader.AdFactory;

import ad.reward.model.EcpmResult;
import ad.reward.model.AdInfo;
import ad.reward.model.CacheAdInfo;

public class BiddingAdLoader implements FullScreenAd {

    private final Activity activity;
    /**
     * Created per activity in the constructor; startTimeout resets it, and either the timeout or
     * chooseWinner stops it.
     */
    private final AdLoaderManager.Loader loader;

    /**
     * Either code may be empty; show routes around an empty one instead of bidding.
     */
    private final String adCodeFirst;
    private final String adCodeSecond;

    /**
     * Null means the result for that code has not arrived yet in the current round; requestBidding
     * sets both back to null before asking again.
     */
    private EcpmResult firstBid;
    private EcpmResult secondBid;

    /**
     * Bound to the main looper, so the timeout Runnable runs on the UI thread whatever thread
     * posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Grows across failures, and onError receives the whole accumulated text rather than only the
     * latest failure.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public BiddingAdLoader(Activity activity, String adCodeFirst, String adCodeSecond) {
        this.activity = activity;
        this.adCodeFirst = adCodeFirst;
        this.adCodeSecond = adCodeSecond;
        loader = AdLoaderManager.getInstance().createLoader(activity);
    }


    // 两个竞价都失败时的兜底广告
    private void showVideoAd(FullScreenAdListener listener) {
        // Fallback slot built from the first code with the same 1080x1920 size used by both
        // bidding slots.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCodeFirst)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken())
                .build();

        // A null AdInfo ends the fallback with code -1 and the error log.
        AdInfo info = AdDispatcher.createFromPlatformList(4);
        if (info == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        info.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // The third argument is passed as null; a null ad ends the fallback the same way as a null
        // AdInfo.
        InterstitialAd interstitial = AdFactory.createAd(info, adSlot, null, activity);

        if (interstitial == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        interstitial.setListener(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onAdLoaded(String adCodeId) {
                // A loaded fallback ad is reported through onAdClose with show type 4 and no cache
                // fields, since no second bidder exists here.
                CacheAdInfo cacheInfo = new CacheAdInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(4);

                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onErrorDetail(int code, String message, String sdkCode, String reason) {
                // Appends the SDK code and message to the shared log, then reports -1 with the
                // full log.
                errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(message);

                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Shows the second code as a reward ad; when cache is true the result also names the first
     * code, typed 4, as the alternative to keep.
     */
    private void loadSecondSlot(boolean cache, FullScreenAdListener listener,
                                boolean preloadOnly) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCodeSecond)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken())
                .build();

        RewardAd rewardAd = AdSdk.getAdProvider().createRewardAd(adSlot, activity);
        // A null reward ad is reported as error -1 and nothing is shown.
        if (rewardAd == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        rewardAd.show(new RewardAd.RewardAdListener2() {
            @Override
            public void onAdReward(String adCodeId) {
                // The reward callback is where the caller learns the final result, reported with
                // show type 5.
                CacheAdInfo cacheInfo = new CacheAdInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(5);

                // cache is true only when both bids succeeded, so the losing code is known to have
                // had a valid price.
                if (cache) {
                    cacheInfo.setCacheAdCode(adCodeFirst);
                    cacheInfo.setCacheAdType(4);
                }

                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, preloadOnly);
    }

    // 设置超时处理
    private void startTimeout() {
        // Resets the loader before scheduling, so each bidding round starts from a fresh loader
        // state.
        loader.reset();
        // Fires after 10 * 1000L = 10000 ms and stops the loader.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopLoading();
            }
        }, 10 * 1000L);
    }

    private void stopLoading() {
        loader.stop();
    }


    @Override
    public void setListener(FullScreenAd.FullScreenAdListener listener) {
        // Setting a listener starts a full show with preloadOnly false.
        show(listener, false);
    }

    // 选择胜出的广告，并加载或显示
    private void chooseWinner(FullScreenAdListener listener, boolean preloadOnly) {
        // Called once per arriving bid; the first call returns here, so the later of the two
        // results decides the winner.
        if (firstBid == null || secondBid == null) {
            return;
        }

        // Stops the loader as soon as both results are in, without waiting for the timeout.
        stopLoading();

        // Filled with two success flags and the two eCPM values, first code before second, with 0
        // in place of a failed side's price.
        JSONObject body = new JSONObject();

        if (!firstBid.isSuccess() && !secondBid.isSuccess()) {
            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // With neither bid valid, the fallback ad is shown and the tracking event below still
            // records two failures.
            showVideoAd(listener);

        } else if (!firstBid.isSuccess()) {
            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondBid.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second bid succeeded, so it is shown with cache false because there is no
            // valid loser to keep.
            loadSecondSlot(false, listener, preloadOnly);
        } else if (!secondBid.isSuccess()) {
            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstBid.getEcpm());
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first bid succeeded; it is shown alone without a cached alternative.
            loadFirstSlot(false, listener, preloadOnly);
        } else {
            double firstEcpm = firstBid.getEcpm();
            double secondEcpm = secondBid.getEcpm();

            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstEcpm);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Double.compare gives 1, -1 or 0; for example, 12.5 against 8.0 gives 1 and selects
            // the first slot.
            int compareEcpm = Double.compare(firstEcpm, secondEcpm);
            if (compareEcpm == 1) {
                loadFirstSlot(true, listener, preloadOnly);
            } else if (compareEcpm == -1) {
                loadSecondSlot(true, listener, preloadOnly);
            } else {
                // Equal prices, for example 6.0 and 6.0, are settled by a coin toss so neither
                // code is always favored.
                if (new Random().nextBoolean()) {
                    loadFirstSlot(true, listener, preloadOnly);
                } else {
                    loadSecondSlot(true, listener, preloadOnly);
                }
            }
        }
        // Sent once per decided round, after the winning slot has been started.
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
    }

    /**
     * Shows the first code as a native interstitial; when cache is true the result names the
     * second code, typed 5, as the alternative.
     */
    private void loadFirstSlot(boolean cache, FullScreenAdListener listener, boolean preloadOnly) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCodeFirst)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken())
                .build();
        InterstitialAd interstitial = AdSdk.getAdProvider().createNativeInterstitialAd(adSlot, activity);
        if (interstitial == null) {
            // A null interstitial is reported as error -1 and nothing is shown.
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        interstitial.showInterstitial(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onAdLoaded(String adCodeId) {
                // A loaded interstitial reports completion through onAdClose with show type 4.
                CacheAdInfo cacheInfo = new CacheAdInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(4);

                if (cache) {
                    cacheInfo.setCacheAdCode(adCodeSecond);
                    cacheInfo.setCacheAdType(5);
                }

                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onErrorDetail(int code, String message, String sdkCode, String reason) {
                // Unlike the fallback, failures here pass the SDK code and message straight
                // through without touching errorLog.
                listener.onError(code, message);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        }, preloadOnly);
    }

    @Override
    public void show(FullScreenAdListener listener, boolean preloadOnly) {
        // Both codes empty is the only case that fails before any SDK work.
        if (TextUtils.isEmpty(adCodeFirst) && TextUtils.isEmpty(adCodeSecond)) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // With only the second code set, it is shown directly without bidding or caching.
        if (TextUtils.isEmpty(adCodeFirst)) {
            loadSecondSlot(false, listener, preloadOnly);
            return;
        }

        // With only the first code set, it is shown directly without bidding or caching.
        if (TextUtils.isEmpty(adCodeSecond)) {
            loadFirstSlot(false, listener, preloadOnly);
            return;
        }

        requestBidding(listener, preloadOnly);
    }

    // 启动联合竞价流程
    private void requestBidding(FullScreenAdListener listener, boolean preloadOnly) {
        // Clearing both bids makes chooseWinner wait for fresh results instead of reusing an
        // earlier round.
        firstBid = null;
        secondBid = null;
        // The timeout starts before any request, so it also covers the asynchronous fetches below.
        startTimeout();

        // One SdkManager serves both lookups and fetches for this round.
        SdkManager provider = AdSdk.getAdProvider().createSdkManager(activity);

        // A ready successful result is used at once; otherwise withDraw fetches one and getResult
        // is read again on success.
        EcpmResult resultFirst = provider.getResult(4, adCodeFirst);
        if (resultFirst.isSuccess()) {
            firstBid = resultFirst;
            chooseWinner(listener, preloadOnly);
        } else {
            provider.withDraw(adCodeFirst, new SdkManager.SdkCallback() {
                @Override
                public void onSuccess() {
                    // The re-read result may itself be unsuccessful; chooseWinner then treats this
                    // side as failed.
                    firstBid = provider.getResult(4, adCodeFirst);
                    chooseWinner(listener, preloadOnly);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(adCodeFirst)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(message)
                            .append("\n");
                    // A failed fetch still sets firstBid, with a null price, so chooseWinner can
                    // proceed on the other side or the fallback.
                    firstBid = new EcpmResult(false, null);
                    chooseWinner(listener, preloadOnly);
                }
            });
        }

        // Same pattern for the second code, using type 5 and withNative; if the first bid was
        // ready, the chooseWinner call for this side is the one that decides.
        EcpmResult resultSecond = provider.getResult(5, adCodeSecond);
        if (resultSecond.isSuccess()) {
            secondBid = resultSecond;
            chooseWinner(listener, preloadOnly);
        } else {
            provider.withNative(adCodeSecond, new SdkManager.SdkCallback() {
                @Override
                public void onSuccess() {
                    secondBid = provider.getResult(5, adCodeSecond);
                    chooseWinner(listener, preloadOnly);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(adCodeSecond)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(message)
                            .append("\n");
                    // Marking the second side as failed keeps the round from waiting indefinitely
                    // on this code.
                    secondBid = new EcpmResult(false, null);
                    chooseWinner(listener, preloadOnly);
                }
            });
        }
    }
}
