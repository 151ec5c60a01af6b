/*
 * Starts the GMMediationAdSdk once per process. initSdk hands off to initSdkInternal, which reads
 * a JSON asset on a background executor. It then moves to the main thread, builds a GMAdConfig
 * with buildAdConfig, and calls init followed by startUp. If reading or parsing the asset throws,
 * the same init runs with a null local config instead. buildAdConfig reads the user id, channel,
 * dimension map and device id from the AdSdkManager singleton, so those should be set before
 * initSdk is called.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config9.StringDecryptor;
import app.device.AppExecutors;
import app.device.DeviceInfoUtils;
import ad.reward.model.AdConfigBean;

public class MediationInitializer {
    /**
     * Set once the init task has been queued and never reset, so any later initSdk call in the
     * same process does nothing.
     */
    private static boolean initialized = false;

    private static void initSdkInternal(Context context, String appName, String appId, boolean debug) {
        if (!initialized) {
            // Read the local config in the background, then initialize the SDK on the main thread.
            AppExecutors.execute(() -> {
                JSONObject customConfig = null;
                try {
                    // The asset name comes from StringDecryptor.decrypt. Any failure in
                    // decrypting, reading or parsing the text as JSON lands in the catch below.
                    String json = DeviceInfoUtils.readAssetText(context,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    customConfig = new JSONObject(json);
                } catch (Throwable ignore) {
                    // On failure the SDK is still started, only without a custom local config. The
                    // return skips the init below, so init runs once per task.
                    AppExecutors.runOnMainThread(() -> {
                        GMMediationAdSdk.init(context, buildAdConfig(context, appName, appId, debug, null));
                        GMMediationAdSdk.startUp();
                    });
                    return;
                }

                // Copied into a final local because the lambda below can only capture effectively
                // final variables, and customConfig is reassigned above.
                final JSONObject finalCustom = customConfig;
                AppExecutors.runOnMainThread(() -> {
                    // init must come before startUp. Both run on the main thread through
                    // runOnMainThread.
                    GMMediationAdSdk.init(context, buildAdConfig(context, appName, appId, debug, finalCustom));
                    GMMediationAdSdk.startUp();
                });
            });

            // Set on the calling thread right after queuing, before the background task runs, so a
            // second call made in that window is already ignored.
            initialized = true;
        }
    }

    /**
     * Public entry point; all the work happens in initSdkInternal.
     */
    public static void initSdk(Context context, String appName, String appId, boolean debug) {
        initSdkInternal(context, appName, appId, debug);
    }

    /**
     * Turns true once the init task is queued, even if the SDK has not yet been initialized.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Combines the arguments with state from AdSdkManager into one config. A null
     * customLocalConfig is passed to setCustomLocalConfig unchanged.
     */
    private static GMAdConfig buildAdConfig(Context context, String appName, String appId, boolean debug, JSONObject customLocalConfig) {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getUserId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfigBean.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();

        try {
            // Only dimension entries with non-empty values are copied. For example, {a:"1", b:""}
            // gives {a:"1"}, and if nothing remains custom infos stay unset. Any exception here is
            // swallowed, leaving the segment info with just the user id and channel.
            if (adConfigModel != null && adConfigModel.getDimension() != null && !adConfigModel.getDimension().isEmpty()) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : adConfigModel.getDimension().entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfos.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    userInfo.setCustomInfos(customInfos);
                }
            }
        } catch (Exception ignore) {
        }

        // The publisher device id is the Android ID read by DeviceInfoUtils, while the privacy
        // config below reports that the SDK may not use the Android ID.
        GMAdConfig.Builder configBuilder = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(debug)
                .setPublisherDid(DeviceInfoUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo);
        configBuilder.setCustomLocalConfig(customLocalConfig);

        // Pangle options are fixed here: unpaid, notifications and lock-screen pages allowed,
        // texture view rendering, an empty task-reset list and empty keywords.
        GMPangleOption pangleOption = new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset(new String[0])
                .setKeywords("")
                .build();

        configBuilder.setPangleOption(pangleOption)
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getDevOaid() {
                        // Uses AdSdkManager's device id as the OAID when it is non-empty;
                        // otherwise falls back to the SDK default from super.
                        String aaid = AdSdkManager.getInstance().getDeviceId();
                        if (!DeviceInfoUtils.isEmptyString(aaid)) {
                            return aaid;
                        }
                        return super.getDevOaid();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // This override and the ones below deny the SDK the Android ID, location,
                        // phone state, Wi-Fi state and MAC address. getAndroidId returns null to
                        // match.
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }
                });

        return configBuilder.build();
    }

    /**
     * Ignores every argument and returns a fixed constant.
     */
    public static double defaultScore(long stamp, boolean flag, float weight) {
        return 0.3096918301316919;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void noOp(float first, boolean flag, int count, float second) {}

    /**
     * Always returns the empty string, whatever the weight.
     */
    public static String emptyText(float weight) {
        return "";
    }

    /**
     * Ignores every argument and returns a fixed constant.
     */
    public static float defaultWeight(String first, String second, int count, String third) {
        return 0.9391397F;
    }

    /**
     * Returns true for every input.
     */
    public static boolean alwaysTrue(String text, float weight, int first, int second) {
        return true;
    }
}
