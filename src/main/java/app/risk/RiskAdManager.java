package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiClient;
import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsHelper;
import app.ads4.AdSdkManager;
import app.ads5.ActivityStarter;
import app.auth2.AuthCallback;
import app.auth2.FusionAuthHelper;
import app.db.AdRiskGuard;
import app.policy.DelayPolicy;
import app.device.AppExecutors;
import app.device.DeviceInfoUtils;
import app.device.DeviceSecurityChecker;
import app.device.SignatureUtil;
import app.device.SignedPayloadBuilder;
import app.util4.ToastUtils2;
import app.http.Request;
import app.config9.StringDecryptor;

import ad.reward.sdk.core.dialog.RiskDialogs;
import com.android.volley.VolleyError;
import ad.reward.model.AdConfigBean;
import ad.reward.model.AppConfig;
import ad.reward.model.DeviceRiskInfo;

/**
 * 广告风控管理器
 */
public class RiskAdManager implements DelayPolicy {

    /** 电话权限是否已检测（MMKV key） */
    public static final String KEY_PHONE_CHECKED =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** 设备是否已验证（MMKV key） */
    private static final String KEY_DEVICE_VERIFIED =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String ACTION_FEED_OPEN =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String ACTION_EXIT_NOW =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // ======= 实例字段 =======
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    private int exitCount = 0;
    private boolean checkPending = false;
    private int failCount = 0;
    private RiskCallback callback;

    // ======= 惩罚执行与对话框 =======

