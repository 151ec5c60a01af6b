/*
 * Connects video-ad events to an IdentifyTipDialogActivity. Skip, show, reward-verify and
 * bar-click events go to VideoAdHandler with this adapter as the source. Only the closing response
 * reaches the activity.
 */
package adapter.reward;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import scanapp.modules.identify.ui.identify.dialog.IdentifyTipDialogActivity;

public final class RewardAdapterA implements AdCallbacks.VideoAdCallback {
    public final IdentifyTipDialogActivity target;

    public RewardAdapterA(IdentifyTipDialogActivity activity) {
        this.target = activity;
    }

    @Override
    public void onVideoSkip() {
        VideoAdHandler.handleSkip(this);
    }

    @Override
    public void onVideoShow(String adId) {
        VideoAdHandler.handleShow(this, adId);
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
    public final void onResponse(boolean success, String errorMessage) {
        // Called for both outcomes, so onResult must check the success flag before trusting
        // errorMessage.
        target.onResult(success, errorMessage);
    }
}
