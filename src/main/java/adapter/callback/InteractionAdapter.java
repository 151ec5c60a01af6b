/*
 * Connects ad-interaction events to a SplashActivity. Error, click and show events go to
 * AdDispatcher with this adapter as the source. The final response flag is handed to the
 * activity's onAdFinished.
 */
package adapter.callback;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.splash2.SplashActivity;

public final class InteractionAdapter implements AdCallbacks.AdInteractionCallback {
    public final SplashActivity activity;

    public InteractionAdapter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdDispatcher.handleError(this, code, message);
    }

    @Override
    public void onAdClicked() {
        AdDispatcher.handleClick(this);
    }

    @Override
    public void onAdShow() {
        AdDispatcher.handleShow(this);
    }

    @Override
    public final void onResponse(boolean success) {
        // This call is made for success and failure alike, so onAdFinished has to branch on the
        // flag.
        activity.onAdFinished(success);
    }
}
