// Stand-in for ByteDance AppLog (analytics SDK, not on Maven Central): starts nothing, reports nowhere.
package com.bytedance.applog;

import android.content.Context;

/** Stand-in for the ByteDance AppLog (analytics) SDK: it starts and reports nothing anywhere. */
public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.logger != null) {
            initConfig.logger.log("AppLog stand-in started for app " + initConfig.appId, null);
        }
    }

    public static boolean hasStarted() {
        return config != null;
    }
}
