/*
 * Full-screen ad contract: show takes a listener and a boolean, or setListener sets one
 * separately. The listener hears show, skip, click, error and close, and the close carries a
 * CacheAdInfo.
 */
package app.ads5;

import ad.reward.model.CacheAdInfo;

public interface FullScreenAd {

    void show(FullScreenAdListener listener, boolean negativeFeedback);

    void setListener(FullScreenAdListener listener);

    interface FullScreenAdListener {


        void onAdShow(String errorMsg);

        void onSkippedVideo();

        void onClick();

        void onError(int code, String msg);


        void onAdClose(CacheAdInfo cacheAdInfo);

    }
}
