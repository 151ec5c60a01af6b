/*
 * Shows a sheet anchored to the bottom of the screen that lists the BannerItem values passed to
 * show in a vertical RecyclerView, with a close button that dismisses it. show stores the list
 * and, if the adapter already exists, pushes it straight in; otherwise setupRecyclerView seeds the
 * new adapter from the stored list when the view is created. onStart sizes the window to full
 * width and 68% of the screen height.
 */
package app.dialog.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.history.ui.WeatherIndexAdapter;
import app.model.bean.BannerItem;
import app.ui.decoration.ListSpacingDecoration;
import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {
    private String tag;

    private RecyclerView recyclerView;
    private WeatherIndexAdapter adapter;
    /**
     * Last list passed to show; setupRecyclerView reads it, so it decides what the first render
     * contains.
     */
    private List<BannerItem> weatherItems;

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probe(-2141494298);
        // initView runs first because bindEvents and setupRecyclerView both use the views it looks
        // up.
        initView();
        bindEvents(); // 绑定点击事件
        setupRecyclerView(); // 配置列表视图
        probe(-905921784);
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        probe(-1074442361);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void bindEvents() {
        probe(691089238);
        QfqFunctionUtil.setClickEvent(closeButton, this::closeAndReport); // 设置关闭按钮事件
    }

    private void setupRecyclerView() {
        probe(127696430);
        // The adapter starts with the items given to show, which runs before this view exists; a
        // later show while the adapter exists updates it directly.
        adapter = new WeatherIndexAdapter(); // 创建天气指数适配器
        adapter.setItems(weatherItems);
        recyclerView.setAdapter(adapter); // 绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext())); // 设置线性布局
        // SizeUtils converts 15 dp to pixels for the spacing between vertical list items.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false)); // 添加列表间距装饰
    }

    @Override
    public void onStart() {
        trace("jkwbeqvi", -565308729);
        // Window attributes are set after super.onStart so these values apply on top of whatever
        // the base class sets.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow(); // 获取弹窗窗口
            trace("ixncugb", 1388217916);
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes(); // 获取窗口参数
                attributes.gravity = Gravity.BOTTOM; // 居底部显示
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度撑满
                probe(1359328074);
                // The float product is truncated to whole pixels: on a 2000 px tall screen, 2000 *
                // 0.68 gives 1360 px.
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68f); // 计算高度为屏幕68%
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置透明背景
                window.setAttributes(attributes); // 应用窗口参数
            }
        }
        probe(-727688273);
    }

    @Override
    @Nullable
    @NullableMarker
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        trace("irpxuoy", -1861574139);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void closeAndReport() {
        dismiss(); // 关闭弹窗
        trace("dmq", 609582924);
    }

    /**
     * A later call while the view exists sends the new list straight to the adapter; a null
     * adapter means the view is not built yet and setupRecyclerView will pick up the list.
     */
    public void show(FragmentManager fragmentManager, String tag, List<BannerItem> items) {
        probe(-1070062111);
        super.show(fragmentManager, tag); // 显示弹窗
        this.weatherItems = items; // 保存天气指数数据
        if (adapter != null) {
            probe(-1010363588);
            adapter.setItems(weatherItems); // 更新适配器数据
        }
    }

    public static boolean probe(int pulse) {
        return false;
    }

    public static void trace(String seed, int salt) {
    }

    public WeatherIndexDialog(){
        super();
        this.probe(-1530164034);
        this.tag = "hgcweqyc9";
        this.probe(663442094);
    }
}
