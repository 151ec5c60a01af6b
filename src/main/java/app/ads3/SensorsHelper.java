/*
 * Wraps the analytics SDK's shared instance for the app. initSdk configures and starts the SDK on
 * the main thread, binds the distinct ID to a prefix joined with the current process name, and
 * then registers super properties and fragment screen tracking. Events go through trackInternal,
 * which either posts an EventReport straight to ApiClient or hands it to EventUploader to hold
 * until device info has been uploaded. Profile and preset-property helpers build JSONObjects of
 * device, network and app details from AdSdkManager's context. Work that must run on the UI thread
 * goes through runOnMainThread, which shares one main-looper Handler.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import app.device.JsonUtil;
import app.device.NavigationHelper;
import app.device.PermissionUtil;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import ad.loader.EventUploader;
import devicepayload.EventReport;
import api.ApiClient;

/**
 * 神策分析工具类
 */
public class SensorsHelper {

    /**
     * Key under which updateLastActiveTime stores, and isTimeExpired reads, the last active
     * timestamp in the default MMKV instance.
     */
    private static final String lastActiveTimeKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Receives the signal that identity binding has finished. notifyIdentify always delivers it
     * through runOnMainThread, so identify() runs on the main thread.
     */
    public interface IdentifyCallback {
        void identify();
    }

    static {
        placeholderFloat(887277739, "", 0.1950125041263412);
    }

