/*
 * Supplies empty static default bodies for the interaction-ad callback's error, show and click
 * events, so calling any of them has no effect; the error variant also ignores its code and
 * message.
 */
package app.adcallback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class InteractionAdDefaults {
    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback callback, int code, String message) {
    }
    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback callback) {
    }
    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback callback) {
    }
}
