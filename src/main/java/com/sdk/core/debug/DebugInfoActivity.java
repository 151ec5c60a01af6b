/*
 * Provides a hidden diagnostic screen that shows app, ad and config details only after a password
 * check. onCreate wires the positive button to checkPassword and one text view to a seven-tap
 * toggle. When the MD5 of the typed text matches the stored hash, showAppInfo fills an app info
 * text and five InfoListViews and hides the input; tapping that text or any list value copies it
 * to the clipboard. Seven quick taps on the toggle clear the stored login info and set a
 * preference, independently of the password.
 */
package com.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import com.sdk.core.debug.widget.item.InfoItem;
import com.sdk.core.debug.widget.InfoListView;
import com.app.core.manager.AppInstance;

import app.config.ExtraInfoLoader;
import app.config.WithdrawInfoLoader;

import app.splash3.SplashConfigManager;

import app.util4.ToastUtils2;

import app.ads3.AdRegistry;
import app.ads3.AdBridge;

import app.ads4.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {
    /**
     * Time of the previous toggle tap, compared with the current tap to decide whether the tap
     * sequence continues.
     */
    private long lastClickTime;
    /**
     * Number of consecutive toggle taps, each no more than 800 ms after the previous one.
     */
    private int clickCount;

    /**
     * A null context is ignored; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
     * screen.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Taps at 0, 500 and 1000 ms count 1, 2 and 3; a gap over 800 ms restarts the count at 1. The
     * seventh quick tap clears login info and resets the count to 0.
     */
    private void onToggleClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 800) { // more than 800 ms
            clickCount = 1;
        } else { // within 800 ms
            ++clickCount;
            if (clickCount == 7) {
                // 清除微信登录相关信息
                clickCount = 0;
                Context appContext = getApplicationContext();
                AppInstance.getInstance().clearWechatLoginInfo(appContext);
                QfqPreferencesUtil.putBoolean(appContext, "login_with_wx_once", true);
                ToastUtils2.showText(appContext, "请重新打开APP");
            }
        }
        lastClickTime = now;
    }

    /**
     * Reads the "ev" key from the default MMKV store; a missing value is appended as "null" in the
     * info text.
     */
    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * On a mismatch nothing happens and the input stays visible; equalsIgnoreCase makes the hex
     * case of the digest irrelevant.
     */
    private void checkPassword() {
        EditText editText = findViewById(R.id.edit_pwd);
        String content = editText.getText().toString();
        String pwdMd5 = "c090b0e779f0417e502cc371a392489a";
        if (pwdMd5.equalsIgnoreCase(EncryptUtils.encryptMD5ToString(content))) {
            showAppInfo();
            editText.setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void bindCopyOnClick(TextView tv) { // Set the click listener here
        tv.setOnClickListener(v -> onCopyClick(tv, v));
    }

    private void onCopyClick(TextView textView, View view) {
        CharSequence content = textView.getText();
        copyToClipboard(content);
    }

    /**
     * Reports only whether that class can be loaded; any exception from the lookup counts as
     * absent.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void setupToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
    }

    /**
     * Fills the app info text first, then the five lists; three lists are filled by callbacks that
     * may arrive later, while their value-click listeners are bound right away. An empty JSON
     * string leaves its list unfilled.
     */
    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);

        // app info
        StringBuilder appInfoBuilder = new StringBuilder("应用信息:").append("\n").append("appId: ").append(AdSdkManager.getInstance().getAppIdString()).append("\n");
        appInfoBuilder.append("packageName: ").append(getPackageName()).append("\n");
        appInfoBuilder.append("channelId: ").append(AppInstance.getInstance().getConfig().getChannelId()).append("\n");
        appInfoBuilder.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        appInfoBuilder.append("memberId: ").append(AdSdkManager.getInstance().getUserId()).append("\n");
        appInfoBuilder.append("token: ").append(AdSdkManager.getInstance().getToken2()).append("\n");
        appInfoBuilder.append("sdkVersion: ").append(AdBridge.getAppVersion()).append("\n");
        appInfoBuilder.append("componentVersion: ").append("raldanix.kvoe3.irkwp5").append("-").append("5.7.8").append("\n");
        appInfoBuilder.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        appInfoBuilder.append("hasDaemon: ").append(hasDaemon()).append("\n");
        appInfoBuilder.append("oaid: ").append(AdSdkManager.getInstance().getDeviceId()).append("\n");
        appInfoBuilder.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        tvAppInfo.setText(appInfoBuilder);

        bindCopyOnClick(tvAppInfo);

        // template info
        final InfoListView lvTemplateInfo = findViewById(R.id.rv_template_info);
        lvTemplateInfo.setTextSize(16f);
        // Serializes the registered items to JSON so the list can show them as key and value rows.
        String json = QfqStringUtil.toJson(AdRegistry.getService().getItems());
        if (!TextUtils.isEmpty(json)) {
            lvTemplateInfo.setData(json);
        }

        bindValueClick(lvTemplateInfo);

        final InfoListView lvAdInfo = findViewById(R.id.rv_ad_info);
        lvAdInfo.setTextSize(16f);
        String json2 = AdBridge.getCachedToken();
        if (!TextUtils.isEmpty(json2)) {
            lvAdInfo.setData(json2);
        }

        bindValueClick(lvAdInfo);

        final InfoListView lvFuncInfo = findViewById(R.id.rv_function_info);
        lvFuncInfo.setTextSize(16f);
        // The callback fills lvFuncInfo whenever the config arrives, which is why the view is
        // captured as final.
        SplashConfigManager.requestConfig(config -> {
            String json3 = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(json3)) {
                lvFuncInfo.setData(json3);
            }
        });

        bindValueClick(lvFuncInfo);

        final InfoListView lvFuncInfo2 = findViewById(R.id.rv_function_info2);
        lvFuncInfo2.setTextSize(16f);
        // These loaders append entries with addEntry instead of replacing data with setData; a
        // null result is skipped.
        ExtraInfoLoader.getInstance().requestJson(entries -> {
            if (entries != null) {
                lvFuncInfo2.addEntry(entries);
            }
        });

        bindValueClick(lvFuncInfo2);

        final InfoListView lvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        lvWithdrawInfo.setTextSize(16f);
        WithdrawInfoLoader.getInstance().fetchData(entry -> {
            if (entry != null) {
                lvWithdrawInfo.addEntry(entry);
            }
        });

        bindValueClick(lvWithdrawInfo);
    }

    /**
     * The clip is given a null label, and the success toast shows only when the clipboard service
     * exists.
     */
    private void copyToClipboard(CharSequence content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText(null, content);
            cm.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindValueClick(InfoListView lv) {
        lv.setOnValueClickListener(this::onValueClick);
    }

    private void onValueClick(InfoItem item) {
        CharSequence content = item.getRightText();
        copyToClipboard(content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);

        setupToggle();
    }
}