    private void dispatchAction(Context appContext, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(ACTION_FEED_OPEN)) {
            RiskDialogs.openFeed(appContext);
        } else if (action.equals(ACTION_EXIT_NOW)) {
            RiskDialogs.openExitNow(appContext);
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            RiskDialogs.openWelcome(appContext);
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            RiskDialogs.openSplash(appContext);
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            RiskDialogs.openHome(appContext);
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            RiskDialogs.openPhoneVerify(appContext);
        }
    }

    // ======= 退出处理 =======

    private void fetchExitAd(JSONObject deviceInfo, final boolean showToast,
                              final String triggerScene, final String extraParams,
                              final int limit) {
        fillCommonParams(deviceInfo, showToast, false);
        ApiClient.getInstance().enqueuePost(null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                deviceInfo,
                response -> onExitAdResponse(limit, deviceInfo, showToast, triggerScene, extraParams, response),
                err -> reportFetchError(triggerScene, extraParams, err));
    }

    private void reportFetchError(String triggerScene, String extraParams, VolleyError err) {
        sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err.getMessage(), triggerScene, extraParams);
    }

    // ======= 每日退出上限 =======

    private void applyDailyLimit(AppConfig.RiskIndicator indicator, JSONObject response) {
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (data != null) {
                exitCount = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exitCount);

                if (DateUtils.isToday(data.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    if (indicator.isShowExitNow()) {
                        String dateKey = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dateKey, true);
                        if (exitCount >= indicator.getLimit()) {
                            showDialog(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                            MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                                            indicator.getLimit()));
                            RiskDialogs.showLimitReached(AdSdkManager.getInstance().getContext());
                        } else {
                            RiskDialogs.showLimitToast(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }
    }

    // ======= 设备检查 =======

    private void handleDeviceCheck(RiskCallback callbackVal, JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (data == null || !data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            if (callbackVal != null) {
                callbackVal.onResult(0);
            }
        } else {
            int verifyCount = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
            int checkCount = (verifyCount > -1)
                    ? MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : -1;
            if (verifyCount <= -1 || checkCount < verifyCount) {
                verifyDevice(callbackVal, checkCount);
            }
        }
    }

    // ======= 窗口及收集 =======

    private String[] getTodayTimeRange() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(cal.getTimeInMillis());

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(cal.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    // ======= RISK POLICY INTERFACE =======

    @Override
    public void scheduleCheck() {
        if (checkPending || AdSdkManager.getInstance().isDebug()) {
            return;
        }
        checkPending = true;
        handler.postDelayed(this::reportDeviceInfo, 3000L);
    }

    private void reportDeviceInfo() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null) {
            Context context = AdSdkManager.getInstance().getContext();
            String androidId = emptyIfNull(DeviceInfoUtils.getAndroidId(context));
            String clipboard = emptyIfNull(DeviceInfoUtils.emptyString(context));
            String appDeviceId = emptyIfNull(AdSdkManager.getInstance().getDeviceId());
            String fp = emptyIfNull(Build.FINGERPRINT);
            String integrity = getDeviceId(androidId, clipboard, appDeviceId, fp);

            JSONObject payload = new JSONObject();
            try {
                payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), integrity);
                payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            ApiClient.getInstance().sendFormRequest(null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    payload,
                    res -> onPhoneCheckResult(payload, res),
                    err -> onReportFailed(payload, err));
        } else {
            checkPending = false;
        }
    }

    @Override
    public boolean isSplashDisabled() {
        String todayStr = new SimpleDateFormat(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        boolean hasShown = MMKV.defaultMMKV()
                .decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayStr);
        if (hasShown) {
            handler.postDelayed(
                    () -> RiskDialogs.showLimitToast(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return hasShown;
    }

    @Override
    public void prepare(final Context context, RiskCallback cb) {
        boolean alreadyVerified = MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        if (!alreadyVerified) {
            this.callback = cb;
            final ActivityStarter appConfig = AdSdkManager.getInstance().appConfig;
            AppExecutors.execute(() -> initSecurityToken(appConfig, context));
        } else if (cb != null) {
            boolean deviceVerified = MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            cb.onResult(deviceVerified ? 1 : 0);
        }
    }

    @Override
    public void showSplash(final Activity activity, String appKeyFp, final RiskCallback cb) {
        if (activity == null || AdSdkManager.getInstance().isDebug()) {
            return;
        }
        if (TextUtils.isEmpty(appKeyFp)) {
            if (cb != null) cb.onResult(0);
            return;
        }
        final Context ctx = activity.getApplicationContext();
        int stored = MMKV.defaultMMKV().decodeInt(KEY_DEVICE_VERIFIED);
        if (stored == 1) {
            if (cb != null) cb.onResult(stored);
            return;
        }
        SecurityDevice.getInstance().init(ctx, appKeyFp, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                if (code == 10000) { // 10000 = 初始化成功
                    handler.postDelayed(() -> runCheckAsync(activity, cb), 2000L);
                } else {
                    if (cb != null) {
                        cb.onResult(0);
                    }
                }
            }

        });
    }

    @Override
    public void startSecurityFlow(final Activity activity, String appKeyFp) {
        if (AdSdkManager.getInstance().isDebug()) {
            return;
        }
        showSplash(activity, appKeyFp, code -> onSplashResult(activity, code));
    }

    @Override
    public void showDialog(boolean showToast, String triggerScene, String extraParams) {
        if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            if (showToast) {
                RiskDialogs.openSplashAd(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        Context context = AdSdkManager.getInstance().getContext();
        JSONObject deviceInfo = new JSONObject();
        try {
            String androidId = emptyIfNull(DeviceInfoUtils.getAndroidId(context));
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);

            String appDeviceId = emptyIfNull(AdSdkManager.getInstance().getDeviceId());
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), appDeviceId);

            String clipboard = emptyIfNull(DeviceInfoUtils.emptyString(context));
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), clipboard);

            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

            String fingerprint = emptyIfNull(Build.FINGERPRINT);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fingerprint);

            String integrity = getDeviceId(androidId, clipboard, appDeviceId, Build.FINGERPRINT);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), integrity);

            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), triggerScene);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraParams);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(triggerScene)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(triggerScene)) {
                fetchExitAd(deviceInfo, showToast, triggerScene, extraParams, indicator.getLimit());
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(triggerScene)) {
                fetchExitAd(deviceInfo, showToast, triggerScene, extraParams, indicator.getLimit());
            } else {
                uploadReport(deviceInfo, showToast, triggerScene, extraParams);
            }
        } else {
            uploadReport(deviceInfo, showToast, triggerScene, extraParams);
        }
    }

    @Override
    public boolean isSplashLoading() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getFeedLimit() != 0) {
            String[] todayRange = getTodayTimeRange();
            return AdRiskGuard.getInstance()
                    .getTotalCount(todayRange[0], todayRange[1]) >= indicator.getFeedLimit();
        }
        return false;
    }

    @Override
    public boolean isSplashShown() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getSplashLimit() != 0) {
            String[] todayRange = getTodayTimeRange();
            return AdRiskGuard.getInstance()
                    .getRangeCount(todayRange[0], todayRange[1]) >= indicator.getSplashLimit();
        }
        return false;
    }

    @Override
    public boolean isSplashBlocked(boolean showToast) {
        boolean exitCached = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        if (exitCached && showToast) {
            handler.postDelayed(() -> RiskDialogs.openSplashAd(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return exitCached;
    }

    // ======= 核心业务方法 =======

    public void checkPhoneVerify(final Activity context) {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.isEnablePhoneCheck()) {
            if (!DeviceSecurityChecker.isDevOptionsEnabled(context)) {
                return;
            }
            boolean checked = MMKV.defaultMMKV().getBoolean(KEY_PHONE_CHECKED, false);
            if (checked) {
                return;
            }
            FusionAuthHelper.startAuth(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AuthCallback() {
                @Override
                public void onSuccess(String token) {
                    MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                }

                @Override
                public void onRetry(String remainingTimes) {
                    ToastUtils2.showText(context.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    showDialog(indicator.isShowExitNow(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingTimes);
                    MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                }

                @Override
                public boolean onCancel() {
                    failCount++;
                    boolean limitReached = (failCount == 3);
                    if (limitReached) {
                        showDialog(indicator.isShowExitNow(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                    }
                    return limitReached;
                }

                @Override
                public void onError(String errCode) {
                    // ignore
                }

                @Override
                public boolean isCancellable() {
                    return true;
                }
            });
        }
    }

    public DeviceRiskInfo buildRiskInfo(Context context) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        info.setMd5(SignatureUtil.getSignatureDigest(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceSecurityChecker.isXposedActive());
        info.setRoot(DeviceSecurityChecker.isRooted());
        info.setCharging(DeviceSecurityChecker.isBatteryCharging(context));
        info.setUsbDebug(DeviceSecurityChecker.isDevOptionsEnabled(context));
        info.setWifi(DeviceSecurityChecker.isWifiConnected(context));
        info.setSimulator(DeviceSecurityChecker.isEmulator(context));
        info.setAccessibility(DeviceSecurityChecker.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceSecurityChecker.getAccessibilityServices(context));
        DeviceSecurityChecker.collectXposedInfo(info);
        return info;
    }

    private void fillCommonParams(JSONObject deviceInfo, boolean showToast, boolean isUpload) {
        JSONObject safeCopy = copyJson(deviceInfo);
        try {
            safeCopy.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showToast);
            safeCopy.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isUpload);
            String apkId = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(apkId)) {
                apkId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), apkId);
            }
            safeCopy.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), apkId);
        } catch (Exception e1) {
            SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), safeCopy);
            return;
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), safeCopy);
    }

    private void uploadReport(JSONObject deviceInfo, boolean showEntry,
                               String triggerScene, String extraParam) {
        fillCommonParams(deviceInfo, showEntry, true);
        if (!TextUtils.isEmpty(extraParam) && extraParam.length() > 200) {
            try {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraParam.substring(0, 200));
            } catch (Throwable ignored) {
            }
        }
        ApiClient.getInstance().enqueuePost(null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                deviceInfo,
                response -> onUploadResponse(showEntry, triggerScene, extraParam, response),
                err -> reportUploadError(triggerScene, extraParam, err));
    }

    // ======= 辅助方法 =======

    private JSONObject copyJson(JSONObject source) {
        JSONObject target = new JSONObject();
        if (source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.get(key));
                } catch (Exception e) {
                }
            }
        }
        return target;
    }

    private void reportUploadError(String triggerScene, String extraParams, VolleyError err) {
        sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err.getMessage(), triggerScene, extraParams);
    }

    private String getDeviceId(String androidId, String clipboard,
                               String appDeviceId, String fingerprint) {
        String cached = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        String deviceId;
        if (!TextUtils.isEmpty(appDeviceId)
                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appDeviceId)) {
            deviceId = SignedPayloadBuilder.digestHex(appDeviceId);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
        } else {
            deviceId = SignedPayloadBuilder.digestHex(androidId + fingerprint + clipboard);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
        }
        return deviceId;
    }

    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigBean.AdConfigModel appConfig = AdSdkManager.getInstance().getAdConfig();
        return appConfig != null && appConfig.getTemplate() != null ? appConfig.getTemplate().getRiskIndicator() : null;
    }

    private void checkExitLimit(final JSONObject deviceInfo) {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().sendFormRequest(
                null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                deviceInfo,
                response -> applyDailyLimit(indicator, response),
                err -> onPhoneCheckError(err)
        );
    }

    private void initSecurityToken(final ActivityStarter config, final Context context) {
        if (config == null) {
            notifyCallback(callback, 0);
            return;
        }
        String dataType = config.getRewardType();
        if (TextUtils.isEmpty(dataType)) {
            notifyCallback(callback, 0);
            return;
        }

        Request.RequestBuilder builder = new Request.RequestBuilder()
                .url(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .token(config.getStatusText())
                .type(dataType)
                .method(Request.DEFAULT_METHOD);

        long beginTime = System.currentTimeMillis();
        String resultStr;
        try {
            Request.execute(context, builder);
            resultStr = Request.getResponse();
        } catch (Throwable e) {
            notifyCallback(callback, 0);
            return;
        }

        long endTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(resultStr) && !uploading.get()) {
            uploading.set(true);

            JSONObject dataJson = new JSONObject();
            try {
                dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), endTime - beginTime);
            } catch (Throwable ignored) {
            }
            SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dataJson);

            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultStr);
            } catch (Throwable e) {
            }
            ApiClient.getInstance().enqueuePost(
                    null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    deviceInfo,
                    this::onInitResult,
                    err -> onDeviceTokenError(err));
            MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        } else {
            notifyCallback(callback, 0);
        }
    }

    private void runCheckAsync(final Context context, final RiskCallback callback) {
        new Thread(() -> checkDeviceAndFetch(context, callback)).start();
    }

    private void checkDeviceAndFetch(Context context, RiskCallback callback) {
        DeviceRiskInfo params = buildRiskInfo(context);
        ApiClient.getInstance().postCredentials(params,
                response -> handleDeviceCheck(callback, response),
                err -> {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                });
    }

    private void sendErrorLog(String errMsg,
                              String triggerScene, String extraParams) {
        JSONObject errBody = new JSONObject();
        try {
            errBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
            errBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), triggerScene);
            errBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraParams);
        } catch (Exception e1) {
        }
        ApiClient.getInstance().postToEndpoint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errBody, null, null);
    }

    // ======= 网络回调处理 =======

    private void onExitAdResponse(int limit, JSONObject deviceInfo, boolean showToast,
                                  String triggerScene, String extraParams,
                                  JSONObject response) {
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (data != null) {
                exitCount = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exitCount);
                String todayKey = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayKey, true);

                if (exitCount >= limit) {
                    uploadReport(deviceInfo, showToast, triggerScene, extraParams);
                } else if (showToast) {
                    RiskDialogs.showLimitToast(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    private void onUploadResponse(boolean showEntry,
                                  String triggerScene, String extraParam, JSONObject response) {
        try {
            if (response.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                if (showEntry) {
                    Context context = AdSdkManager.getInstance().getContext();
                    dispatchAction(context, triggerScene);
                }
            } else {
                sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response,
                        triggerScene,
                        extraParam);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage(),
                    triggerScene, extraParam);
        }
    }

    private void onInitResult(JSONObject response) {
        int status = 0;
        JSONObject data;
        if (response != null
                && (data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) != null) {
            status = data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 1 : 0;
            if (status == 1) {
                MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
        }
        notifyCallback(callback, status);
    }

    private void onDeviceTokenError(VolleyError err) {
        notifyCallback(callback, 0);
    }

    private void verifyDevice(RiskCallback callback, int checkCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postSecurityToken(
                token,
                response -> {
                    if (response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != 0) {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        return;
                    }

                    JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        if (checkCount > -1) {
                            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkCount + 1);
                        }
                        if (data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            if (callback != null) {
                                callback.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(KEY_DEVICE_VERIFIED, true);
                        } else if (callback != null) {
                            callback.onResult(2);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onResult(0);
                    }
                },
                err -> {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                });
    }

    private void onPhoneCheckError(VolleyError err) {
        sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err.getMessage(), null, null);
    }

    private void onPhoneCheckResult(JSONObject deviceInfo, JSONObject response) {
        checkPending = false;
        if (response != null) {
            JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (data != null) {
                if (data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    RiskDialogs.showLimitReached(AdSdkManager.getInstance().getContext());
                    return;
                }
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            }
        }
        checkExitLimit(deviceInfo);
    }

    private void onSplashResult(Activity context, int result) {
        if (result == 1) {
            RiskDialogs.openPhoneCheck(context);
        } else {
            checkPhoneVerify(context);
        }
    }

    private void onReportFailed(JSONObject deviceInfo, VolleyError err) {
        checkPending = false;
        checkExitLimit(deviceInfo);
        sendErrorLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err.getMessage(), null, null);
    }

    private void notifyCallback(RiskCallback callback, int result) {
        if (callback != null) {
            handler.post(() -> callback.onResult(result));
        }
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
