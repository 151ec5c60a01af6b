/*
 * Fetches a seven-day withdraw registration list and, when the current day qualifies, opens a
 * withdraw dialog activity with that list. showWithdrawDialog skips the day's status check and
 * reports failures as a toast. checkWithdraw requires status 3 and reports failures to registered
 * callbacks, which dispatchResult calls once and then clears. withdrawList holds the last response
 * and is read by showDialog. The filter rule loads lazily from an asset, and loading is a LiveData
 * that callers set and observe.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.signin.SignInData;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.support.FileUtils2;
import app.support.LazyValue;
import app.support.RequestBuilder;
import app.support.ToastHelper;

import app.settings.WithdrawFilterConfig;

import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

import app.common.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class DayWithdrawManager {

    /**
     * getInstance returns whatever holder.get yields, and holder builds the manager through its
     * create hook.
     */
    private static final LazyValue<DayWithdrawManager> holder = new LazyValue<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };

    private WithdrawFilterConfig rule;

    private final List<ResultCallback> callbacks;

    private MutableLiveData<Boolean> loading;
    private SignInData withdrawList;

    public DayWithdrawManager() {
        loading = new MutableLiveData<>();
        callbacks = new ArrayList<>();
    }

    public static DayWithdrawManager getInstance() {
        return holder.get();
    }

    /**
     * Parsed from the asset on first use and cached. If parsing yields null, a default config is
     * stored, so this method does not return null.
     */
    public WithdrawFilterConfig getRule() {
        if (rule == null) {
            String jsonText = FileUtils2.readAssetText(ServiceManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            rule = QfqStringUtil.fromJson(jsonText, WithdrawFilterConfig.class);
            if (rule == null) {
                rule = new WithdrawFilterConfig();
            }
        }
        return rule;
    }

    /**
     * 观察是否在加载
     */
    public void observeLoading(LifecycleOwner owner, Observer<Boolean> observer) {
        loading.observe(owner, observer);
    }

    public void removeLoadingObserver(LifecycleOwner owner) {
        loading.removeObservers(owner);
    }

    /**
     * 加载提现列表
     */
    public void loadWithdrawList(final boolean ignoreStatus, final ResultCallback callback) {
        // With a null callback no request is sent and withdrawList is left unchanged.
        if (callback == null) {
            return;
        }

        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "ali/ali7-days-registration-withdraw-list")
                .request(new RequestSdk.ResponseCallback<SignInData>() {

                    @Override
                    public Class<SignInData> getClazz() {
                        return SignInData.class;
                    }

                    @Override
                    public void onSuccess(SignInData data) {
                        // Stored before validation, so it keeps the response even when the status
                        // check fails with -5. It is cleared for an invalid list (-4) or a request
                        // error (-3).
                        withdrawList = data;
                        // currentDay is 1-based. With 7 entries and currentDay 3, entries.get(2)
                        // is read. currentDay 0 or 8 fails the range check and gives -4.
                        if (data != null && data.entries != null && !data.entries.isEmpty() && data.currentDay >= 1 && data.currentDay <= data.entries.size()) {
                            int status = data.entries.get(data.currentDay - 1).withdrawEnum;
                            // Unless ignoreStatus is set, only status 3 passes. For example,
                            // status 1 gives (false, -5) with the status in the message.
                            if (ignoreStatus || status == 3) {
                                callback.onResult(true, 0, null);
                            } else {
                                callback.onResult(false, -5, "无效状态:" + status);
                            }
                        } else {
                            withdrawList = null;
                            callback.onResult(false, -4, "没有获取到有效的列表");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        withdrawList = null;
                        callback.onResult(false, -3, "接口请求异常");
                    }
                });
    }

    /**
     * 加回调
     */
    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates by equals are ignored, so one dispatch calls each callback only once.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void setLoading(boolean flag) {
        // setValue is only allowed on the main thread. postValue, used from other threads,
        // delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(flag);
        } else {
            loading.postValue(flag);
        }
    }

    public void dispatchResult(int code, String msg) {
        // Each callback is removed through the iterator after it runs, which avoids a
        // concurrent-modification error and leaves the list empty. Callers must register again.
        // Only code 1 counts as success.
        for (Iterator<ResultCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            ResultCallback callback = iterator.next();
            callback.onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    /**
     * 不校验当天状态，列表加载成功即弹出提现弹窗
     */
    public void showWithdrawDialog(Context context) {
        // Passing true means any valid list opens the dialog. Failures show the message as a
        // centered toast.
        loadWithdrawList(true, (isSuccess, code, msg) -> onAdResult(context, isSuccess, code, msg));
    }

    private void onAdResult(Context context, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            showDialog(context);
        } else {
            ToastHelper.showCenteredToast(msg);
        }
    }

    /**
     * 预检查　如果全部达成，那么就弹窗
     */
    public void checkWithdraw(Context context, ResultCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // The caller's callback is registered before the request, so a failed precheck reaches it
        // through dispatchResult. On success the dialog opens without dispatching, and the
        // callback stays registered.
        loadWithdrawList(false, (isSuccess, code, msg) -> onPrecheckResult(context, isSuccess, code, msg));
    }

    private void onPrecheckResult(Context context, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            showDialog(context);
        } else {
            dispatchResult(code, msg);
        }
    }

    private void showDialog(Context context) {
        boolean activityContext = context instanceof Activity;
        // The feed ad needs an Activity and is skipped when the rule sets
        // ignoreDayWithdrawNewFeed.
        if (activityContext) {
            if (!getInstance().getRule().ignoreDayWithdrawNewFeed) {
                ServiceManager.getVideoService().showAd((Activity) context, "daywithdraw_newfeed");
            }
        }
        Intent dialog = new Intent(context, DayWithdrawDialog.class);
        dialog.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        dialog.putExtra("dayWithdraw", withdrawList);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!activityContext) {
            dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(dialog);
    }
}
