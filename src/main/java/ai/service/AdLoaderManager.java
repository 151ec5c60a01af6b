/*
 * Wraps the network calls of an image conversion flow: uploading a file with signature headers,
 * fetching a signature from a signing endpoint, and polling a task by id until it ends. A single
 * lazily created instance owns a main-looper Handler, which polling uses to schedule each next
 * round. Replies are parsed from JSON with Gson and routed to an ErrorResultCallback. Code 10000
 * leads to onResult, or to a status check when polling. Any other code goes to onError with the
 * server's code and message, and transport failures go to onError with the HTTP status.
 */
package ai.service;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.core.manager.AppInstance;

import java.io.File;
import java.util.HashMap;

import app.convert.SignBean;
import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.http.HttpRequests;
import app.http.ResultLoader;
import app.support.RequestBuilder;
import app.support3.ErrorResultCallback;
import app.sdk3.RequestSdk;

/**
 * 图片转换网络请求管理器
 *
 * <p>统一管理图片上传、任务查询、签名 API 请求的网络操作，
 * 内部对 HTTP 请求、结果回调进行封装，并提供异步轮询查询机制。
 *
 * <h3>核心功能</h3>
 * <ul>
 *   <li>异步轮询查询任务状态（{@link #query(String, long, ErrorResultCallback)}）</li>
 *   <li>请求签名 API，获取签名发起外部请求（{@link #requestSignedApi(String, String, String, String, RequestSdk.ResponseCallback)}）</li>
 *   <li>文件上传（{@link #uploadFile(String, File, HashMap, String, ErrorResultCallback)}）</li>
 * </ul>
 *
 */
public class AdLoaderManager {

    /** 查询任务 API 地址 */
    public static final String QUERY_URL = "https://api.service.example/q";

    /** 主 API 基础地址 */
    public static final String BASE_URL = "https://gateway.service.example";

    /** 图片文件服务基础地址 */
    public static final String IMG_BASE_URL = "https://img2doc.gateway.service.example";

    /** 转换提交接口路径 */
    public static final String CONVERT_PATH = "/v1/convert_post";

    /** 转换提交路径 */
    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Server business code for success, compared against the code field of both the progress reply
     * and the upload token reply.
     */
    private static final int SUCCESS_CODE = 10000;

    /** 任务执行失败错误码 */
    public static final int ERROR_FAILED = -2;

    /**
     * Returned unchanged by getTag; no other member here reads it.
     */
    private static final String tagValue = "\u06c6";

    /**
     * 主线程 Handler，用于轮询查询的定时调度
     */
    private Handler mainHandler;

    /**
     * Private so the holder's instance is the only one; binding the Handler to the main looper
     * makes every delayed polling round start on the main thread.
     */
    private AdLoaderManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 单例持有者（Initialization-on-Demand 模式）
     */
    private static class InstanceHolder {
        /**
         * The JVM initializes this holder class on the first getInstance call, so the instance is
         * created once and thread-safely without explicit locking.
         */
        private static final AdLoaderManager INSTANCE = new AdLoaderManager();

        public static AdLoaderManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdLoaderManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取日志标识
     *
     * @return 日志标识字符串
     */
    public static String getTag() {
        return tagValue;
    }

