/*
 * Shows a non-dismissable confirmation screen before a withdrawal and passes the user's choice
 * back to the caller. `start` files the caller's callback in a static map under a string key and
 * puts that key in the launch Intent. `initPage` reads the key back and styles the screen from
 * `withdrawType`. Confirming starts a third-party login with a numeric type code, and cancelling
 * reports failure. `onDestroy` drops the map entry unless the activity is being recreated.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import annotation.NullableMarker;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import com.app.core.manager.AppInstance;

import java.util.HashMap;
import java.util.Map;

import app.sdk3.ServiceManager;

import app.support.AppMetaUtils;

import app.util4.PageRouter;
import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {

    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Static, so it is shared by every instance; it lets a callback object reach the activity,
     * since only the string key travels in the Intent.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * A key that is already present keeps its first callback; a later registration under the same
     * key is ignored.
     */
    public static void registerCallback(String listenKey, ResultCallback callback) {
        if (!callbacks.containsKey(listenKey)) {
            callbacks.put(listenKey, callback);
        }
    }

    /**
     * With a null callback no `listenKey` extra is set, so `initPage` finds no entry and the
     * dialog reports nothing back.
     */
    public static void start(Activity context, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(context, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (null != callback) {
            // The key is the decimal string of the callback's hash code, so registering the same
            // callback object twice yields the same key.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, callback);
        }
        context.startActivity(intent);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }


    private String listenKey;
    private String withdrawType;
    /**
     * Holds its own reference, so results can still be delivered after `onDestroy` removes the map
     * entry.
     */
    private ResultCallback callback;

    @Override
    public void onBackPressed() {
        //forbid
    }

    /**
     * Consuming the back key here, together with the empty `onBackPressed`, means the screen
     * closes only through its two buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }
        // A missing or empty extra falls back to "wechat"; any other unknown value also takes the
        // default branch below.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnYes = findViewById(R.id.btn_positive);
        // "xcx" has no case here, so it gets the default styling, yet `onConfirm` gives it its own
        // type code.
        switch (withdrawType) {
            case "alipay":
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                setTextView(R.id.tv_btn, "支付宝提现");
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;

        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);

        // privacy agreement row is only shown when the channel or config requires it
        boolean isChannelNone = AppMetaUtils.isChannelNone(getApplicationContext());
        // This is the same test `onConfirm` uses, so the agreement check applies only when this
        // row is shown.
        if (isChannelNone || AppInstance.getInstance().getConfig().getUserInfo()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

    }

    private void showPrivacy() {
        PageRouter.openPrivacyProtocol(weakSelf.get());
    }

    private void showProtocol() {
        PageRouter.openProtocol(weakSelf.get());
    }

    /**
     * Stays null when the agreement row is hidden, which is why `onConfirm` null-checks it.
     */
    private CheckBox privacyCheckBox;

    /**
     * Reports false with a fixed message before closing, so the caller always hears about a
     * cancel.
     */
    private void onCancel() {

        if (null != callback) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * Passed to `loginByCode` as its result handler and forwarded as is; it is a no-op when no
     * callback was registered.
     */
    private void onPayResult(boolean success, String msg) {
        if (null != callback) {
            callback.onResult(success, msg);
        }
    }

    private void onConfirm() {
        boolean isChannelNone = AppMetaUtils.isChannelNone(getApplicationContext());
        if (isChannelNone || AppInstance.getInstance().getConfig().getUserInfo()) {
            // Confirmation stops here with a toast until the box is ticked; the screen stays open.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showText(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // Example: "alipay" gives 2, "xcx" gives 10, and "wechat" or any other value gives 1.
        int thirdPartType;
        switch (withdrawType) {
            case "xcx":
                ToastUtils2.showText(getApplicationContext(), "打开微信小程序中");
                thirdPartType = 10;
                break;
            case "alipay":
                thirdPartType = 2;
                break;
            case "wechat":
            default:
                ToastUtils2.showText(getApplicationContext(), "打开微信中");
                thirdPartType = 1;
                break;
        }
        // `finish` runs right after the login is started, without waiting for its result; the
        // outcome arrives later through `onPayResult`.
        ServiceManager.getThirdPartyLogin().loginByCode(weakSelf.get(), thirdPartType, this::onPayResult);
        finish();
    }

    public static int filler(boolean col257, boolean param2, float strTest, int intArg) {
        return -1192926628;
    }

    @Override
    public void onDestroy() {
        // Kept while the activity is recreated for a configuration change, so the new one finds it.
        if (!isChangingConfigurations() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }
}
