package reward;

import app.model.ad.AdInfo;

/**
 * What a red-packet web page (SpeedupWebFragment, RedPacketWebFragment) does for its DRQFQ bridge
 * (WebAdBridge): the bridge hands the page's requests and the ad results to it.
 */
public abstract class RewardAdHelper {

    public abstract void onFinish();

    public abstract void onResume();

    public abstract void refreshPage();

    public abstract void onAdReady(AdInfo adInfo);

    public abstract void onStartBind(String hideDialogAfterAuth);

    /** The page asks for the round red packet's award; its result reaches the page as openSpeedupRoundRedpacketResult. */
    public abstract void onAwardRequest();

    /** Tells the page that the video ad it asked for has closed. */
    public abstract void onVideoClose(String positionId, boolean isCompleted);

    public abstract void onJsCallback(String js);

    /** The page's round red-packet button (openSpeedupRoundRedpacket) ends here: it asks for the award. */
    public void release() {
        onAwardRequest();
    }

    /** The video ad was shown; a skipped one is not completed. */
    public void onRewardSuccess(String extra, boolean skipped) {
        onVideoClose(extra, !skipped);
    }

    /** No video ad (none loaded, or ads are off). */
    public void onRewardFailed() {
        onVideoClose(null, false);
    }
}
