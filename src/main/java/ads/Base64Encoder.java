package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Renders a loaded GroMore native ad into the host's container: the express view the ad rendered,
 * replacing what the container held. Without a view the listener hears an error.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static void renderNativeAd(Activity activity, int adType, ViewGroup container, GMNativeAd ad,
                                      QfqAdLoader.QfqFeedCallback listener) {
        View view = ad == null ? null : ad.getExpressView();
        if (view == null && ad != null) {
            ad.render();
            view = ad.getExpressView();
        }
        if (view == null || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onAdError(-1, "native ad has no view");
            }
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
