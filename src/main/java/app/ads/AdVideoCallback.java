/*
 * Adapts the video-ad callback interface for a CheckinResultDialog. The click, reward-verify, show
 * and skip events go to static VideoAdHandler methods, each given this instance. The response
 * event goes straight to the owning dialog, tagged with the session id that was fixed at
 * construction.
 */
package app.ads;

import app.checkin.dialog.CheckinResultDialog;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;

public final class AdVideoCallback implements AdCallbacks.VideoAdCallback {

    public final CheckinResultDialog owner;
    public final String sessionId;

    public AdVideoCallback(CheckinResultDialog owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHandler.handleClick(this);
    }

    @Override
    public final void onResponse(boolean complete, String result) {
        // Passes the stored sessionId together with the completion flag and result, so the dialog
        // can tell which session is reporting.
        owner.closeWithFlag(sessionId, complete, result);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHandler.handleVerify(this);
    }

    @Override
    public void onVideoShow(String errData) {
        VideoAdHandler.handleShow(this, errData);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHandler.handleSkip(this);
    }
}
