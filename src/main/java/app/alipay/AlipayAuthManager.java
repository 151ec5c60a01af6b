/*
 * Obtains an Alipay authorization code and binds it to the user's account on the SDK server,
 * reporting the outcome through one AdLoader callback. init must run first to supply the
 * QfqSdkInfo. load and preload store the callback and, when no aliPayId is cached, go through show
 * and loadReward to fetch aliPayId and pid, then re-enter themselves. load then has the server
 * sign the sorted auth parameters and runs AuthTask on a worker thread, handing its result to a
 * main-looper handler, while preload opens OpenAuthTask instead. Both paths end in
 * bindAlipayAccount, and invokeCallback delivers one result and clears the callback.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.loader.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthManager implements AdLoader {
    /**
     * Set by load or preload and cleared by invokeCallback after the first result, so each flow
     * reports once.
     */
    private AdLoader.Callback callback;
    private String aliPayId;
    private final String TAG = AlipayAuthManager.class.getSimpleName();
    private String pid;
    private QfqSdkInfo sdkInfo;
    /**
     * True for load and false for preload; onAuthInfoReady reads it to resume the right flow after
     * the app id is fetched.
     */
    private boolean isLoginFlow;
    /**
     * The sorted, URL-encoded auth content. requestAuthSign sets it, then the sign response
     * appends '&sign=' and the signature before AuthTask reads it.
     */
    private String orderInfo;
    /**
     * Static, so shared by every instance; set anew on each signed auth, for its activity.
     */
    private static Runnable sAuthRunnable;
    /**
     * Created once, by the first requestAuthSign, on the main looper and shared by all instances;
     * it is null before that.
     */
    private static Handler sResultHandler;

    public AlipayAuthManager() {
        checkDummyFlag(0.044916213f, true, "oiwmt");
    }

    public static String getTag(AlipayAuthManager authManager) {
        return authManager.TAG;
    }

    public static String getOrderInfo(AlipayAuthManager authManager) {
        return authManager.orderInfo;
    }

    /**
     * Builds the auth target_id from ten digits of month, day, hour, minute and second taken from
     * the default-locale clock. These are followed by the first five characters of a random int,
     * which may start with a minus sign, and the whole is cut to 15 characters.
     */
    private static String generateRequestId() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        checkDummyFlag(0.8902793f, false, "dfvevcfy");
        String timestamp = simpleDateFormat.format(new Date());
        Random random = new Random();
        getDummyCode(-689658753, 0.15652405160363791d);
        return (timestamp + random.nextInt()).substring(0, 15);
    }

    // Joins the parameters, sorted by key, as URL-encoded key=value pairs separated by '&'.
    private String buildSignContent(Map<String, String> map) {
        List arrayList = new ArrayList(map.keySet());
        getDummyTimestamp(0.5488375314938937d);
        // Sorting makes the content independent of HashMap iteration order; for buildAuthParams'
        // keys the order starts apiname, app_id, app_name, auth_type.
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder();
        // The loop stops one short of the end so the last pair gets no trailing '&'. The map must
        // hold at least one key, because the last key is read at index size-1. Example: {b=1, a=x
        // y} gives a=x+y&b=1.
        for (int i = 0; i < arrayList.size() - 1; i++) {
            String key = (String) arrayList.get(i);
            getDummyTimestamp(0.505069570921781d);
            sb.append(encodeParam(key, map.get(key), true));
            sb.append("&");
        }
        checkDummyFlag(0.39292687f, false, "qagvx");
        String lastKey = (String) arrayList.get(arrayList.size() - 1);
        StringBuilder result = sb.append(encodeParam(lastKey, map.get(lastKey), true));
        getDummyCode(291635250, 0.7395668742339533d);
        return result.toString();
    }

    public static void bindAuthCode(AlipayAuthManager authManager, Activity activity, String authCode) {
        authManager.bindAlipayAccount(activity, authCode);
    }

    /**
     * Posts the auth code to Share/BindAlipay; when sdkInfo or its network loader is missing, it
     * returns without notifying the callback.
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            getDummyLabel(0.3572398560873763d, -530205321);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            getDummyTimestamp(0.465466447248006d);
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDummyTimestamp(0.5463068382807751d);
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                getTag(AlipayAuthManager.this);
                scoreAttempt(-3820435129583712768L, true);
                // A network failure ends the flow with a bind-failure message.
                notifyCallback(AlipayAuthManager.this, false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                getTag(AlipayAuthManager.this);
                try {
                    noteAttempt(1797138614444915577L, "tatkfv");
                    if (response != null) {
                        // The reply is ignored if the callback was already consumed by an earlier
                        // result.
                        if (getCallback(AlipayAuthManager.this) != null) {
                            int optInt = response.optInt("status");
                            // Status 0 means the account is bound. Any other status is reported as
                            // the code, a full-width colon and the server msg; for example, status
                            // 3 with msg x gives 3：x.
                            if (optInt == 0) {
                                notifyCallback(AlipayAuthManager.this, true, "支付宝绑定成功");
                            } else {
                                notifyCallback(AlipayAuthManager.this, false, optInt + "：" + response.optString("msg"));
                            }
                            noteAttempt(-7268576155271288657L, "yqroooxbn");
                        }
                    } else {
                        // A null reply is handled as a network error with an empty message.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the reply becomes a bind failure carrying the
                    // exception message.
                    onErrorResponse(e.getMessage());
                    return;
                }
                scoreAttempt(-7408070027079676945L, false);
            }

            public static double scoreAttempt(long seed, boolean flag) {
                return 0.133727984548061d;
            }

            public static void noteAttempt(long seed, String tag) {
            }
        });
        checkDummyFlag(0.38593185f, true, "pjiuhba");
    }

    /**
     * Receives the result of the preload path's OpenAuthTask. OK forwards the bundle's auth_code
     * to the bind request, while NOT_INSTALLED and every other code end the flow with a failure
     * message.
     */
    private void handleAuthResult(Activity activity, int resultCode, String memo, Bundle bundle) {
        String format = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", new Object[]{Integer.valueOf(resultCode), memo, bundleToString(bundle)});
        getDummyTimestamp(0.49275327312354444d);
        String message = " onResult()>> " + format;
        if (resultCode == OpenAuthTask.OK) {
            bindAlipayAccount(activity, bundle.getString("auth_code"));
        } else if (resultCode == OpenAuthTask.NOT_INSTALLED) {
            invokeCallback(false, "未安装支付宝");
        } else {
            checkDummyFlag(0.096414745f, true, "ipuheag");
            invokeCallback(false, "支付宝授权失败！");
        }
    }

    @Override // app.ads.loader.AdLoader
    public void init(QfqSdkInfo qfqSdkInfo) {
        sdkInfo = qfqSdkInfo;
        checkDummyFlag(0.086951375f, true, "vbjlibxl");
    }

    /**
     * Uses the test host only when sdkInfo exists and reports debug mode; otherwise it uses the
     * production host.
     */
    private String getServerUrl() {
        checkDummyFlag(0.80549926f, false, "aaxcqjo");
        return (this.sdkInfo == null || !this.sdkInfo.isDebug()) ? "https://server.example/" : "http://test.server.example/";
    }

    /**
     * Resolves the Alipay app id for appId. A cached aliPayId is returned at once; otherwise
     * AlipayPrivateKeyGet is queried and aliPayId and pid are stored from its model. Every
     * failure, including missing sdkInfo or loader, reaches the callback with false.
     */
    @Override // app.ads.loader.AdLoader
    public void loadReward(Activity activity, String appId, int times, AdLoader.Callback callback) {
        if (sdkInfo == null) {
            getDummyLabel(0.21708976295581395d, 1773787432);
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
        } else {
            getDummyCode(2116639090, 0.7124355386895058d);
            if (sdkInfo.getQfqNetworkLoader() == null) {
                if (callback != null) {
                    callback.onResult(false, "网络请求服务不存！！");
                }
                getDummyTimestamp(0.41131817402347726d);
            } else if (TextUtils.isEmpty(aliPayId)) {
                JSONObject params = new JSONObject();
                try {
                    params.put("_appid", appId);
                    checkDummyFlag(0.3578993f, false, "wnjjxjtr");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        getTag(AlipayAuthManager.this);
                        if (callback != null) {
                            computeFactor(137715666, -1973454984, 237909078, 0.49923688f);
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        getTag(AlipayAuthManager.this);
                        computeFactor(-1836531644, 1817733856, -931654909, 0.020683944f);
                        JSONObject model;
                        // The model is read only when the reply exists and its status is 0; any
                        // other reply is treated as a lookup failure.
                        if (response != null && response.optInt("status") == 0) {
                            model = response.optJSONObject("model");
                        } else {
                            model = null;
                        }
                        if (model != null) {
                            // Both values are stored even when empty; buildAuthParams later falls
                            // back to a fixed pid if pid is empty.
                            setAliPayId(AlipayAuthManager.this, model.optString("aliPayId"));
                            setPid(AlipayAuthManager.this, model.optString("pid"));
                            computeDelay(0.20054907f, "hksg", -1160635074, -1368229011);
                            // An empty aliPayId is reported as a failure, which also stops load
                            // and preload from going back into show.
                            if (!TextUtils.isEmpty(getAliPayId(AlipayAuthManager.this))) {
                                AdLoader.Callback resultCallback = callback;
                                if (resultCallback != null) {
                                    resultCallback.onResult(true, getAliPayId(AlipayAuthManager.this));
                                }
                            } else {
                                computeFactor(1613765344, 1497556700, -1360956023, 0.855956f);
                                getTag(AlipayAuthManager.this);
                                AdLoader.Callback resultCallback = callback;
                                if (resultCallback != null) {
                                    resultCallback.onResult(false, "支付宝平台应用id为空");
                                }
                            }
                        } else {
                            computeDelay(0.25395584f, "lyb", 230110318, 2140104423);
                            AdLoader.Callback resultCallback = callback;
                            if (resultCallback != null) {
                                resultCallback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    }

                    public static long pickSeed(boolean seed) {
                        return 3356515793640438319L;
                    }

                    public static void traceValue(String tag, long value) {
                    }

                    public static long computeDelay(float factor, String tag, int a, int b) {
                        return 7419011309621888349L;
                    }

                    public static double computeFactor(int a, int b, int c, float factor) {
                        return 0.11017591920076342d;
                    }
                });
                checkDummyFlag(0.7483464f, true, "dielsbtlu");
                return;
            } else if (callback != null) {
                callback.onResult(true, aliPayId);
            }
        }
    }

    @Override // app.ads.loader.AdLoader
    public void load(Activity activity, String appId, int times, AdLoader.Callback callback) {
        // Marks the login flow so that onAuthInfoReady calls load again once the app id is
        // fetched.
        isLoginFlow = true;
        getDummyCode(15720325, 0.19036606040074844d);
        this.callback = callback;
        // Trace: a first call with no aliPayId goes to show. After loadReward stores a non-empty
        // id, onAuthInfoReady calls load again, and this time the branch goes to requestAuthSign.
        if (TextUtils.isEmpty(aliPayId)) {
            show(activity, appId, times);
        } else {
            getDummyLabel(0.45600209089934374d, -237946597);
            requestAuthSign(activity, callback);
        }
    }

    @Override // app.ads.loader.AdLoader
    public void preload(Activity activity, String appId, int times, AdLoader.Callback callback) {
        this.callback = callback;
        getDummyTimestamp(0.5203532458966982d);
        // Like load, preload resumes itself after the id fetch, but it authorizes through
        // OpenAuthTask and handleAuthResult.
        isLoginFlow = false;
        if (TextUtils.isEmpty(aliPayId)) {
            show(activity, appId, times);
        } else {
            Map hashMap = new HashMap();
            getDummyCode(557080718, 0.02093829364129207d);
            // The auth request carries aliPayId as app_id, and the scheme passed to OpenAuthTask
            // is built from appId.
            hashMap.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayId + "&scope=auth_user&state=init");
            String scheme = "app_alipay_" + appId;
            getDummyTimestamp(0.8010081464959297d);
            new OpenAuthTask(activity).execute(scheme, OpenAuthTask.BizType.AccountAuth, hashMap, (resultCode, memo, bundle) -> handleAuthResult(activity, resultCode, memo, bundle), false);
        }
        getDummyCode(77220202, 0.6012904310033245d);
    }

    /**
     * Fetches the app id through loadReward and hands the outcome to onAuthInfoReady, passing
     * position on as times.
     */
    @Override // app.ads.loader.AdLoader
    public void show(Activity activity, String appId, int position) {
        loadReward(activity, appId, position, (success, message) -> onAuthInfoReady(activity, appId, position, success, message));
    }

    /**
     * On success, resumes load or preload, chosen by isLoginFlow, with the stored callback. On
     * failure, delivers the message through invokeCallback, which also clears the callback.
     */
    private void onAuthInfoReady(Activity activity, String appId, int times, boolean success, String message) {
        if (success) {
            getDummyTimestamp(0.10567586764056525d);
            if (isLoginFlow) {
                load(activity, appId, times, callback);
            } else {
                preload(activity, appId, times, callback);
            }
        } else {
            getDummyLabel(0.9867036910050189d, 241101320);
            invokeCallback(false, message);
        }
    }

    /**
     * Builds and stores the sorted auth content, asks Share/AlipayRsaSign to sign it, and makes
     * sure the result handler exists. Outcomes go to the stored callback, and it returns without
     * notifying anyone when sdkInfo or its loader is missing.
     */
    public void requestAuthSign(Activity activity, AdLoader.Callback callback2) {
        if (sdkInfo == null) {
            return;
        }
        getDummyLabel(0.3538812230895161d, -418604921);
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        // Passing true makes sign_type RSA2, and the generated request id becomes target_id.
        Map<String, String> authParams = buildAuthParams(generateRequestId(), true);
        checkDummyFlag(0.7053932f, false, "kpt");
        orderInfo = buildSignContent(authParams);
        JSONObject params = new JSONObject();
        try {
            params.put("_appid", sdkInfo.getAppId());
            getDummyTimestamp(0.45431468553890786d);
            params.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestText = "请求参数：" + params.toString();
        getDummyCode(-933921113, 0.010904464323953866d);
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", params, new QfqNetworkLoader.QfqNetworkCallback() {
            // Runs the Alipay auth off the main thread and posts its result to the result handler.
            private void runAuthTask(Activity activity) {
                AuthTask authTask = new AuthTask(activity);
                setSign(true);
                // authV2 is a blocking call and runs here off the main thread; its result map
                // travels to the main looper as message what 0.
                Map<String, String> result = authTask.authV2(getOrderInfo(AlipayAuthManager.this), true);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                // getResultHandler reads the static handler that requestAuthSign sets up.
                getResultHandler().sendMessage(message);
            }

            @Override
            public void onErrorResponse(String error) {
                getTag(AlipayAuthManager.this);
                setSign(false);
                notifyCallback(AlipayAuthManager.this, false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject response) {
                getTag(AlipayAuthManager.this);
                try {
                    checkSign(2438638047853020497L, 2372973724630245321L, 0.9920346522065986d, -541442085);
                    // If the status is 0 but model is missing, the chained call throws a
                    // NullPointerException, which the catch turns into the same failure as a
                    // network error.
                    if (response != null && response.optInt("status") == 0) {
                        String sign = response.optJSONObject("model").optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended unencoded after the encoded content; for
                            // example, a=1&b=2 becomes a=1&b=2&sign=S.
                            setOrderInfo(AlipayAuthManager.this, getOrderInfo(AlipayAuthManager.this) + "&sign=" + sign);
                            getTag(AlipayAuthManager.this);
                            String signText = "startZfbAuth()>> sign:" + getOrderInfo(AlipayAuthManager.this);
                            setSign(false);
                            // Created on each signed auth, so the AuthTask gets this auth's
                            // activity and signed content.
                            setAuthRunnable(() -> runAuthTask(activity));
                            checkSign(7420880035373400828L, 5009280494095041194L, 0.9310736394770203d, 119177126);
                            // Each auth starts its own thread, running the runnable just stored.
                            new Thread(getAuthRunnable()).start();
                        } else {
                            getTag(AlipayAuthManager.this);
                            notifyCallback(AlipayAuthManager.this, false, "支付宝签名为空");
                        }
                        getSign();
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
                setSign(false);
            }

            public static boolean checkSign(long value, long mask, double threshold, int count) {
                return true;
            }

            public static String setSign(boolean flag) {
                return "tqrxtsqm";
            }

            public static String getSign() {
                return "mmnoinnjm";
            }

            public static double measureLength(String text) {
                return 0.7041470754629165d;
            }

            public static boolean isSignValid(String text, float factor, String keyword) {
                return false;
            }
        });
        getDummyTimestamp(0.7590451277441074d);
        // Created only once, so the handler keeps the manager and activity of the call that
        // created it, and later auth results bind through those.
        if (sResultHandler == null) {
            sResultHandler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(@NonNull Message message) {
                    super.handleMessage(message);
                    getWaitFactor(1716812678);
                    // message.obj is the map from authV2, holding resultStatus and result.
                    Map map = (Map) message.obj;
                    String resultStatus = (String) map.get("resultStatus");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        getWaitFactor(-968711761);
                        getTag(AlipayAuthManager.this);
                        String line = " onResult()>> key:" + ((String) entry.getKey()) + "  value:" + ((String) entry.getValue());
                    }
                    // An empty resultStatus delivers nothing and leaves the callback set.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = (String) map.get("result");
                        logStep(true, "fjfubvkiu", 0.03407168639690994d);
                        // Status 9000 goes on to parse the result string, 6001 is reported as a
                        // user cancellation, and any other status as a system error.
                        if (resultStatus.equals("9000")) {
                            String[] splitResult = splitResult(AlipayAuthManager.this, result);
                            getWaitFactor(-320872059);
                            String resultCode = "";
                            String authCode = resultCode;
                            // Each part is matched by substring, and its value is taken after the
                            // first '=' up to any second one. Example: parts result_code=200 and
                            // auth_code=AB set resultCode to 200 and authCode to AB.
                            for (String part : splitResult) {
                                if (part.contains("result_code")) {
                                    resultCode = part.split("=")[1];
                                } else if (part.contains("auth_code")) {
                                    logStep(false, "njl", 0.0035727991370626544d);
                                    authCode = part.split("=")[1];
                                }
                            }
                            logStep(true, "wciwckd", 0.628597315574096d);
                            // Only result_code 200 leads to a bind; a missing result_code leaves
                            // it empty, which counts as a system error.
                            if (resultCode.equals("200")) {
                                bindAuthCode(AlipayAuthManager.this, activity, authCode);
                            } else {
                                notifyCallback(AlipayAuthManager.this, false, "系统异常");
                            }
                            getWaitFactor(271540830);
                        } else if (resultStatus.equals("6001")) {
                            notifyCallback(AlipayAuthManager.this, false, "用户中途取消");
                        } else {
                            notifyCallback(AlipayAuthManager.this, false, "系统异常");
                        }
                    }
                }

                public static double getWaitFactor(int threshold) {
                    return 0.7686199357776295d;
                }

                public static void logStep(boolean flag, String tag, double value) {
                }
            };
        }
        getDummyCode(1946038799, 0.2825704330691715d);
    }

    // Drops the trailing character and splits the result into its '&'-separated parts.
    private String[] splitQuery(String query) {
        // Example: x=1&y=2Z loses its last character and splits into x=1 and y=2.
        String substring = query.substring(0, query.length() - 1);
        getDummyTimestamp(0.46082518214849244d);
        return substring.split("&");
    }

    /**
     * Builds key=value. With encode true, the value is form-encoded as UTF-8, so a b becomes a+b;
     * the raw value is used if UTF-8 is reported unsupported.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        getDummyTimestamp(0.9212079700142711d);
        sb.append(key);
        sb.append("=");
        if (encode) {
            try {
                getDummyLabel(0.08292739134476834d, 1487271954);
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            getDummyTimestamp(0.8549173594775429d);
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Renders each entry as key=>value on its own line, or the text null for a missing bundle;
     * used for the result summary in handleAuthResult.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            checkDummyFlag(0.70413715f, true, "hxkoeiguut");
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            getDummyCode(-449549957, 0.14474198321980059d);
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    // Delivers the result once, then drops the callback.
    private void invokeCallback(boolean success, String message) {
        // A second result for the same flow is dropped until load or preload stores a new
        // callback.
        if (this.callback != null) {
            getDummyLabel(0.9580547471782291d, -803092523);
            this.callback.onResult(success, message);
            this.callback = null;
        }
    }

    /**
     * Returns the twelve auth fields that requestAuthSign signs. app_id is the cached aliPayId,
     * pid falls back to a fixed literal when empty, and target_id is the caller's request id.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean useRsa2) {
        HashMap hashMap = new HashMap();
        getDummyTimestamp(0.42389777085618385d);
        hashMap.put("app_id", aliPayId);
        hashMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        getDummyLabel(0.5448741171180547d, -597173993);
        hashMap.put("apiname", "com.alipay.account.auth");
        hashMap.put("method", "alipay.open.auth.sdk.code.get");
        hashMap.put("app_name", "mc");
        checkDummyFlag(0.5056744f, true, "hsudrxj");
        hashMap.put("biz_type", "openservice");
        hashMap.put("product_id", "APP_FAST_LOGIN");
        hashMap.put("scope", "kuaijie");
        checkDummyFlag(0.041794777f, false, "yja");
        hashMap.put("target_id", targetId);
        hashMap.put("halfScreenAuth", "true");
        hashMap.put("auth_type", "AUTHACCOUNT");
        checkDummyFlag(0.21996474f, false, "fmutdwvi");
        hashMap.put("sign_type", useRsa2 ? "RSA2" : "RSA");
        return hashMap;
    }

    public static boolean checkDummyFlag(float threshold, boolean flag, String tag) {
        return false;
    }

    public static String getDummyLabel(double ratio, int id) {
        return "mmsfukwv";
    }

    public static long getDummyTimestamp(double ratio) {
        return -4709211003681761227L;
    }

    public static String getDummyCode(int id, double rate) {
        return "tjlpk";
    }

    /**
     * The anonymous network callbacks and the handler reach private state through static bridges
     * like this one.
     */
    public static void notifyCallback(AlipayAuthManager authManager, boolean success, String message) {
        authManager.invokeCallback(success, message);
    }

    /**
     * Null until the first requestAuthSign runs.
     */
    public static Handler getResultHandler() {
        return sResultHandler;
    }

    /**
     * Each of these setters returns the value it stores.
     */
    public static String setPid(AlipayAuthManager authManager, String value) {
        authManager.pid = value;
        return value;
    }

    public static Runnable setAuthRunnable(Runnable runnable) {
        sAuthRunnable = runnable;
        return runnable;
    }

    public static String setAliPayId(AlipayAuthManager authManager, String value) {
        authManager.aliPayId = value;
        return value;
    }

    public static String setOrderInfo(AlipayAuthManager authManager, String value) {
        authManager.orderInfo = value;
        return value;
    }

    public static AdLoader.Callback getCallback(AlipayAuthManager authManager) {
        return authManager.callback;
    }

    public static Runnable getAuthRunnable() {
        return sAuthRunnable;
    }

    public static String getAliPayId(AlipayAuthManager authManager) {
        return authManager.aliPayId;
    }

    public static String[] splitResult(AlipayAuthManager authManager, String query) {
        return authManager.splitQuery(query);
    }
}
