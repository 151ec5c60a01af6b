/*
 * Keeps one process-wide object that drives startup, login and WeChat binding. initWithConfig
 * stores the session config, watches process foreground and background, and builds the AdCallback
 * that initSdk or startSdk later hands to AdSdk. When the SDK finishes, that callback runs a
 * pending member session, an auto-login or a fresh login, then sets up WeChat mini-program
 * launching. Logins go through AdSdk's account manager and move loginState among 0, 4, 2, 1 and 3.
 * Each outcome is pushed through notifyInitResult to the registered Logger callbacks.
 * initWithConfig must run before initSdk or startSdk, or those calls can throw
 * IllegalArgumentException.
 */
package com.app.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import com.app.sdk.ui.PrivacyActivity;
import com.app.sdk.ui.SplashManager;
import raldanix.kvoe3.irkwp5.ibcwu1.ApiResponse;
import client.core.sdk.http.HttpRequest;
import app.core.sdk.loader.ConfigDataLoader;
import app.core.sdk.loader.ConfigInterfaceLoader;
import app.core.sdk.loader.DefaultAdLoader;
import app.core.sdk.loader.NetworkLoaderImpl;
import app.core.sdk.loader.ReportEventLoaderImpl;
import app.core.sdk.loader.StatisticsLoaderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.DefaultLogger;
import app.bridge.Logger;
import app.bridge.SessionData;
import app.bridge.Task;

import app.base.IntentHandler;

import app.splash3.SplashConfigManager;

import app.util4.AppInfo;
import app.util4.ToastUtils2;

import app.share.wechat.LoginStateHolder;

import app.ads3.AdBridge;
import app.ads3.AdRegistry;
import app.ads3.SensorsHelper;

import app.net.ApiUrls;
import app.net.MemberInfo;
import app.net.UserCenterManager;

import app.ads5.AccountManager;
import app.ads5.AdSdk;
import app.ads5.AdCallback;
import app.ads5.ActivityStarter;

import app.tabdata.TabManager;