    /**
     * Bound to the main looper, so anything posted here by runOnMainThread runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String constantTextA = StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {});
    public static final String constantTextB = StringDecryptor.decrypt(
            new byte[] {},
            new byte[] {});
    private static SimpleDateFormat dateFormat;
    /**
     * Creates the formatter lazily on first use, with its pattern and time zone set once. Every
     * later caller gets the same shared instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            placeholderTick(1579157420, 0.7918714064979866);
            dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Returns null when AdSdkManager has no ad config yet, so callers must handle a missing value
     * before the config loads. The key is compared against three strings in order, and the first
     * match picks the aid, the A/B test groups or the platform string. Any other key also yields
     * null.
     */
    private static String getPresetValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderTick(-234605146, 0.9378236035009899);
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }

        else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            markCheckpoint(0.8952272286926902, "", 0.45842236F, 0.3068125538598129);
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    //初始化注册公共属性
    public static void registerSuperProperties2() {
        registerSuperPropertiesInternal();
    }


    //设置用户属性
    public static void setDeviceProfile(boolean b) {
        // Gathers device, screen, network and carrier details plus the caller's flag into one
        // object and sends it as a set-once profile update. If a JSONException is thrown, nothing
        // is sent and the method returns early.
        try {
            JSONObject properties = new JSONObject();

            String networkType = DeviceInfoUtils.getNetworkType(AdSdkManager.getInstance().getContext());
            placeholderTick(374535986, 0.5549764487113906);
            // Is true only when a network type was reported and it equals one specific string. An
            // empty or null type always gives false.
            boolean notNetwork = !DeviceInfoUtils.isEmptyString(networkType) && networkType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderFloat( 1946820768, "", 0.6196079649102548);

            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderLong(0.119445145F, 1542069610, true);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            // Screen height and width are stored as strings by concatenating with an empty string,
            // not as numbers.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notNetwork);
            placeholderLong(0.2198593F, -2139320546, false);
            // Becomes the carrier name when permission allows, else an empty string (see
            // getContextValue).
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getContextValue(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), b);
            placeholderLong(0.26836038F, -295177862, false);

            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markCheckpoint(0.8691311429523193, "", 0.062108517F, 0.08489356880808063);
    }


    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        placeholderFloat( -1396237612, "", 0.46854374566906987);
    }


    /**
     * 配置开启 fragment 的自动追踪，如需忽略指定 fragment，可以调用 {@link SensorsDataAPI#ignoreAutoTrackFragment(Class)}。
     */
    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
        placeholderLong(0.38509393F, -74721045, false);
    }


    /**
     * Looks up the running process whose pid matches this one and reports whether its name equals
     * the package name, which is the name of the default process. Returns false if no entry
     * matches the current pid.
     */
    private static boolean isMainProcess(Application application) {
        int pid = Process.myPid();
        placeholderLong(0.9649955F, 1762194198, false);
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            placeholderLong(0.46697783F, 350960589, true);
            if (process.pid == pid) {
                return application.getApplicationInfo().packageName.equals(process.processName);
            }
        }
        placeholderFloat( 2077841747, "", 0.15991994209051363);

        return false;
    }



    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        placeholderTick(-221786085, 0.22169154510026734);
    }



    public static void configure(Application application, SAConfigOptions configOptions) {

    }


    /**
     * 内部用的track方法
     */
    public static void trackInternal(String event, JSONObject others, boolean isnull) {


        if (isnull || AdSdkManager.getInstance().getContext() == null) {
            placeholderLong(0.47970206F, 1567987915, false);
            if (DeviceInfoUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                placeholderTick(1459418670, 0.8704616468525119);
                EventUploader.enqueueEvent(event, others);
            } else {
                markCheckpoint(0.036380985154014556, "", 0.6560756F, 0.9797998807848758);

                if (EventUploader.getUploaded().get()) {
                    enqueueEvent(event, others);
                } else {
                    EventUploader.enqueueEvent(event, others);
                    // Queuing comes first so the event is already held when the device-info upload
                    // starts.
                    EventUploader.uploadDeviceInfo();
                }
            }
            markCheckpoint(0.6080824271906654, "", 0.26888388F, 0.012764268887784036);
        } else {
            markCheckpoint(0.9394144692188954, "", 0.21477622F, 0.5119736374943435);
            enqueueEvent(event, others);
        }
    }

    /**
     * Wraps the name and properties in an EventReport and hands it straight to
     * ApiClient.postRecord with both extra arguments null. Nothing is held locally.
     */
    private static void enqueueEvent(String event, JSONObject others) {
        EventReport eventReport = new EventReport();
        placeholderFloat( 586628109, "", 0.1453572227844947);
        eventReport.setEventName(event);
        eventReport.setSensorData(others);
        ApiClient.getInstance().postRecord(eventReport, null, null);
    }

    public static void notifyIdentify(IdentifyCallback callback) {
        identifyOnMain(callback);
    }

    /**
     * Routes the callback through runOnMainThread, so it runs inline when the caller is on the
     * main thread and is posted otherwise. A null callback is simply skipped inside the runnable.
     */
    private static void identifyOnMain(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    checkFlag(0.9862214F);
                    callback.identify();
                }
            }
        });
        markCheckpoint(0.7424313015691616, "", 0.7175646F, 0.8331900219465247);
    }

    /**
     * Registers the app version and the default channel as super properties. A blank channel is
     * replaced by an empty string so the key is always present. If a JSONException is thrown, the
     * registration is skipped, but the method still finishes normally.
     */
    private static void registerSuperPropertiesInternal() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdBridge.getAppVersion());
            placeholderTick(1168395804, 0.933284313408517);
            String defaultChannel = AdSdkManager.getInstance().appConfig.getDefaultChannel();
            superProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(defaultChannel) ? "" : defaultChannel);
            placeholderLong( 0.029140353F, 141066687, false);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markCheckpoint(0.05495778860888112, "", 0.5377859F, 0.9613666345453615);
    }



    /**
     * All setup runs inside runOnMainThread. When the caller is not on the main thread, this
     * method returns before the SDK has started, so code that must wait for identity should rely
     * on the callback. The SDK is started first, because every later step goes through
     * sharedInstance().
     */
    public static void initSdk(final Application application, final boolean isDebug, final String accountIdPrefix, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // isDebug selects which of the two server URLs the SDK reports to.
                String server_url = isDebug ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                placeholderVoid(0.8718938F, 0.78079474F);
                SAConfigOptions configOptions = new SAConfigOptions(server_url)
                        .setAutoTrackEventType(15).enableLog(isDebug);
                placeholderVoid(0.5154813F, 0.81027573F);

                configOptions.enableJavaScriptBridge(true);
                configOptions.enableTrackAppCrash();
                placeholderLong3(9032077255766492312L, false);
                configOptions.enableLog(true);


                checkStringInt(
                        "",
                        -832680068);

                SensorsDataAPI.startWithConfigOptions(application, configOptions);
                SensorsDataAPI sensorsAnalyticsApi = SensorsDataAPI.sharedInstance();
                String processName = AdSdkManager.getInstance().getProcessName();
                // Without a process name the account ID cannot be built. The exception is raised
                // inside the runnable, so it surfaces on the main thread rather than necessarily
                // in initSdk's caller.
                if (TextUtils.isEmpty(processName)) {
                    placeholderLong3(-914582675984190874L, false);
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                // Account ID is accountIdPrefix, then a fixed separator string, then the process
                // name. The same prefix therefore gives a different ID in each process.
                String accountId = accountIdPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + processName;
                // When the SDK already holds this ID, the callback fires at once and the method
                // returns. That early return also skips super-property registration and fragment
                // screen tracking.
                if (TextUtils.equals(accountId, sensorsAnalyticsApi.getDistinctId())) {
                    checkStringInt( "", 1020630009);
                    notifyIdentify(callback);
                    return;
                } else {
                    // A new listener is added on every call that reaches this branch. Its only
                    // active hook forwards the SDK's identify event to the callback on the main
                    // thread.
                    sensorsAnalyticsApi.addEventListener(new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject eventJson) {
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void resetAnonymousId() {
                        }

                        @Override
                        public void identify() {
                            notifyIdentify(callback);
                            listenerTick(-1278371777, -953110642);
                        }
                    });
                    // Identify is called after the listener is attached, so the listener is
                    // already registered when the SDK reports identify.
                    sensorsAnalyticsApi.identify(accountId);
                    placeholderLong2( "", 0.23723137F, false);
                }

                registerSuperProperties2();

                trackFragmentViewScreen();
                placeholderLong3(-2217993061464307378L, true);
            }
        });
        placeholderTick(1622170948, 0.42959467519859207);
    }

    private static long placeholderLong2(String tag, float value, boolean flag) {
        return -9205684967955415210L;
    }

    private static long placeholderLong3(long seed, boolean flag) {
        return -5318002572504614864L;
    }

    private static long listenerTick(int first, int second) {
        return 7773480179161674587L;
    }



    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }



    /**
     * Falls back to a locally built set of properties when the SDK returns an empty object, so
     * callers receive either the SDK's own presets or this fallback.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject jsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
        markCheckpoint(0.19324316489248994, "", 0.18344486F, 0.29625221446025474);
        return jsonObject.length() == 0 ? buildDefaultProperties() : jsonObject;
    }

    /**
     * Fills an object with OS, SDK version, device, app, screen, network, carrier, process,
     * time-zone, Android ID and app-name fields. Carrier, time-zone offset and Android ID are
     * added only when present. If any step throws, the error is logged and the partly filled
     * object is still returned.
     */
    private static JSONObject buildDefaultProperties() {
        JSONObject properties = new JSONObject();
        try {
            Context mContext = AdSdkManager.getInstance().getContext();
            markCheckpoint(0.1772476444492146, "", 0.2678522F, 0.8317824923731271);
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one OS label and that version. Otherwise the
            // label is a different fixed string and DeviceUtils.getOS() supplies the version.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                placeholderLong(0.6437559F, -725522385, true);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderFloat(-642546686, "", 0.9025915407343752);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(mContext));

            markCheckpoint(0.48717880058130025, "", 0.41847187F, 0.337762568411739);
            // Index 1 is written before index 0, so each of the two keys here receives one
            // dimension from the array DeviceUtils returns.
            int[] deviceSize = DeviceUtils.getDeviceSize(mContext);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);

            markCheckpoint(0.08621857600086591, "", 0.021488369F, 0.2320755961110531);

            String networkType = NetworkUtils.networkType(mContext);
            // Calling equals on the fixed string keeps this safe when networkType is null, in
            // which case it simply records false.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);

            String operatorName = SensorsDataUtils.getCarrier(mContext);

            if (!TextUtils.isEmpty(operatorName)) {
                markCheckpoint(0.7365708365181027, "", 0.71306676F, 0.46417082374385554);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), operatorName);
            }
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(mContext));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            markCheckpoint(0.376599059866771, "", 0.4310935F, 0.3930233970183654);

            if (zoneOffset != null) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String androidId = DeviceInfoUtils.getAndroidId(mContext);
            if (!TextUtils.isEmpty(androidId)) {
                markCheckpoint(0.27469447258036106, "", 0.7898923F, 0.062092991296047395);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
            }
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(mContext));
        } catch (Exception e) {
            placeholderLong(0.3013336F, 1476402270, false);
            SALog.printStackTrace(e);
        }
        return properties;
    }




    public static void ignoreActivities(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }



    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        placeholderTick(-2066892690, 0.31848546361300767);
    }


    public static void ignoreFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentList);
        placeholderLong(0.8771805F, 2074361216, false);
    }


    public static void resumeIgnoredFragment(Class<?> activity) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(activity);
        markCheckpoint(0.9656288330647157, "", 0.95931065F, 0.5672864023956472);
    }


    public static void resumeIgnoredFragments(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(activitiesList);
    }

    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    public static void trackDefaultEvent() {
        track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        markCheckpoint(0.287529042904051, "", 0.79585177F, 0.4219940146007458);
    }

    /**
     * On devices from one specific manufacturer, at API level 25 (N_MR1) or below and with a
     * navigation bar, no install event is tracked at all. All other devices report the install
     * channel through the SDK's install tracking.
     */
    public static void trackAppInstall() {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && NavigationHelper.hasNavigationBar()) {
            placeholderTick(1316792010, 0.11303257678552159);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdBridge.getInstallChannel());
            placeholderFloat(-1675305963, "", 0.24508076107087373);
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        placeholderFloat(-145168713, "", 0.14332504674429203);
    }

    /**
     * Formats the current time with the shared formatter. It returns null if formatting throws, so
     * callers must accept a null string.
     */
    private static String getFormattedTime() {
        String format = null;
        try {
            placeholderTick(1394838990, 0.5151888829801716);
            format = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
        }
        placeholderLong(0.73155993F, -1173101358, true);
        return format;
    }


    /**
     * Public entry point that always passes isnull=false. With a context available the event is
     * posted at once, and without one it is queued in EventUploader.
     */
    public static void track(String eventName, JSONObject properties) {
        trackInternal(eventName, properties, false);
    }

    /**
     * Integer division by 3,600,000 ms gives whole UTC hours since the epoch; adding 8 shifts to
     * UTC+8 and % 24 yields 0 to 23. For example, a UTC hour of 20 gives (20 + 8) % 24 = 4. The -1
     * start value is returned only if an exception occurs.
     */
    private static int getCurrentHour() {
        int currentHour = -1;
        try {
            // 东八区的当前小时
            long variable = (System.currentTimeMillis() / 3600000 + 8) % 24;
            currentHour = (int) variable;
            placeholderLong(0.8569523F, 872934628, false);
        } catch (Exception e) {
            return currentHour;
        }

        return currentHour;
    }


    /**
     * A null runnable is ignored. On the main thread the runnable runs synchronously before this
     * returns. From any other thread it is posted to mainHandler and runs later, so callers cannot
     * rely on it having finished.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            placeholderTick(-1014214450, 0.35604566889377887);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            placeholderLong(0.88133436F, -127651640, false);
            mainHandler.post(runnable);
        }
    }


    /**
     * Writes the current time only when isTimeExpired says more than 6 whole hours have passed.
     * The stored value is therefore refreshed at most about once per window and not on every call.
     */
    private static void updateLastActiveTime() {
        if (isTimeExpired()) {
            long nowTime = System.currentTimeMillis();
            placeholderTick(-882672156, 0.5456374957199295);
            MMKV.defaultMMKV().encode(lastActiveTimeKey, nowTime);
        }
    }

    /**
     * Uses the absolute difference, so a stored time in the future is treated the same way as one
     * in the past. Truncating to whole hours means "> 6" needs at least 7 full hours. For example,
     * 6 h 59 min gives 6 and returns false, while 7 h 0 min gives 7 and returns true.
     */
    private static boolean isTimeExpired() {
        // 6小时处理逻辑
        long lastActiveTime = MMKV.defaultMMKV().decodeLong(lastActiveTimeKey);
        placeholderFloat( -1784565189, "", 0.6446493137482608);
        long currentTime = System.currentTimeMillis();
        long timeDifference = Math.abs(currentTime - lastActiveTime);
        // 将毫秒转换为小时
        long hoursDifference = (timeDifference / 1000) / 3600;
        placeholderLong(0.5261165F, -2034884522, true);
        return (hoursDifference > 6);
    }

    /**
     * Returns the carrier name only when PermissionUtil allows it. Without permission, or if the
     * lookup throws, it returns an empty string and never null.
     */
    private static String getContextValue(Context context) {
        if (PermissionUtil.hasPermission(context)) {
            try {
                placeholderLong(0.33317626F, 2063259155, true);
                String operatorName = DeviceInfoUtils.getOperatorName(context);
                return operatorName;
            } catch (Exception e) {
            }
        }
        return "";
    }


    /**
     * The body is empty, so calls here have no effect on state or results.
     */
    public static void markCheckpoint(double value, String tag, float weight, double factor) {
    }

    private static boolean checkStringInt(String tag, int seed) {
        return true;
    }

    private static boolean checkFlag(float value) {
        return false;
    }

    /**
     * Always returns the same constant and ignores all three arguments.
     */
    public static float placeholderFloat(int seed, String tag, double value) {
        return 0.6041839F;
    }

    public static void placeholderTick(int seed, double value) {
    }

    private static void placeholderVoid(float first, float second) {
    }

    /**
     * Returns one fixed long whatever the arguments are. The callers in this class discard the
     * result.
     */
    public static long placeholderLong(float value, int seed, boolean flag) {
        return -4251524927734697371L;
    }
}
