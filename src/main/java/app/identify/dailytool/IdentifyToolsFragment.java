/*
 * Builds a two-column staggered grid of five daily tools and routes each tap to a screen. The
 * tools come from four parallel arrays, where one index gives one tool's type id, title,
 * background and icon. Before the list is built, loadTools refreshes two access tokens. A tap on
 * type 5 (flashlight) opens its activity at once; every other type goes through the camera
 * permission check and then the openTool switch. Type 100 is also gated by a daily scan check. The
 * permission and limit dialogs are created on first use and kept in fields for reuse.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.DailyTool;
import app.ui.identifydialog.ReachedLimitDialog;
import permission.dialog.CameraPermissionTipDialog;
import app.module.identify.ui.identify.certificate.scan.CertificateScanActivity;
import app.feature.identify.ui.identify.activity.IdentifyActivity;
import app.measure.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.toolbox.identify.ui.tool.activity.FlashLightActivity;
import jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.ykpmgvf3.dailytool.DailyTool3Adapter;
import app.ui.base.BaseFragment;

import app.util5.ResultListener;

import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;

import app.callbacks.Responder;

/**
 * 日常工具列表
 */
public class IdentifyToolsFragment extends BaseFragment {
    /**
     * Set in initRecyclerView from the rv_content view of the content layout; it is used there to
     * attach the layout manager, decoration and adapter.
     */
    private RecyclerView recyclerView;

    // 日常工具类型ID
    private final int[] typeIds = {
            7, // 测量
            11, // 测温
            6, // 车辆识别
            100, // 证件扫描
            5 // 手电筒
    };

    // 每个类型对应的标题
    private final int[] titleResIds = {
            R.string.pub_identify_ar_measure, // 测量
            R.string.pub_identify_temperature_measurement, // 测温
            R.string.pub_identify_car_identify, // 车辆识别
            R.string.pub_identify_id_card_identify, // 证件识别
            R.string.pub_identify_flashlight // 手电筒
    };

