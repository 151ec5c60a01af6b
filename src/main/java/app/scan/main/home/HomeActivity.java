/*
 * HomeActivity runs the main tabbed screen once the splash flow from its superclass finishes. It
 * routes a launch intent from a widget or shortcut to a feature screen. The intent is parked on
 * AppApplication and handled at once only if isPushEnabled is already set; otherwise
 * onStateChanged handles it. The startup chain goes through the newcomer check-in, the member page
 * and a widget tip, and each step resumes the chain with scheduleNext. The class also keeps a tab
 * red dot that reappears 20 seconds after being hidden, and starts SyncService when the ad
 * config's mg value is "1".
 */
package app.scan.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import app.sdk3.ServiceManager;

import app.lifecycle.PendingActionManager;

import app.ads3.AdBridge;
import app.ads3.AdRegistry;

import ads.AdLoaderManager;
import ads.AdRequest;

import annotation.NullableMarker;

import app.core.framework.AppContextHolder;
import com.app.core.manager.AppInstance;
import app.sdk.core.widget.BottomTabLayout;
import app.sdk.core.widget.ModulePagerView;
import app.main.shell.application.AppApplication;
import app.core.ads.background.service.SyncService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.checkin.CheckInSetting;

import app.constants.Constants;

import app.events.EventKeys;

import ai.service.FunctionConfigManager;
import ai.service.IdentifyManager;
import ai.service.VipManager;
import ai.service.WidgetTipHelper;
import ai.service.ShortcutHelper;

import java.util.Timer;
import java.util.TimerTask;

import app.splash2.SplashActivity;
import app.feature.identify.ui.identify.activity.IdentifyActivity;
import com.peltadex.identify.ui.identify.activity.count.CountActivity;
import app.tools.identify.ui.identify.activity.measure.MeasureActivity;
import app.measure.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import app.feature.identify.ui.ocr.camera.OcrCameraActivity;
import app.newcomer.checkin.NewcomerCheckInManager;

