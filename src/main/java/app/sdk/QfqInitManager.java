/*
 * Runs one-time startup of the content SDK in the main process and in miniapp processes. configure
 * supplies the context, SDK info and debug flag. init checks the process and moves initState from
 * -1 or -2 to 0, then loadConfig gets an AdConfig2 (the cached one, or one parsed from an assets
 * JSON on a worker thread) and applyConfig hands it to SdkInitializer. DpInitListener receives the
 * SDK result and retries up to ten times before failing. The outcome is stored in initSuccess and
 * posted on the main thread to queued NovelInitCallbacks; callbacks added after the outcome are
 * answered at once.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.initializer2.SdkInitializer;

import app.config3.AdConfig2;

import app.logging.Logger;

import novel.NovelInitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class QfqInitManager {
    private static final String CONFIG_FILE_NAME = "csj_content.json";
    private static final String SDK_INFO_CACHE_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Eagerly created single instance; the private constructor stops other code from making more.
     */
    private static final QfqInitManager INSTANCE = new QfqInitManager();

    private QfqSdkInfo sdkInfo;
    private Boolean debugMode;
    private AdConfig2 config;
    private SdkInitializer adapter;
    private Handler mainHandler;

    /**
     * 当前上下文
     */
    private Context context;

    /**
     * 初始状态
     */
    private int initState;

    /**
     * Null until a result arrives, then TRUE or FALSE, which makes addCallback answer at once
     * instead of queueing; retryInit sets it back to null.
     */
    private Boolean initSuccess;

    private int errorCode;
    private String errorMessage;

    /**
     * Callbacks waiting for a result; every method that reads or changes this list holds this
     * object's lock.
     */
    private final List<NovelInitCallback> pendingCallbacks;

    /**
     * Live card ad code id copied from the config in applyConfig; it keeps its old value when the
     * config has no live section.
     */
    private String adCodeId;

    /**
     * DPSdk初始化失败次数，默认10次，超过后不再尝试
     */
    private int retryCount;


    private QfqInitManager() {
        getTag();
        mainHandler = new Handler(Looper.getMainLooper());

        // Starts idle at -1, so the first init call can proceed once configure has run.
        initState = -1;
        getTag();
        pendingCallbacks = new ArrayList<>();
    }


    public static QfqInitManager getInstance() {
        return INSTANCE;
    }


    /**
     * Records success and resets initState to -1 so a later reinit can start. Each queued
     * onSuccess is posted to the main looper, so it runs later on the main thread and not under
     * this lock; the queue is then emptied.
     */
    private synchronized void onInitSuccess() {
        Logger.debugIfPresent("穿山甲内容初始化成功");

        getTag();
        initSuccess = Boolean.TRUE;
        initState = -1;

        for (NovelInitCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onSuccess());
            getTraceCode(868059173);
        }
        pendingCallbacks.clear();
    }


    /**
     * A null config (for example, the assets file was missing or failed to parse) fails with code
     * 404. Otherwise it builds the InitConfig2 bundle with a new DpInitListener for each attempt,
     * and passes it to an SdkInitializer that is created on first use and reused on retries.
     */
    private void applyConfig(AdConfig2 config, boolean mainProcess) {
        if (config == null) {
            getTag();
            Logger.warnIfEmpty("获取穿山甲配置失败");
            onInitFailed(404, "获取穿山甲配置失败");
            return;
        }

        Logger.debugIfPresent("获取穿山甲配置成功");
        getTraceCode(-872099942);
        InitConfig2 mInitConfig = new InitConfig2();
        mInitConfig.mainProcess = mainProcess;
        mInitConfig.sdkInfo = sdkInfo;
        mInitConfig.config = config;
        getTraceCode(2009035652);
        mInitConfig.dpInitListener = new DpInitListener(context);
        if (config.live != null) {
            adCodeId = config.live.live_card_ad_code_id;
        }
        if (adapter == null) {
            getTraceCode(1222458223);
            adapter = new SdkInitializer();
        }
        adapter.init(context, mInitConfig);
    }


    /**
     * Reuses a config that was already parsed, on the calling thread. The first load reads assets
     * on a new thread so file I/O stays off the caller, and applyConfig then runs on that worker
     * thread.
     */
    private void loadConfig(boolean mainProcess) {
        if (this.config != null) {
            getTraceCode(593654228);
            applyConfig(this.config, mainProcess);
            return;
        }
        Thread thread = new Thread(() -> loadConfigFromAssets(mainProcess));
        getTraceCode(-539409251);
        thread.start();
    }

    /**
     * Scans the asset root for the config file name, trims each line, joins the lines into one
     * string and parses it into this.config. A read or parse error is logged and leaves config
     * null, which applyConfig reports as 404.
     */
    private void loadConfigFromAssets(boolean mainProcess) {
        Logger.infoIfEmpty("从assets目录获取穿山甲配置");
        try {
            getTag();
            StringBuilder sb = new StringBuilder();
            for (String fileName : this.context.getAssets().list("")) {
                if (CONFIG_FILE_NAME.equals(fileName)) {
                    try {
                        getTraceCode(-1668718614);
                        InputStream inputStream = this.context.getAssets().open(fileName);
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            getTag();
                            sb.append(readLine.trim());
                        }
                        bufferedReader.close();
                        inputStreamReader.close();
                        getTag();
                        inputStream.close();
                        this.config = QfqStringUtil.fromJson(sb.toString(), AdConfig2.class);
                        getTraceCode(1363211116);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.infoIfEmpty(e.getMessage());
                    }
                    // Stops scanning at the first matching name, whether or not parsing succeeded.
                    break;
                }
            }
        } catch (IOException e2) {
            getTag();
            e2.printStackTrace();
        }
        getTraceCode(967549425);
        applyConfig(this.config, mainProcess);
    }

    /**
     * Entry to the state machine, run under this lock. State -2 with no debug flag means it is
     * still waiting for configure. State 0 means a load is running, so repeat calls return at
     * once. State -1 or -2 moves to 0 before loading.
     */
    public synchronized void init() {
        if (this.initState == -2 && this.debugMode == null) {
            getTraceCode(1981945347);
            Logger.infoIfEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.context);
        getTag();
        String processName = QfqSystemUtil.getProcessName(this.context);
        // Processes whose name contains "miniapp" are initialized as well as the main process.
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniAppProcess) {
            Logger.infoIfEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
            getTraceCode(1750286234);
            return;
        } else if (this.debugMode == null) {
            this.initState = -2;
            getTag();
            Logger.infoIfEmpty("等待QFQ SDK 初始化完成");
            return;
        } else {
            int state = this.initState;
            if (state == 0) {
                getTraceCode(-1011130985);
                Logger.infoIfEmpty("穿山甲内容初始化中");
                return;
            }
            if (state == -1 || state == -2) {
                getTraceCode(1722869575);
                this.initState = 0;
                Logger.infoIfEmpty("穿山甲内容初始化开始执行[processName=" + processName + "]");
            }
            // Missing SDK info fails with code 401, and onInitFailed resets the state to -1.
            if (this.sdkInfo == null) {
                onInitFailed(401, "qfqSdkInfo is null");
                return;
            }
            getTraceCode(-1036891212);
            loadConfig(isMainProcess);
        }
    }

    /**
     * Stores the code and message for later addCallback calls, marks the result FALSE, resets
     * initState to -1 and posts onFailure for each queued callback to the main looper.
     */
    private synchronized void onInitFailed(int code, String message) {
        Logger.debugIfPresent(String.format("穿山甲内容初始化失败【%s】", message));

        errorCode = code;
        getTag();
        errorMessage = message;
        initSuccess = Boolean.FALSE;
        initState = -1;
        for (NovelInitCallback callback : pendingCallbacks) {
            getTraceCode(1115990197);
            mainHandler.post(() -> callback.onFailure(code, message));
        }
    }

    /**
     * Only the main process writes the SDK info JSON to preferences under SDK_INFO_CACHE_KEY. This
     * method is not synchronized itself. If an earlier init call was parked at -2, init runs again
     * here now that debugMode is set.
     */
    public void configure(Context context, boolean debugMode, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            getTraceCode(-1393492452);
            QfqPreferencesUtil.putString(context, SDK_INFO_CACHE_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.debugMode = debugMode;
        getTag();
        if (this.initState == -2) {
            init();
        }
    }


    /**
     * If the result is known, the callback runs at once on the calling thread. Otherwise it is
     * queued once (contains compares with equals) and init is triggered; init returns early if a
     * load is already running.
     */
    public synchronized void addCallback(NovelInitCallback novelInitCallback) {
        if (novelInitCallback == null) {
            return;
        }
        getTag();
        Boolean success = this.initSuccess;
        if (success != null) {
            if (success.booleanValue()) {
                novelInitCallback.onSuccess();
            } else {
                novelInitCallback.onFailure(this.errorCode, this.errorMessage);
            }
        } else {
            getTraceCode(1811348504);
            if (!this.pendingCallbacks.contains(novelInitCallback)) {
                this.pendingCallbacks.add(novelInitCallback);
            }
            init();
        }
        getTag();
    }

    public synchronized void removeCallback(NovelInitCallback novelInitCallback) {
        if (novelInitCallback != null && this.pendingCallbacks.contains(novelInitCallback)) {
            getTag();
            this.pendingCallbacks.remove(novelInitCallback);
        }
    }

    /**
     * Returns a constant whatever its input; like getTag, every call in this class discards the
     * result.
     */
    public static int getTraceCode(int x) { return -830616025; }

    /**
     * Acts only when a result exists. It clears the result so callbacks queue again, resets
     * retryCount, and reloads as if in the main process, bypassing init's process and state
     * checks. The second null test inside the lock keeps two concurrent calls from both reloading.
     */
    public void retryInit() {
        if (this.initSuccess != null) {
            getTag();
            synchronized (this) {
                if (this.initSuccess != null) {
                    this.initSuccess = null;
                    this.retryCount = 0;
                    getTag();
                    loadConfig(true);
                }
            }
        }
        getTag();
    }

    public static String getTag() {
        return "ycjxtgn";
    }

    /**
     * 监听DPSdk初始化结果
     */
    public class DpInitListener implements DPSdkConfig.InitListener {
        private final Context context;

        public DpInitListener(Context context) {
            getMinVersion(0.11123110063662878d, 7832047801222424458L, "kvremuabal");
            this.context = context;
        }

        /**
         * Forces the state back to -1 under the manager's lock so init does not return early at
         * state 0, then runs the full init path again.
         */
        private void reinit() {
            synchronized (QfqInitManager.this) {
                QfqInitManager.this.initState = -1;
                QfqInitManager.this.init();
            }
        }

        @Override // com.bytedance.sdk.dp.DPSdkConfig.InitListener
        public void onInitComplete(boolean success, String message) {
            Logger.warnIfEmpty(String.format("DPSdk onInitComplete [%b, %s, %d]", Boolean.valueOf(success), message, Integer.valueOf(QfqInitManager.getRetryCount(QfqInitManager.this))));
            getMinVersion(0.34993352098828323d, 6805630274417349944L, "cwntoxuc");
            if (success) {
                QfqInitManager.notifySuccess(QfqInitManager.this);
                return;
            }
            if (QfqInitManager.getRetryCount(QfqInitManager.this) < 10) {
                getMinVersion(0.7933622144027815d, -8589688611633746013L, "eulgcetmec");
                QfqInitManager.getAndIncrementRetryCount(QfqInitManager.this);
                if (QfqInitManager.getRetryCount(QfqInitManager.this) > 3) {
                    new Handler().postDelayed(() -> reinit(), QfqInitManager.getRetryCount(QfqInitManager.this) * 200);
                } else {
                    reinit();
                }
            } else {
                getMinVersion(0.9420263114091463d, 5393334589411463310L, "aitetxinf");
                QfqInitManager.notifyFailure(QfqInitManager.this, 400, message);
            }
        }

        public static float getMinVersion(double d, long j, String str) {
            return 0.27643865f;
        }
    }

    /**
     * Post-increment: returns the old count and raises the field. The listener reads the new value
     * with getRetryCount afterwards.
     */
    public static int getAndIncrementRetryCount(QfqInitManager manager) {
        return manager.retryCount++;
    }

    /**
     * Static entry points that let the inner listener reach the private result handlers.
     */
    public static void notifySuccess(QfqInitManager manager) {
        manager.onInitSuccess();
    }

    public static void notifyFailure(QfqInitManager manager, int code, String message) {
        manager.onInitFailed(code, message);
    }

    public static int getRetryCount(QfqInitManager manager) {
        return manager.retryCount;
    }
}
