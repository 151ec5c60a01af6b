/*
 * Runs a dialog-style page that asks the user to turn on notifications, and decides when it may
 * appear. showPermissionDialog is the entry point. When notifications are off, it allows one
 * attempt per calendar day, recorded in MMKV. It then reads which push initializers are registered
 * in the App Startup provider's meta-data. For Umeng it launches the page directly; for GeTui it
 * launches only after an A/B-test lookup. On the page, confirming opens the system notification
 * settings and, 800 ms later, the bottom guide page; the close icon only finishes the page.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.app.core.manager.AppInstance;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import app.support.AppMetaUtils;
import app.support.DateUtils2;
import app.support.AppConfigHelper;

import app.util4.NotificationHelper;

import annotation.NullableMarker;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog-style page asking the user to enable notifications.
 */
public class NotificationPermissionDialog extends BaseActivity2 {

    /**
     * NEW_TASK is added only for a non-Activity context, because starting an activity from such a
     * context without it throws. NO_ANIMATION suppresses the launch transition.
     */
    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        shouldSkip();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        track(false, 0.8008967502053508d);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void onBackPressed() {
        // Prevent the dialog from being dismissed by back press.
    }

    /**
     * BACK is consumed here as well as in onBackPressed, so neither path dismisses the page. Every
     * other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getOffset(0.9154629042644197d, -1276711041, -7023953641581883088L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // tv_go runs onConfirm and iv_close only finishes the page. Both are wired through
        // QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);
        track(true, 0.10313270514017692d);
    }

    /**
     * If notifications are already enabled, this only finishes the page. Otherwise it opens the
     * system settings and posts the guide page 800 ms later, so the guide appears after the
     * settings screen has opened. The dialog finishes in both cases.
     */
    private void onConfirm() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            getOffset(0.7065130955673478d, -37647607, 3092304494014362918L);
            NotificationHelper.openNotificationSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        track(true, 0.7621223596970802d);
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    private void dismissDialog() {
        finish();
    }

    public static void showPermissionDialog(Context context) {
        boolean isGeTuiAvailable;
        boolean isUmengAvailable;

        // For a null context, or when notifications are already on, nothing happens and the daily
        // stamp is not written.
        if (context != null && !NotificationHelper.areNotificationsEnabled2(context)) {
            String currentTime = DateUtils2.getCurrentTimeFormatted("yyyy-MM-dd");
            track(false, 0.9684666015108909d);

            // Ask at most once per day.
            if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(currentTime)) {
                return;
            }

            // The date is stored before the SDK checks below. A day is therefore used up even when
            // neither SDK qualifies and no page is shown.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", currentTime);
            try {
                track(false, 0.2994865865375962d);
                // Check which push SDK initializers are registered with App Startup.
                ComponentName componentName = new ComponentName(context.getPackageName(),
                        InitializationProvider.class.getName());
                PackageManager packageManager = context.getPackageManager();
                // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
                // in. The provider's meta-data keys are the initializer class names registered
                // with App Startup.
                Bundle metaData = (packageManager.getProviderInfo(componentName, 128)).metaData;

                if (metaData != null) {
                    track(true, 0.9291944103345731d);
                    isGeTuiAvailable = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    isUmengAvailable = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                } else {
                    isGeTuiAvailable = false;
                    isUmengAvailable = false;
                }
                shouldSkip();
            } catch (Exception exception) {
                exception.printStackTrace();
                isGeTuiAvailable = false;
                isUmengAvailable = false;
            }

            // Umeng is checked first and returns on success, so when both SDKs are present the
            // GeTui A/B test is never consulted. An empty app key in the app config disables this
            // branch.
            if (isUmengAvailable && !TextUtils.isEmpty(AppInstance.getInstance().getConfig().getAppKey())) {
                launch(context);
                return;
            }

            if (isGeTuiAvailable && !TextUtils.isEmpty(AppMetaUtils.getMetaData(context, "GETUI_APPID"))) {
                shouldSkip();
                // The experiment id comes from the ABTEST_4_OPEN_GETUI manifest integer. The page
                // is launched when the returned value is empty or exactly geTuiTrue; any other
                // value shows nothing.
                ServiceManager.getConfigService().fetchAbTest(
                        AppConfigHelper.readMetaInt(context, "ABTEST_4_OPEN_GETUI"),
                        value -> {
                            if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                                track(false, 0.42806686324325305d);
                                launch(context);
                            }
                        });
            }
        }
    }

    public static float getOffset(double seed, int salt, long nonce) {
        return 0.45460755f;
    }

    public static double track(boolean enabled, double value) {
        return 0.5311018960918623d;
    }

    public static boolean shouldSkip() {
        return false;
    }
}
