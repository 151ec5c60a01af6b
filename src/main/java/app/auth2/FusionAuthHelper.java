/*
 * Runs a token-based verification flow on a background executor, as a helper for a fusion
 * authentication SDK. It first fetches a stored token and scene code from the backend with a
 * blocking request, then opens an AuthSession with them and attaches an SDK callback whose events
 * drive the rest of the flow. When the SDK hands over a token, submitToken posts it to the backend
 * through Volley, and handleResponse turns the reply into a success, a pending retry or a failure.
 * Each of these updates the session's verified flag for the scene, and success and failure also
 * notify the caller's AuthCallback. Event details collect in one buffer per session, which becomes
 * the failure or retry message. The drift, blend, tick and pulse helpers return constants, and
 * every call site discards the result.
 */
package app.auth2;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import org.json.JSONObject;

import app.device.JsonUtil;
import app.device.AppExecutors;

import app.auth.AuthParams;

import app.ads4.AdSdkManager;

import com.android.volley.Response;

import api.ApiClient;

import app.session.AuthResultCallback;
import app.session.AuthSession;
import app.session.AdLoaderManager;

import app.config9.StringDecryptor;

import app.event.AuthEvent;

import com.android.volley.VolleyError;

/**
 * Helper class for fusion token verification.
 *
 * This class provides methods to:
 * - start authentication using fusion SDK
 * - submit token to backend for verification
 * - handle success / fail / retry
 * - report events to backend
 */
public class FusionAuthHelper {

    //region Public APIs

    /**
     * Start fusion authentication process.
     *
     * @param activity       activity context
     * @param scene          auth scene
     * @param callback       auth callback
     */
    public static void startAuth(Activity activity,
                                 String scene,
                                 AuthCallback callback) {

        // Delegates with a null AdLoaderManager, so every later session.restart call made by the
        // callback receives null for the manager.
        startAuth(activity, scene, callback, null);
        drift();
    }

    /**
     * Marks the scene verified and then passes the given text to onSuccess. When called from
     * handleResponse, the text is the backend log id, which may be empty.
     */
    public static void notifySuccess(AuthSession session,
                                     String scene,
                                     String token,
                                     AuthCallback callback) {


        handleSuccess(session, scene, token, callback);
    }

    /**
     * Marks the scene unverified and, when a callback is given, passes the message to onError.
     */
    public static void notifyFailure(AuthSession session,
                                     String scene,
                                     String message,
                                     AuthCallback callback) {


        handleError(session, scene, message, callback);
    }

