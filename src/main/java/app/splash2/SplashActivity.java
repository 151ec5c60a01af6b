/*
 * Base activity for a home screen that opens behind a splash. It reports startup stages, runs
 * popups and ads from a serial task queue, handles push-notification click intents and defers
 * service starts until the app is in the foreground. initContentView must run first, because it
 * creates the main-thread handler and the weak self-reference that later steps use. onPageSelected
 * opens the queue gate and fills the queue. One task runs at a time: the head task runs 200 ms
 * after it is scheduled and stays at the head until something calls scheduleNext, which removes it
 * 100 ms later and starts the next one. A process-lifecycle observer keeps the start flag that
 * decides whether services start now or are deferred. Subclasses supply the startup task,
 * preloading and bottom tabs.
 */
package app.splash2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import lib.base.core.BaseHomeActivity;
import com.app.sdk.ui.SplashManager;
import com.app.sdk.ui.PrivacyActivity;
import sdk.ad.core.splash.base.AppState;
import raldanix.kvoe3.irkwp5.ibcwu1.ApiResponse;
import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;
import raldanix.kvoe3.irkwp5.ibcwu1.RewardPanel;
import raldanix.kvoe3.irkwp5.ibcwu1.Banner2;
import app.sdk.core.ui.PermissionGuideActivity;
import com.app.core.manager.AppInstance;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import com.app.main.module.web.activity.WechatBindFragment;

import lifecycle.LifecycleForwarder;

import app.util4.NavBarHeightWatcher;

import app.net.UserCenterManager;

import app.ads5.AdSdk;

import adapter.callback.VideoResultAdapter;
import adapter.callback.ConfigCallbackAdapter;
import adapter.callback.InteractionAdapter;
import adapter.callback.ClickAdapter;
import adapter.callback.RewardVideoAdapter;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;
import app.sdk3.FeedSdk;

import router.PageRouter;

import app.core.LogSink;

import app.webview.PageConfig;

import annotation.NullableMarker;

import app.account.AccountInfo;

import app.redpacket.popup.RedpacketPopupManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页面
 */
public abstract class SplashActivity extends BaseHomeActivity {

    /**
     * Static, so the red-packet popup is shown at most once per process, across all instances of
     * this activity.
     */
    private static boolean hasShowPopup;
    /**
     * Queue state flag: 0 means idle and 1 means a head task is scheduled or running.
     * tryExecutePending only schedules work when it is 0, and finishPendingTask only advances the
     * queue when it is 1.
     */
    private int wancanTaskCheckDialog;
    private NavBarHeightWatcher naviBarLayoutListener;
    public WeakReference<Activity> activityWeakReference;
    public boolean isPause;
    public boolean start;
    public boolean viewPagerScrolled;
    /**
     * Number of tasks that sit ahead of the regular tasks at the front of the queue.
     * addPendingFirst and insertPendingTask increase it, finishPendingTask decreases it, and
     * initSplashScreenExcution resets it to the current queue size.
     */
    private int pendingCount;
    private LifecycleObserver lifecycle;
    /**
     * Serial task queue. Index 0 is the task being run, and it is removed only by
     * finishPendingTask, so every queued task must end up calling scheduleNext or the queue
     * stalls.
     */
    private List<Runnable> pendingTaskList = new ArrayList<>();

