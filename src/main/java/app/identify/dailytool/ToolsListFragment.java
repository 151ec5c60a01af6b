/*
 * Shows a vertical list of five simple tools and starts the matching activity when one is tapped.
 * Each tool's id is its array position plus one, and its title, background and icon come from
 * three parallel arrays at that same index. Taps on ids 1, 4 and 5 start their activities
 * directly. Ids 2 and 3 first pass a camera permission check, which opens a tip dialog when the
 * permission is missing. The dialog is kept in a field and reused on later taps.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.DailyTool;
import permission.dialog.CameraPermissionTipDialog;
import app.ui.decoration.ListSpacingDecoration;
import app.toolbox.identify.ui.tool.activity.CameraMirrorActivity;
import app.toolbox.identify.ui.tool.activity.CounterToolActivity;
import app.toolbox.identify.ui.tool.activity.RuleActivity;
import app.toolbox.identify.ui.tool.activity.FlashLightActivity;
import app.toolbox.identify.ui.tool.activity.ProtractorActivity;
import jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.ykpmgvf3.dailytool.DailyToolAdapter;
import app.ui.base.BaseFragment;

import app.util5.ResultListener;

import app.callbacks.Responder;

/**
 * 日常工具列表
 */
public class ToolsListFragment extends BaseFragment {
    private RecyclerView recyclerView;

    // 每个类型对应的标题
    private final int[] titleResIds = {
            R.string.pub_identify_rule, // 卷尺
            R.string.pub_identify_protractor, // 量角器
            R.string.pub_identify_mirror, // 镜子
            R.string.pub_identify_flashlight, // 手电筒
            R.string.pub_identify_counter // 计数器
    };

    // 每个工具对应的背景颜色
    private final int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg, // 卷尺
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg, // 量角器
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg, // 镜子
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg, // 手电筒
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg // 计数器
    };

    // 每个工具对应的图标
    private final int[] iconResIds = {
            R.drawable.pub_identify_4_rule, // 卷尺
            R.drawable.pub_identify_4_protractor, // 量角器
            R.drawable.pub_identify_4_mirror, // 镜子
            R.drawable.pub_identify_4_flashlight, // 手电筒
            R.drawable.pub_identify_4_counter // 计数器
    };

    /**
     * Kept across calls so loadItems clears and refills the same list rather than creating a new
     * one each time.
     */
    private List<DailyTool> toolItems;
    private DailyToolAdapter toolAdapter;
    /**
     * Created on the first tap that lacks the camera permission and reused after that.
     */
    private CameraPermissionTipDialog permissionDialog;  // 权限提示弹窗

    public ToolsListFragment() {
        // 必须为空的公共构造函数
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static ToolsListFragment newInstance() {
        ToolsListFragment fragment = new ToolsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain a RecyclerView with id rv_content.
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    /**
     * bindRecyclerView must run first, because setupAdapter configures the recyclerView field that
     * it assigns.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化RecyclerView
        bindRecyclerView();

        setupAdapter();
    }

    private void bindRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        toolAdapter = new DailyToolAdapter();
        // The ids follow array position plus one: 1 rule, 2 protractor, 3 mirror, 4 flashlight, 5
        // counter. Any other id matches no case and is ignored.
        toolAdapter.setListener(new Responder() {
            @Override
            public void onCode(int toolId) {
                switch (toolId) {
                    case 1:
                        // 卷尺
                        Intent intentRule = new Intent(getContext(), RuleActivity.class);
                        startActivity(intentRule);
                        break;
                    case 2:
                        // 量角器
                        onToolClicked(2);
                        break;
                    case 3:
                        // 镜子
                        onToolClicked(3);
                        break;
                    case 4:
                        // 手电筒
                        Intent intentFlashLight = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intentFlashLight);
                        break;
                    case 5:
                        // 计数器
                        Intent intentCounter = new Intent(getContext(), CounterToolActivity.class);
                        startActivity(intentCounter);
                        break;
                }
            }
        });
        // LinearLayoutManager defaults to a vertical orientation, matching the VERTICAL spacing
        // decoration added next.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加间距装饰
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), RecyclerView.VERTICAL, false));

        // The adapter is set before loadItems runs, so the adapter null check in loadItems passes
        // and the items reach the list.
        recyclerView.setAdapter(toolAdapter);

        // 加载数据
        loadItems();
    }

    /**
     * 加载数据
     */
    private void loadItems() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // Clearing first keeps a second call from appending a second set of five tools.
        toolItems.clear();

        // 遍历标题, 创建DailyTool实例, 类型ID从1开始
        for (int i = 0; i < titleResIds.length; i++) {
            // Because the id is i + 1, reordering the arrays changes which activity a tap on a row
            // opens in the switch in setupAdapter.
            DailyTool dailyTool = new DailyTool(i + 1);
            dailyTool.setTitle(getString(titleResIds[i]));
            dailyTool.setBgColorResId(bgColorResIds[i]);
            dailyTool.setIconResId(iconResIds[i]);
            toolItems.add(dailyTool);
        }

        // 设置数据到适配器
        if (toolAdapter != null) {
            // The adapter receives the same list instance that toolItems holds.
            toolAdapter.setItems(toolItems);
        }
    }

    private void onToolClicked(int type) {
        // 检查相机权限
        checkCameraPermission(type);
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission(int type) {
        // When the permission is granted the tool opens at once. Otherwise the tip dialog opens it
        // only after the user agrees.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已授权
            openSecondTool(type);
        } else {
            // 未授权, 显示授权弹窗
            showPermissionTip(type);
        }
    }

    /**
     * Only ids 2 and 3 reach this method; for any other id the switch does nothing.
     */
    private void openSecondTool(int type) {
        // 2量角器 3镜子
        switch (type) {
            case 2: {
                // 量角器
                startActivity(new Intent(getContext(), ProtractorActivity.class));
            }
            break;
            case 3:
                // 镜子
                Intent intent = new Intent(getContext(), CameraMirrorActivity.class);
                startActivity(intent);
                break;
        }
    }


    // 权限提示弹窗
    private void showPermissionTip(int type) {
        // The dialog and its tip text are built once; later calls reuse it.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog(
                    getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The callback is replaced on every call and captures this call's type, so agreeing opens
        // the most recently tapped tool.
        permissionDialog.setResultCallback(new ResultListener() {
            @Override
            public void onResult(boolean value) {
                if (value) {
                    // 同意后打开工具
                    openToolAfterPermission(type);
                }
            }
        });

        // The dialog is shown only while the fragment is attached, its child FragmentManager is
        // not destroyed, and the dialog is not already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * openSecondTool is called with no second permission check; agreeing in the dialog is enough.
     */
    private void openToolAfterPermission(int type) {
        openSecondTool(type);
    }
}
