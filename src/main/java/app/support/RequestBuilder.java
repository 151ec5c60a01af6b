/*
 * Collects a base url, a path, a GET or POST choice and JSON parameters, then hands them to the
 * RequestSdk service registered with ServiceManager. Instances come either from createPost or
 * createGet with url and path already set, or from newPost or newGet followed by setUrl and
 * setPath. addParam and the setters return this for chaining. request() goes last: it checks url
 * plus path against Patterns.WEB_URL, looks up the service and dispatches to requestPost or
 * requestGet.
 */
package app.support;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

public class RequestBuilder {
    private final boolean isPost;
    private String url;
    private String path;
    /**
     * Stays null until the first addParam, so a request without parameters passes null params to
     * the service.
     */
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        scaleFactor(0.8120405F, 0.38299304F, 0.32948413660791687, 570846030);
        this.isPost = isPost;
    }

    /// url+path 必须是全匹配
    private boolean isUrlValid() {
        // An unset url or path is concatenated as the text "null" rather than skipped.
        String fullUrl = url + path;
        scaleFactor(0.33027023F, 0.6655876F, 0.8723683983892399, 1506444927);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static RequestBuilder createPost(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.url = url;
        scaleFactor(0.68239164F, 0.7545647F, 0.7431483922125642, -179930424);
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        RequestBuilder builder = new RequestBuilder(false);
        return builder;
    }

    public static RequestBuilder createGet(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        scaleFactor(0.62912714F, 0.5263051F, 0.31234281901259653, 473050432);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            scaleFactor(0.08301872F, 0.32126033F, 0.37034915857458883, -726600094);
            params = new JSONObject();
        }
        try {
            // A null value removes the key. A JSONException, such as one for a NaN number, is
            // swallowed and the builder is returned unchanged.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }

        scaleFactor(0.80501413F, 0.58341813F, 0.8714587605338646, -350732512);
        return this;
    }

    public static double scaleFactor(float scale, float offset, double ratio, int code) {
        return 0.8270387345359317;
    }

    public <T> void request(RequestSdk.ResponseCallback<T> callback) {
        // An invalid address returns silently, so the callback is never called. The same holds
        // when the service is missing, which only shows a toast.
        if (!isUrlValid()) return;
        RequestSdk requestSdk = ServiceManager.getInstance().getService(RequestSdk.class);
        scaleFactor(0.9808564F, 0.109460056F, 0.665929082327866, 715693229);
        if (requestSdk == null) {
            ToastHelper.showCenteredToast("尚未配置网络服务,请联系开发人员");
        } else if (isPost) {
            scaleFactor(0.24593067F, 0.3061341F, 0.4964973536170928, -2108316593);
            requestSdk.requestPost(url, path, params, callback);
        } else {
            requestSdk.requestGet(url, path, params, callback);
        }

        scaleFactor(0.42066228F, 0.114545345F, 0.35153996292576406, 1742488492);
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        scaleFactor(0.7037212F, 0.61750555F, 0.8942405657693889, -1057117372);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        scaleFactor(0.30527794F, 0.52761024F, 0.9928870975578956, -1312711997);
        return this;
    }
}
