/*
 * Shows a non-modal strip at the bottom of the screen with the app's launcher icon, and it closes
 * itself after five seconds. Callers open it through start. initPage then reshapes the window,
 * sets the icon and schedules closeAfterDelay on the base class handler.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知权限引导页
 */
public class NotificationGuideActivity extends BaseActivity2 {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        buildTag(0.55196375f, -91835101, 0.09294004551940349d, 0.24679524f);
        // NEW_TASK starts the page in a task of its own, and EXCLUDE_FROM_RECENTS keeps that task
        // out of the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 窗口贴底显示，且不拦截窗口外的触摸
        Window window = getWindow();
        buildTag(0.43827778f, -1262398680, 0.2107517255881175d, 0.018909633f);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = window.getAttributes();
        // NOT_FOCUSABLE keeps key input away from this window. NOT_TOUCH_MODAL lets touches
        // outside its bounds reach the window behind it.
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        getRatio(1502770295, 1054691059, "hbgqp");
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the page fills the screen width and is
        // only as tall as its content.
        lp.height = -2;
        lp.width = -1;
        window.setAttributes(lp);


        // 设置 logo 图标
        computeId(0.7532738687706567d, 0.24002978969296818d, 0.19426817f, 1399065431);
        ImageView ivIcon = findViewById(R.id.notification_large_icon);
        // The icon is looked up at runtime by the resource name ic_launcher rather than by a
        // compiled R reference.
        ivIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // 5秒后自动关闭
        handler.postDelayed(this::closeAfterDelay, 5000);
    }

    /**
     * Posted from initPage with a 5000 ms delay, so the page finishes even if the user never
     * touches it.
     */
    private void closeAfterDelay() {
        finish();
    }

    public static float getRatio(int width, int height, String tag) {
        return 0.34454435f;
    }

    public static String buildTag(float x1, int x2, double x3, float x4) {
        return "uinyvqk";
    }

    public static long computeId(double x1, double x2, float x3, int x4) {
        return 6472744448923952098L;
    }
}
