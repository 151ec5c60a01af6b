/*
 * Implements the base activity for the newcomer check-in popup: it obtains a check-in setting
 * (from the manager's current data or by loading it), validates it, binds seven daily reward rows,
 * reports statistics, loads a feed ad, and then hands UI work to subclass hooks. Subclasses fill
 * in the abstract hooks, while check-in requests go through doCheckin and report back through
 * onCheckinSuccess. The setting is stored in checkinInfo before any row binding or statistics
 * call, because both read it. The back key is swallowed, so the popup ends only through close, the
 * close button flow, or a failed request or setting.
 */
package app.checkin.result.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import app.sdk.core.widget.FeedAdView;
import nativead.sdk.ui.widget.NativeAdView;
import com.scan.goldenflamescan.R;
import app.newcomer.checkin.NewcomerCheckInManager;

import app.support.RequestBuilder;
import app.support.ToastHelper;

import app.ads.core.AdCallbacks;

import listener.CheckinClickListener;

import app.checkin.CheckInSetting;

import annotation.NullableMarker;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

import app.titlebar.TitleBarBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到弹窗基类
 */
public abstract class CheckinBaseActivity extends BaseActivity2 {

    // ============ 子类公共字段和方法（供子类使用） ============
    public final String logTag = "NewcomerCheckInTag";
    /**
     * Set only in showPopup after validation; sendStatistics and bindDayViews dereference it, so
     * they must not run before a valid setting arrives.
     */
    public CheckInSetting checkinInfo;
    public int dayCount;
    public boolean feedLoaded;
    /**
     * Becomes true when a feed ad reports being shown while adEnabled is on, or immediately when
     * the feed rule is ignored.
     */
    public boolean adShown;
    public boolean autoCheckinEnabled;
    /**
     * Cancelled in cancelTimers alongside pending handler callbacks.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the seven rows in day order; index 0 is day 1.
     */
    public View[] dayViews;
    public Runnable closeRunnable;

    /**
     * Static, so it reflects the popup state across instances; set before super.onCreate and
     * cleared in finish.
     */
    public static boolean isShowing;  // 弹窗显示状态标记

