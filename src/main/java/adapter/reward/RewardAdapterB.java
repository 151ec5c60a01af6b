/*
 * Connects video-ad events to a SaveCopyDialogActivity. Skip, show, reward-verify and bar-click
 * events go to VideoAdHandler with this adapter as the source. The closing response is passed to
 * the host's onResult.
 */
package adapter.reward;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import scanapp.modules.identify.ui.identify.dialog.SaveCopyDialogActivity;

public final class RewardAdapterB implements AdCallbacks.VideoAdCallback {
    public final SaveCopyDialogActivity host;

    public RewardAdapterB(SaveCopyDialogActivity host) {
        this.host = host;
    }

    @Override
    public void onVideoSkip() {
        VideoAdHandler.handleSkip(this);
    }

    @Override
    public void onVideoShow(String source) {
        VideoAdHandler.handleShow(this, source);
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
    public final void onResponse(boolean success, String message) {
        // The success flag and message are handed over unchanged, whichever way the ad ended.
        host.onResult(success, message);
    }
}
