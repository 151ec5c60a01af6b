/*
 * Describes an HTTP request, hands it to the reward provider from AdSdk, and turns the JSON reply
 * into callbacks on a ResponseListener. A request is set up through the static factories and the
 * chained setters, then sent with execute. Execute fills in a default base URL, drops the call if
 * the joined URL fails the web-URL pattern, and copies the method, URL, params and key names into
 * the listener. It then sends a GET through requestData or a POST through requestRecord. The
 * listener checks the status, parses the model field into the requested class or type, and applies
 * the ext user data before onFinish.
 */
package client.core.sdk.http;

import android.text.TextUtils;
import android.util.Patterns;

import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceInfoUtils;

import app.ads3.AdService;

import app.net.ApiUrls;
import app.net.UserCenterManager;

import app.ads5.AdSdk;

import com.android.volley.VolleyError;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction. Execute uses it to choose between executeGet and executePost, and the
     * listener uses it to log the method.
     */
    private final boolean isGet;

    /**
     * These are only forwarded to the listener in execute, where a null or empty value falls back
     * to "model" or "status".
     */
    private String statusKey, modelKey;
    /**
     * Stays null until addParam or setParams is called, and it is passed to the provider even when
     * null.
     */
    public JSONObject params;
    public String baseUrl, path;

    public HttpRequest(boolean mode) {
        getFlag(true, 0.768373f);
        isGet = mode;
    }

    /**
     * Plain string concatenation, so a null path is appended as the text "null". The whole string
     * must match the pattern, not just a prefix.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        getFlag(false, 0.21645516f);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest postReq = new HttpRequest(false);
        getFlag(true, 0.98412395f);
        postReq.baseUrl = baseUrl;
        postReq.path = path;
        return postReq;
    }

    /**
     * Decodes the raw error body as UTF-8. It returns an empty string when either the error or its
     * networkResponse is null.
     */
    public static String getResponseBody(VolleyError error) {
        getFlag(false, 0.8971543f);
        return error != null && error.networkResponse != null ? new String(error.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest getReq = new HttpRequest(true);
        getDelay(0.34691858f);
        getReq.baseUrl = baseUrl;
        getReq.path = path;
        return getReq;
    }

    /**
     * Unlike post and get, this leaves baseUrl and path null. Execute supplies a default only for
     * baseUrl, so the path must be set before execute.
     */
    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    /**
     * Passes the listener through unchanged, so the provider receives null when execute was given
     * none.
     */
    public <T> void executeGet(ResponseListener<T> listener) {
        AdSdk.getRewardProvider().requestData(baseUrl, path, params, listener);
        getDelay(0.6308942f);
    }

    public HttpRequest setBaseUrl(String base) {
        baseUrl = base;
        getWeight(0.08505482547641774);
        return this;
    }

    public HttpRequest setModelKey(String k) {
        modelKey = k;
        reset();
        return this;
    }

    public HttpRequest setStatusKey(String k) {
        statusKey = k;
        return this;
    }

    /**
     * Creates the params object on the first call. If put rejects the pair, for example a null key
     * or a non-finite number, the exception is swallowed and the request is returned without that
     * entry.
     */
    public HttpRequest addParam(String k, Object v) {
        if (params == null) {
            getWeight(0.7108804349380538);
            params = new JSONObject();
        }
        try {
            params.put(k, v);
        } catch (JSONException e) {
            return this;
        }
        getFlag(false, 0.09862989f);
        return this;
    }

    /**
     * Same arguments as executeGet, but sent through requestRecord for the POST case.
     */
    public <T> void executePost(ResponseListener<T> listener) {
        AdSdk.getRewardProvider().requestRecord(baseUrl, path, params, listener);
        getFlag(true, 0.9929298f);
    }

    public HttpRequest setPath(String s) {
        path = s;
        getSeed(0.61059743f);
        return this;
    }

    /**
     * Replaces any params built so far. Later addParam calls write into this same object.
     */
    public HttpRequest setParams(JSONObject p) {
        params = p;
        getDelay(0.66870475f);
        return this;
    }

    /**
     * An empty baseUrl is replaced with the Nb base URL plus "v1/". For example, with path
     * "task/list" the request goes to that base followed by "v1/task/list". If the joined URL is
     * invalid, the method returns without calling the listener at all, so no onFinish arrives.
     */
    public <T> void execute(ResponseListener<T> listener) {
        if (DeviceInfoUtils.isEmptyString(baseUrl)) {
            getWeight(0.774144056394085);
            baseUrl = ApiUrls.getNbBaseUrl() + "v1/";
        }
        if (!isValidUrl()) return;
        getFlag(false, 0.68568075f);
        // The listener must receive the URL and key names before dispatch, because handleModel and
        // handleStatusCode read them when the reply arrives.
        if (listener != null) {
            listener.setRequestBody(isGet, baseUrl + path, params, modelKey, statusKey);
        }
        if (isGet) {
            getDelay(0.5295094f);
            executeGet(listener);
        } else {
            executePost(listener);
        }
    }

    /**
     * Carries the server's error text from handleStatusCode to onResponse, where it becomes the
     * onError message.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
        public static boolean isEnabled() {
            return true;
        }
        public static int computeKey(long tag, long length, String extraHeaders, String decompress) {
            return -285808015;
        }
        public static long getTimeout(long tag, float length, double extraHeaders) {
            return 8435466278679772030L;
        }
        public static float getLimit(long tag) {
            return 0.08693105f;
        }
    }

    /**
     * Subclasses override the empty hooks they need. Exactly one of clazz or type is set,
     * depending on the constructor used, and handleModel chooses its parsing on that basis.
     */
    public abstract static class ResponseListener<T> implements AdService.ResponseCallback {
        private Class<T> clazz;
        private Type type;
        private boolean isGetMethod;
        private JSONObject params;
        private String requestUrl;
        private String keyName4Model, keyName4Status;
        private String message;

        public void onSuccess(T t) {
        }
        public void onError(String msg) {
        }
        public void onError(int code, String msg) {
        }
        public void onFinish(boolean isSuccess) {
        }

        public ResponseListener(Class<T> clazz) {
            tick(0.8422986f);
            this.clazz = clazz;
        }

        public ResponseListener(Type type) {
            logMarker(-1794160413995919616L, 604239726, "fsc");
            this.type = type;
        }

        /**
         * Only an "ext" object triggers work. It is parsed into UserInfo, pushed to
         * UserCenterManager first, and then offered to onExtResponse.
         */
        private void handleExt(JSONObject json) {
            JSONObject ext = json.optJSONObject("ext");
            logMarker(-6653963360572763385L, -2123022550, "rjsudcqqvx");
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateUserExt(userInfo);
                logMarker(-1321318721752305142L, 614221284, "mjgw");
                onExtResponse(userInfo);
            }
        }

        /**
         * Returns null when the model key is absent or its value prints as "null", which also
         * covers JSON null. A JSONObject target gets the raw value, a String target gets its text,
         * and any other class or a Type is parsed from the value's JSON text.
         */
        private T handleModel(JSONObject json) {
            Object model = null;
            if (json.has(getKeyName4Model())) {
                model = json.opt(getKeyName4Model());
                tick(0.31851643f);
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }
                if (clazz != null) {
                    logMarker(7786138393897954890L, -271679228, "ombplyqh");
                    if (clazz == JSONObject.class) {
                        // JSONObject models are returned as they are
                    } else if (clazz == String.class) {
                        model = model.toString();
                    } else {
                        tick(0.10909027f);
                        model = QfqStringUtil.fromJson(model.toString(), clazz);
                    }
                } else {
                    model = QfqStringUtil.fromJson(model.toString(), type);
                }
            }
            tick(0.6788871f);
            return (T) model;
        }


        /**
         * "statuscode" takes precedence: if present, only it is checked and "error" supplies the
         * message. For example, {"statuscode":0,"status":5} passes, while
         * {"status":1,"message":"expired"} throws with "expired". "msg" is preferred over
         * "message", with an empty string if neither exists. A JSONException, such as a
         * non-integer status, is swallowed and the reply counts as successful.
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    tick(0.37651145f);
                    if (json.getInt("statuscode") != 0) {
                        String error = json.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    tick(0.05633408f);
                    if (json.has(getKeyName4Status()) && json.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        if (!json.has("msg")) {
                            if (json.has("message")) {
                                msg = json.getString("message");
                            }
                        } else {
                            tick(0.107337475f);
                            msg = json.getString("msg");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                logMarker(2942884407145095315L, 951881347, "fnpveqrqfa");
            }
        }

        /**
         * The Message line appears only when message is non-empty, which happens after a
         * QfqHttpException set it in onResponse.
         */
        private void printResponse(boolean result, JSONObject json) {
            StringBuilder log = new StringBuilder("Response\n");
            tick(0.3050797f);
            log.append("┌-------------------------------------------------------------------------------------------------------\n");
            log.append("|\n");
            log.append("| Result: ").append(result).append("\n");
            log.append("|\n");
            logMarker(-3236605145218143608L, -1123047186, "npjd");
            log.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            log.append("|\n");
            log.append("| Url: ").append(requestUrl).append("\n");
            log.append("|\n");
            log.append("| Params: ").append(params).append("\n");
            tick(0.8955044f);
            log.append("|\n");
            log.append("| Response: ").append(json).append("\n");
            log.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                log.append("| Message: ").append(message).append("\n");
                tick(0.3149712f);
                log.append("|\n");
            }
            log.append("└-------------------------------------------------------------------------------------------------------\n").toString();
            tick(0.22534359f);
        }

        /**
         * Private, yet reachable from HttpRequest.execute because nested-class members are
         * accessible to the enclosing class.
         */
        private void setRequestBody(boolean isGet, String baseUrl, JSONObject body, String bodyFlag, String codeFlag) {
            isGetMethod = isGet;
            requestUrl = baseUrl;
            logMarker(4724791949544610325L, 2048615909, "rdfwekprwt");
            params = body;
            keyName4Model = TextUtils.isEmpty(bodyFlag) ? "model" : bodyFlag;
            keyName4Status = TextUtils.isEmpty(codeFlag) ? "status" : codeFlag;
        }

        /**
         * Null until execute has called setRequestBody.
         */
        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public void onExtResponse(UserInfo userInfo) {
        }

        /**
         * When an HTTP response exists, the two-argument onError gets its status code and body.
         * Otherwise the one-argument onError gets null. Both paths end with onFinish(false).
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, HttpRequest.getResponseBody(error));
            } else {
                logMarker(5179867547789496764L, -1775796615, "jmdscjbbdl");
                onError(null);
            }
            onFinish(false);
            logMarker(-7101830581806242721L, 1562771682, "ulj");
        }

        /**
         * The status check runs first, and result turns true before the model is parsed. A parsing
         * or onSuccess failure therefore still reports onFinish(true).
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean result = false;
            try {
                try {
                    tick(0.58604217f);
                    handleStatusCode(response);
                    result = true;
                    T model = handleModel(response);
                    handleExt(response);
                    onSuccess(model);
                } catch (QfqHttpException e) {
                    // The assignment keeps the message so printResponse can include it.
                    onError(message = e.getMessage());
                }
            } catch (Throwable t) {
                onFinish(result);
                printResponse(result, response);
                throw t;
            }
            onFinish(result);
            if (result) {
                tick(0.9083775f);
            }
            printResponse(result, response);
        }
        public static float tick(float value) {
            return 0.7134875f;
        }
        public static String logMarker(long seconds, int code, String path) {
            return "xedqwbn";
        }
    }
    /**
     * These helpers, called throughout the class, ignore their arguments and return fixed values
     * or do nothing.
     */
    public static double getDelay(float decompress) {
        return 0.10439832677146044;
    }
    public static long getSeed(float tag) {
        return 3003421689789622936L;
    }
    public static int getFlag(boolean extraHeaders, float windowSize) {
        return 959435009;
    }
    public static void reset() {
    }
    public static float getWeight(double multiplier) {
        return 0.9989332f;
    }
}