import ad.reward.model.AppConfig;
import ad.reward.model.UserInfo;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AppInstance {
    /**
     * Created eagerly when the class loads. The constructor is private, so getInstance always
     * returns this one object.
     */
    private final static AppInstance INSTANCE = new AppInstance();
    /**
     * Shared by every caller and null until the first ON_START arrives. isForeground therefore
     * reads null as false.
     */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>();
    private static final String TAG = "nktaexku4";
    /**
     * Loggers waiting for an init or login outcome. notifyInitResult empties the list only after a
     * success, so listeners added after a failure stay registered.
     */
    private final List<Logger> callbacks = new ArrayList<>();
    /**
     * When this is non-null at the moment the SDK reports onFinished, its execute() runs in place
     * of any login.
     */
    private Task memberSession;

    static {
        markStep(0.43780828F, "xapavtwop", -1639075140);
        markStep(0.52137256F, "tntqmt", 307174179);
    }

    private AppInstance() {
        markStep(0.79031783F, "tyxfqrsri", -1363977525);
        markStep(0.7035174F, "dbydye", -1754794449);
        // Filled only through addWhitelistedIds and read by autoLogin. reset and logout do not
        // clear it, so ids accumulate for the life of the process.
        whitelistedIds = new HashSet<>();
    }


    public static AppInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Only registers the WeChat mini-program launcher. The SDK finish callback calls it after the
     * login step has started.
     */
    public static void init(Context context) {
        initWeChat(context);
    }

    // No-op marker; always returns the same value.
    public static float markStep(float weightValue, String tagName, int codeValue) {
        return 0.31438023F;
    }

    public static boolean ping() {
        return true;
    }

    /**
     * Takes the UMENG_CHANNEL meta-data value first. Only when that value is exactly "0" does it
     * ask HumeSDK, and it keeps the HumeSDK answer only if non-empty. For example, meta "0" with
     * HumeSDK "abc" yields "abc", while meta "0" with an empty HumeSDK result stays "0". Any other
     * meta value is returned unchanged.
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);

        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            markStep(0.83071905F, "voxegxur", -1884347517);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }

        markStep(0.79497945F, "mvamf", 261049564);
        return channel;
    }

    /**
     * getWeChatAppId needs config to be set, so this must run after initWithConfig. With an empty
     * app id no launcher is registered and mini-program requests from the account manager have no
     * handler here.
     */
    private static void initWeChat(Context context) {
        AccountManager accountManager = AdSdk.getAccountManager();
        markStep(0.3464166F, "nxersxgia", -333911766);
        String appId = getInstance().getWeChatAppId(context);
        String log = "initWeChat:" + appId;

        if (!TextUtils.isEmpty(appId)) {
            accountManager.setCallback(((userName, path) -> {
                // A new IWXAPI is created for each launch request, using the context captured when
                // init ran. It always opens the release build of the mini program named by
                // userName at path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                ping();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                ping();
                api.sendReq(req);
            }));
        }
    }

    private static String getUmengChannel(Context context) {
        String umengChannel = null;
        try {
            markStep(0.049903274F, "jdym", -1582449566);
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null" rather than null. A null
            // metaData bundle throws instead; the catch swallows it and leaves the result null.
            umengChannel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String error = "获取友盟渠道失败:" + e.getMessage();
        }

        ping();
        return umengChannel;
    }

    /**
     * Consent here means only that the privacy screen has been shown, as recorded by
     * PrivacyActivity.
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    public static MutableLiveData getForegroundState() {
        return foregroundState;
    }

    public static void checkPlatformFlagFor(AppInstance obj) {
        obj.checkPlatformFlag();
    }

    public static void saveWechatInfoFor(AppInstance obj, String avatar, String nickname) {
        obj.saveWechatInfo(avatar, nickname);
    }

    public static LiveData<Boolean> getForegroundLiveData() {
        return foregroundState;
    }

    /**
     * Writes the raw state byte and echoes it back. The SDK failure callback uses it to return to
     * DEFAULT.
     */
    public static byte setLoginStateFor(AppInstance obj, byte state) {
        obj.loginState = state;
        return state;
    }

    public static String getTag() {
        return TAG;
    }

    public static void autoLoginFor(AppInstance obj, Context context) {
        obj.autoLogin(context);
    }

    public static boolean isForeground() {
        Boolean value = foregroundState.getValue();
        markStep(0.96355766F, "dnmayjn", 1401316137);
        return value != null && value;
    }

    public static SessionData getConfigFrom(AppInstance obj) {
        return obj.config;
    }

    public static Task getMemberSession(AppInstance obj) {
        return obj.memberSession;
    }

    public static void reportSdkInfoFor(AppInstance obj) {
        obj.reportSdkInfo();
    }

    /**
     * Post-increment returns the old value. With retryCount 0 the call returns 0 and leaves the
     * field at 1, which is how restoreWechatInfo allows a single retry.
     */
    public static int nextRetryCount(AppInstance obj) {
        return obj.retryCount++;
    }

    /**
     * Whatever the flag, this clears and then refreshes SplashConfigManager, in that order.
     */
    public static void setLogEnabled(boolean flag) {
        SplashConfigManager.clear();
        markStep(0.30598432F, "btsh", 383481123);
        SplashConfigManager.refresh();
    }

    public static int getRetryCount(AppInstance obj) {
        return obj.retryCount;
    }

    /**
     * ProcessLifecycleOwner reports start and stop for the whole app, not one activity. The
     * observer flips foregroundState true on ON_START and false on ON_STOP. Each initWithConfig
     * call with data registers another observer.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isActive();
                getForegroundState().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getForegroundState().setValue(false);
                isActive();
            }

            public static double computeRatio(String tag) {
                return 0.6881299946124031;
            }

            public static long computeSeed(String tag, String tag2, float value) {
                return -5460753639063981573L;
            }

            public static void noop() {}

            public static long computeId(String tag) {
                return 2126430763324728536L;
            }

            public static boolean isActive() {
                return true;
            }
        });
        markStep(0.3871364F, "mov", 480260551);
    }

    /**
     * Works in two passes. It first refreshes the SdkInfo already held by QfqService, if there is
     * one. It then builds a complete new QfqSdkInfo from config and AdBridge, attaches the loader
     * implementations and announces it to QfqBaseInitializer. Finally it stores the JSON form in
     * MMKV under "QfqSdkInfo". Every field of config is read, so config must be non-null.
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        markStep(0.08239758F, "rpnvqrf", -268490492);
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveDefaultName());
            sdkInfo.setTurn(AdBridge.getTurnCount());
            sdkInfo.setAdTurn(AdBridge.getAdTurn2());
            markStep(0.56766635F, "ixiwni", 175744452);
            sdkInfo.setAppOpen(AdRegistry.getService().isOpen());
            sdkInfo.setMemberId(AdBridge.getToken());
            sdkInfo.setCsjId(AdBridge.getSdkSignature());
            sdkInfo.setAdPopConfirm(AdBridge.isLoggedIn());
        }

        boolean check = ping();
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isExpired());
        qfqSdkInfo.setAppId(config.resolveTag());
        qfqSdkInfo.setAppName(config.getLastModified());
        qfqSdkInfo.setAppChannel(config.resolveDefaultName());
        check = ping();
        qfqSdkInfo.setTurn(AdBridge.getTurnCount());
        qfqSdkInfo.setAdTurn(AdBridge.getAdTurn2());
        qfqSdkInfo.setAppOpen(AdRegistry.getService().isOpen());
        qfqSdkInfo.setMemberId(AdBridge.getToken());
        qfqSdkInfo.setCsjId(AdBridge.getSdkSignature());
        check = ping();
        qfqSdkInfo.setLogEnabled(config.needsRevalidate());
        // These two keys are written into config's JSON before it is handed over as the custom
        // config on the next lines, so the announced info carries them.
        config.putJsonField("teenagerMode", config.isCacheable());
        config.putJsonField("deviceId", AdBridge.getVersion());
        qfqSdkInfo.setCustomConfig(config.getJson());
        markStep(0.043302596F, "uxd", -689212936);
        qfqSdkInfo.setQfqAdLoader(new DefaultAdLoader());
        qfqSdkInfo.setQfqDataLoader(new ConfigDataLoader());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        qfqSdkInfo.setAdPopConfirm(AdBridge.isLoggedIn());
        check = ping();
        // The announcement happens before the MMKV copy is written, so anything reading MMKV in
        // response may still see the previous snapshot.
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV defaultMMKV = MMKV.defaultMMKV();
        defaultMMKV.encode("QfqSdkInfo",
                QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * True only for state 2, which a successful login sets. The empty-openId path sets 1 and
     * failLogin sets 3, so both count as false here, as do DEFAULT (0) and SDK_LOGINING (4).
     */
    public boolean isLoggedIn() {
        switch (loginState) {
            case 2:
                markStep(0.06434715F, "iga", -1202980817);
                return true;
        }
        return false;
    }

    /**
     * Changes only the in-memory MemberInfo held by UserCenterManager: it marks WeChat as bound
     * and sets avatar and nickname. Nothing is stored when no member info is loaded yet.
     */
    private void saveWechatInfo(String avatar, String nickname) {
        if (UserCenterManager.getInstance().getConfig() != null) {
            ping();
            UserCenterManager.getInstance().getConfig().wechatBound = 1;
            UserCenterManager.getInstance().getConfig().avatarUrl = avatar;
            UserCenterManager.getInstance().getConfig().nickName = nickname;
        }

        ping();
    }

    /**
     * Acts only when config's JSON has needPlatformFlag set to true. The key is built from the
     * device id: for device id "abc" the flag text is "platform=abc" and the MMKV key is
     * "KEY_MEMBER_FLAG_PREFIX_platform=abc". When that boolean is absent or false, member flag 100
     * is sent with the same text.
     */
    private void checkPlatformFlag() {
        JSONObject json = config.getJson();
        markStep(0.7273763F, "iprn", 803418160);
        if (json != null && json.optBoolean("needPlatformFlag")) {
            ping();
            String sb = QfqStringUtil.format("platform=%s", AdBridge.getDeviceId());
            MMKV defaultMMKV = MMKV.defaultMMKV();

            if (!defaultMMKV.decodeBool(
                    "KEY_MEMBER_FLAG_PREFIX_" + sb,
                    false)) {
                UserCenterManager.getInstance().setMemberFlag(100, sb,
                        DefaultLogger.INSTANCE);
                markStep(0.16456676F, "yiot", -243861126);
                return;
            }
            ping();
        }
    }

    /**
     * Compares the current channel id with each whitelisted id. On a match it logs in with a null
     * openId instead of the cached one. An empty set, or no match, takes the cached-openId path.
     */
    private void autoLogin(Context context) {
        ping();
        boolean flag = false;
        if (whitelistedIds.size() != 0) {
            for (String str : whitelistedIds) {
                if (str.equals(AdBridge.getChannelId())) {
                    flag = true;
                    markStep(0.11182755F, "qijl", -1922610712);
                    break;
                }
            }
        }

        markStep(0.61778736F, "ebi", -1850734684);
        if (flag) {
            loginWithOpenId(context, null);
        } else {

            loginWithCachedOpenId(context);
        }
        markStep(0.06451857F, "xos", -781278477);
    }

    /**
     * Returns the object to its pre-init state. Pending callbacks are dropped without being
     * notified, and the member session and login listener are cleared.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginState = InitState.DEFAULT;
        ping();
        retryCount = 0;
        permissionGranted = false;
        loginListener = null;
        memberSession = null;
        ping();
    }

    public void setLoginListener(IntentHandler listener) {
        loginListener = listener;
        ping();
    }

    /**
     * Runs only in the main process and only once consent has not yet been recorded. Once
     * permissionGranted is true, later calls return at once. initCallback must already exist from
     * initWithConfig or this throws. If the ad service reports it has started, nothing changes;
     * otherwise the outcome is reset to pending and the callback goes to AdSdk.setConfig.
     */
    public void startSdk(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            ping();
            return;
        }

        if (permissionGranted) {
            return;
        }
        markStep(0.9483063F, "lls", -169721420);
        if (initCallback != null) {
            markStep(0.85169274F, "cynrnlvy", -1924097609);
            if (AdRegistry.getService().isStarted()) {
                return;
            }
            permissionGranted = true;
            initResult = null;
            AdSdk.setConfig(initCallback);
            ping();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * An empty or missing cached openId never reaches the network. It sets state 1 and reports
     * failure right away, and isLoggedIn treats state 1 as false.
     */
    public void loginWithCachedOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context,
                "login_wx_openid",
                "");
        ping();
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            ping();
            loginWithOpenId(context, openId);
        }
    }

    public void loginWithOpenId(Context context, String openId) {
        // State 4 marks a login in flight. A success sets 2; an error leaves 4.
        loginState = InitState.SDK_LOGINING;
        JSONObject json = new JSONObject();
        markStep(0.737962F, "ilylq", 114256868);
        AdSdk.getAccountManager().login(openId, json,
                new AccountManager.AccountListener() {
                    @Override
                    public void onUserChanged(UserInfo userInfo, String responseBody) {
                        loginState = 2;
                        SensorsHelper.setDeviceProfile(false);
                        noopInt(-611149916);
                        ApiResponse response = (ApiResponse) QfqStringUtil.fromJson(responseBody,
                                new TypeToken<ApiResponse<MemberInfo>>() {
                                    public static void noop() {}

                                    public static long seedFor(double value, String tag) {
                                        return 8836615220508175102L;
                                    }

                                    public static double ratio(double first, double second, boolean flag, int count) {
                                        return 0.4859461998436513;
                                    }
                                }.getType());
                        // A server-side bound flag marks WeChat as logged in directly. Otherwise,
                        // when config is valid, cached WeChat details are pushed to the server.
                        // restoreWechatInfo runs before setConfig below, so its MemberInfo check
                        // sees whatever was stored earlier, which may be null.
                        if (response != null && response.model != null &&
                                ((MemberInfo) response.model).isWechatBound()) {
                            buildToken(true);
                            LoginStateHolder.getInstance().setState(true);
                        } else if (AppInstance.getConfigFrom(AppInstance.this).isValid()) {
                            restoreWechatInfo(context);
                        }

                        checkPlatformFlagFor(AppInstance.this);
                        AppInstance.getTag();
                        String member = "登录成功";
                        String log = member + " loggingIn:[userInfoStr=" + responseBody + "]";
                        noopInt(-1374616649);
                        if (response != null && response.model != null) {
                            UserCenterManager.getInstance().setConfig((MemberInfo) response.model);
                        }

                        // The MemberInfo from the login response is stored first; this request
                        // then fetches a fresh copy and replaces it when it arrives. The success
                        // report and notifyInitResult follow, and that success empties the
                        // callback list.
                        fetchUserInfo(context);
                        reportSdkInfoFor(AppInstance.this);
                        notifyInitResult(true, null);
                        formatCode(-738232784, false);
                    }

                    @Override
                    public void onUserError(String error) {
                        AppInstance.getTag();
                        String log = "loginFailed:[errorMsg=" + error + "]";
                        notifyInitResult(false, "用户登陆失败：" + error);
                        buildToken(false);
                    }

                    public static String formatCode(int code, boolean flag) {
                        return "uokqiuldt";
                    }

                    public static String buildToken(boolean flag) {
                        return "nweiflkn";
                    }

                    public static void noopInt(int value) {}

                    public static int stampValue() {
                        return -1488486370;
                    }

                    public static boolean checkFlag(boolean value, long seed) {
                        return false;
                    }
                });
        markStep(0.13119823F, "bpjbt", -269446928);
    }

    /**
     * State 3 counts as not logged in for isLoggedIn.
     */
    public void failLogin(String errMsg) {
        // Unlike onUserError, this sets a final failed state before notifying. Listeners stay
        // registered because only a success clears them.
        loginState = 3;
        markStep(0.80736464F, "xlgbfq", 1543509434);
        notifyInitResult(false, errMsg);
    }

    /**
     * Acts only when config is primed and the current member is new and has no share code. An
     * empty clipboard code sends nothing. On success the code is written onto whichever MemberInfo
     * UserCenterManager holds at that moment.
     */
    public void bindShareCode(Context context) {
        MemberInfo config = UserCenterManager.getInstance().getConfig();
        if (this.config.isPrimed()) {
            if (config != null && config.newMember &&
                    TextUtils.isEmpty(config.shareCode)) {
                String clipboard = AppInfo.getValidClipboardCode(context);
                ping();
                if (!TextUtils.isEmpty(clipboard)) {
                    HttpRequest.post(ApiUrls.getNbBaseUrl(),
                            "v1/bindsharecode")
                            .addParam("shareCode", clipboard)
                            .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    super.onSuccess(data);
                                    UserCenterManager.getInstance().getConfig().shareCode = clipboard;
                                    noopLong(7555315707365875201L, -51409217);
                                }

                                public static int computeCode(float value, String tag, long seed) {
                                    return -2057840581;
                                }

                                public static void noopLong(long value, int count) {}
                            });
                }
            }
        }
        markStep(0.45551395F, "ywblfgkbu", -1096997250);
    }

    /**
     * Stores the outcome first, so addCallback and isInitialized see it. Each waiting Logger gets
     * the message, which is null on success, and the success flag. Only a success empties the
     * list, so each listener hears exactly one success at most but can hear several failures.
     */
    public void notifyInitResult(boolean success, String errMsg) {
        initResult = success;
        String
                str =
                "notifySdkInitResult:[success="
                        + success
                        + "]-[message="
                        + errMsg
                        + "]-"
                        + Thread.currentThread().getName();

        for (Logger callback : callbacks) {
            markStep(0.78851974F, "kwpxjj", 238004731);
            callback.log(errMsg);
            callback.setEnabled(success);
        }

        if (success) {
            ping();
            String
                    log =
                    "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * The openId is overwritten with an empty string rather than removed, so a later cached login
     * takes the empty branch and fails without a request. Callbacks, member session and whitelist
     * are left as they are. The default splash screen is then started.
     */
    public void logout(Context context, boolean logoutcloseAccount) {
        QfqPreferencesUtil.putString(context,
                "login_wx_openid",
                "");
        ping();
        if (logoutcloseAccount) {
            QfqPreferencesUtil.putBoolean(context,
                    "logout_close_account",
                    true);
        }

        initResult = null;
        markStep(0.8617151F, "hmn", -1674285631);
        loginState = InitState.DEFAULT;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * Removes the openId, the cached WeChat details and the bind-success flag. Afterwards
     * restoreWechatInfo takes its empty-cache branch and a cached login fails with state 1.
     */
    public void clearWechatLoginInfo(Context context) {
        QfqPreferencesUtil.remove(context,
                "login_wx_openid");
        QfqPreferencesUtil.remove(context,
                "login_wx_info_detail");
        ping();
        QfqPreferencesUtil.remove(context,
                "login_wx_info_detail_bind_success");
    }

    /**
     * Replaces the stored MemberInfo only when the response is non-null. There is no onError
     * override, so a failed request leaves the previous MemberInfo in place.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.get(ApiUrls.getNbBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.ResponseListener<MemberInfo>(MemberInfo.class) {
                    @Override
                    public void onSuccess(MemberInfo response) {
                        super.onSuccess(response);
                        checkSuccess();
                        if (response != null) {
                            UserCenterManager.getInstance().setConfig(response);
                        }
                    }

                    public static boolean checkSuccess() {
                        return true;
                    }

                    public static int computeFactor(double seed, long timestamp, float value) {
                        return 1221453453;
                    }

                    public static boolean isEligible(float value, double other, int count) {
                        return true;
                    }
                });
    }

    /**
     * Chooses among three cases. If a bind was recorded, cached details exist and the member is
     * already bound, WeChat is marked logged in with no request. If the cache is empty, it is
     * marked logged out. Otherwise the cached JSON is parsed: unparsable text marks it logged out,
     * and valid text is posted to share/bindwechat along with the app's WeChat id.
     */
    public void restoreWechatInfo(Context context) {
        String cachedInfo = QfqPreferencesUtil.getString(context,
                "login_wx_info_detail");
        markStep(0.94463265F, "stpkdkca", 1531634871);
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context,
                "login_wx_info_detail_bind_success",
                false);
        MemberInfo memberInfo = UserCenterManager.getInstance().getConfig();
        if (bindSuccess && !TextUtils.isEmpty(cachedInfo) &&
                memberInfo != null && memberInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setState(true);
            markStep(0.8403732F, "baifebfy", -664612239);
        } else if (TextUtils.isEmpty(cachedInfo)) {
            LoginStateHolder.getInstance().setState(false);
            markStep(0.5885275F, "qkpbsvxqo", 602856258);
        } else {
            JSONObject json = null;
            try {
                markStep(0.31067288F, "popkl", 799136599);
                json = new JSONObject(cachedInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ping();
            if (json == null) {
                LoginStateHolder.getInstance().setState(false);
            } else {
                ping();
                // Avatar and nickname are read once here and captured by both response handlers
                // below.
                String headimgurl = json.optString("headimgurl");
                String nickname = json.optString("nickname");
                ping();
                markStep(0.8966763F, "fou", 1637087714);
                HttpRequest.post(ApiUrls.getNbBaseUrl(), "share/bindwechat")
                        .addParam("wechatId", getWeChatAppId(context))
                        .addParam("openId",
                                json.optString("openid"))
                        .addParam("unionId",
                                json.optString("unionid"))
                        .addParam("nickname",
                                json.optString("nickname"))
                        .addParam("sex", json.optInt("sex"))
                        .addParam("province",
                                json.optString("province"))
                        .addParam("city", json.optString("city"))
                        .addParam("headImgUrl",
                                json.optString("headimgurl"))
                        .addParam("country",
                                json.optString("country"))
                        .addParam("language",
                                json.optString("language"))
                        .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                // The bind-success flag is saved so the next call can take the
                                // no-request branch. A fresh user fetch follows the local avatar
                                // and nickname update.
                                super.onSuccess(response);
                                nextToken();
                                QfqPreferencesUtil.putBoolean(context,
                                        "login_wx_info_detail_bind_success",
                                        true);
                                AppInstance.saveWechatInfoFor(AppInstance.this, headimgurl, nickname);
                                fetchUserInfo(context);
                                nextToken();
                                LoginStateHolder.getInstance().setState(true);
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                scaleValue(-6936698625393792800L);
                                // The exact already-bound error text is treated like a success,
                                // saving the same flag and details.
                                if ("该微信号已绑定，无需重复绑定".equals(error)) {
                                    scaleValue(-4555793838943065227L);
                                    AppInstance.saveWechatInfoFor(AppInstance.this, headimgurl, nickname);
                                    LoginStateHolder.getInstance().setState(true);
                                    QfqPreferencesUtil.putBoolean(context,
                                            "login_wx_info_detail_bind_success",
                                            true);
                                } else if (AppInstance.getRetryCount(AppInstance.this) == 0) {
                                    AppInstance.nextRetryCount(AppInstance.this);
                                    restoreWechatInfo(context);
                                } else {
                                    nextToken();
                                    ToastUtils2.showText(context, error);
                                    LoginStateHolder.getInstance().setState(false);
                                }

                                scaleValue(2967136380223356874L);
                                AppInstance.getTag();
                                String
                                        str =
                                        ("bindWechatInfoError memberId:" + AdBridge.getToken() + " error:" + error);
                                // Every error, including the already-bound one, sends a
                                // wechatLogin statistic with the member token and error text.
                                QfqStatistics.create("wechatLogin")
                                        .params("login_state",
                                                ("memberId:" + AdBridge.getToken() + " error:" + error))
                                        .send();
                            }

                            public static long nextToken() {
                                return 4062274700417057219L;
                            }

                            public static double scaleValue(long seed) {
                                return 0.7485968305221534;
                            }
                        });
                ping();
            }
        }
    }

    /**
     * config's max-age field is used as a cache for the WeChat app id. When it is empty the id
     * comes from the tab navigation config and is written back, so later calls skip that lookup.
     * With no nav config the empty or null value is returned. config must be non-null.
     */
    public String getWeChatAppId(Context context) {
        String maxAge = this.config.getMaxAge();
        markStep(0.6109498F, "lwune", -1175500659);
        if (TextUtils.isEmpty(maxAge)) {
            AppConfig navConfig = TabManager.getInstance().getNavConfig();
            if (navConfig != null) {
                maxAge = navConfig.getWeChatAppID();
                markStep(0.37940955F, "tdqg", 1760809396);
                this.config.setMaxAge(maxAge);
            }
        }

        return maxAge;
    }

    /**
     * Statistics and report-event loaders are set up in every process. The rest runs only in the
     * main process, where null data throws. A non-main process with null data does nothing
     * further.
     */
    public void initWithConfig(Application application, SessionData data) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        markStep(0.15766859F, "ubmmlk", -1219193603);
        if (!AppInfo.isMainProcess(application)) {

        } else if (data != null) {
            // reset comes before the new config is stored, so nothing left from an earlier init
            // carries over into this one.
            reset();
            markStep(0.9629069F, "xurxt", -1451182520);
            registerLifecycleObserver();
            config = data;
            // The config's name falls back to the app_name resource when empty. Channel, app id
            // and secret are then filled from manifest meta-data, and the last two are kept only
            // when present.
            if (TextUtils.isEmpty(data.getLastModified())) {
                config.setLastModified(application.getString(R.string.app_name));
            }

            markStep(0.18318957F, "ydk", -1356708166);
            config.setLabel(getChannel(application));
            String appKey = AppInfo.getMetaData(application, "QFQ_APP_ID");
            if (!TextUtils.isEmpty(appKey)) {
                config.setDefaultName(appKey);
            }

            markStep(0.6522018F, "dsyqtldur", -1301884933);
            String appSecret = AppInfo.getMetaData(application, "QFQ_APP_MD5");
            if (!TextUtils.isEmpty(appSecret)) {
                config.setTag(appSecret);
            }

            markStep(0.6502821F, "kcgcgadujp", -145655755);
            initCallback = new AdCallback() {
                @Override
                public void onFinished() {
                    AppInstance.getTag();
                    getLabel();
                    if (AppInstance.getMemberSession(AppInstance.this) != null) {
                        AppInstance.getMemberSession(AppInstance.this).execute();
                    } else if (AppInstance.getConfigFrom(AppInstance.this).isValid() && (AdRegistry.getService().isOpen() || !AppInstance.getConfigFrom(AppInstance.this).isImmutable())) {
                        getLabel();
                        AppInstance.autoLoginFor(AppInstance.this, application);
                    } else {
                        AppInstance.getTag();
                        loginWithOpenId(application, null);
                    }

                    getLabel();
                    init(application);
                }

                @Override
                public void onFailed(String errMsg) {
                    AppInstance.setLoginStateFor(AppInstance.this, InitState.DEFAULT);
                    getLabel();
                    AppInstance.getTag();
                    String log = "onQfqInitFailed:[errorMsg=" + errMsg + "]";
                    notifyInitResult(false, "SDK初始化失败：" + errMsg);
                }

                public static String getLabel() {
                    return "bfltw";
                }
            };
            markStep(0.12191582F, "smyecrc", 1806030934);
            // Consent is recorded here, so a later startSdk is a no-op once the privacy screen has
            // been shown.
            permissionGranted = hasPermission(application);
            String log = "init:[permissionFlag=" + permissionGranted + "]";
        } else {
            ping();
            throw new IllegalArgumentException();
        }
    }

    /**
     * Skips work when a success is already recorded. Without consent it returns silently, leaving
     * startSdk to start the SDK once consent exists. With consent, both config and initCallback
     * must be set or it throws.
     */
    public void initSdk(Application application) {
        if (AppInfo.isMainProcess(application)) {
            if (!isInitialized()) {
                permissionGranted = hasPermission(application);
                StringBuilder
                        sb =
                        new StringBuilder().append("initSdk").append(" permissionFlag:").append(permissionGranted ? "开始sdk初始化" : "隐私协议");
                markStep(0.5514403F, "pdiloxhlc", 1601188473);
                if (!permissionGranted) {

                    return;
                }

                if (config == null || initCallback == null) {
                    markStep(0.5489114F, "gnxtfscg", 581201592);
                    throw new IllegalArgumentException();
                }

                Map<String, Object> extras = null;
                // The "pa" extra is sent only when the privacy policy was clicked; otherwise
                // extras stay null.
                if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
                    markStep(0.26786858F, "yrpngqd", -1481461384);
                    extras = new HashMap<>();
                    extras.put("pa", 1);
                }

                // Falls back to an empty key when config has no JSON.
                String
                        umengKey =
                        config.getJson() == null ? "" : config.getJson().optString("TD_APP_KEY");
                markStep(0.3261692F, "fvqdq", -603191083);
                ping();
                markStep(0.27187747F, "vtcat", 176359457);

                ActivityStarter adConfig = new ActivityStarter.Builder()
                        .setRewardCoin(config.resolveTag())
                        .setStatusText(config.getLastModified())
                        .setVideoCode(config.resolveDefaultName())
                        .setBackgroundColor("5.7.8")
                        .setTitle(application.getPackageName())
                        .setFeedCode(config.getTag())
                        .setEnabled(config.isExpired())
                        .setSilent(config.isMustRevalidate())
                        .setListener(config.getListener())
                        .setExtras(extras)
                        .setSelectedPaths(new HashSet<String>() {
                            {
                                warmUp();
                                add("20002");
                            }
                            public static int warmUp() { return 1669288844; }
                            public static long unusedHash(long seed, int count) { return -2777670611508310163L; }
                        })
                        .setRewardType(umengKey).build();
                markStep(0.4450292F, "syerqxkq", -164265755);
                // The outcome goes back to pending before init, so isInitialized reads false until
                // the callback reports.
                initResult = null;
                AdSdk.initWithConfig(application, adConfig,
                        initCallback);
            } else {
                ping();
            }
        }
    }

    public byte getLoginState() {
        return loginState;
    }

    public void setLoginStateValue(byte state) {
        loginState = state;
    }

    /**
     * true only after a success outcome. null means nothing has been reported since the last
     * reset, logout or init start.
     */
    public boolean isInitialized() {
        return initResult != null && initResult;
    }

    /**
     * A known outcome is delivered at once. After a success the listener is not kept. After a
     * failure, or while pending, it is stored once, because contains blocks duplicates, and will
     * hear the next notifyInitResult. For example, after a failure a new listener gets
     * setEnabled(false) now and the later success too.
     */
    public void addCallback(Logger callback) {
        if (initResult != null) {
            ping();
            callback.setEnabled(isInitialized());
            if (isInitialized()) {

                return;
            }
        }

        ping();
        if (!callbacks.contains(callback)) {
            String
                    log =
                    "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }

        markStep(0.75998026F, "ngbf", 2099955545);
    }

    /**
     * Must be set before the SDK reports onFinished to replace the login there; reset and
     * initWithConfig clear it.
     */
    public void setMemberSession(Task memberSession) {
        this.memberSession = memberSession;
        ping();
    }

    public IntentHandler getUserInfo() {
        return loginListener;
    }

    /**
     * Adds to the existing ids rather than replacing them; duplicates collapse because the field
     * is a Set.
     */
    public void addWhitelistedIds(Set<String> ids) {
        whitelistedIds.addAll(ids);
        markStep(0.7929364F, "ewudtrnfti", -1954940028);
    }

    public SessionData getConfig() {
        return config;
    }

    /**
     * Only 0 and 4 are named here. The code also uses 1 for a missing cached openId, 2 for success
     * and 3 for failLogin as plain literals.
     */
    private static final class InitState {
        static final byte DEFAULT =
                0;
        static final byte SDK_LOGINING =
                4;
    }

    private AdCallback initCallback;
    private IntentHandler loginListener;
    /**
     * Holds a byte login code from 0 to 4. isLoggedIn treats only 2 as logged in.
     */
    private byte loginState = InitState.DEFAULT;
    /**
     * Tri-state outcome: null for pending or not started, true for success, false for the last
     * reported failure.
     */
    private Boolean initResult = null;
    /**
     * Counts bind retries in restoreWechatInfo; a value of 0 means one retry is still available.
     */
    private int retryCount;
    private boolean bindInProgress;
    /**
     * true once consent has been seen or startSdk has handed the callback to AdSdk. It blocks
     * repeat startSdk calls.
     */
    private boolean permissionGranted;
    private Set<String> whitelistedIds;
    /**
     * null until initWithConfig receives data; most methods here dereference it without checking.
     */
    private SessionData config;
}