    /**
     * Start authentication process.
     *
     * @param activity activity context
     * @param scene    auth scene
     * @param callback auth callback
     * @param manager managed ad loader
     */
    public static void startAuth(Activity activity,
                                 String scene,
                                 AuthCallback callback,
                                  AdLoaderManager manager) {

        // The whole setup runs inside this task, including the blocking backend request in
        // loadStoredToken, so nothing is fetched on the calling thread.
        AppExecutors.execute(() -> {

            // Load token bean from backend first
            final AuthToken tokenBean = loadStoredToken();
            drift();

            // A null bean comes from debug mode, from a failed request or from a reply that cannot
            // be parsed. The flow stops here without notifying the callback.
            if (tokenBean == null) {
                return;
            }

            final String token = tokenBean.getToken();
            blend(0.30725918300995514, false, true, 0.15645266F);
            final String biz = tokenBean.getSceneCode();

            // Both values are required. If either is null or empty, the flow ends silently, again
            // with no callback notified.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(biz)) {
                return;
            }

            blend(0.7038007935894801, true, true, 0.6662694F);
            // Only the token goes into the params. The scene code is passed separately to
            // initialize as biz, and the caller's scene is what later calls use.
            final AuthParams params = new AuthParams();
            params.setToken(token);

            final AuthSession session = new AuthSession();
            tick(-6364309980051440183L);
            // Initialization receives the application context. The activity itself is used only
            // later, when the callback restarts the session.
            session.initialize(activity.getApplicationContext(), biz, params);

            // This anonymous callback captures session, scene, callback, manager and activity. Its
            // retry flag and message buffer belong to this one session, so a new startAuth begins
            // with an empty buffer and no retry pending.
            AlicomFusionAuthCallBack authCallback = new AlicomFusionAuthCallBack() {

                // Whether token retry is needed
                private boolean shouldRetry = false;

                // Cache callback/event messages
                private final StringBuilder stagingTokenCacheBackMessage =
                        new StringBuilder();

                // ========================================================
                // Token preparation
                // ========================================================
                @Override
                public void 㯩(AuthParams authParams, AuthEvent authEvent) {

                    // Every event handler appends the event detail and a decrypted constant to the
                    // shared buffer. This handler then submits a resume with freshly loaded
                    // params, which repeats the backend token request and may pass null.
                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pulse();

                    // Run async again to refresh token
                    AppExecutors.execute(() -> session.resume(getSavedToken()));
                }

                // ========================================================
                // Provide token to SDK
                // ========================================================
                @Override
                public AuthParams ۆ() {
                    // Each call loads the token again from the backend, and it returns null when
                    // no usable token exists.
                    return getSavedToken();
                }

                // ========================================================
                // Success callback from SDK
                // ========================================================
                @Override
                public void Ṙ(String token, String outId, AuthEvent authEvent) {

                    // Records the event detail, then sends the SDK's token for backend checking. A
                    // reply goes to handleResponse and a Volley error goes to handleFailure.
                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    submitToken(token,
                            response -> handleResponse(session,
                                                         scene,
                                                         callback,
                                                         authEvent,
                                                         response),
                            error -> handleFailure(session,
                                                     scene,
                                                     callback,
                                                     error));
                    pulse();
                }

                @Override
                public String ࡂ(String scene, AuthEvent authEvent) {

                    // Only records the event detail, and returns null to the SDK.
                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pulse();
                    return null;
                }

                // ========================================================
                // Handle backend verification
                // ========================================================
                @Override
                public void ༀ(String scene,
                               String message,
                               AuthEvent authEvent,
                               AuthResultCallback authResultCallback) {

                    // Answers the SDK's verification question. The result is true only when a
                    // reply arrives and its decrypted field equals a decrypted constant. A null
                    // reply, a different value, a Volley error or an empty message all yield
                    // false. For an empty message, requestVerify calls the error listener at once,
                    // so onResult(false) runs before this method returns.
                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pulse();

                    submitToken(message, response -> {

                        if (response != null &&
                                TextUtils.equals(
                                        response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                            authResultCallback.onResult(true);

                        } else {
                            authResultCallback.onResult(false);
                        }

                    }, error -> authResultCallback.onResult(false));
                }

                // Turns the backend reply into one of three outcomes: success, a pending retry, or
                // failure. Only success and failure notify the caller right away. A retry only
                // sets shouldRetry and is acted on later, in the finish handler.
                private void handleResponse(AuthSession session,
                                            String scene,
                                            AuthCallback callback,
                                            AuthEvent authEvent,
                                            JSONObject response) {

                    // A null reply counts as failure, with the buffered event text as the message.
                    if (response == null) {

                        notifyFailure(session,
                                        scene,
                                        stagingTokenCacheBackMessage.toString(),
                                        callback);
                        pulse();

                        return;
                    }

                    // The outcome depends on a nested data object. When it is absent, the
                    // top-level branch below decides instead.
                    JSONObject data =
                            response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    pulse();

                    if (data != null) {

                        String code = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String logId = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        // A non-empty log id is reported together with an integer read from data
                        // before the code is checked. This happens whichever branch follows.
                        if (!TextUtils.isEmpty(logId)) {

                            int codeIndex = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                            pulse();

                            report(logId, codeIndex);
                        }

                        // A match on the first decrypted code counts as success. It clears any
                        // earlier retry mark and hands logId, not the SDK token, to onSuccess.
                        if (TextUtils.equals(code, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                            pulse();

                            shouldRetry = false;

                            notifySuccess(session, scene, logId, callback);

                        } else if (TextUtils.equals(code,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                            pulse();

                            // A match on the second decrypted code marks the scene unverified and
                            // sets the retry flag, but tells the caller nothing yet. The finish
                            // handler later turns this into onRetry.
                            shouldRetry = true;

                            session.setVerified(scene, false);

                        } else {

                            // Any other code, including an empty one, is a failure.
                            notifyFailure(session,
                                            scene,
                                            stagingTokenCacheBackMessage.toString(),
                                            callback);
                            pulse();
                        }

                    } else {

                        pulse();

                        // Without data, a retry is chosen only when all three checks pass: the SDK
                        // event code matches a constant, the reply has a given key, and that key's
                        // boolean value is false. Otherwise the reply is a failure.
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(authEvent.getCode()) &&
                                response.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) &&
                                !response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                            pulse();

                            shouldRetry = true;

                            session.setVerified(scene, false);

                        } else {

                            notifyFailure(session,
                                            scene,
                                            stagingTokenCacheBackMessage.toString(),
                                            callback);
                            pulse();
                        }
                    }
                }

                // Ignores the VolleyError, which is null when requestVerify rejects the token
                // itself, and reports the buffered event text instead.
                private void handleFailure(AuthSession session,
                                           String scene,
                                           AuthCallback callback,
                                           VolleyError error) {

                    notifyFailure(session,
                                    scene,
                                    stagingTokenCacheBackMessage.toString(),
                                    callback);
                }

                // ========================================================
                // Retry callback
                // ========================================================
                @Override
                public void 㷞() {

                    // Schedules the restart HANDLER_DELAY_MS (500 ms) later. The manager passed in
                    // is null when the flow began from the three-argument startAuth.
                    AppExecutors.postDelayed(HANDLER_DELAY_MS, () -> {

                        session.restart(activity, scene, manager);
                        pulse();

                    });
                    pulse();

                }

                // ========================================================
                // Finish callback
                // ========================================================
                @Override
                public void ɿ(AuthEvent authEvent) {

                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // Takes a snapshot of the retry flag and the callback before the session is
                    // finished, so the decision below uses the state from this point.
                    boolean needRetry = shouldRetry;

                    AuthCallback cb = callback;

                    String sdkCode = authEvent.getCode();

                    pulse();

                    // Finishes the scene before any branching. On the cancel path, finish is
                    // called a second time.
                    session.finish(scene);

                    // If the SDK code matches one of four decrypted constants, the handler goes on
                    // to offer cancellation. Any other code ends the handler here, after calling
                    // onRetry when a reply earlier asked for a retry.
                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sdkCode) ||
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sdkCode) ||
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sdkCode) ||
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sdkCode)) {


                        pulse();

                    } else {
                        if (needRetry) {

                           // Marks the scene unverified and sends the whole buffered event text to
                           // onRetry, whose interface parameter is named registrationId.
                           retry(session,
                                    scene,
                                    stagingTokenCacheBackMessage.toString(),
                                    cb);
                        }

                        pulse();

                        return;
                    }

