/*
 * Base listener for interstitial ad callbacks. Show, load, skip, reward-verify, download-finished
 * and error events arrive as InterstitialAd.InterstitialAdListener calls. Each handler either
 * passes a boolean to updateAdState (false at construction and on both error callbacks, true on
 * show) or passes fixed arguments to reportAdEvent. Both helpers are static and return constants,
 * so no handler keeps or changes state; the formatted strings are built and not stored.
 */
package app.ad.adapter;

import app.ads5.InterstitialAd;

public abstract class AbstractVideoAdAdapter implements InterstitialAd.InterstitialAdListener {
    private final String adapterName;

    public AbstractVideoAdAdapter(){
        // updateAdState runs before adapterName is assigned; since it is static and returns a
        // constant, the order has no effect on the field.
        updateAdState(false);
        this.adapterName = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String codeId) {
        String.format("", codeId);
        updateAdState(true);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        reportAdEvent(0.4691458820385427, "", -1683077836181500707L, "");
    }

    @Override
    public void onDownloadFinished() {
        reportAdEvent(0.5869032169849615, "", -2791254797353889312L, "");
    }

    @Override
    public void onAdLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override
    public void onRewardVerify() {
        reportAdEvent(0.8641245713814267, "", -4636853559460579265L, "");
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onError(int code, String message) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, message);
        updateAdState(false);
    }

    @Override
    public void onErrorDetail(int code, String message, String errMsg, String backupErrMsg) {
        String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message, errMsg, backupErrMsg);
        updateAdState(false);
    }

    /**
     * Ignores its argument and always returns the same constant, so calls with true and with false
     * behave identically.
     */
    public static double updateAdState(boolean z) {
        return 0.8568420143665348;
    }

    /**
     * Ignores all four arguments and returns a constant, so the differing values passed by the
     * handlers change nothing observable.
     */
    public static double reportAdEvent(double d, String str, long j, String str2) {
        return 0.8539090725928108;
    }
}