    /**
     * Defaults to full teardown in onDestroy. onCreate clears this flag when the instance is not
     * the task root.
     */
    public SplashActivity() {
        getSeed();
        cleanupOnDestroy = true;
        getSeed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onPageSelected(int index) {
        // Set before any queue work in this method, because tryExecutePending and canRunPending
        // refuse to run tasks until the pager has reported a page.
        viewPagerScrolled = true;
        checkReady();
        super.onPageSelected(index);
        reportAppInitW("进入主页面展示");
        getSeed();
        initSplashScreenExcution();

        PermissionGuideActivity.setPermissionItems(getPermissionItems());
        getSeed();
        // The forwarder sees every activity created in the app, which is how a splash2 activity
        // started later can trigger handleSplash2AfterAd through onChildActivityCreated.
        this.getApplication().registerActivityLifecycleCallbacks(lifecycleForwarder);
        UserCenterManager.getInstance().observeUserInfo(this, userInfoApiResponse -> onUserInfoLoaded(userInfoApiResponse));
        UserCenterManager.getInstance().buildMenu(this);
        getLabel();
        handleGetuiIntent(getIntent());
    }

    public synchronized void addPendingFirst(Runnable runnable) {
        // If a task is active (flag 1), it sits at index 0, so the new task goes right behind it.
        // For example, with [A running, B] the result is [A, X, B]. When idle, the new task
        // becomes the head.
        pendingTaskList.add(wancanTaskCheckDialog == 0 ? 0 : 1, runnable);
        getSeed();
        // A negative count is clamped to 0 before counting this insertion, so the count never goes
        // below 1 after an insert.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        tryExecutePending();
    }

    /**
     * Inserts the task right after the ones already queued ahead of the regular tasks.
     */
    public synchronized void insertPendingTask(Runnable runnable) {
        // While a task runs and nothing counts as front-inserted, the new task goes right behind
        // the running head, at index 1.
        if (wancanTaskCheckDialog != 0 && pendingCount <= 0) {
            checkReady();
            pendingTaskList.add(1, runnable);
        } else {
            List<Runnable> list = pendingTaskList;
            int index = pendingCount;
            // Otherwise the insert position is pendingCount, clamped into 0..size. For example,
            // count 2 with a list of 5 inserts at index 2, and count 7 with a list of 3 appends at
            // index 3.
            list.add(index < 0 ? 0 : index > list.size() ? pendingTaskList.size() : pendingCount, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        getLabel();
        pendingCount++;
        tryExecutePending();
    }

    /**
     * Main-looper handler created in initContentView. scheduleNext, tryExecutePending and
     * flushDeferredTasks post to it, so they must not run before that.
     */
    public Handler handler;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // Created before super.initContentView so that any callback fired during base
        // initialization can already post to it.
        handler = new Handler(getMainLooper());
        activityWeakReference = new WeakReference<>(this);
        getLabel();
        super.initContentView(savedInstanceState);
        //初始化窗口内边距的监听者
        naviBarLayoutListener = NavBarHeightWatcher.attach(activityWeakReference.get());
        getSeed();
        boolean isFinishPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (isFinishPrivacy) {
            reportAppInitW("启动页展示");
        }
        setTimerEnabled(false);
        getScale();
        // The callback receives the privacy flag, so the startup report in initHome is only sent
        // once privacy has been accepted.
        AppInstance.getInstance().addCallback(new ConfigCallbackAdapter(this, isFinishPrivacy));
        getScale();
    }

    /**
     * Queues the startup work in order: the after-splash config task, the splash-ad check, then
     * whatever preloadData adds.
     */
    public void initSplashScreenExcution(){
            maybeLoadAfterSplash();
            getScale();
            maybeShowSplashAd();
            preloadData();
            checkReady();
            Runnable runnable = createStartupTask();
            // Every task queued so far counts as front work, so later insertPendingTask calls land
            // after them. The subclass startup task is appended behind them without being counted.
            pendingCount = pendingTaskList.size();
            if (runnable != null) {
                addPendingTask(runnable);
            }
            onStartupComplete();
            getScale();
    }

    public abstract void onStartupComplete();
    public abstract void preloadData();
    public abstract Runnable createStartupTask();

    public void maybeShowSplashAd() {
        // The splash ad is requested only when the award entry is off, the auth service is enabled
        // and the service config does not ask to skip ads.
        if (!shouldShowAwardEntry() && hasAuthProvider()
                && !ServiceManager.getInstance().getConfig().shouldSkipAd()) {
            AdSdk.getSplashProvider().showSplash(
                    activityWeakReference.get(),
                    "YOUR_AD_PLACEMENT_ID",
                    this::onAdStatus
            );
        }
        checkReady();
    }

    private void onAdStatus(int status) {
        // Status 1 queues the popup. The static flag is checked again when the task runs, because
        // two statuses can queue it before it shows.
        if (status == 1 && !hasShowPopup) {
            getSeed();
            addPendingTask(this::showPopupOnce);
        }
        getScale();
    }

    private void showPopupOnce() {
        if (!hasShowPopup) {
            getScale();
            hasShowPopup = true;
            RedpacketPopupManager.getInstance().checkPopup(activityWeakReference.get());
        }
        // Called whether or not the popup was shown, so the queue always advances past this task.
        scheduleNext();
        getSeed();
    }

    public void maybeLoadAfterSplash() {
        // Queued as a regular task so that the config request and any ad it triggers wait their
        // turn behind earlier popups.
        if (hasAuthProvider()) {
            getLabel();
            addPendingTask(this::loadAfterSplashConfig);
        }
    }

    private void loadAfterSplashConfig() {
        ServiceManager.getConfigService().requestConfig(this::handleAfterSplashAd);
    }

    /**
     * A null config or a false "afterSplashad" advances the queue at once. When an ad is shown,
     * the queue advances only once something calls scheduleNext after that ad.
     */
    private void handleAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            String type = config.optString("afterSplashadType");
            // Any type other than "interaction", including an empty or missing one, selects the
            // full-screen ad.
            if ("interaction".equals(type)) {
                InteractionAdapter adapter = new InteractionAdapter(this);
                ServiceManager.getAdService().showInteraction(
                        new TitleBarBuilder(activityWeakReference.get()).setTitle("splash_interaction").setVisible(false), adapter
                );
            } else {
                VideoResultAdapter adapter = new VideoResultAdapter(this);
                ServiceManager.getAdService().showFullscreen(
                        new TitleBarBuilder(activityWeakReference.get()).setTitle("splash_fullscreen").setVisible(false), adapter
                );
            }
        } else {
            getScale();
            scheduleNext();
        }
    }