    /** 获取签到配置后展示弹窗。 */
    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 判断是否使用最新数据（从 intent 获取）
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        // Without the extra, or without an intent, the setting is loaded through a callback; with
        // it, the current setting is used directly, and a null there still ends in finish via
        // showPopup.
        if (!isLatestData) {
            // 加载签到配置
            NewcomerCheckInManager.getInstance().loadSetting(this::handleSetting);
        } else {
            // 使用最新数据直接显示
            showPopup(NewcomerCheckInManager.getInstance().getCurrentSetting());
        }
    }

    /** 根据签到配置配置弹窗内各UI部件内容 */
    public abstract void onShowPopup();

    /** 签到动作执行成功后的回调 */
    public abstract void onCheckinSuccess(boolean isNormalCheckin, JSONObject data);

    /** 信息流广告加载发起后（或广告关闭时）的回调 */
    public abstract void onFeedShown();

    // ============ 子类可重写的钩子 ============
    @Override
    public boolean shouldOverrideTransition() {
        // Returning true asks the base class to handle the transition itself.
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /** 绑定第day天的签到奖励 */
    public abstract void bindDayReward(int day, int coins);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the popup from
        // closing by back navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        isShowing = true;  // 标记弹窗已显示
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removing handler callbacks also drops the delayed close-button reveal if the activity is
        // destroyed within three seconds.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void finish() {
        isShowing = false;  // 标记弹窗已关闭
        super.finish();
    }

    public void close(boolean isNormalCheckin) {
        dismiss(isNormalCheckin);
    }

    private void dismiss(boolean isNormalCheckin) {
        // Scheduling the next popup happens before finish, so the manager is told even though this
        // activity is ending.
        notifyDismissed();
        finish();
    }

    public void notifyDismissed() {
        NewcomerCheckInManager.getInstance().scheduleNextPopup();
    }

    private void handleSetting(CheckInSetting setting) {
        showPopup(setting);
    }

    /** 校验配置有效性、保存配置、控制关闭按钮、上报展示数据 */
    private void showPopup(CheckInSetting popupSetting) {
        // An invalid or missing setting closes the popup silently, with no toast and no
        // statistics.
        if (popupSetting == null || !popupSetting.valid) {
            finish();
            return;
        }
        List<Integer> rewardsList = popupSetting.rewards;
        // Exactly seven rewards are required because bindDayViews reads one per day row, indices 0
        // to 6; a list of six would fail there.
        if (rewardsList == null || rewardsList.size() != 7) {
            ToastHelper.showCenteredToast("\u83b7\u53d6\u7b7e\u5230\u6570\u636e\u5931\u8d25");
            finish();
            return;
        }

        checkinInfo = popupSetting;
        if (popupSetting.showCloseButton()) {
            final ImageView closeBtn = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);
            // The close button appears only after a 3000 ms delay; cancelTimers removes this
            // pending reveal as well.
            handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000L);
        }
        sendStatistics(0, "\u7b7e\u5230\u5f39\u7a97\u5c55\u793a");
        bindDayViews();
        // The fetched config decides which feed ad view showFeedAd uses; onShowPopup then runs
        // after the rows are bound.
        ServiceManager.getConfigService().fetchConfig(this::showFeedAd);
        onShowPopup();
    }

    public void bindDayViews() {
        View[] dayRows = new View[7];
        dayRows[0] = findViewById(R.id.ll_day1);
        dayRows[1] = findViewById(R.id.ll_day2);
        dayRows[2] = findViewById(R.id.ll_day3);
        dayRows[3] = findViewById(R.id.ll_day4);
        dayRows[4] = findViewById(R.id.ll_day5);
        dayRows[5] = findViewById(R.id.ll_day6);
        dayRows[6] = findViewById(R.id.ll_day7);
        dayViews = dayRows;

        // Loop days 1 to 7 and pass reward index d - 1, so day 3 receives rewards.get(2).
        for (int d = 1; d <= dayViews.length; d++) {
            bindDayReward(d, checkinInfo.rewards.get(d - 1));
        }
    }

    public void cancelTimers() {
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, not only
            // the timers set here.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void doCheckin(boolean isNormalCheckin, boolean fromVideoAd, String adCode) {
        RequestBuilder builder = RequestBuilder.createGet(
                ServiceManager.getFeedService().getBaseUrl(), "Home/Checkin");
        // Ad parameters are sent only with a non-empty ad code; adtype and the tadc argument are
        // both 5 for a video ad and 4 otherwise.
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", fromVideoAd ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getAuthService().
                    getTadc(!fromVideoAd ? 4 : 5));
        }
        // checkinType is 0 for a normal check-in and 1 otherwise.
        builder.addParam("checkinType", !isNormalCheckin ? 1 : 0);
        builder.request(new RequestSdk.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when coin is absent, and sendStatistics then omits the
                    // earned-coins parameter.
                    int coin = data.optInt("coin");
                    sendStatistics(coin, "\u7b7e\u5230\u6210\u529f");
                    onCheckinSuccess(isNormalCheckin, data);
                } else {
                    // A null body is treated like a failure: toast, schedule the next popup, then
                    // finish.
                    ToastHelper.showCenteredToast("\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    notifyDismissed();
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                notifyDismissed();
                // The server message is shown when present; otherwise the fixed failure text is
                // used.
                ToastHelper.showCenteredToast(TextUtils.isEmpty(message) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : message);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }

    public void checkIn() {
        // A normal check-in with no ad code, so no ad parameters are added.
        doCheckin(true, false, null);
    }

    /** 加载信息流广告，随后回调onFeedShown */
    private void showFeedAd(JSONObject feedConfig) {
        // When the rule ignores the feed, no ad loads and adShown is set at once; in every branch
        // onFeedShown runs at the end.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinNewfeed) {
            if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                final NativeAdView nativeAdView = findViewById(R.id.qfq_native_feed);
                if (nativeAdView != null) {
                    nativeAdView.setListener(new AdCallbacks.AdSkipCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // The native view always gets a listener, but a show counts only when
                            // the setting enables ads.
                            if (checkinInfo.adEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On a native ad error the view is hidden rather than retried.
                            nativeAdView.setVisibility(View.GONE);
                        }
                    });
                    nativeAdView.sizeMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The listener is attached only when ads are enabled, yet the view is still
                    // shown and loaded either way.
                    if (checkinInfo.adEnabled) {
                        feedView.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            adShown = true;
        }
        onFeedShown();
    }

    /** 关闭按钮点击处理 */
    private void onCloseClicked() {
        // Timers stop first so a countdown or delayed callback cannot act while the close flow
        // runs.
        cancelTimers();
        ServiceManager.getAdService().onFail(
                new TitleBarBuilder(weakSelf.get()).setTitle("checkin_close_newinteraction"),
                new CheckinClickListener(this));
        sendStatistics(0, "\u5173\u95ed\u6309\u94ae\u70b9\u51fb");
    }

    /** 将秒数格式化为 MM:SS 字符串 */
    public String formatCountdown(int totalSeconds) {
        int timeSec = totalSeconds % 3600;
        int timeMin = 0;
        if (totalSeconds > 3600) {
            if (timeSec != 0) {
                if (timeSec >= 60) {
                    timeMin = timeSec / 60;
                    timeSec %= 60;
                    if (timeSec == 0) {
                        timeSec = 0;
                    }
                }
            } else {
                timeSec = 0;
            }
        } else {
            // For 3600 seconds or fewer, e.g. 125, minutes are 125 / 60 = 2 and seconds 125 % 60 =
            // 5, giving "02:05"; 3600 gives "60:00".
            timeMin = totalSeconds / 60;
            timeSec = totalSeconds % 60;
            if (timeSec == 0) {
                timeSec = 0;
            }
        }
        // Values under 10 are zero-padded to two digits; larger minute counts print as they are.
        return (timeMin < 10 ? "0" + timeMin : String.valueOf(timeMin)) + ":"
                + (timeSec < 10 ? "0" + timeSec : String.valueOf(timeSec));
    }

    /** 上报签到弹窗统计事件 */
    public void sendStatistics(int coinReward, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getAccountService().getCoins())
                .params("windows_type", checkinInfo.isCheckinEnabled()
                        ? "\u53ef\u7b7e\u5230" : "\u4e0d\u53ef\u7b7e\u5230");
        // A zero reward is left out, so display and close events carry no earned-coins field.
        if (coinReward != 0) {
            statistics.params("checkin_goldearned_number", coinReward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }
}
