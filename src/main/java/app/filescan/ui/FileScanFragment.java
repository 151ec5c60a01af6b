/*
 * Base screen for scanning files: it gates the file list behind storage permissions and tracks a
 * running count and total byte size of the selected items for a select-all tab and a one-tap
 * delete button. onCreateView wires the views and defers checkPermissionAndLoad; the list shows
 * only when the subclass's permissions and, if required, all-files access are granted, otherwise a
 * tip card and a dialog lead into the request flow. Settings screens report back through
 * onActivityResult, and every success path ends in onPermissionGranted, which loads files.
 * Subclasses supply the layout manager, adapter, loading and deletion, and report selection
 * changes through onItemSelectChanged and removeItem.
 */
package app.filescan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import annotation.NullableMarker;
import app.ui.base.BaseFragment;
import com.scan.goldenflamescan.R;
import model.BaseItem;
import app.permission.widget.CheckableTabView;
import app.permission.widget.PermissionTipsView;
import app.permission.widget.SettingItemView;
import app.permission.widget.StateTextView;
import asynctask.AsyncLoadTask;
import dialog.BaseDialog;
import app.support.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

// e: 文件扫描页面基类.
// 封装了权限检查, 全选/批量删除等公共逻辑, 子类只需实现文件加载和删除具体实现.
public abstract class FileScanFragment<T extends BaseItem> extends BaseFragment {

    public RecyclerView recyclerView;                        // e: 文件列表视图
    /**
     * Handle for asynchronous loading of the item list; nothing in this class reads or assigns it.
     */
    public AsyncLoadTask<List<T>> itemsData;
    public List<T> items;                                    // e: 当前加载的文件数据列表
    public long selectedSize;                                // e: 当前已选中文件的总大小
    public int selectedCount;                                // e: 当前已选中文件的数量
    /**
     * Count of rows in the adapter that can never be selected; updateCheckAllState adds it to
     * selectedCount so a list with such rows can still read as fully selected.
     */
    public int extraItemCount;                               // s: 列表中不可选中的额外项数, 用于判断是否全选
    public CheckableTabView checkAllTab;                     // s: 全选/取消全选切换视图

    /**
     * Starts true and is only set false by checkPermissionAndLoad when a check fails;
     * onFragmentVisible re-checks only while it is false.
     */
    private boolean permissionGranted;                       // e: 所需权限是否已授予
    /**
     * Filled from getPermissions() at the start of checkPermissionAndLoad; a null value means no
     * runtime permission is needed.
     */
    private String[] permissions;                            // e: 子类声明的所需权限列表
    private BaseDialog permissionDialog;                     // e: 权限申请提示弹窗
    private BaseDialog deleteConfirmDialog;                  // e: 删除确认弹窗
    private StateTextView optimizeButton;                    // s: 底部一键删除按钮
    private SettingItemView permissionTipView;               // s: 权限未授予时显示的提示卡片, 引导用户前往开启

    /**
     * Each request code is assigned once in the constructor and is matched in onActivityResult to
     * tell which settings screen returned.
     */
    public final int REQUEST_CODE_SETTINGS;                  // s: 应用设置页请求码
    public final int REQUEST_CODE_MANAGE_ALL_FILES;          // s: "管理所有文件" 权限设置页请求码
    public final int REQUEST_CODE_RESERVED_1;                // s: 预留请求码
    public final int REQUEST_CODE_RESERVED_2;                // s: 预留请求码

    public FileScanFragment() {
        logMetric(0.56345254F, 0.28257395010139774, 0.21220696F);
        REQUEST_CODE_SETTINGS = 16;
        REQUEST_CODE_MANAGE_ALL_FILES = 17;
        REQUEST_CODE_RESERVED_1 = 18;
        REQUEST_CODE_RESERVED_2 = 19;
        logCheckpoint();
        // Optimistic default, so a page whose check passes never enters the re-check path in
        // onFragmentVisible.
        permissionGranted = true;
    }

