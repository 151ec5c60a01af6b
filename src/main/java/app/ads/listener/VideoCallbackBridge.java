/*
 * Adapts VideoAdCallback to a VideoAdResponder: onResponse passes the success flag and message
 * straight to finishWithResult, and the skip, show, reward-verify and bar-click events are handed
 * to VideoAdHandler with this bridge as the callback.
 */
package app.ads.listener;

import app.checkin.result.VideoAdResponder;

import app.ads.core.AdRequest2;
import app.ads.core.VideoAdHandler;

public final class VideoCallbackBridge implements AdRequest2.VideoAdCallback {
    /**
     * Called without a null check in onResponse, so it must be non-null before that event fires.
     */
    public final VideoAdResponder responder;
    public VideoCallbackBridge(VideoAdResponder responder){
        this.responder=responder;
    }

    @Override
    public void onVideoSkip(){
        VideoAdHandler.handleSkip(this);
    }

    @Override
    public final void onResponse(boolean success,String message){
        responder.finishWithResult(success,message);
    }

    @Override
    public void onVideoShow(String id){
        VideoAdHandler.handleShow(this,id);
    }

    @Override
    public void onRewardVerify(){
        VideoAdHandler.handleVerify(this);
    }

    @Override
    public void onAdVideoBarClick(){
        VideoAdHandler.handleClick(this);
    }
}
