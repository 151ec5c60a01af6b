/*
 * Relays video-ad events for a withdraw dialog: the ad result goes straight to the dialog's
 * onWithdrawResult, while show, reward-verify, bar-click and skip events are handed, with this
 * listener, to the matching static method of VideoAdHandler.
 */
package app.withdraw.ad;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;

public final class WithdrawVideoListener implements AdCallbacks.VideoAdCallback {

    public final DayWithdrawDialog dialog;

    public WithdrawVideoListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean success, String adId) {
        this.dialog.onWithdrawResult(success, adId);
    }

    @Override
    public void onVideoShow(String variant) {
        VideoAdHandler.handleShow(this, variant);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHandler.handleVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHandler.handleClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHandler.handleSkip(this);
    }
}
