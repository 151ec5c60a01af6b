// Stand-in for the Aliyun fusion-auth SDK (com.alicom.fusion.auth, a console AAR served by no
// registry): the callback of an auth scene, under the SDK's own (obfuscated) method names.
package com.alicom.fusion.auth;

import app.auth.AuthParams;
import app.event.AuthEvent;
import app.session.AuthResultCallback;

public interface AlicomFusionAuthCallBack {
    /** The token expired; a new one is wanted. */
    void 㯩(AuthParams authParams, AuthEvent authEvent);

    /** The current token. */
    AuthParams ۆ();

    /** The phone number was verified; token is to be checked by the app's server. */
    void Ṙ(String token, String outId, AuthEvent authEvent);

    String ࡂ(String scene, AuthEvent authEvent);

    /** The app's server is asked to check the result. */
    void ༀ(String scene, String message, AuthEvent authEvent, AuthResultCallback authResultCallback);

    /** Asked to start the scene again. */
    void 㷞();

    /** The scene finished. */
    void ɿ(AuthEvent authEvent);

    /** The scene failed. */
    void ຈ(AuthEvent authEvent, String scene);

    void 㦽(AuthEvent authEvent);

    void Ӛ(AuthEvent authEvent);
}
