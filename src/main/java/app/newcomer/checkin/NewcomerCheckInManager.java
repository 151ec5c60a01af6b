/*
 * Process-wide singleton that, for a logged-in user, fetches the check-in settings and then
 * chooses whether to open the newcomer reward page, a withdraw-check popup or the check-in dialog,
 * and when to arm alarms that fire NewcomerService. start stores the mode and activity and may
 * show a feed placement. checkAndShow registers a process lifecycle observer once, then loads the
 * settings into onSettingLoaded. Two elapsed-realtime deadlines, cooldownEnd for the newcomer page
 * and nextAlarmTime for the check-in popup, are shared by the alarms, the foreground observer and
 * the popup flow, with 0 meaning nothing pending. refresh and onCheckInClicked use the activity
 * stored by start.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.service.NewcomerService;
import app.newcomer.checkin.result.NewcomerCheckinActivity;
import app.checkin.result.NewcomerRewardDialog;
import app.checkin.dialog.CheckInDialog;

import app.support.RequestBuilder;
import app.support.DateUtils2;
import app.support.PendingIntentHelper;
import app.support.FileUtils2;
import app.support.ToastHelper;

import app.feed.FeedConfig;

import app.callback3.ResultListener;

import app.checkin.CheckInSetting;

import app.withdraw.DayWithdrawManager;

import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckInManager {

    /**
     * Created eagerly, so all the state below is shared by every caller in the process.
     */
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();

    private final String TAG = getClass().getSimpleName();
    /**
     * Set by resetCooldown when the withdraw popup interrupts a running cooldown; tryShowPopup
     * clears it and restarts the cooldown once the flow continues.
     */
    private boolean needsReset;
    /**
     * Holds the last setting that parsed successfully; failed or empty loads leave the previous
     * value in place.
     */
    private MutableLiveData<CheckInSetting> settingLiveData = new MutableLiveData<>();

    public CheckInSetting getCurrentSetting() {
        return settingLiveData.getValue();
    }
    // 签到弹窗最小间隔，也用作新人页冷却时长
    private long retryIntervalMillis = 10 * 60 * 1000L;
    /**
     * Elapsed-realtime deadline before which the newcomer page is held back; 0 means no cooldown.
     */
    private long cooldownEnd;
    /**
     * Elapsed-realtime time of the pending check-in popup; 0 means none, and tryShowPopup only
     * proceeds in that state.
     */
    private long nextAlarmTime;
    /**
     * Only ever set to true, so the withdraw-check popup is shown at most once for this singleton.
     */
    private boolean popupShown;
    private Activity activity;
    /**
     * 2 means the newcomer entry and 1 the check-in entry; any other value, including the default
     * 0 before start runs, counts as check-in mode.
     */
    private short mode;

    /** 是否为签到模式（非新人页入口） */
    public boolean isCheckInMode() {
        return mode != 2;
    }

    private NewcomerCheckInManager() {
    }

    /** 入口1：新人页模式 */
    public void startNewcomer(Activity activity) {
        start(activity, (short) 2);
    }

    /** 入口2：签到模式 */
    public void startCheckIn(Activity activity) {
        start(activity, (short) 1);
    }

    // ==================== 刷新（清除冷却并重新检查） ====================

    public void refresh(ResultListener callback) {
        // With the deadline cleared, onSettingLoaded can open the newcomer page at once if the
        // config asks for it.
        cooldownEnd = 0;
        checkAndShow(this.activity,  callback);
    }

    // ==================== 释放 ====================

    public void release() {
        // The observer is unregistered so that background and foreground transitions stop touching
        // alarms. Both deadline fields are kept, so a later checkAndShow resumes from them.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(buildCheckInPendingIntent());
        cancelAlarm(buildNewcomerPendingIntent());
    }

    // ==================== 配置加载后的弹窗处理 ====================

    private void onSettingLoaded(Activity activity, ResultListener callback, CheckInSetting setting) {

        // The branches are tried in priority order and at most one runs. The callback below runs
        // even when the setting is null.
        if (setting != null) {
            // 优先级1：新人页配置且冷却已结束，直接打开新人页
            if (setting.isUseNewUserConfig() && (cooldownEnd == 0 || SystemClock.elapsedRealtime() >= cooldownEnd)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);

            } else if (setting.showWithdrawPopup && !popupShown) {
                showAdPopup(activity);

            } else if (!consumeFirstUnshown(setting.isUseNewUserConfig(), setting.unShowCheckIn4unShowAfterNp)
                    // 首次未看签到页判断在前
                    && setting.supportCheckIn && setting.autoPopup
                    && (nextAlarmTime == 0 || SystemClock.elapsedRealtime() >= nextAlarmTime)) {

                if (setting.popupMode > 0) {//定时弹窗
                    if (setting.popupDelaySeconds > 0) {
                        String.format("%d秒后自动打开签到弹窗", setting.popupDelaySeconds);
                        // The multiplication is done in long. Example: popupDelaySeconds 30 gives
                        // a deadline 30000 ms after now, when the check-in alarm fires
                        // NewcomerService.
                        nextAlarmTime = SystemClock.elapsedRealtime() + setting.popupDelaySeconds * 1000L;
                        setAlarm(nextAlarmTime, buildCheckInPendingIntent());
                    } else {
                        //显示签到弹窗
                        if (isCheckInMode()) {
                            CheckInDialog.launch(activity, true);
                        } else {
                            NewcomerCheckinActivity.start(activity, true);
                        }
                    }
                } else {//点击签到
                    // Click mode shows nothing now and only schedules a reminder.
                    scheduleNextPopup();
                }
            }
        }
        if (callback != null) {
            callback.onResult(setting);
        }

    }


    /**
     * Returns true once per install, persisted in default MMKV, and only for non-newcomer config
     * with the flag set. Removing the observer stops alarm cancel and re-arm on background and
     * foreground. The field is cleared, so the next checkAndShow registers it again.
     */
    private boolean consumeFirstUnshown(boolean useNewUserConfig, boolean unShowCheckIn4unShowAfterNp) {
        if (!useNewUserConfig && unShowCheckIn4unShowAfterNp) {
            // decodeInt gives 0 for a missing key, so the first call finds 0 and writes 1, and
            // every later call skips the branch.
            if (MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
                MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                }
                return true;
            }
        }
        return false;
    }

    // ==================== 公共方法 ====================

    /** 打开签到弹窗，不支持签到时提示 */
    public void onCheckInClicked() {
        // Clearing the deadline marks the pending popup as consumed, so onForeground will not fire
        // it again and tryShowPopup can proceed later.
        nextAlarmTime = 0;

        CheckInSetting setting = getCurrentSetting();
        // A setting that has not loaded yet does not block the dialog; only an explicit
        // unsupported flag does.
        if(setting != null&& !setting.supportCheckIn){
            ToastHelper.showCenteredToast("暂不支持签到功能");
           return;
        }
        //显示签到弹窗
        if (isCheckInMode()) {
            CheckInDialog.launch(activity, false);
        } else {
            NewcomerCheckinActivity.start(activity, false);
        }
    }

    private void start(Activity activity, short mode) {

        // These are stored before the login check, so later calls use this activity and mode even
        // when the user is logged out.
        this.mode = mode;
        this.activity = activity;
        // 未登录不执行
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            return;
        }
        // Newcomer config uses the np_ placements, gated by ignoreNpNewfeed. Timed check-in
        // uses the checkin_ placements, gated by ignoreCheckinNewfeed.
        loadSetting(setting -> {
            if (setting != null) {
                if (setting.isUseNewUserConfig()) {
                    if (!getRule().ignoreNpNewfeed) {
                        // A fetched config with isNativefeed true picks the native placement; a
                        // null config or any other value falls back to the new-feed placement.
                        ServiceManager.getConfigService().fetchConfig(param -> {
                            if (param != null && param.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoService().showNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoService().showNewFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else if (setting.supportCheckIn && setting.popupMode > 0) {
                    if (!getRule().ignoreCheckinNewfeed) {
                        ServiceManager.getConfigService().fetchConfig(param -> {
                            if (param != null && param.optBoolean("isNativefeed")) {
                                // The placement name is kept exactly as spelled because it must
                                // match the one used in tryShowPopup.
                                ServiceManager.getVideoService().showNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getVideoService().showNewFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * When the user is logged out, a non-null callback gets null, and neither the observer nor the
     * settings load is touched.
     */
    public void checkAndShow(Activity activity, ResultListener callback) {
        // 未登录不执行
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // 注册前后台监听（只注册一次）
        if (lifecycleObserver == null) {
            // The observer is assigned inside the call so that the field holds it, which lets
            // release and consumeFirstUnshown remove it later.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    lifecycleObserver = new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            // 退后台：取消闹钟（闹钟时间在 cooldownEnd / nextAlarmTime 上）
                            cancelAlarm(buildNewcomerPendingIntent());
                            cancelAlarm(buildCheckInPendingIntent());
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            // 回前台：检查是否有过期闹钟
                            boolean expired = false;
                            // If the cooldown ran out while the app was in the background, the
                            // settings are reloaded; otherwise the alarm that onBackground
                            // cancelled is armed again.
                            if (cooldownEnd > 0) {
                                if (SystemClock.elapsedRealtime() >= cooldownEnd) {
                                    onCooldownElapsed();
                                    expired = true;
                                } else {
                                    setAlarm(cooldownEnd, buildNewcomerPendingIntent());
                                }
                            }
                            if (nextAlarmTime > 0) {
                                if (SystemClock.elapsedRealtime() >= nextAlarmTime) {
                                    // If the cooldown reload has just run, the overdue check-in
                                    // popup is dropped rather than stacked on top; otherwise
                                    // onCheckInClicked opens it and clears the deadline.
                                    if (!expired) {
                                        onCheckInClicked();
                                    } else {
                                        nextAlarmTime = 0;
                                    }

                                } else {
                                    setAlarm(nextAlarmTime, buildCheckInPendingIntent());
                                }
                            }


                        }
                    });
        }

        // The load is asynchronous, so onSettingLoaded runs later in the response callback.
        loadSetting(setting -> onSettingLoaded(activity, callback, setting));
    }


    /** 加载签到配置，加载完成后回调给调用者 */
    public void loadSetting(ResultListener callback) {
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "Home/GetCheckinSetting")
                .request(new RequestSdk.ResponseCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject json) {

                        // A null response body yields a null setting, which is reported the same
                        // way as a failure.
                        CheckInSetting setting = json == null ? null : QfqStringUtil.fromJson(
                                json.toString(),
                                CheckInSetting.class
                        );
                        if (setting != null) {
                            // LiveData allows setValue only on the main thread; postValue delivers
                            // later, so getCurrentSetting can briefly return the old value after a
                            // load on a background thread.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingLiveData.setValue(setting);
                            } else {
                                settingLiveData.postValue(setting);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(setting);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    /** 展示提现检查弹窗，关闭后继续签到流程 */
    public void showAdPopup(Activity activity) {

        // The flag is set before the asynchronous check starts, so re-entering during the check
        // cannot show the popup twice.
        popupShown = true;
        DayWithdrawManager.getInstance().checkWithdraw(activity, (success, array, error) -> {
            onPopupClosed(activity, success, array, error);
        });

    }

    /** 提现检查弹窗关闭后：按配置决定是否走信息流 */
    private void onPopupClosed(Activity activity, boolean result, int array, String request) {

        // The listener's results are ignored; only the setting's flag decides whether a feed is
        // shown before the check-in popup.
        boolean isFeed = getInstance().getCurrentSetting() != null && getInstance().getCurrentSetting().unShowCheckIn4unShowAfterNp;
        tryShowPopup(activity, isFeed);
    }

    /** 调度下一次签到弹窗闹钟 */
    public void scheduleNextPopup() {
        CheckInSetting setting = getCurrentSetting();
        cancelAlarm(buildCheckInPendingIntent());
        nextAlarmTime = 0;
        if (setting != null && setting.autoPopup) {
            // Example: popupDelaySeconds 120 gives 120000 ms, which is raised to the 600000 ms
            // minimum.
            long intervalMillis = setting.popupDelaySeconds * 1000L;
            long retryIntervalMillis = this.retryIntervalMillis;
            if (intervalMillis < retryIntervalMillis) {
                intervalMillis = retryIntervalMillis;
            }

            // In click mode with fewer than 7 check-in days, the wait stretches to the end of the
            // day. At 20:00 the four hours left replace 10 minutes, while at 23:55 the 5 minutes
            // left keep 10 minutes. The wall-clock gap is added to elapsed realtime.
            if (setting.checkInDays < 7 && setting.popupMode <= 0) {
                long endOfDay = DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis();
                if (endOfDay > intervalMillis) {
                    intervalMillis = endOfDay;
                }
                nextAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
                setAlarm(nextAlarmTime, buildCheckInPendingIntent());
            } else if (setting.popupMode > 0) {
                nextAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
                setAlarm(nextAlarmTime, buildCheckInPendingIntent());
            }

        }
    }

    /** 冷却结束：重新加载配置并检查弹窗 */
    public void onCooldownElapsed() {
        refresh(null);
    }

    private LifecycleObserver lifecycleObserver;

    private void cancelAlarm(PendingIntent pi) {
        // Cancelling uses the application context, so it also works without a live activity.
        if (pi == null) {
            return;
        }
        AlarmManager am = (AlarmManager) Utils.getApp().getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }


    private PendingIntent buildNewcomerPendingIntent() {
        // Falling back to the application context still builds a matching PendingIntent, so
        // cancelAlarm works after the activity is gone.
        Context ctx = isActivityGone() ? Utils.getApp() : activity;
        Intent intent = new Intent(ctx, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // Request code 17 and its own action keep this intent apart from the check-in intent,
        // which uses 18. An identical code and intent match the earlier PendingIntent, so the
        // cancel hits the armed alarm.
        return PendingIntentHelper.getServiceIntent(ctx, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }


    private void setAlarm(long triggerAt, PendingIntent pi) {
        // Unlike cancelling, arming needs a live activity. When none exists, no alarm is set, but
        // the deadline field remains for onForeground to check.
        if (isActivityGone() || pi == null) {
            return;
        }
        String log = "setAlarm:" + pi.toString() + " time:" + DateUtils2.formatDuration(triggerAt / 1000);
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 on, exact alarms can be denied, and set then gives an inexact alarm.
        // ELAPSED_REALTIME matches the SystemClock.elapsedRealtime deadlines and does not wake the
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am.canScheduleExactAlarms()) {
                am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, pi);
            } else {
                am.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pi);
            }
        } else {
            am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, pi);
        }


    }


    // ==================== 新人页冷却 ====================

    private void resetCooldown() {
        // Only a running cooldown is reset, and needsReset makes tryShowPopup restart it after the
        // popup flow.
        if (cooldownEnd > 0) {
            needsReset = true;
            cooldownEnd = 0;
            cancelAlarm(buildNewcomerPendingIntent());
        }
    }

    public void restartCooldown() {
        // The cooldown lasts retryIntervalMillis, which is 600000 ms by default; the deadline is
        // stored and armed in one step.
        setAlarm((cooldownEnd = SystemClock.elapsedRealtime() + retryIntervalMillis), buildNewcomerPendingIntent());
    }

    /**
     * 弹窗关闭后继续签到流程
     * @param newFeed 是否先展示信息流
     */
    public void tryShowPopup(Activity activity, boolean newFeed) {
        CheckInSetting setting = getCurrentSetting();

        // Nothing happens while a popup is pending or check-in is unsupported, and in that case
        // needsReset stays set.
        if (nextAlarmTime == 0 && setting != null && setting.supportCheckIn) {
            // The first-run rule can end the flow here, before needsReset is handled.
            if (consumeFirstUnshown(setting.isUseNewUserConfig(), setting.unShowCheckIn4unShowAfterNp)) {
                return;
            }
            // The deadline is already 0 here, and the cancel clears any alarm that is still armed.
            nextAlarmTime = 0;
            cancelAlarm(buildCheckInPendingIntent());

            if (setting.canCheckIn()) {
                if (newFeed) {
                    ServiceManager.getConfigService().fetchConfig(param -> {
                        if (param != null && param.optBoolean("isNativefeed")) {
                            ServiceManager.getVideoService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getVideoService().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    // 三分之一重试间隔后再次打开签到弹窗
                    nextAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMillis / 3;
                    // With the default interval this is 600000 / 3 = 200000 ms, about 3.3 minutes.
                    setAlarm(nextAlarmTime, buildCheckInPendingIntent());
                } else {
                    if (isCheckInMode()) {
                        CheckInDialog.launch(activity, false);
                    } else {
                        NewcomerCheckinActivity.start(activity, false);
                    }
                }
            } else {
                // When check-in isn't possible now, a reminder is scheduled instead.
                scheduleNextPopup();
            }

            if (needsReset) {
                needsReset = false;
                restartCooldown();
            }

        }
    }

    /** 未展示过提现检查弹窗时先展示并重置冷却，否则继续签到流程 */
    public void showPendingPopup(Activity activity) {
        CheckInSetting setting = getCurrentSetting();
        // The first time, the withdraw popup runs and a running cooldown is paused. Its close path
        // reaches tryShowPopup, which restarts the cooldown.
        if (!popupShown && setting != null && setting.showWithdrawPopup) {
            showAdPopup(activity);
            resetCooldown();
        } else {
            tryShowPopup(activity, setting == null ? false : setting.unShowCheckIn4unShowAfterNp);
        }
    }

    private PendingIntent buildCheckInPendingIntent() {
        Context ctx = isActivityGone() ? Utils.getApp() : activity;
        Intent intent = new Intent(ctx, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        // Request code 18 and the check-in action distinguish this from the newcomer alarm.
        return PendingIntentHelper.getServiceIntent(ctx, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private FeedConfig rule;

    public FeedConfig getRule() {
        // The asset is read once and cached for the life of the singleton. If parsing yields null,
        // a default FeedConfig is used, so its ignore flags keep their defaults.
        if (rule == null) {
            rule = QfqStringUtil.fromJson(FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity
                    , "newcomer_ad_rule.json"), FeedConfig.class);
            if (rule == null) {
                rule = new FeedConfig();
            }
        }
        return rule;
    }
}
