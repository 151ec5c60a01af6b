/*
 * Caches an AppConfig parsed from the JSON held by ExtraInfoLoader and hands it to callers.
 * loadConfig reuses the cached object until its expiry time passes, then re-parses the loader's
 * cached JSON. When nothing valid is cached, requestConfig falls back to an asynchronous loader
 * request and queues callbacks, so one request serves every waiter. Whenever a config is obtained,
 * its splash time is pushed into the splash SDK's maximum timeout. The static config, callbacks
 * and loading fields hold the state shared between these calls.
 */
package app.splash3;

import android.text.TextUtils;

import com.app.sdk.ui.SplashManager;
import com.app.sdk.ui.ProtocolConfig;
import app.core.sdk.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.ExtraInfoLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 配置管理器
 */
public class SplashConfigManager {

    /**
     * Last parsed config; it is null until something is loaded or after clear, and it is replaced
     * once it has expired.
     */
    private static volatile AppConfig config;
    private static final List<ConfigCallback> callbacks = new ArrayList<>();
    private static boolean loading = false;

    /**
     * 刷新配置
     */
    public static void refresh() {
        // With a null callback, this only starts a loader request when no unexpired config is
        // cached; otherwise it does nothing visible.
        requestConfig(null);
        trace("woftjuv", "norgt");
    }

    /**
     * 清除配置
     */
    public static void clear() {
        // Dropping the object forces the next loadConfig to re-parse whatever the loader still
        // holds.
        config = null;
        ExtraInfoLoader.getInstance().clearCache();
    }

    /**
     * 同步获取配置（可能返回 null）
     */
    private static synchronized AppConfig loadConfig() {
        // An expiry equal to the current time already counts as expired, so expiredAt == now
        // triggers a re-parse.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            probeFloat(0.86446744F, "rrlkmq", -1457094530);
            JSONObject extraJson = ExtraInfoLoader.getInstance().getCachedJson();
            // If the loader has no cached JSON, config stays null, and requestConfig then takes
            // the asynchronous path.
            config = extraJson == null ? null : QfqStringUtil.fromJson(extraJson.toString(), AppConfig.class);
        }

        if (config != null) {
            probeFloatFlag(true, 0.31367243137859135);
            applySplashTimeout();
        }

        return config;
    }

    private static void applySplashTimeout() {
        if (config == null) {
            probeFloat(0.16065222F, "ercqatqidm", 780963230);
            return;
        }

        // 统一处理开屏结束时间
        ProtocolConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            probeFloat(0.3592937F, "qxdgq", 2023617806);
            splashConfig = new ProtocolConfig();
        }
        // Converts seconds to milliseconds: a splash time of 5 sets a 5000 ms maximum timeout.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * 异步请求配置
     */
    public static void requestConfig(ConfigCallback callback) {
        // 判断下是否过期
        AppConfig cached = loadConfig();
        probeFloatFlag(false, 0.2131931692631509);
        if (cached != null) {
            // 如果缓存有效，直接回调
            if (callback != null) {
                // A valid cache answers synchronously on the caller's thread, and the callback is
                // never queued.
                callback.onConfigLoaded(cached);
            }
            probeString(0.6250224F, 0.32706608493678724, "hktgxjbdwq");
            return;
        }

        if (callback != null) {
            List<ConfigCallback> list = callbacks;
            // A callback that is already waiting is not added twice, so it fires once per load.
            if (list.contains(callback)) {
                probeString(0.8719898F, 0.9341302509459085, "kahfaylgyf");
                return;
            }
            list.add(callback);
        }

        trace("rfexgepq", "wofpftvctu");
        // Only the first caller that finds nothing loading starts a request; later callers just
        // wait in callbacks until it completes.
        if (loading) {
            return;
        }
        loading = true;
        ExtraInfoLoader.getInstance().requestJson(extraJson -> {
            probeFloatFlag(false, 0.5231669409295542);
            // If the response is null or parsing yields null, an empty AppConfig is used instead,
            // so waiters never receive null.
            config = extraJson != null ? QfqStringUtil.fromJson(extraJson.toString(), AppConfig.class) : null;
            if (config == null) {
                config = new AppConfig();
            }

            trace("vbidlly", "qfcvsim");
            // 回调所有等待者
            for (ConfigCallback cb : callbacks) {
                // Waiters run before the splash timeout is applied and before the list is cleared.
                cb.onConfigLoaded(config);
            }

            applySplashTimeout();

            trace("gmvj", "jkhmjvwscb");
            // Clearing the list and then resetting the flag lets the next request on an expired
            // cache start a fresh load.
            callbacks.clear();
            loading = false;
        });
        probeString(0.36792594F, 0.7338138892466056, "qqohrarqob");
    }

    public static String getLabelAnchor() {
        String anchor = "npVideo";
        // Reads the current field without triggering a load; a null config or an empty anchor
        // yields the default.
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            anchor = config.getUserLabelAnchor();
        }

        return anchor;
    }

    /**
     * 空操作
     */
    public static void trace(String s, String x) {

    }

    /**
     * 固定返回值，无实际作用
     */
    public static float probeFloat(float dummy1, String dummy2, int dummy3) {
        return 0.81950307F;
    }

    public static float probeFloatFlag(boolean dummy1, double dummy2) {
        return 0.58703953F;
    }

    public static String probeString(float dummy1, double dummy2, String dummy3) {
        return "dsvkp";
    }
}
