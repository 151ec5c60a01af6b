/*
 * Lists the user-installed apps in a four-column grid and uninstalls the selected ones through the
 * system uninstall screen. loadFiles starts loadInstalledApps through TaskLauncher, and
 * onAppsLoaded hands the result to the adapter. loadInstalledApps builds each row with
 * buildAppItem, which drops this app's own package and system apps. performDelete stores the
 * selection in items and sends one uninstall request per app under request code 0x12.
 * onActivityResult then takes items from the end and drops an app from the list once it has no
 * launch intent.
 */
package app.filescan.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import model.AppItem;
import model.BaseItem;

import asynctask.TaskLauncher;

import annotation.NullableMarker;

public class AppListFragment extends FileScanFragment<AppItem> {

    /**
     * Created lazily by getAdapter; while it is still null, onAppsLoaded skips pushing data.
     */
    private SoftwareScanAdapter appAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        // Each uninstall result pops the tail of items, since the last dialog started finishes first.
        // If the package then has no launch intent, it is treated as uninstalled and removed from the list.
        super.onActivityResult(requestCode, resultCode, data);
        // 卸载完成
        if (requestCode == 0x12 && items != null && items.size() > 0) {
            // 取出最后一个元素
            AppItem item = items.get(items.size() - 1);
            // 从原列表中删除最后一个元素
            items.remove(items.size() - 1);
            // 检查应用是否已卸载
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(item.packageName);
            // getLaunchIntentForPackage returns null for a package that is no longer installed, so
            // a cancelled uninstall keeps its row.
            if (intent == null) {
                removeItem(item);
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public void loadFiles() {
        // A non-null itemsData means a load is already under way, so repeated calls start no
        // second load until onAppsLoaded clears it.
        if (itemsData == null) {
            // TaskLauncher gets three lambdas: an empty one, the loader whose list is the result,
            // and the callback that receives that list.
            itemsData = TaskLauncher.execute(() -> {
            }, () -> loadInstalledApps(), apps -> onAppsLoaded(apps));
        }
    }

    @Override
    public SoftwareScanAdapter getAdapter() {
        // Built once and reused, so the check listener is attached only one time.
        if (appAdapter == null) {
            appAdapter = new SoftwareScanAdapter();
            appAdapter.setOnItemCheckListener(this::onItemSelectChanged);
        }
        return appAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void performDelete() {
        // Replacing items with the selection matters because onActivityResult consumes exactly
        // this list from its tail.
        items = appAdapter.getSelectedItems(); // 获取选中的软件列表
        for (AppItem item : items) {
            String packageName = item.packageName;
            Intent uninstallIntent = new Intent();
            uninstallIntent.setAction(Intent.ACTION_DELETE);
            // The package: URI names the app that the system ACTION_DELETE screen offers to
            // remove.
            uninstallIntent.setData(Uri.parse("package:" + packageName));
            uninstallIntent.putExtra("pkgName", packageName);
            // Every uninstall uses the same request code, so results can only be matched by order,
            // not by package.
            startActivityForResult(uninstallIntent, 0x12);
        }
    }


    private void onAppsLoaded(List<AppItem> apps) {
        // Returning here leaves itemsData set, so a later loadFiles on this instance starts no new
        // load.
        if (isFragmentDestory()) {
            return;
        }
        // Clearing the handle lets the next loadFiles call load again.
        itemsData = null;
        if (appAdapter != null) appAdapter.setNewData(apps);
    }

    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        List<ApplicationInfo> appInfo = null;
        // API 33 and later use the ApplicationInfoFlags overload; older levels pass the int flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appInfo = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
        } else {
            appInfo = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }
        List items = new ArrayList<>();
        // With a null list or at most one entry, apps are found through launcher activities
        // instead; below API 33 this path returns an empty list.
        if (appInfo == null || appInfo.size() <= 1) { // 监测是否需要查询launcher activities
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> list = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    list = pm.queryIntentActivities(intent, PackageManager.GET_UNINSTALLED_PACKAGES);
                } else {
                    list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                }
                if (list != null && list.size() > 0) {
                    for (ResolveInfo ri : list) {
                        BaseItem item = buildAppItem(pm, ri.activityInfo == null ? null : ri.activityInfo.applicationInfo);
                        if (item != null) {
                            // Only rows from the launcher fallback start out checked to match the
                            // check-all tab; the main path below leaves selection at its default.
                            item.selected = checkAllTab.isChecked();
                            items.add(item);
                        }
                    }
                }
            }
            return items;
        }
        for (ApplicationInfo info : appInfo) {
            AppItem item = buildAppItem(pm, info);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    private AppItem buildAppItem(PackageManager pm, ApplicationInfo info) {
        String pkg = info == null ? null : info.packageName;
        // A null info makes pkg null, and isEmpty short-circuits before info.flags is read.
        if (TextUtils.isEmpty(pkg) || pkg.equals(getActivity().getPackageName()) || isSystemApp(info.flags)) {
            return null;
        }
        try {
            AppItem item = new AppItem(pkg);
            // If loading the label or icon throws, the exception is printed and null is returned,
            // so the caller skips the app.
            item.title = info.loadLabel(pm).toString();
            item.icon = info.loadIcon(pm);
            // The size is the length of the APK at sourceDir, or 0 when no path is set.
            item.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isSystemApp(int flag) {
        // True when either flag bit is set, so updated system apps are filtered out as well.
        return (flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
            || (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    public static AppListFragment newInstance() {
        // No arguments are needed, so the bundle stays empty.
        Bundle args = new Bundle();
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getDeleteButtonText() {
        return "确认清除选中的软件吗";
    }

}
