package listener;

import app.ads.core.AdDispatcher;
import app.ads.core.AdRequest2;
import app.checkin.result.base.CheckinBaseActivity;

/**
 * Callback of the interaction ad shown when the check-in popup's close button is tapped. Show,
 * click and error events go to AdDispatcher; once the ad is answered the popup closes and the next
 * popup is scheduled.
 */
public final class CheckinClickListener implements AdRequest2.AdInteractionCallback {
    public final CheckinBaseActivity activity;

    public CheckinClickListener(CheckinBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        AdDispatcher.handleShow(this);
    }

    @Override
    public void onResponse(boolean success) {
        activity.close(true);
    }

    @Override
    public void onAdClicked() {
        AdDispatcher.handleClick(this);
    }

    @Override
    public void onError(int code, String message) {
        AdDispatcher.handleError(this, code, message);
    }
}