import api.ApiClient;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends SplashActivity {
    private static final String TAG2 = HomeActivity.class.getSimpleName();
    /**
     * 红点
     */
    private int redDotTabIndex = -1;
    /**
     * True while a 20-second re-show task is pending, so repeated hide requests do not stack extra
     * tasks.
     */
    private boolean timerScheduled = false;
    /**
     * Created lazily on the first hide and reused for every later task; onDestroy cancels it.
     */
    private Timer delayTimer;
    private TimerTask delayTask;

    /**
     * Static, so the guard holds across activity recreations within one process.
     */
    private static boolean mgCallbackAdded = false;

    /**
     * Declared in a static context, so this anonymous listener holds no reference to any
     * HomeActivity instance.
     */
    private static final AdRequest mgCallback = new AdRequest() {
        @Override
        public void onMgCreated(long timeDiff) {
            // The time difference from the ad loader is reported under the key "l".
            QfqStatistics.create("mg_cre").params("l",timeDiff).send();
        }

        @Override
        public void onMgDestroyed(long timeDiff) {
            QfqStatistics.create("mg_des").params("l",timeDiff).send();
        }

        @Override
        public void onMgInfo(String info) {
            // If a put fails, the exception is only printed and the request is still sent with
            // whatever fields were added before the failure.
            JSONObject data = new JSONObject();
            String time = TimeUtils.getNowString();
            try {
                data.put("d_id", AdBridge.getVersion());
                data.put("time", time);
                data.put("res", info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both trailing arguments are null, so nothing here acts on the result of the request.
            ApiClient.getInstance().sendRequest("events", "mg_info", data, null, null);
        }
    };


    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        
        // The pending intent is stored before super.onCreate. It is handled here only when
        // isPushEnabled was set by an earlier onStateChanged; otherwise it waits on the
        // application until onStateChanged runs.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            
            if (AppContextHolder.instance instanceof AppApplication) {
                ((AppApplication) AppContextHolder.instance).setPendingIntent(getIntent());
                if (((AppApplication) AppContextHolder.instance).isPushEnabled) handleLaunchIntent();
            }
        }
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second registration from reaching EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of these two steps has its own try, so a failure stopping the service does not skip
        // the check-in release.
        try {
            if (ServiceUtils.isServiceRunning(SyncService.class)) {
                
                stopService(new Intent(getApplicationContext(), SyncService.class));
            }
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        try {
            NewcomerCheckInManager.getInstance().release();
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);

        // Cancelling the timer also stops its thread, so a pending red-dot task cannot run after
        // the activity is gone; purge drops cancelled tasks from its queue.
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer.purge();
        }
        if (delayTask != null) {
            delayTask.cancel();
        }
    }

    // 配置 mg 为 "1" 时置为 true，用于启动服务
    private boolean memberFlag = false;

    // 页面初始化完成后置为 true
    private boolean started = false;

    // 主线程 Eventbus 事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventKeys event) {
        // 刷新底部导航栏项目红点
        if (event != null && !StringUtils.isEmpty(event.name) && event.name.equals("REFRESH_RED_DOT")) {
            
            // Payloads that are not a Boolean are ignored. The event is also ignored while
            // redDotTabIndex is still -1, meaning showTabDot has not found the tab yet.
            Object object = event.payload;
            if (object instanceof Boolean) {
                boolean isShowRedDot = (Boolean) object;
                if (redDotTabIndex != -1) {
                    
                    setTimedRedDot(isShowRedDot);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The service is restarted on resume only after onStartupComplete has run and mg was "1".
        // For example, if the service stopped while the app was in the background, returning to
        // this screen starts it again.
        if (started && memberFlag) if (!ServiceUtils.isServiceRunning(SyncService.class)) {
            startBackgroundService();
            
        }
        super.onResume();
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // Setting this flag first makes later onCreate calls handle intents immediately; the call
        // below then consumes any intent stored earlier.
        if (AppContextHolder.instance instanceof AppApplication) {
            ((AppApplication) AppContextHolder.instance).isPushEnabled = true;
        }
        handleLaunchIntent();
        // 获取模块位置（识别、AI）
        if (modulePager != null) {
            // Both positions are read once and captured by the listener; -1 means the module is
            // absent, which is why every comparison checks for it.
            final int identifyIndex = modulePager.getModulePosition("QFQ_IDENTIFY");
            final int aiIndex = modulePager.getModulePosition("QFQ_AI");

            modulePager.setOnTabSelectedListener(new BottomTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // 切换到识别页面
                    if (identifyIndex != -1 && identifyIndex == position) {
                        
                        // The identify tab sets loading to true and the AI tab sets failed to
                        // true; other tabs touch neither.
                        IdentifyManager.getInstance().loading.setValue(true);
                    } else if (aiIndex != -1 && aiIndex == position) {
                        // 切换到AI页面
                        IdentifyManager.getInstance().failed.setValue(true);
                    }

                    IQfqModule module = modulePager.getModuleAt(position);
                    if (module != null && module.getConfig() != null) {
                        // The statistic joins name and title with a plus sign, so a module named
                        // "scan" titled "Scan" reports "scan+Scan".
                        String buttonTitleAndAction = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", buttonTitleAndAction)
                                .send();
                    }

                    // Opening the red-dot tab hides the dot and, through setTimedRedDot, schedules
                    // it to return after 20 seconds.
                    if (position != -1 && redDotTabIndex != -1) {
                        
                        if (position == redDotTabIndex) {
                            setTimedRedDot(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 显示主要内容
     */
    @Override
    public void showMainContent() {
        super.showMainContent();
        
        // This is the first call to showTabDot, which is also where redDotTabIndex is first looked
        // up.
        showTabDot(true);
    }

    @Override
    public Runnable createStartupTask() {
        // The startup task runs the newcomer check-in, whose callback continues the chain through
        // onMemberStateChanged.
        return () -> subscribeLoginEvent();
    }

    @Override
    public void onStartupComplete() {
        NewcomerCheckInManager.getInstance().startCheckIn(this);
        
        // 设置当前显示的Activity
        IdentifyManager.getInstance().setActivity(this);
        started = true;
        // memberFlag stays false when the ad config is null, when mg is empty, or when mg is
        // anything but "1".
        if (AdRegistry.getService().getAdConfig() != null) {
            
            String mgStr = AdRegistry.getService().getAdConfig().getMg();
            if (!StringUtils.isEmpty(mgStr)) {
                if ("1".equals(mgStr)) {
                    memberFlag = true;
                }
            }
        }
        
        // started is already true here, so onResume can also restart the service from now on.
        if (memberFlag) {
            startBackgroundService();
        }
    }

    @Override
    public void onEnterBackground() {

    }

    @Override
    public void onEnterForeground() {

    }

    /**
     * 添加桌面快捷方式
     */
    @Override
    public void preloadData() {
        // Runs during preload, before the tabs are set up.
        ShortcutHelper.getInstance().pushDynamicShortcuts(this);
    }

    /**
     * 初始化底部导航栏
     */
    @Override
    public void setupBottomTabs() {
        initModules();
    }

    /**
     * 启动后台服务
     */
    private void startBackgroundService() {
        // The ad loader listener is added once per process; later calls and restarts from onResume skip it.
        if (!mgCallbackAdded) {
            // The flag is set before the listener is added, so a reentrant call cannot add it
            // twice.
            mgCallbackAdded = true;
            AdLoaderManager.getInstance().addListener(mgCallback);
        }
        // 启动服务
        try {
            
            // startService can throw, for example when the platform refuses to start a service;
            // the exception is printed and startup continues.
            startService(new Intent(getApplicationContext(), SyncService.class));
        } catch (Exception e) {
            String errorLog = "e---->" + e.getMessage();
            
            e.printStackTrace();
        }
    }

    @Override
    public void checkLaunchFlow() {
        // The member-page task is queued before the superclass flow runs and the popup task after
        // it. Both require isLaunchReady.
        if (isLaunchReady() && shouldShowMemberPage()) {
            // 显示会员指定页面
            
            Constants.IS_TEST_MODE = true;
            insertPendingTask(() -> onMemberCheckPassed());
        }
        super.checkLaunchFlow();

        if (isLaunchReady()) {
            // 设置debug模式
            Constants.IS_DEBUG = true;
            insertPendingTask(() -> initPopupFlow());
        }
    }

    /**
     * 是否显示会员页面
     *
     * @return boolean
     */
    private boolean shouldShowMemberPage() {
        // A VIP user never sees the member page. When the membership-page config is off, the page
        // shows only until onMemberCheckPassed stores the flag, so it appears once. When the
        // config is on, it shows on every launch.
        if (VipManager.getInstance().isVipActive()) {
            // VIP时，打开测试模式
            
            Constants.IS_TEST_MODE = true;
            return false;
        }
        
        if (!FunctionConfigManager.getInstance().isMembershipPage()) {
            
            final boolean showVchMbPage = MMKV.defaultMMKV().decodeBool("IS_SHOW_VCH_MEMBER_PAGE", false);
            if (showVchMbPage) {
                // 打开测试模式
                
                Constants.IS_TEST_MODE = true;
            }
            return !showVchMbPage;
        }
        return true;
    }

    /**
     * 启动就绪
     *
     * @return boolean
     */
    private boolean isLaunchReady() {
        // 主页面需要初始化
        if (modulePager == null) return false;
        
        // Ready only when the home module sits at position 0 and the user is logged in; a null
        // auth service counts as logged out.
        int homeIndex = modulePager.getModulePosition("QFQ_INDEX");
        boolean isLoggedIn = ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn();
        // 默认首页，已登录
        return homeIndex == 0 && isLoggedIn;
    }

    /**
     * 会员页面
     */
    private void onMemberCheckPassed() {
        // The once-only flag is written only when the config is off, matching the check in
        // shouldShowMemberPage.
        if (!FunctionConfigManager.getInstance().isMembershipPage()) {
            
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipPurchaseActivity.start(this);
        // The chain continues right after the purchase page is launched; it does not wait for that
        // page to close.
        scheduleNext();
    }

    /**
     * 弹窗提示
     */
    private void initPopupFlow() {
        // onPopupDismissed is passed as the callback, so the startup chain resumes only when the
        // tip is dismissed.
        WidgetTipHelper.getInstance().showTip(this, getSupportFragmentManager(), this::onPopupDismissed);
    }

    /**
     * 等待页面关闭
     */
    private void onPopupDismissed() {
        // 继续启动
        scheduleNext();
        
    }

    /**
     * 新人签到检查
     */
    private void subscribeLoginEvent() {
        // The check-in result is passed to onMemberStateChanged, which continues the startup chain
        // whatever the setting contains.
        NewcomerCheckInManager.getInstance().checkAndShow(this, setting -> onMemberStateChanged(setting));
    }

    /**
     * 签到检查回调
     *
     * @param setting 配置
     */
    private void onMemberStateChanged(CheckInSetting setting) {
        // Marks pending actions active before the chain moves on.
        PendingActionManager.getInstance().setActive(true);
        // 继续启动
        scheduleNext();
    }

    /**
     * 更新Tab的红点
     *
     * @param show 显示
     */
    private void setTimedRedDot(boolean show) {
        // Showing the dot cancels any pending task. Hiding it starts one 20-second task. For
        // example, a hide at 0 s schedules a re-show, a second hide at 5 s is ignored because
        // timerScheduled is true, and the dot returns at 20 s.
        showTabDot(show);
        
        if (show) {
            if (delayTask != null) {
                delayTask.cancel();
            }
            // 显示红点时取消定时任务
            timerScheduled = false;
            return;
        }
        if (timerScheduled) {
            return;
        }
        timerScheduled = true;
        if (delayTimer == null) {
            
            delayTimer = new Timer();
        }
        // 隐藏红点后20秒重新显示
        delayTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's thread, so the view update is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is cleared first so the next hide can schedule a new task.
                        timerScheduled = false;
                        
                        showTabDot(true);
                        try {
                            delayTask.cancel();
                        } catch (Exception e) {
                            
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        
        // The delay is in milliseconds, so 20000 means 20 seconds.
        delayTimer.schedule(delayTask, 20000);
    }

    /**
     * 显示红点
     *
     * @param visible 显示
     */
    private void showTabDot(boolean visible) {
        if (modulePager != null) {
            
            if (modulePager.getBottomTabView() != null) {
                // 找到模块的索引
                if (redDotTabIndex == -1) {
                    // The tab is found by matching a module URL, and the debug-server config picks
                    // which URL. If nothing matches, the index stays -1 and the lookup is retried
                    // on the next call.
                    redDotTabIndex = modulePager.findModuleIndex(AppInstance.getInstance().getConfig().isDebugServer() ? "http://staging.example/luckygroup/chat/list2" : "https://web.example/luckygroup/chat/list2");
                }
                if (redDotTabIndex != -1) {
                    
                    // GONE rather than INVISIBLE hides the dot without keeping its space.
                    modulePager.getBottomTabView().setDotState(redDotTabIndex, visible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * 处理启动意图
     */
    private synchronized void handleLaunchIntent() {
        
        // Synchronized because both onCreate and onStateChanged call it. Once this block is
        // entered, the pending intent is cleared at the end whether or not it opened a screen, so
        // each intent is consumed once.
        if (AppContextHolder.instance instanceof AppApplication && ((AppApplication) AppContextHolder.instance).getPendingIntent() != null) {
            
            Intent intent = ((AppApplication) AppContextHolder.instance).getPendingIntent();
            if (intent != null) {
                
                String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source)) switch (source) {
                    // 小组件
                    case "appWidget":
                        // A widget intent without a dataBundle opens nothing.
                        Bundle dataBundle = intent.getBundleExtra("dataBundle");
                        
                        if (dataBundle == null) break;
                        // Both values default to -1. When neither is set, only the enter-home
                        // statistic is sent, but the camera check below still runs.
                        int type = dataBundle.getInt("jumpType", -1);
                        int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        // 未设置识别类型也没有设置跳转功能，就进入首页
                        if (type == -1 && identifyType == -1) {
                            // 点击widget记录
                            QfqStatistics.create("touchWidgets_function")
                                    .params("touchWidgets_function_type", "进入首页")
                                    .send();
                        }
                        
                        
                        
                        // 检测是否有CAMERA权限
                        boolean isHaveCameraPermission = PermissionUtils.isGranted("CAMERA");
                        // Every widget jump needs the camera permission; without it the user sees
                        // a toast and no screen opens.
                        if (!isHaveCameraPermission) {
                            
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                            break;
                        }
                        // widget 点识别
                        Intent widgetIntent;
                        // Type 1 opens measuring. Type 2 opens the OCR camera when identifyType is
                        // 2, and the identify screen with the whole bundle otherwise. Any other
                        // type opens nothing.
                        switch (type) {
                            case 1:
                                widgetIntent = new Intent(this, MeasureActivity.class);
                                widgetIntent.putExtra("source", source);
                                startActivity(widgetIntent);
                                
                                break;
                            case 2:
                                if (identifyType == 2) {
                                    OcrCameraActivity.start(this);
                                } else {
                                    Intent identifyIntent = new Intent(this, IdentifyActivity.class);
                                    identifyIntent.putExtra("dataBundle", dataBundle);
                                    identifyIntent.putExtra("source", source);
                                    startActivity(identifyIntent);
                                }
                                break;
                        }
                        break;
                    // 快捷方式
                    case "shortcut":
                        // A shortcut intent without a shortcutId opens nothing.
                        String shortcutId = intent.getStringExtra("shortcutId");
                        
                        if (StringUtils.isEmpty(shortcutId)) break;
                        // Each dynamic ID falls through to its pinned counterpart, so both kinds
                        // of shortcut open the same screen, and unknown IDs are ignored.
                        switch (shortcutId) {
                            // 动态的体温测量快捷方式
                            case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                                // 固定到桌面的体温测量快捷方式
                            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                                Intent temperatureIntent = new Intent(this, TemperatureMeasureActivity.class);
                                
                                startActivity(temperatureIntent);
                                break;
                            // 动态的身高测量快捷方式
                            case "MEASURE_DYNAMIC_SHORTCUT_ID":
                                // 固定到桌面的身高测量快捷方式
                            case "MEASURE_PINNED_SHORTCUT_ID":
                                Intent measureIntent = new Intent(this, MeasureActivity.class);
                                measureIntent.putExtra("source", source);
                                startActivity(measureIntent);
                                break;
                            // 动态的计数快捷方式
                            case "COUNT_DYNAMIC_SHORTCUT_ID":
                                // 固定到桌面的计数快捷方式
                            case "COUNT_PINNED_SHORTCUT_ID":
                                Intent countIntent = new Intent(this, CountActivity.class);
                                startActivity(countIntent);
                                break;

                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
            ((AppApplication) AppContextHolder.instance).setPendingIntent(null);
        }
    }
}
