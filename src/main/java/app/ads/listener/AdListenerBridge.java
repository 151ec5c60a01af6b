/*
 * Adapts an AdInteractionCallback to a NewcomerRewardDialog: the response flag goes straight to
 * the dialog, while show, click and error events are passed to AdDispatcher with this bridge as
 * the listener.
 */
package app.ads.listener;

import app.checkin.result.NewcomerRewardDialog;

import app.ads.core.AdDispatcher;
import app.ads.core.AdRequest2;

public final class AdListenerBridge implements AdRequest2.AdInteractionCallback {
    /**
     * onResponse dereferences this without a null check, so it must be non-null by the time a
     * response arrives.
     */
    public final NewcomerRewardDialog controller;
    public AdListenerBridge(NewcomerRewardDialog controller){
        this.controller=controller;
    }

    @Override
    public void onAdShow(){
        AdDispatcher.handleShow(this);
    }

    @Override
    public final void onResponse(boolean success){
        controller.onCloseAdResult(success);
    }

    @Override
    public void onAdClicked(){
        AdDispatcher.handleClick(this);
    }

    @Override
    public void onError(int code,String message){
        AdDispatcher.handleError(this,code,message);
    }
}
