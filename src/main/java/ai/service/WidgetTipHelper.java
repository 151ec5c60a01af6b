package ai.service;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.support3.Releasable;
import app.ui.identifydialog.WidgetTipDialog;
import widget.ScanWidgetProvider;

/**
 * 桌面小组件引导提示辅助类
 *
 * <ul>
 *   <li>小米/vivo 设备：不显示</li>
 *   <li>其他设备：小组件未添加时显示引导对话框</li>
 * </ul>
 *
 * @see WidgetTipDialog
 */
public class WidgetTipHelper {

    private WidgetTipDialog tipDialog;

    private WidgetTipHelper() {
    }

    private static class InstanceHolder {
        private static WidgetTipHelper INSTANCE = new WidgetTipHelper();

        private static WidgetTipHelper getInstance() {
            return INSTANCE;
        }
    }

    public static WidgetTipHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 显示小组件引导提示对话框
     *
     * @param context         所属页面上下文
     * @param fragmentManager {@link FragmentManager} 用于展示对话框
     * @param closeable       不显示对话框时直接关闭，否则交给对话框
     */
    public void showTip(Context context, FragmentManager fragmentManager, Releasable closeable) {
        // Whenever no dialog can be shown, closeable is closed right away so the caller is not
        // left waiting on it.
        if (fragmentManager == null || context == null) {
            if (closeable != null) {
                closeable.close();
            }
            return;
        }
        // Vivo and Xiaomi devices never show the tip.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (closeable != null) {
                closeable.close();
            }
            return;
        }
        boolean hasTip = checkOverlayPermission(context);
        if (!hasTip) {
            // One dialog instance is reused across calls, and each call replaces its closeable.
            if (tipDialog == null) {
                tipDialog = new WidgetTipDialog();
            }
            tipDialog.setCloseable(closeable);
            // Showing a fragment that is already added throws IllegalStateException, and a
            // destroyed manager cannot host it.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
    }

    /**
     * 检查桌面小组件状态
     *
     * @param context 所属页面上下文
     * @return context 为 null 或小组件已添加时返回 true
     */
    private boolean checkOverlayPermission(Context context) {
        // A null context counts as "widget added", so no dialog is shown.
        if (context == null) {
            return true;
        }
        return ScanWidgetProvider.isWidgetAdded(context);
    }
}