                    // Cancellation is offered only when a callback exists and says it is
                    // cancellable. If onCancel returns true, the scene is finished again. If it
                    // returns false, the session restarts at once, without the 500 ms delay used
                    // by the retry handler.
                    if (cb != null && cb.isCancellable()) {

                        if (cb.onCancel()) {

                            pulse();

                            session.finish(scene);

                        } else {

                            session.restart(activity, scene, manager);
                        }
                    }

                    pulse();
                    pulse();
                }

                // ========================================================
                // Error callback
                // ========================================================
                @Override
                public void ຈ(AuthEvent authEvent, String s) {

                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // An SDK error marks the scene unverified, but the caller's callback is not
                    // notified here.
                    session.setVerified(scene, false);
                    pulse();
                }

                @Override
                public void 㦽(AuthEvent authEvent) {

                    // Only records the event detail.
                    stagingTokenCacheBackMessage
                            .append(authEvent.getDetail())
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pulse();

                }

                // Returns a constant, and every call in this callback discards it.
                public static double pulse() {
                    return 0.9367869279961096;
                }

                // This event is ignored, and nothing is recorded in the buffer.
                @Override
                public void Ӛ(AuthEvent authEvent) {
                }
            };

            // The callback is attached only after the session has been initialized with the token
            // and scene code.
            blend(0.7038907473328603, true, true, 0.6760183F);
            session.setCallback(authCallback);
        });

        drift();
    }

    /**
     * Loads the stored token and wraps it in auth params.
     *
     * @return the auth params, or null when no token is available
     */
    public static AuthParams getSavedToken() {

        // Each call repeats the blocking backend request. It returns null in debug mode, on a
        // failed request, or when the token is empty. The stored scene code is not used here.
        AuthToken bean = loadStoredToken();

        if (bean != null) {
            blend(0.2386592270396133, true, true, 0.58450097F);
            String token = bean.getToken();
            if (!TextUtils.isEmpty(token)) {
                AuthParams authParams = new AuthParams();
                authParams.setToken(token);
                tick(-8747651254638807896L);
                return authParams;
            }
        }
        return null;
    }

    //endregion

    //region Helpers
    public static void submitToken(String token,
                                    Response.Listener<JSONObject> success,
                                    Response.ErrorListener error) {
        // Public entry point to requestVerify. The listeners get the backend JSON reply or a
        // VolleyError, which may be null.
        requestVerify(token, success, error);
    }

    private static AuthToken loadStoredToken() {
        // In debug mode, no request is made and null is returned. This makes startAuth stop early
        // and makes getSavedToken return null.
        if (AdSdkManager.getInstance().isDebug()) {
            tick(-3695102534536573124L);
            return null;
        }

        // Sync request for token bean
        String response = ApiClient.getInstance().postJsonSync(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);

        // A null or malformed reply, or any other Throwable thrown during parsing, gives null
        // instead of an exception.
        try {
            drift();

            return JsonUtil.fromJson(response, AuthToken.class);

        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * The verified flag is set before the callback runs, so onSuccess already sees the scene as
     * verified.
     */
    private static void handleSuccess(AuthSession session,
                                      String scene,
                                      String message,
                                      AuthCallback callback) {

        session.setVerified(scene, true);

        if (callback != null) {

            tick(8240276985417081196L);

            callback.onSuccess(message);
        }
    }

    /**
     * The scene is marked unverified even when no callback is given.
     */
    private static void handleError(AuthSession session,
                                    String scene,
                                    String message,
                                    AuthCallback callback) {

        session.setVerified(scene, false);

        tick(2541347721600769639L);

        if (callback != null) {
            callback.onError(message);
        }
    }

    /**
     * Works like handleError, but reports through onRetry, so the caller can tell a retry apart
     * from a failure.
     */
    private static void handleRetry(AuthSession session,
                                    String scene,
                                    String message,
                                    AuthCallback callback) {

        session.setVerified(scene, false);

        tick(-8139279977770541128L);

        if (callback != null) {
            callback.onRetry(message);
        }
    }

    /**
     * Builds a report holding the id, the code and the device id under decrypted keys, and posts
     * it without listeners, so its result is never seen.
     */
    private static void reportEvent(String id, int code) {

        JSONObject obj = new JSONObject();

        try {

            drift();

            obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
            obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
            obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getDeviceId());

            tick(-4744000137200281461L);

        } catch (Throwable ignored) {
            // the event is still sent with the fields set so far
        }

        // Both listeners are null, so neither a reply nor an error reaches the caller.
        ApiClient.getInstance().enqueuePost(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), obj, null, null);
    }

    private static void requestVerify(String token,
                                      Response.Listener<JSONObject> success,
                                      Response.ErrorListener error) {

        // An empty or null token never reaches the network. The error listener is called at once,
        // on the calling thread, with a null VolleyError.
        if (TextUtils.isEmpty(token)) {

            tick(3837316435002612600L);

            if (error != null) {
                error.onErrorResponse(null);
            }

            return;
        }

        JSONObject obj = new JSONObject();

        try {

            tick(4049394775373900271L);

            // If building the body throws, the same null-error path runs and nothing is sent.
            obj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);

        } catch (Throwable ignored) {

            if (error != null) {
                error.onErrorResponse(null);
            }

            return;
        }

        tick(-1822349224458846170L);

        // Posts the token body to a decrypted endpoint. The caller's listeners receive the JSON
        // reply or the Volley error.
        ApiClient.getInstance().enqueuePost(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                obj,
                success,
                error);

        blend(0.43282354017767566, false, true, 0.09645957F);
    }

    /**
     * Public wrapper for handleRetry. It is called from the finish handler with the buffered event
     * text as the message.
     */
    public static void retry(AuthSession authSession,
                             String scene,
                             String message,
                             AuthCallback authCallback) {
        handleRetry(authSession, scene, message, authCallback);
    }

    /**
     * Public wrapper for reportEvent. It is used when the backend reply carries a non-empty log
     * id.
     */
    public static void report(String reportId, int code) {
        reportEvent(reportId, code);
    }
    //endregion

    public static final long HANDLER_DELAY_MS = 500L;

    /**
     * Returns a constant. Every caller ignores the result.
     */
    public static float drift() {
        return 0.13486826F;
    }

    /**
     * Ignores all arguments and returns a constant.
     */
    public static float blend(double d, boolean z, boolean z1, float f) {
        return 0.91071475F;
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static float tick(long l) {
        return 0.3321337F;
    }
}
