// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/**
 * Stand-in for the Pangle content (DP) SDK entry (the SDK is not served): its widget factory and
 * live service. Content comes from nowhere here; the widgets are plain fragments that tell their
 * listeners about one loaded item.
 */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new StandInWidgetFactory();
    private static final IDPLiveService LIVE = listener -> listener.onLiveRegistered(true);
    private static boolean started;

    private DPSdk() {
    }

    /** Starts the SDK with its config; the init listener hears success at once. */
    public static void init(android.content.Context context, String configName, DPSdkConfig config) {
        started = true;
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true, null);
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE;
    }
}