    // 每个类型对应的背景颜色
    private final int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg, // AR测量
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg, // 温度计量
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg, // 识别车辆
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg, // 证件识别
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg // 手电筒
    };

    // 每个类型对应的图标
    private final int[] iconResIds = {
            R.drawable.pub_identify_4_daily_tool_measure_icon, // AR测量
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon, // 温度计量
            R.drawable.pub_identify_4_daily_tool_car_icon, // 识别车辆
            R.drawable.pub_identify_4_daily_tool_id_card_icon, // 证件识别
            R.drawable.pub_identify_4_daily_tool_flash_icon // 手电筒
    };

    /**
     * Created in initRecyclerView, which onCreateView runs before loadTools, so the null check in
     * loadTools normally passes.
     */
    private DailyTool3Adapter adapter;
    private CameraPermissionTipDialog permissionDialog;  // 权限提示弹窗
    /**
     * Created the first time the daily limit is hit and reused on later hits.
     */
    private ReachedLimitDialog limitDialog;  // 次数用完弹窗

    public IdentifyToolsFragment() {
        // 必须为空的公共构造函数
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static IdentifyToolsFragment newInstance() {
        IdentifyToolsFragment fragment = new IdentifyToolsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain a RecyclerView with id rv_content, or initRecyclerView has no
        // view to configure.
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    /**
     * The order matters: loadTools hands its list to the adapter only when the adapter exists, so
     * calling it first would build the list and drop it.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化RecyclerView
        initRecyclerView();

        loadTools(); // 加载数据
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        // 瀑布流
        // 创建瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to close
        // gaps, so cards stay in the order of the list.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 添加空格装饰
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, StaggeredGridLayoutManager.VERTICAL));


        // 设置适配器
        adapter = new DailyTool3Adapter();
        // The callback receives the tapped tool's type id. For example, 5 starts
        // FlashLightActivity with no permission check, while 7, 11, 6 or 100 go through
        // onToolClicked and the camera check.
        adapter.setListener(new Responder() {
            @Override
            public void onCode(int toolId) {
                if (toolId == 5) {
                    // 手电筒
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    onToolClicked(toolId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadTools() {
        // Token refresh starts here, before the list is built; fetchToken gets a null callback, so
        // the list does not wait for the result.
        checkAccessToken();

        // typeIds sets the loop length, so each of the other three arrays needs at least as many
        // entries or the indexing throws. For example, i = 3 gives type 100 with the id-card
        // title, blue background and id-card icon.
        List<DailyTool> list = new ArrayList<>();
        // 遍历类型ID, 创建DailyTool实例
        for (int i = 0; i < typeIds.length; i++) {
            DailyTool dailyTool = new DailyTool(typeIds[i]);
            dailyTool.setTitle(getString(titleResIds[i]));
            dailyTool.setBgColorResId(bgColorResIds[i]);
            dailyTool.setIconResId(iconResIds[i]);
            // 根据类型选择条目布局
            switch (typeIds[i]) {
                // The view type holds a layout resource id. Type 7 gets the measure layout, types
                // 6 and 11 share the plain layout, and types 100 and 5 fall to the v2 layout.
                case 7:
                    dailyTool.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 6:
                case 11:
                    dailyTool.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    dailyTool.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            list.add(dailyTool);
        }

        // 设置数据到适配器
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    /**
     * Every tapped type except 5 reaches this method.
     */
    private void onToolClicked(int type) {
        // 检查相机权限
        checkCameraPermission(type);
    }

    /**
     * 检查类型1和类型2的 token, 过期时重新获取
     */
    private void checkAccessToken() {
        // Token types 1 and 2 are checked one at a time, so either one can be refetched without
        // the other.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission(int type) {
        // When the permission is granted the tool opens at once. Otherwise the tip dialog opens it
        // only after the user agrees.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已授权
            openTool(type);
        } else {
            // 未授权, 显示授权弹窗
            showPermissionTip(type);
        }
    }

    /**
     * 打开工具界面
     *
     * @param type
     */
    private void openTool(int type) {
        // There is no case for 5 and no default, so a type id outside 7, 6, 11 and 100 does
        // nothing here.
        switch (type) {
            case 7:
                // 测量选择弹窗
                IdentifyManager.getInstance().showMeasureSelectDialog(getActivity());
                break;
            case 6:
                // 车辆识别
                Intent intent = new Intent(getContext(), IdentifyActivity.class);
                // The extras tell IdentifyActivity to run as car identification (type 6) and that
                // it was opened from the daily tool list.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 11:
                // 测温
                launchTemperatureActivity();
                break;
            // canScanToday(100) decides between opening the certificate scanner, with type 100 and
            // the daily-tool flag, and showing the limit dialog.
            case 100:
                // 证件识别
                // 检查每日证件扫描次数是否达到上限
                if (IdentifyManager.getInstance().canScanToday(100)) {
                    // 未达到上限, 跳转到证件扫描界面
                    Intent certIntent = new Intent(getContext(), CertificateScanActivity.class);
                    certIntent.putExtra("certificate_type", 100);
                    certIntent.putExtra("isDailyTool", true);
                    startActivity(certIntent);
                } else {
                    // 达到上限, 弹窗
                    showReachedLimitDialog();
                }
                break;
        }
    }


    /**
     * 打开温度测量界面
     */
    private void launchTemperatureActivity() {
        Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
        getContext().startActivity(intent);
    }


    // 每日证件扫描到达上限弹窗
    private void showReachedLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }

        // The dialog is shown only while the child FragmentManager is not destroyed and the dialog
        // is not already added, so repeated taps do not show a second copy.
        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    // 权限提示弹窗
    private void showPermissionTip(int type) {
        // The dialog and its tip text are built once; later calls reuse the same instance.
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

        // The isAdded check keeps getChildFragmentManager from being used when the fragment is
        // detached from its host.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * openTool is called with no second permission check; agreeing in the dialog is enough.
     */
    private void openToolAfterPermission(int type) {
        openTool(type);
    }
}