    /**
     * 轮询查询任务状态
     *
     * <p>调用 {@code /q} 接口根据 taskId 查询任务处理进度。
     * 当任务状态为 Done 时通过 {@link ErrorResultCallback#onResult(Object)} 返回结果，
     * 当状态为 Failed 时通过 {@link ErrorResultCallback#onError(int, String)} 返回错误，
     * 任务未完成时按 {@code executeDelay} 间隔继续轮询（递归调用）。
     *
     * @param taskId          查询任务 ID
     * @param executeDelay    轮询间隔（毫秒）
     * @param errorCallback   查询结果或错误回调
     */
    public void query(String taskId, long executeDelay, ErrorResultCallback errorCallback) {
        HashMap<String, String> params = new HashMap<>();
        // The task id is sent as the "token" query parameter.
        params.put("token", taskId);
        HttpRequests.getWithQuery(QUERY_URL, params,
                new ResultLoader.StringLoader() {

                    /**
                     * 查询成功后判断状态并决定是否继续轮询
                     */
                    @Override
                    public void onSuccess(String data) {
                        // When parsing yields null, neither callback fires and polling stops.
                        ConvertProgressResult result = GsonUtils.fromJson(data, ConvertProgressResult.class);
                        if (result != null) {
                            if (result.getCode() == SUCCESS_CODE) {
                                //判断任务是否已完成
                                if (result.getResult() != null) {
                                    if (!StringUtils.isEmpty(result.getResult().getStatus())) {
                                        // Matching is exact and case-sensitive: "Done" ends with
                                        // onResult, and "Failed" ends with onError(-2, reason).
                                        // Any other status, an empty status or a missing result
                                        // object falls through to the rescheduling step below.
                                        switch (result.getResult().getStatus()) {
                                            case "Done":
                                                if (errorCallback != null) {
                                                    errorCallback.onResult(result.getResult());
                                                }
                                                // Returning here keeps a finished task from reaching
                                                // the rescheduling step.
                                                return;
                                            case "Failed":
                                                //图片转换失败
                                                if (errorCallback != null) {
                                                   errorCallback.onError(ERROR_FAILED, result.getResult().getReason());
                                                }
                                                return;
                                        }
                                    }
                                }

                                //default 任务没跑完
                                if (getHandler(AdLoaderManager.this) != null) {
                                    // Each round is posted only after the previous reply arrives,
                                    // so with executeDelay 2000 the gap between rounds is the
                                    // request time plus 2000 ms, not a fixed rate. No round limit
                                    // exists here; polling continues until Done, Failed, a
                                    // non-10000 code, a transport failure or a null parse.
                                    getHandler(AdLoaderManager.this).postDelayed(() -> query(taskId, executeDelay, errorCallback), executeDelay);
                                }
                            } else {
                                if (errorCallback != null) {
                                    // A non-success business code ends polling and passes on the
                                    // server's own code and message.
                                    errorCallback.onError(result.getCode(), result.getMsg());
                                }
                            }
                        }
                    }

                    /**
                     * 查询请求网络失败
                     */
                    @Override
                    public void onFailure(int statusCode, String errorMessage) {
                        if (errorCallback != null) {
                            // A transport failure also ends polling, with no further round
                            // scheduled.
                            errorCallback.onError(statusCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * Static accessor for an instance's main-looper Handler; query reaches its own Handler through
     * it.
     */
    public static Handler getHandler(AdLoaderManager adLoaderManager) {
        return adLoaderManager.mainHandler;
    }

    /**
     * 请求签名 API，获取签名
     *
     * @param contentType      Content-Type 头
     * @param appkey           API Key
     * @param httpPath         HTTP 请求路径
     * @param method           HTTP 方法（GET/POST）
     * @param responseCallback 签名结果回调
     */
    public void requestSignedApi(String contentType, String appkey, String httpPath, String method, RequestSdk.ResponseCallback<SignBean> responseCallback) {
        // Refreshes the app-wide config before signing; the double guard means a null AppInstance
        // or null config just skips the refresh.
        if((AppInstance.getInstance()!=null)&&((AppInstance.getInstance().getConfig())!=null)){
            AppInstance.getInstance().getConfig().refresh();
        }
        // Sends a GET to the signing service's api-market-sign path with the four inputs as query
        // parameters named contenttype, appkey, path and method. The SignBean reply goes straight
        // to responseCallback.
        RequestBuilder.createGet("https://sign.backend.example/", "api/ali/api-market-sign").addParam("contenttype", contentType).addParam("appkey", appkey).addParam("path", httpPath).addParam("method", method).request(responseCallback);
    }

    /**
     * 上传文件到指定服务器
     *
     * @param url            上传地址
     * @param file           待上传的本地文件
     * @param params         额外的表单参数
     * @param X_Ca_Signature API 签名
     * @param errorCallback  上传结果或错误回调
     */
    public void uploadFile(String url, File file, HashMap<String, String> params, String X_Ca_Signature, ErrorResultCallback errorCallback) {
        HashMap<String, String> signedHeaders = new HashMap<>();
        // The key header carries a fixed value; only the signature varies per call.
        signedHeaders.put("x-ca-key", "YOUR_APP_KEY");
        signedHeaders.put("X-Ca-Signature", X_Ca_Signature);
        HttpRequests.uploadFileWithHeaders(url, file, "file", "file/*", params, signedHeaders, new ResultLoader.StringLoader() {

            /**
             * 文件上传成功
             */
            @Override
            public void onSuccess(String data) {
                // On code 10000 the token result object goes to onResult, and otherwise code and
                // msg go to onError. A null parse calls neither.
                ConvertTokenResult tokenResult = GsonUtils.fromJson(data, ConvertTokenResult.class);
                if (tokenResult != null) {
                    if (tokenResult.getCode() == SUCCESS_CODE) {
                        if (errorCallback != null) {
                            errorCallback.onResult(tokenResult.getResult());
                        }
                    } else {
                        if (errorCallback != null) {
                            errorCallback.onError(tokenResult.getCode(), tokenResult.getMsg());
                        }
                    }
                }
            }

            /**
             * 文件上传失败
             */
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                if (errorCallback != null) {
                    errorCallback.onError(statusCode, errorMessage);
                }
            }
        });
    }

}
