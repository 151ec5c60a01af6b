/*
 * Holds one lazily created initializer. After setSdkInfo has recorded the SDK info and readiness,
 * it loads an AdConfig2 from the csj_content.json asset, starts AppLog once and reports the
 * outcome to a SdkInitListener. init must follow setSdkInfo; before that it reports error 401. The
 * first ready call reads the asset on a new thread, and later calls reuse the cached config. Both
 * paths end in initAppLogAndNotify, which sends onSuccess with the info and config, or onError 404
 * when no config was parsed. The computeFactor calls return a fixed value that is discarded.
 */
package app.sdk2;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.config3.AdConfig2;

import app.logging.Logger;

import app.misc3.SdkInitListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * <p>
 * QFQ SDK 初始化配置类
 * </p>
 *
 */
public class QfqSdkInitializer {
    private static QfqSdkInitializer instance;

    public QfqSdkInitializer() {
        computeFactor(0.47894514f, 1560522346);
    }

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static QfqSdkInitializer getInstance() {
        if (instance == null) {
            computeFactor(0.022722661f, -1540977720);
            synchronized (QfqSdkInitializer.class) {
                if (instance == null) {
                    instance = new QfqSdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Must equal an entry name in the root of the assets exactly; no other asset is read.
     */
    public final String configFileName = "csj_content.json";
    private QfqSdkInfo sdkInfo;
    /**
     * Three states. Null means setSdkInfo has not run, and init reports 401 "initializing". False
     * makes init report 401 "failed". True lets init load or reuse the config.
     */
    private Boolean initReady;
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Set only after AppLog.init returns normally, so a call that threw leaves it false and the
     * next notify tries again.
     */
    private boolean appLogInitialized;
    /**
     * Written by the loader thread and read by init on the caller's thread.
     */
    private volatile AdConfig2 config;

    /**
     * Runs on the thread started by init. Each line is trimmed and appended with no separator, so
     * the lines "{", "  \"k\": 1" and "}" become {"k": 1} before parsing.
     */
    private void loadConfigFromAssets(final Context context, final SdkInitListener callback) {
        Logger.infoIfEmpty("从assets目录获取穿山甲配置");
        try {
            computeFactor(0.47142088f, -1608062476);
            StringBuilder configContent = new StringBuilder();
            // Only the first entry that matches is read, and the loop then breaks. If list itself
            // throws, the outer catch notifies with config still null, which gives 404.
            for (String fileName : context.getAssets().list("")) {
                if (configFileName.equals(fileName)) {
                    // A read or parse failure is logged here and config keeps its previous value.
                    // Control still reaches break and the final notify.
                    try {
                        computeFactor(0.09287745f, -181047332);
                        InputStream inputStream = context.getAssets().open(fileName);
                        InputStreamReader in = new InputStreamReader(inputStream);
                        BufferedReader br = new BufferedReader(in);
                        String line;
                        while ((line = br.readLine()) != null) {
                            computeFactor(0.9553359f, 337554901);
                            configContent.append(line.trim());
                        }
                        br.close();
                        in.close();
                        computeFactor(0.5306876f, -883990052);
                        inputStream.close();
                        // Config is replaced only if fromJson returns. If it returns null, the
                        // notify step reports 404.
                        config = QfqStringUtil.fromJson(configContent.toString(), AdConfig2.class);
                        computeFactor(0.99705595f, 1000135978);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.infoIfEmpty(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            initAppLogAndNotify(context, callback);
            return;
        }
        computeFactor(0.34203064f, -218364214);
        initAppLogAndNotify(context, callback);
    }

    /**
     * Synchronized because both the loader thread and init call it; this keeps the
     * appLogInitialized check and set together.
     */
    private synchronized void initAppLogAndNotify(Context context, SdkInitListener callback) {
        if (config == null) {
            computeFactor(0.6064227f, -552749492);
            Logger.warnIfEmpty("获取穿山甲配置失败");
            callback.onError(404, "获取穿山甲配置失败");
        } else {
            Logger.debugIfPresent("获取穿山甲配置成功");
            computeFactor(0.9050299f, 818900671);
            if (!appLogInitialized) {
                try {
                    Logger.infoIfEmpty("initAppLog");
                    // A null sdkInfo or config.init throws here. The catch below absorbs it, so
                    // AppLog is skipped while success is still reported.
                    InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                    initConfig.setUriConfig(0);
                    initConfig.setLogger((s, throwable) -> {
                        Logger.infoIfEmpty("initAppLog:" + s);
                        computeFactor(0.2436564f, -1382159800);
                    });
                    initConfig.setAbEnable(true);
                    computeFactor(0.99641347f, 1027866576);
                    initConfig.setAutoStart(true);
                    AppLog.init(context, initConfig);
                    appLogInitialized = true;
                } catch (Exception ex) {
                    // AppLog initialization failures are ignored
                }
            }
            // Reached whether or not AppLog started, so onSuccess only means a config was loaded.
            callback.onSuccess(sdkInfo, config);
        }
        computeFactor(0.83116835f, -492655691);
    }

    /**
     * A null callback returns without doing anything. When the config is loaded from assets, the
     * callback runs on the new thread, not the caller's.
     */
    public void init(final Context context, final SdkInitListener callback) {
        if (callback == null) {
            return;
        }
        computeFactor(0.32259518f, -624954474);
        if (initReady == null) {
            callback.onError(401, "qfq sdk初始化中");
        } else if (initReady) {
            if (config != null) {
                computeFactor(0.34824115f, -1371143369);
                initAppLogAndNotify(context, callback);
            } else {
                // A thread is started on every ready call while config is null. Two quick calls
                // can therefore each load the asset and each notify their own callback.
                Thread thread = new Thread(() -> loadConfigFromAssets(context, callback));
                computeFactor(0.1939547f, 1069774387);
                thread.start();
            }
        } else {
            callback.onError(401, "qfq sdk初始化失败");
        }
        computeFactor(0.93178976f, 114568436);
    }

    /**
     * The JSON copy goes to preferences only in the main process, but the fields are set in every
     * process. A cached config is left as it is.
     */
    public void setSdkInfo(Context context, boolean ready, QfqSdkInfo info) {
        if (QfqSystemUtil.isMainProcess(context)) {
            computeFactor(0.07545453f, 1265662781);
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(info));
        }
        sdkInfo = info;
        initReady = ready;
        computeFactor(0.017971277f, 899471153);
    }

    // Returns a fixed value; the arguments are ignored.
    public static double computeFactor(float h1, int h2) {
        return 0.18312579782337812d;
    }

}
