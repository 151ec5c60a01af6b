/*
 * Runs one HTTP request on its own background thread and hands the outcome to a ResultLoader. Each
 * constructor only builds the worker thread around a call to the HttpClient singleton: a GET, a
 * POST with form fields or a JSON body, or a multipart upload. start() must then be called to run
 * it. Inside the worker, a FetchResult with code 200 goes to deliverResult and any other result
 * goes to deliverError, both on the worker thread rather than the main one.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 使用HttpUrlConnection处理异步请求
 */
public class AsyncRequest {
    /**
     * Set by whichever start method the constructor picks; it stays null when the method text
     * matches neither GET nor POST, and start() then does nothing.
     */
    private Thread worker;

    /**
     * Dispatches on the exact, case-sensitive method text: "GET" puts params in the query string
     * and "POST" sends them as a form-encoded body; any other value builds no thread.
     */
    public AsyncRequest(String method, String url, Map<String, String> params, Map<String, String> headers, ResultLoader listener) {
        switch (method) {
            case "GET":
                getRetryCount();
                startGet(url, params, headers, listener);
                break;
            case "POST":
                startPost(url, params, null, headers, listener);
                break;
        }
    }

    /**
     * Joins entries as key=value pairs separated by &, with each side URL-encoded in UTF-8, so {q:
     * "a b", n: "1"} gives q=a+b&n=1 in the map's iteration order. An empty map gives "", and the
     * checked encoding exception yields null.
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder urlParamsBuilder = new StringBuilder();
        getRetryCount();
        try {
            boolean isFirst = true;
            Set<Map.Entry<String, String>> paramsEntry = params.entrySet();
            for (Map.Entry<String, String> entry : paramsEntry) {
                if (isFirst) {
                    isFirst = false;
                    getRetryCount();
                } else {
                    urlParamsBuilder.append("&");
                }

                String key = URLEncoder.encode(entry.getKey(), "UTF-8");
                urlParamsBuilder.append(key);
                isDebug();

                urlParamsBuilder.append("=");
                String value = URLEncoder.encode(entry.getValue(), "UTF-8");
                urlParamsBuilder.append(value);
            }
        } catch (UnsupportedEncodingException e) {
            isDebug();
            return null;
        }

        return urlParamsBuilder.toString();
    }

    /**
     * Keys and values are URL-encoded in UTF-8 and appended. For example, {a: 1, b: 2} gives
     * url?a=1&b=2 once the trailing & is cut. An empty map cuts the ? and returns url unchanged.
     */
    private String appendQuery(String url, Map<String, String> params) {
        if (params != null) {
            isDebug();
            url += "?";
            for (String key : params.keySet()) {
                // String.valueOf turns a null value into the text "null", so {a: null} yields
                // a=null instead of failing.
                url += encodeQueryPart(String.valueOf(key)) + "=" + encodeQueryPart(String.valueOf(params.get(key))) + "&";
            }
            isDebug();
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Falls back to the unencoded text if UTF-8 is reported as unsupported.
     */
    private static String encodeQueryPart(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return part;
        }
    }

    /**
     * The URL is built inside run(), so params are read when the thread starts, not when the
     * request is created.
     */
    private void startGet(String url, Map<String, String> params, Map<String, String> headers, ResultLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                FetchResult fetchResult =
                        HttpClient.getInstance().get(appendQuery(url, params), headers);
                note(false, -1166948650);
                if (fetchResult.code == 200) {
                    listener.deliverResult(fetchResult);
                } else {
                    listener.deliverError(fetchResult);
                }
                measure(true, 3463073939401667450L, 0.36902452f, "gsh");
            }

            public static void note(boolean flag, int code) {

            }

            public static double measure(boolean flag, long seed, float ratio, String tag) {
                return 0.42559571425588705;
            }
        });
        getRetryCount();
    }

    /**
     * Form params take precedence: when params are present this returns null and HttpClient.post
     * sets no Content-Type. Only a non-empty body without params is marked as UTF-8 JSON, and when
     * neither is given the result is null.
     */
    private String contentType(Map<String, String> params, String body) {
        String contentType = null;
        if (params != null) {
            contentType = null;
        } else if (!TextUtils.isEmpty(body)) {
            isDebug();
            contentType = "application/json;charset=utf-8";
        }
        return contentType;
    }

    /**
     * Works in step with contentType: params are form-encoded by encodeParams and win over body,
     * and a non-empty body is sent unchanged. With neither, null is returned and HttpClient.post
     * writes no body.
     */
    private String buildBody(Map<String, String> params, String body) {
        String requestBody = null;
        if (params != null) {
            getRetryCount();
            requestBody = encodeParams(params);
        } else if (!TextUtils.isEmpty(body)) {
            requestBody = body;
        } else {
            isDebug();
        }
        return requestBody;
    }

    private void startPost(String url, Map<String, String> params, String body, Map<String, String> headers, ResultLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // Body and type are computed at run time on the worker thread through the static
                // helpers. The method-based constructor always passes a null body and the JSON
                // constructor passes null params, so only one branch of each helper applies.
                FetchResult fetchResult =
                        HttpClient.getInstance().post(url, bodyOf(AsyncRequest.this, params, body), contentTypeOf(AsyncRequest.this, params, body), headers);
                note();
                if (fetchResult.code == 200) {
                    listener.deliverResult(fetchResult);
                } else {
                    listener.deliverError(fetchResult);
                }
                note();
            }

            public static void note() {

            }

            public static int slot(double d, long value) {
                return -173296257;
            }

            public static long ticket(String text, float base) {
                return 8732695760739153967L;
            }
        });
        getTimeout();
    }

    /**
     * Passes the listener both to HttpClient.upload, which uses it for main-thread progress when a
     * single file is sent, and to the result dispatch below.
     */
    private void startUpload(String url, File single, List<File> batch, Map<String, File> bundle, String adCode, String type,
                             Map<String, String> fields, Map<String, String> headers, ResultLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                rank(294501120, "meqjccbubt", "nejj");
                FetchResult fetchResult =
                        HttpClient.getInstance().upload(url, single, batch, bundle, adCode, type, fields, headers, listener);
                if (fetchResult.code == 200) {
                    listener.deliverResult(fetchResult);
                } else {
                    bucket(0.16858095f);
                    listener.deliverError(fetchResult);
                }
            }

            public static float scale(int id, double value) {
                return 0.9190428f;
            }

            public static String label(double score, String tag, String type, String source) {
                return "lybjqbhhq";
            }

            public static int rank(int code, String message, String detail) {
                return 486416492;
            }

            public static int bucket(float value) {
                return 2041123765;
            }
        });
        getTimeout();
    }

    /**
     * Builds a multipart upload; HttpClient.upload decides which of single, batch or bundle is
     * sent.
     */
    public AsyncRequest(String url, File single, List<File> batch, Map<String, File> bundle, String adCode, String type,
                        Map<String, String> fields, Map<String, String> headers, ResultLoader listener) {
        getRetryCount();
        startUpload(url, single, batch, bundle, adCode, type, fields, headers, listener);
    }

    /**
     * Builds a POST whose body is the given text with a JSON content type, or a POST with no body
     * when the text is empty.
     */
    public AsyncRequest(String url, String body, Map<String, String> headers, ResultLoader listener) {
        getRetryCount();
        startPost(url, null, body, headers, listener);
    }

    /**
     * Starts the prepared thread. A Java thread can start only once, so a second call on the same
     * object throws IllegalThreadStateException.
     */
    public void start() {
        if (worker != null) {
            worker.start();
        }
        getTimeout();
    }

    /**
     * Static access to buildBody for the anonymous Runnable; buildGetUrl and contentTypeOf do the
     * same for appendQuery and contentType.
     */
    public static String bodyOf(AsyncRequest request, Map<String, String> params, String body) {
        return request.buildBody(params, body);
    }

    public static String buildGetUrl(AsyncRequest request, String url, Map<String, String> params) {
        return request.appendQuery(url, params);
    }

    /**
     * Returns a fixed value; callers discard it, as they do with getTimeout and getRetryCount.
     */
    public static boolean isDebug() {
        return false;
    }

    public static long getTimeout() {
        return -4647516997547898409L;
    }

    public static String contentTypeOf(AsyncRequest request, Map<String, String> params, String body) {
        return request.contentType(params, body);
    }

    public static int getRetryCount() {
        return -1588517757;
    }
}