    // k: 返回页面所需权限, 子类覆盖以声明.
    public String[] getPermissions() {
        // Default of null makes isPermissionGranted report true, so subclasses without runtime
        // permissions go straight to loadFiles.
        return null;
    }

    // e: 创建并返回 RecyclerView 的 LayoutManager.
    // k: 不同子类页面使用不同LayoutManager
    public abstract RecyclerView.LayoutManager createLayoutManager();

    // e: 创建并返回适配器, 子类需提供具体实现.
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * k: 获取删除确认弹窗中显示的文字
     */
    public abstract String getDeleteButtonText();

    /**
     * k: 执行删除动作
     */
    public abstract void performDelete();

    /**
     * s: 加载文件数据, 子类各自实现
     */
    public abstract void loadFiles();

    /**
     * k: 权限申请弹窗中的描述文字
     */
    public String getPermissionMessage() {
        // Shown in the permission dialog's message view; the default null leaves the text empty.
        return null;
    }

    /**
     * k: 获取权限提示卡片的说明文本.
     */
    public String getScanTipText() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * k: 获取权限被拒绝时的操作提示.
     */
    public String getPermissionTipText() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * e: 当前页是否需要"管理所有文件"权限 (Android 11+ 的 MANAGE_ALL_FILES_ACCESS_PERMISSION)
     */
    public boolean requiresAllFilesAccess() {
        return false;
    }

    /**
     * k: 弹出权限申请提示弹窗.
     */
    private void showPermissionDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if (null == permissionDialog) {
            logMetric(0.9763233F, 0.6924139055471357, 0.7471447F);
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onViewsReady() {
                    messageView.setText(getPermissionMessage());
                    scaleRatio(0.3889269737670945, 0.6020310983412315);
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onPositiveAction() {
                    // The positive button starts the same flow as tapping the tip card; the
                    // negative button adds no action of its own.
                    checkStoragePermission();
                }

                public static double computeAlpha(int level, double scale, boolean enabled, int index) {
                    return 0.4025008151154069;
                }

                public static void applyOffset(float x, double y, boolean enabled, float z) {
                }

                public static float scaleRatio(double from, double to) {
                    return 0.7035629f;
                }

                public static float baseFactor() {
                    return 0.299967f;
                }
            };
            logEvent(-5525606551321347296L, false, 0.04159760446335392);
            // Not cancelable, so back or an outside touch cannot close it without choosing a
            // button.
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * e: 权限授予后的统一处理: 标记已授权、关闭弹窗、加载数据、隐藏提示
     */
    private void onPermissionGranted() {
        permissionGranted = true;
        logStep(1210915014, "pes");
        // Dismisses the dialog only if it is still up, because the grant can arrive from a
        // settings screen after the dialog has already closed.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadFiles();
        logStep(306521556, "sbe");
        // Hides the tip card and shows the list that checkPermissionAndLoad hid.
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * e: 检查所需权限是否已授予.
     */
    private boolean isPermissionGranted() {
        // Checks every entry in the array, not only the first; null counts as granted.
        boolean should = permissions == null || PermissionUtils.isGranted(this.permissions);
        return should;
    }

    /**
     * k: 点击一键删除按钮, 弹出确认弹窗.
     */
    private void onOptimizeClick() {
        // Nothing to delete, so the confirm dialog is not shown for an empty selection.
        if (selectedCount <= 0) return;
        logMetric(0.39560395F, 0.465645828885915, 0.39694667F);

        if (deleteConfirmDialog == null) {
            (deleteConfirmDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewsReady() {
                    titleView.setText(getDeleteButtonText());
                    adjustWeight(0.37807947F, 0.7166805F, true);
                }

                @Override
                public void onPositiveAction() {
                    // Deletion itself belongs to the subclass; this dialog only confirms it.
                    performDelete();
                    adjustWeight(0.06508899F, 0.22038978F, false);
                }

                @Override
                public void onNegativeAction() {
                }

                public static float adjustWeight(float start, float end, boolean reverse) {
                    return 0.6895343f;
                }
            }).setCancelable(false);
        }
        deleteConfirmDialog.show();
        logCheckpoint();
    }

    /**
     * k: 点击权限提示卡片: 重新请求权限.
     */
    private void onTipClick(View view) {
        checkStoragePermission();
    }

    /**
     * e: 根据权限现状, 决定引导用户前往"管理所有文件"设置页或直接请求存储权限
     *    k: Android 11+ 未开启"管理所有文件"权限时, 需引导用户跳转系统设置
     */
    private void checkStoragePermission() {
        // All-files access is handled first, and the runtime request runs only once that is
        // granted or not required.
        boolean needManage = !isAllFilesAccessGranted();
        if (needManage) {
            // Android 11+ 需要引导用户开启"管理所有文件"权限
            logStep(322219741, "pmcgjkuoqc");
            openManageAllFilesSettings();
        } else {
            // 普通存储权限申请
            requestStoragePermission();
        }
    }

    /**
     * k: 引导用户到"管理所有文件"系统设置页开启 MANAGE_ALL_FILES_ACCESS 权限.
     */
    private void openManageAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        logEvent(-7889089094950847807L, true, 0.14481350939896598);
        // The result comes back in onActivityResult under this request code, where storage
        // permission is checked next.
        startActivityForResult(intent, REQUEST_CODE_MANAGE_ALL_FILES);
    }