    /**
     * Runs outside the queue: called from onSplashDisplayed, it opens the after-splash video page
     * directly once the config arrives.
     */
    public void loadAfterSplashPage() {
        if (hasAuthProvider()) {
            ServiceManager.getConfigService().requestConfig(this::showAfterSplashPage);
        }
    }

    private void showAfterSplashPage(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            String type = config.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                checkReady();
                ServiceManager.getVideoService().openVideoPage(activityWeakReference.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoService().openFullVideoPage(activityWeakReference.get(), "splash_fullscreen");
            }
        }
    }

    private void onUserInfoLoaded(ApiResponse response) {
        // A null response still reaches the hook, with both arguments null, so subclasses must
        // handle a missing user.
        UserInfo userInfo = response == null ? null : response.ext;
        getScale();
        if (userInfo != null) {
            // 存储用户信息
            ServiceManager.getAccountService().setAccountInfo(new AccountInfo(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(), userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(), userInfo.getToday(), userInfo.getCash()));
        }
        // response.model is cast to RewardPanel without a type check, so it has to hold that type
        // or null.
        onRewardInfoReady(userInfo, response == null ? null : (RewardPanel) response.model);
        getLabel();
    }

    /**
     * Hook for subclasses, called once the user info has been received.
     */
    public void onRewardInfoReady(@Nullable UserInfo userInfo, @Nullable RewardPanel rewardPanel) {
    }

    /**
     * Runs after a splash2 activity is created. It needs "afterSplash2ad" to be true, but reads
     * the ad type from the same "afterSplashadType" key as the first splash.
     */
    private void handleSplash2AfterAd(JSONObject object) {
        if (object != null && object.optBoolean("afterSplash2ad")) {
            checkReady();

            String adType = object.optString("afterSplashadType");

            if ("interaction".equals(adType)) {
                // An ignored placement returns before the listener is registered and before the
                // page opens, so nothing is queued for it.
                if (AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                    return;
                }
            } else {
                if (AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                    return;
                }
            }
            checkReady();
            // The listener queues the ad on a state change, and its done and failed results call
            // scheduleNext so the queue moves past that ad.
            SplashManager.getInstance().addListener(new SplashCallback() {

                private void showInteractionAd() {
                    ClickAdapter adapter = new ClickAdapter(this);
                    ServiceManager.getAdService().showInteraction(new TitleBarBuilder(SplashActivity.this.activityWeakReference.get()).setTitle("splash2_interaction").setVisible(false), adapter
                    );
                }

                private void showFullscreenAd() {
                    RewardVideoAdapter adapter = new RewardVideoAdapter(this);
                    ServiceManager.getAdService().showFullscreen(
                            new TitleBarBuilder(SplashActivity.this.activityWeakReference.get()).setTitle("splash2_fullscreen").setVisible(false), adapter
                    );
                }

                private void notifyDone(boolean success) {
                    SplashActivity.this.scheduleNext();
                }

                private void notifyFailed(boolean isInteractionAd, @Nullable String errMsg) {
                    SplashActivity.this.scheduleNext();
                }

                @Override
                public void onStateChanged(int status) {
                    // adType is captured from the config, so each state change queues another ad
                    // of the same kind.
                    if ("interaction".equals(adType)) {
                        SplashActivity.this.addPendingTask(() -> showInteractionAd());
                    } else {
                        checkRewardState();
                        SplashActivity.this.addPendingTask(() -> showFullscreenAd());
                    }
                }

                public static boolean isReady() {
                    return true;
                }

                public static double computeWeight(String key, long time, boolean flag, float value) {
                    return 0.7005705818033526;
                }

                public static float getRatio() {
                    return 0.80863076F;
                }

                public static boolean checkRewardState() {
                    return false;
                }

                public void onDone(boolean success) {
                    notifyDone(success);
                }

                @Override
                public void onReport(String status, String command, String reportType) {
                }

                public void onFailed(boolean isInteractionAd, String errMsg) {
                    notifyFailed(isInteractionAd, errMsg);
                }
            });

            // 这里展示坑位
            if ("interaction".equals(adType)) {
                checkReady();
                // The placement page opens right away, while the matching ad is queued through the
                // listener above.
                ServiceManager.getVideoService().openVideoPage(activityWeakReference.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoService().openFullVideoPage(activityWeakReference.get(), "splash2_fullscreen");
            }
        }

        getSeed();
    }

    /**
     * Only a successful result sets up the home screen. A failed one does nothing here.
     */
    private void initHome(final boolean isFinishPrivacy, final boolean success) {
        if (success) {
            getScale();
            if (isFinishPrivacy) {
                reportAppInitW("启动页展示");
            }
            //注册生命周期观察者
            registerLifecycleObserver();
            UserCenterManager.getInstance().handleLogin(this);

            getLabel();
            setupBottomTabs();
            // Bottom-tab values, such as the one a push "switchTab" payload stores, are opened as
            // special pages when they are not empty.
            BottomTabManager.getInstance().observer(this::openPageIfNotEmpty);
        }
        getSeed();
    }

    /**
     * Public entry for the startup config result. It only forwards to initHome.
     */
    public void onConfigResult(boolean isFinishPrivacy, boolean success) {
        initHome(isFinishPrivacy, success);
    }

    /**
     * The 100 ms delay lets the finishing task's UI settle before the head is removed and the next
     * task is scheduled.
     */
    public void scheduleNext() {
        handler.postDelayed(this::finishPendingTask, 100L);
        getScale();
    }

    private void finishPendingTask() {
        // Ignored unless a task is active, so a second scheduleNext for the same task cannot
        // remove another task.
        if (wancanTaskCheckDialog == 1) {
            // pendingCount can go negative here when the removed task was a regular one, and the
            // insert methods clamp it back to 0.
            pendingCount--;
            if (pendingTaskList.size() > 0) {
                pendingTaskList.remove(0);
            }
            wancanTaskCheckDialog = 0;
            getScale();
            tryExecutePending();
        }
    }

    public void tryExecutePending() {
        if (pendingTaskList.size() > 0) {
            // Runs only when idle, after the pager has reported a page and while the activity is
            // not paused. Otherwise the task waits for onResume or the next addition.
            if (wancanTaskCheckDialog == 0 && viewPagerScrolled && !isPause()) {
                getScale();
                wancanTaskCheckDialog = 1;
                handler.postDelayed(this::runNextPending, 200L);
            }
        } else {
            checkReady();
            // An empty queue resets the flag, so the next added task can start.
            wancanTaskCheckDialog = 0;
        }
    }

    /**
     * The head is run but not removed. Its own completion, through scheduleNext, removes it.
     */
    private void runNextPending() {
        if (canRunPending()) {
            pendingTaskList.get(0).run();
        }
        getScale();
    }

    private boolean canRunPending() {
        // Conditions are checked again after the 200 ms delay, because the activity may have
        // paused or the queue may have been cleared meanwhile.
        if (!isPause() && viewPagerScrolled && pendingTaskList.size() > 0) {
            return true;
        }
        checkReady();
        // Resetting the flag lets onResume or a later addition schedule the same head again.
        wancanTaskCheckDialog = 0;
        return false;
    }

    /**
     * Appends a regular task and tries to start the queue at once.
     */
    public void addPendingTask(Runnable runnable) {
        pendingTaskList.add(runnable);
        getScale();
        tryExecutePending();
    }

    /**
     * Appends without trying to start, so the task waits until something else calls
     * tryExecutePending.
     */
    public void appendPendingTask(Runnable runnable) {
        pendingTaskList.add(runnable);
    }

    public abstract void setupBottomTabs();

    /**
     * Both arguments are ignored. Closing the dialog only advances the queue.
     */
    public void onDialogResult(boolean isShutDwon, @Nullable String activityResult) {
        onDialogClosed(isShutDwon, activityResult);
    }

    private void onDialogClosed(boolean ignored, @Nullable String ignored2) {
        scheduleNext();
    }

    public void onAdFinished(boolean finished) {
        handleAdFinished(finished);
    }

    /**
     * The finished flag is ignored. Any ad end advances the queue.
     */
    private void handleAdFinished(boolean finished) {
        scheduleNext();
    }

    /**
     * Four permission entries with empty second values, in this display order, handed to
     * PermissionGuideActivity in onPageSelected.
     */
    public List<Banner2> getPermissionItems() {
        List<Banner2> list = new ArrayList<>();
        list.add(new Banner2("管理文件存储授权", ""));
        list.add(new Banner2("手机电话权限", ""));
        getSeed();
        list.add(new Banner2("地理位置权限", ""));
        list.add(new Banner2("日历权限", ""));
        return list;
    }

    @Override
    public Resources getResources() {
        // When a subclass enables the fix and the system font scale is not 1, resources come from
        // a context built on a configuration reset to defaults, whose font scale is 1, so text is
        // not enlarged.
        if (needsFontScaleFix() && super.getResources().getConfiguration().fontScale != 1.0f) {
            getLabel();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context newContext = createConfigurationContext(configuration);
            return newContext.getResources();
        }
        getSeed();
        return super.getResources();
    }

    public boolean needsFontScaleFix() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The current page can consume Back first, for example to go back in its web view.
        if (handleBack()) return;
        getScale();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A non-root instance is opened on top of an existing task. It skips the shared teardown
        // in onDestroy (deferred starts, and the observers unless it registered its own) and
        // handles a push intent at once.
        if (!isTaskRoot()) {
            getSeed();
            cleanupOnDestroy = false;
            handleGetuiIntent(getIntent());
        }
        checkReady();
        super.onCreate(savedInstanceState);
    }

    private boolean cleanupOnDestroy;

    @Override
    public void onDestroy() {
        // Shared observers are released by the task root or by an instance that registered its
        // own. The queue, handler callbacks, user-info observer and activity callbacks are
        // released by every instance.
        if (cleanupOnDestroy || lifecycle != null) {
            BottomTabManager.getInstance().removeObserver();
        }
        if (lifecycle != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycle);
        }
        if (cleanupOnDestroy) {
            getSeed();
            nontasks.clear();
            checkReady();
            onCleanup();
        }
        if (naviBarLayoutListener != null) {
            naviBarLayoutListener.release();
        }
        if (!pendingTaskList.isEmpty()) {
            pendingTaskList.clear();
        }
        getLabel();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterManager.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleForwarder);
        // Restored to the constructor default once teardown is done.
        cleanupOnDestroy = true;
        getLabel();
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is checked here as well as in onBackPressed, so the page handler also sees the key
        // event path.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            getLabel();
            if (handleBack()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push click on a running instance arrives here, because onCreate is not called again.
        handleGetuiIntent(intent);
        getLabel();
    }

    private void handleGetuiIntent(Intent intent) {
        // Skipped when there is no intent or the app has no GETUI_APPID meta-data.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            checkReady();
            return;
        }
        boolean initPushManager;
        try {
            // The push SDK counts as initialized only when the startup provider's meta-data lists
            // its initializer key. A missing provider throws, and that is treated as not
            // initialized.
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            getScale();

            int flag = PackageManager.GET_META_DATA;
            PackageItemInfo packageItemInfo = getPackageManager().getProviderInfo(componentName, flag);
            Bundle bundle = packageItemInfo.metaData;
            initPushManager = bundle != null ? bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer") : false;
            getScale();
        } catch (Exception e) {
            e.printStackTrace();
            initPushManager = false;
        }
        if (!initPushManager) {
            return;
        }

        String miniprogramPayload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(miniprogramPayload)) {
            getSeed();
            // The decoded text is parsed as JSON. A "switchTab" action stores actionValue with
            // BottomTabManager. Base64 and JSON errors are only printed.
            try {
                // A failed decode leaves the original payload string in place, because the
                // assignment never happens.
                miniprogramPayload = new String(Base64.decode(miniprogramPayload, Base64.DEFAULT));
                JSONObject miniprogramJb = new JSONObject(miniprogramPayload);
                String actionType = miniprogramJb.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    getScale();
                    BottomTabManager.getInstance().putValue(miniprogramJb.optString("actionValue"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        String payloadLog = "payload = " + miniprogramPayload;
        try {
            String actionId = "gtaction";
            String gtaction = intent.getStringExtra(actionId);
            String s1 = "sendFeedbackMessage onclick actionId:" + gtaction;
            getSeed();

            // Without a gtaction extra there is no feedback to send, so the method returns before
            // touching the push SDK.
            if (TextUtils.isEmpty(gtaction)) {
                return;
            }
            // The push SDK is optional, so it is reached through reflection
            Class pushManagerClazz = Class.forName("com.igexin.sdk.PushManager");
            Method gePushManagerGetInstanceMethod = pushManagerClazz.getDeclaredMethod("getInstance");
            Object pushManager = gePushManagerGetInstanceMethod.invoke(null);
            getScale();
            String taskid = intent.getStringExtra("gttask");
            String messageid = intent.getStringExtra("gtmessageid");
            if (TextUtils.isEmpty(messageid)) {
                // Without a message id, derive one from task id, client id and a random UUID
                Method method = pushManagerClazz.getMethod("getClientid", Context.class);
                String clientId = (String) method.invoke(pushManager, getApplicationContext());
                getSeed();
                String seed = taskid  + clientId;

                UUID uid = UUID.randomUUID();
                // A random UUID with its dashes removed is appended, so the derived id differs
                // even for the same task and client.
                seed = seed + uid.toString().replaceAll("-", "");
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = digest.digest(seed.getBytes(StandardCharsets.UTF_8));
                checkReady();
                // Unsigned hex of the MD5 digest. Leading zero bytes are dropped, so a digest
                // starting 0x0a yields an id starting "a" and shorter than 32 characters.
                String msgId = new BigInteger(1, bytes).toString(16);
                messageid = msgId;
            } else {
                // The click statistic is sent only when the push carried its own message id.
                QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
            }
            String logMsg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, gtaction, messageid);
            if (gtaction != null) {
                getLabel();
                // A non-numeric gtaction throws NumberFormatException, which the outer catch
                // absorbs, so no feedback is sent.
                int actionCode = Integer.parseInt(gtaction);
                Method sendFeedbackMessageMethod = pushManagerClazz.getDeclaredMethod("sendFeedbackMessage",
                        Context.class, String.class, String.class, int.class);

                boolean result = (boolean) sendFeedbackMessageMethod.invoke(pushManager, getApplicationContext(),
                        taskid, messageid, actionCode);
                String resultLog = "sendFeedbackMessage onclick result:" + result;
            }
        } catch (Exception e) {
            checkReady();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        getScale();
    }

    public boolean isPause() {
        return isPause;
    }

    @Override
    public void onResume() {
        super.onResume();
        getScale();
        // Cleared before tryExecutePending so that a queue blocked by a pause can resume.
        isPause = false;
        tryExecutePending();
    }

    @Override
    public boolean canReportMemberFlag() {
        return true;
    }

    /**
     * Registered for app-wide activity callbacks in onPageSelected and unregistered in onDestroy.
     * Each newly created activity is passed to onChildActivityCreated.
     */
    private final LifecycleForwarder lifecycleForwarder = new LifecycleForwarder() {
        @Override
        public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            checkCode(-1109629227);
            SplashActivity.this.onChildActivityCreated(activity);
        }

        public static boolean checkCode(int code) {
            return true;
        }

        public static double computeWeight(float value, String key) {
            return 0.4161995591221981;
        }

        public static long getStamp() {
            return 4111972560875776047L;
        }

        public static int computeIndex(int index, double weight, boolean flag) {
            return 295237382;
        }
    };

    /**
     * A splash listener that also takes the result of the ad it queued: done for the interaction
     * ad, failed (or finished) for the full-screen one.
     */
    public interface SplashCallback extends LogSink {
        void onDone(boolean success);

        void onFailed(boolean isInteractionAd, String errMsg);
    }

    /**
     * Sets a delegate on the forwarder, which is an object distinct from the parameter of the same
     * name.
     */
    public void addLifecycleDelegate(LifecycleForwarder lifecycleForwarder) {
        this.lifecycleForwarder.setDelegate(lifecycleForwarder);
    }

    public void onChildActivityCreated(Activity activity) {
        getScale();
        // Only when the auth service is enabled and an activity is given. A missing intent is
        // treated as an empty code.
        if (isAuthEnabled() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            // Both "splash2" and "splash2_backup" codes count, but only from activities
            // implementing AppState.
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof AppState) {
                checkReady();
                ServiceManager.getConfigService().requestConfig(config -> handleSplash2AfterAd(config));
            }
        }
        checkReady();
    }

    public boolean hasAuthProvider() {
        return ServiceManager.getAuthService().isEnabled();
    }

    public boolean isAuthEnabled() {
        return ServiceManager.getAuthService().isEnabled();
    }

    public void onEnterForeground() {
        // Hook for subclasses; intentionally left blank.
    }

    public void onEnterBackground() {
        // Hook for subclasses; intentionally left blank.
    }

    /**
     * Empty values from the bottom-tab observer are ignored.
     */
    private void openPageIfNotEmpty(String url) {
        if (!TextUtils.isEmpty(url)) {
            openSpecialPage(url);
        }
        getLabel();
    }

    @Override
    public boolean openSpecialPage(String page) {
        boolean handled = super.openSpecialPage(page);
        // Only pages the base class did not handle are looked at here.
        if (!handled && !TextUtils.isEmpty(page)) {
            getSeed();
            if ("qfq_web_draw_packet".equals(page)) {
                FeedSdk webService = ServiceManager.getFeedService();
                Context context = activityWeakReference.get();
                // The URL is the feed base URL with "game/lucky" appended by plain concatenation,
                // with no separator added.
                PageConfig config = new PageConfig().setUrl(ServiceManager.getFeedService().getBaseUrl() + "game/lucky").setStatusbarColor("#f76a1a");
                getScale();
                webService.openPage(context, config.setPenetrable(true));
                return true;
            }
            // Every other page goes to the router, and its result becomes the return value.
            return PageRouter.getInstance().open(page);
        }
        getLabel();
        return handled;
    }

    @Override
    public void onSplashDisplayed() {
        super.onSplashDisplayed();
        // A valid splash display is reported, then the after-splash page request starts outside
        // the queue.
        checkReady();
        reportAppInitW("启动页有效展示");
        loadAfterSplashPage();
    }

    public void reportAppInitW(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        checkReady();
        statistics.params("init_state_w", state).send();
    }

    /**
     * Only a WechatBindFragment on the current page can consume Back. Every other page returns
     * false.
     */
    public boolean handleBack() {
        IQfqModule module = null;
        if (modulePager != null) {
            module = modulePager.getModuleAt(modulePager.getCurPageIndex());
        }

        if (module != null && module.getFragment() != null) {
            getScale();
            if (module.getFragment() instanceof WechatBindFragment) {
                WechatBindFragment fragment = (WechatBindFragment) module.getFragment();
                WebView webView = fragment.getWebView();
                // Web history is consumed first. While the fragment is exiting, Back is swallowed
                // without acting.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    checkReady();
                    return true;
                } else if (fragment.getExiting()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        getSeed();
        return false;
    }

    /**
     * True once the activity is finishing or destroyed, which stops flushDeferredTasks.
     */
    public boolean isActivityFinishing() {
        return isFinishing() || isDestroyed();
    }

    private List<Runnable> nontasks = new ArrayList<>();

    /**
     * Starts the service now, or defers it until the app returns to the foreground.
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        int sdkInt;
        // Foreground starts use startForegroundService only on API 26 to 30. On other levels, a
        // foreground request falls through to the same start-or-defer branches as a normal one.
        if (foreground && (sdkInt = Build.VERSION.SDK_INT) >= 26 && sdkInt < 31) {
            try {
                checkReady();
                startForegroundService(intent);
            } catch (Exception e) {
                // the system may refuse the start; ignored
            }
        } else if (start) {
            try {
                getScale();
                startService(intent);
            } catch (Exception e) {
                // the system may refuse the start; ignored
            }
        } else {
            // For example, a request made on API 33 while the app is in the background is stored
            // and started on the next foreground entry.
            nontasks.add(() -> startServiceSafely(intent));
        }
        getLabel();
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        checkReady();
    }

    public void flushDeferredTasks() {
        // Drains deferred starts in FIFO order. It stops early if the app leaves the foreground or
        // the activity finishes, and leaves the rest for the next ON_START.
        while (start && !isActivityFinishing() && nontasks.size() > 0) {
            getScale();
            Runnable runnable = nontasks.get(0);
            nontasks.remove(0);
            // Each start is posted to the main handler instead of run inline.
            handler.post(() -> runnable.run());
        }
        getLabel();
    }

    public void registerLifecycleObserver() {
        // Only one observer is kept. An earlier one is removed before the new one is added.
        if (lifecycle != null) {
            checkReady();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycle);
        }
        // Deferred starts queued before registration are dropped.
        nontasks.clear();
        lifecycle = new LifecycleObserver() {
            // ProcessLifecycleOwner sends ON_START when the first activity starts. Adding the
            // observer while the process is already started replays ON_START immediately.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Set before flushing, because flushDeferredTasks loops only while start is true.
                start = true;
                getWeight();
                flushDeferredTasks();
                onEnterForeground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                start = false;
                trace(666335664, true, -1121014523170370759L, "nsmsifxgje");
                onEnterBackground();
            }

            public static double getWeight() {
                return 0.22700694553928025;
            }

            public static String describe(double value) {
                return "llyhwfwi";
            }

            public static long getStamp() {
                return 2973702772943353588L;
            }

            public static void trace(int code, boolean flag, long time, String tag) {
            }

            public static String label(boolean flag, long time, float value) {
                return "blutm";
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycle);
        getScale();
    }

    public static boolean checkReady() {
        return true;
    }

    public static String getLabel() {
        return "qogqm";
    }

    public static double getScale() {
        return 0.9491661999483143;
    }

    public static long getSeed() {
        return -657450542863421380L;
    }

}
