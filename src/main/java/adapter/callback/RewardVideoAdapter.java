/*
 * Connects video-ad events to a splash callback. Skip, show, reward-verify and bar-click events go
 * to VideoAdHandler with this adapter as the source. Only the final response reaches the target.
 */
package adapter.callback;

import app.ads.core.AdCallbacks;
import app.ads.core.VideoAdHandler;
import app.splash2.SplashActivity;

public final class RewardVideoAdapter implements AdCallbacks.VideoAdCallback {
    public final SplashActivity.SplashCallback target;

    public RewardVideoAdapter(SplashActivity.SplashCallback target) {
        this.target = target;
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

    @Override
    public void onVideoShow(String value) {
        VideoAdHandler.handleShow(this, value);
    }

    /**
     * Both the success flag and the message go to onFailed, so it is invoked on success as well as
     * on failure.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        target.onFailed(success, message);
    }
}