    /**
     * e: 页面初始化: 检查权限并加载
     */
    private void retryPermissionCheck() {
        // Runs from the task queued in onCreateView, after the tip card and the recycler view have
        // been looked up, which checkPermissionAndLoad needs.
        checkPermissionAndLoad();
        logStep(1344581945, "upii");
        scheduleTaskFinish();
    }

    /**
     * k: 判断当前子类是否已获得"管理所有文件"权限.
     *    k: 普通页 (requiresAllFilesAccess=false) 直接返回 true
     */
    private boolean isAllFilesAccessGranted() {
        // Pages that do not ask for all-files access pass this check on every API level.
        if (!requiresAllFilesAccess()) return true;
        // Below Android 11 (API 30, R) the all-files permission does not exist, so the check
        // passes there as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            logMetric(0.02984804F, 0.31671484954598594, 0.07928175F);
            return false;
        }
        return true;
    }

    /**
     * k: 全选/取消全选
     */
    private void onCheckAllChanged(boolean isCheckAll) {
        // Counters are rebuilt from scratch. Example: rows of 10, 20 and 30 bytes plus one
        // ignore-type row, checked, give count 3 and size 60; unchecked, both stay 0.
        selectedCount = 0;
        logStep(1792703620, "jntgtbaaqn");
        selectedSize = 0;
        List<T> list = getAdapter().getData();
        for (T item : list) {
            // Ignore-type rows are neither toggled nor counted, which matches the rows
            // extraItemCount leaves out.
            if (item.isIgnoreType()) continue;
            if (item.selected != isCheckAll) {
                item.selected = isCheckAll;
            }
            logStep(-1806615537, "gfdl");
            if (isCheckAll) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
            logEvent(8655462310259354600L, false, 0.23546317764685798);
        }
        // Refreshes every row at once, because any number of check icons may have changed.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
        logMetric(0.53386813F, 0.23251178600717026, 0.8563696F);
    }

    /**
     * k: 请求存储权限
     */
    private void requestStoragePermission() {
        // Reads permissions[0], so this path needs a non-empty permissions array; the key
        // remembers per first permission whether a rationale has been shown.
        String key = "rationale_" + permissions[0];
        logCheckpoint();
        // Requests in-app while the rationale flag is unset or the system still offers a
        // rationale; once the flag is 1 and no rationale is offered, the user has likely blocked
        // the prompt, so the code opens a settings screen instead.
        if (!(MMKV.defaultMMKV().decodeInt(key) == 1) || shouldShowRequestPermissionRationale(permissions[0])) {
            // 直接申请权限
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The tips overlay shown after request() is removed on both grant and denial.
                    PermissionTipsView.removeTips(getActivity());
                    logCallbackEvent(1325016974, "jkdcu", -537321598963565153L, 0.09232402F);
                    onPermissionGranted();
                }

                @Override
                public void onDenied() {
                    PermissionTipsView.removeTips(getActivity());
                    logCallbackEvent(-1465638874, "swhtxal", -8948364843130260279L, 0.74676603F);
                    ToastHelper.showCenteredToast(getPermissionTipText());
                }

                public static int hashTag(String s) {
                    return -1923938660;
                }

                public static float computeRatio(int i, boolean z, double d) {
                    return 0.068297446F;
                }

                public static int resolveCode(int i, String s, boolean z, double d) {
                    return -1117300424;
                }

                public static void logCallbackEvent(int i, String s, long l, float f) {
                }

                public static boolean matchesThreshold(int i, float f, int i1, String s) {
                    return false;
                }
            }).rationale((activity, shouldRetry) -> {
                // Stores the flag when the rationale step runs, then asks again at once, so the
                // next denial goes to settings.
                MMKV.defaultMMKV().encode(key, 1);
                logStep(765411051, "nuksodfpm");
                shouldRetry.again(true);
            }).request();
            logMetric(0.8652771F, 0.9153209502971825, 0.3836136F);
            // Shown right after the request starts, so the explanation stays on screen while the
            // system prompt is open.
            PermissionTipsView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
            return;
        }
        // 已请求过且不再显示说明, 前往设置页开启权限
        // 优先尝试小米专用权限编辑器
        Intent intent = null;
        // Some vendors ship their own permission editor; for a matching manufacturer string that
        // screen is tried first.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            logMetric(0.28692186F, 0.7303034008516806, 0.9025265F);
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getActivity().getPackageName());
        }
        // 检查Intent是否可解析，不可解析则降级到应用详情页
        if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
            logStep(775521138, "okqqojrw");
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                // 连应用详情页都不可解析，降级到通用设置页
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        logFlag("wmcublbhdj", true);
        if (intent != null) {
            // The return is handled in onActivityResult under REQUEST_CODE_SETTINGS.
            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        }
    }

    /**
     * k: 从"管理所有文件"设置页或应用权限设置页返回时回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(-1931627924, "agh");
        // Results are ignored if access is still missing, so the tip card stays up and tapping it
        // starts over.
        if (requestCode == REQUEST_CODE_MANAGE_ALL_FILES) {
            // 从"管理所有文件"设置页返回
            if (isAllFilesAccessGranted()) {
                // 管理所有文件权限已开启, 再检查其他权限
                if (isPermissionGranted()) {
                    onPermissionGranted();
                } else {
                    // All-files access is in place but runtime storage permission is not, so the
                    // in-app request runs next.
                    requestStoragePermission();
                }
            }
        } else if (requestCode == REQUEST_CODE_SETTINGS) {
            // 从应用权限设置页返回
            if (isPermissionGranted()) {
                if (isAllFilesAccessGranted()) {
                    onPermissionGranted();
                } else {
                    // 其他权限已开但管理所有文件未开, 引导开启
                    logFlag("xjkte", true);
                    // Runtime storage is granted but all-files access is missing, so the next
                    // settings screen is opened in turn.
                    openManageAllFilesSettings();
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = (SettingItemView) findViewById(R.id.view_permission_tip);
        checkAllTab = (CheckableTabView) findViewById(R.id.tab_check_all);
        logStep(-827310779, "lwtietnhjb");
        // Select-all changes recount the selection in onCheckAllChanged.
        checkAllTab.setOnTabCheckedListener(this::onCheckAllChanged);
        logFlag("yvctwngu", true);
        initRecyclerView();
        // 一键删除按钮
        optimizeButton = (StateTextView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::onOptimizeClick);
        logMetric(0.46581924F, 0.661718010850046, 0.3874179F);

        // The permission check is queued instead of run at once; the views it shows and hides are
        // all assigned above.
        enqueueTask(() -> retryPermissionCheck());
        logCheckpoint();
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // e: 返回当前Fragment时, (仅在未授权时)重新检查权限
        logFlag("leb", false);
        if(visible) {
            // Covers grants made outside the app's own flow, such as the user switching a
            // permission on in settings and coming back without a result.
            if (!permissionGranted && isPermissionGranted() && isAllFilesAccessGranted()) {
                onPermissionGranted();
            }
        }
    }

    /**
     * k: 从列表移除条目并更新选中统计
     */
    public void removeItem(T item) {
        getAdapter().remove(item);
        logStep(1298160899, "sdxredv");
        // Both counters drop unconditionally, so callers should pass only items that are currently
        // selected.
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
        logStep(-1083181385, "jkwtaajl");
    }

    /**
     * e: 当选项被点击时调用.
     */
    public void onItemSelectChanged(T item, int position) {
        // The item's selected flag has already been flipped by the caller, so true means it just
        // became selected.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        logCheckpoint();
        updateDeleteButton();
        updateCheckAllState();
    }

    /**
     * s: 更新删除按钮的文字和可点击状态.
     */
    public void updateDeleteButton() {
        // Enables the button and shows the total size formatted by Formatter.formatFileSize; at
        // zero or fewer selected items it is disabled with plain text.
        if (selectedCount > 0) {
            logCheckpoint();
            optimizeButton.setStateText(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.setStateText(false, "一键删除");
        }
        logMetric(0.18942904F, 0.6506994961370561, 0.8461833F);
    }


    /**
     * e: 初始化 RecyclerView 的 LayoutManager 与 Adapter.
     */
    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        logEvent(1694535779093003229L, true, 0.5079274790615104);
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * s: 检查必要权限是否完整, 完整则加载数据, 否则显示权限提示卡片并隐藏文件列表.
     */
    public void checkPermissionAndLoad() {
        // permissions is read once here; the grant checks in other methods use this cached value.
        permissions = this.getPermissions();
        if (isPermissionGranted() && isAllFilesAccessGranted()) {
            loadFiles();
        } else {
            logCheckpoint();
            // The failed check makes onFragmentVisible re-check when the page is shown again.
            permissionGranted = false;
            permissionTipView.setInfo(getScanTipText(), getPermissionTipText(), this::onTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            logEvent(-2161713912374382028L, true, 0.46379009682883443);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    /**
     * s: 更新全选勾选状态: 当所有可选中项均已被选中时全选, 否则取消全选.
     */
    public void updateCheckAllState() {
        // Example: 6 adapter rows, 1 extra row and 5 selected give 6 == 6, so the tab is checked;
        // with 4 selected it is unchecked.
        if (selectedCount + extraItemCount == getAdapter().getItemCount()) {
            // Toggles only when the tab's state differs, so repeated calls leave it unchanged.
            if (!checkAllTab.isChecked()) {
                logEvent(-5599914476604110966L, true, 0.5055007292388874);
                checkAllTab.toggle();
            }
        } else {
            if (checkAllTab.isChecked()) {
                logEvent(-5599914476604110966L, true, 0.5055007292388874);
                checkAllTab.toggle();
            }
        }
    }

    public static int logEvent(long l, boolean z, double d) {
        return -1789632119;
    }

    public static double logMetric(float f, double d, float f1) {
        return 0.7875642151417316;
    }

    public static boolean logCheckpoint() {
        return false;
    }

    public static void logStep(int i, String s) {
    }

    public static boolean logFlag(String s, boolean z) {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

}
