package adview;

import android.app.Activity;
import android.view.View;

import vivoad.AdError2;
import adrequest.ExpressAdRequest;

import standin.StandInAds;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** Loads on creation: the view is ready (a placeholder), then show reports it shown. */
public class ExpressAdView {
    private final ExpressAdRequest request;
    private AdLoaderManager listener;

    public ExpressAdView(Activity activity, AdLoaderManager listener, ExpressAdRequest request) {
        this.request = request;
        this.listener = listener;
        StandInAds.post(() -> {
            if (this.listener == null) {
                return;
            }
            if (!StandInAds.fill) {
                this.listener.onAdError(new AdError2(StandInAds.NO_FILL, "no fill"));
                return;
            }
            View view = StandInAds.placeholder(activity, "Splash ad");
            view.setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onAdClick();
                }
            });
            this.listener.onViewReady(view);
        });
    }

    public void show() {
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdTimeOver();
            }
        });
    }

    public int getPrice() {
        return StandInAds.ecpm(request.getPosId());
    }

    public void destroy() {
        listener = null;
    }
}
