/*
 * Implements every callback of the interstitial-ad listener with a body that only builds local
 * strings or calls the three static helpers at the end of the class. Those helpers return the same
 * constant for any argument, and each callback drops the result. A subclass can therefore override
 * one callback, such as onError, and inherit harmless bodies for the rest.
 */
package ads;

import app.ads5.InterstitialAd;

import java.util.Locale;

/**
 * Gives every InterstitialAd.InterstitialAdListener callback a body that changes no state, so
 * subclasses override only the callbacks they need.
 */
public abstract class AbstractDownloadListener implements InterstitialAd.InterstitialAdListener {
    
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String duration) {
        String message = "onAdShow ecpm:" + duration;
    }

    /**
     * The argument is not read; the only step is a helper call whose return value is dropped.
     */
    @Override
    public void onAdLoaded(String ignored) {
        summarize(-3389567916979364466L);
    }

    @Override
    public void onError(int code, String msg) {
        // The message is built from code and msg but kept only in a local, so nothing outside the
        // method changes.
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        describe(1941592353);
    }

    @Override
    public void onErrorDetail(int code, String msg, String errChannel, String backupChannel) {
        // Formats with the device's default locale, which affects how %d renders the code; the
        // formatted string is not stored or returned.
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel);
    }

    @Override
    public void onDownloadFinished() {
        describe(1483464181);
    }

    @Override
    public void onInstalled() {
        summarize(7163631986569011768L);
    }

    @Override
    public void onRewardVerify() {
        describe(1952277734);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        sequence(-1839671276);
    }

    /**
     * Returns the same long for every seed.
     */
    public static long sequence(int seed) {
        return 2506492648798679668L;
    }

    /**
     * Returns the same string for every seed.
     */
    public static String describe(int seed) {
        return "otw";
    }

    /**
     * Returns the same string for every seed.
     */
    public static String summarize(long seed) {
        return "sbsvquyopw";
    }
}
