/*
 * Connects video-ad events to a SplashActivity. Skip, show, reward-verify and bar-click events go
 * to VideoAdHandler with this adapter as the source. The final result and its detail text go to
 * the activity's onDialogResult.
 */
package adapter.callback;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import app.splash2.SplashActivity;

public final class VideoResultAdapter implements AdCallbacks.VideoAdCallback {
    public final SplashActivity activity;

    public VideoResultAdapter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardVerify() {
        VideoAdHandler.handleVerify(this);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHandler.handleSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHandler.handleClick(this);
    }

    @Override
    public final void onResponse(boolean success, String detail) {
        // This call is made whether the flag is true or false, so onDialogResult receives every
        // outcome.
        activity.onDialogResult(success, detail);
    }

    @Override
    public void onVideoShow(String source) {
        VideoAdHandler.handleShow(this, source);
    }
}
