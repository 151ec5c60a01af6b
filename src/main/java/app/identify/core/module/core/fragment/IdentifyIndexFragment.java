/*
 * Builds a home screen of tappable feature cards and a server-fed image carousel, and on first
 * resume queues startup pages for logged-in users. onCreateView looks up the views, wires the VIP
 * entry tap, then fills four grids with fixed CardItem lists whose ids all pass through
 * openFunction into FunctionLauncher.navigateTo. The carousel starts empty; loadBannerList posts a
 * request, and its callback stores the list, filters it and sets the carousel's visibility through
 * a cloned ConstraintSet. The two startup steps are handed to enqueueTask, and each reaches
 * scheduleTaskFinish when it is done. dataLoaded makes that startup flow run at most once per
 * fragment instance.
 */
package app.identify.core.module.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.app.core.manager.AppInstance;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.core.model.bean.content.BannerList;
import app.core.model.bean.content.CardItem;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import com.tools.app.feature.app.ui.index.IndexCountAdapter;
import com.tools.app.feature.app.ui.index.IndexTopAdapter;
import com.tools.app.feature.app.ui.index.IndexToolAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;

import app.support.RequestBuilder;

import app.constants.Constants;

import ai.service.AccessTokenManager;
import ai.service.FunctionLauncher;
import ai.service.WidgetTipHelper;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新识别首页Fragment - 适配新UI布局
 */
public class IdentifyIndexFragment extends BaseFragment {

    private final String logTag = IdentifyIndexFragment.class.getSimpleName();

    // Views
    private ConstraintLayout contentLayout;
    /**
     * Root layout; its ConstraintSet is used only to set the VIP entry's visibility, which is
     * applied once in initContent.
     */
    private ConstraintLayout parentLayout;
    private ImageView vipEnterImage;
    private Banner banner;
    private RecyclerView topRecycler;
    private RecyclerView toolRecycler;
    private RecyclerView countRecycler;
    private RecyclerView effectsRecycler;
    private TextView titleText;

    /**
     * Snapshots of the two layouts' constraints, taken in initViews; visibility changes are
     * written into these and pushed with applyTo, so they must be cloned before any such change.
     */
    private ConstraintSet parentConstraintSet;
    private ConstraintSet contentConstraintSet;

    /**
     * bannerList stays null until the banner request succeeds, and is then replaced wholesale by
     * the response's list, never appended to.
     */
    private BannerAdapter bannerAdapter;
    private List<BannerList.BannerItemData> bannerList;

    // 标识是否已执行过启动流程，避免重复执行
    private boolean dataLoaded = false;

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // Layout handed to BaseFragment; it must contain every id looked up in initViews, or those
        // fields stay null.
        return R.layout.pub_identify_4_fragment_new_index;
    }

    /**
     * Order matters: initViews fills the view fields and clones the ConstraintSets that
     * setupClickListeners and initContent use, so swapping the calls would hit null fields.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupClickListeners();
        initContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只在首次恢复时执行启动弹窗流程，避免从其他页面返回时重复执行
        if (dataLoaded) {
            return;
        }
        // The flag is set before showStartupDialogs runs, so even when the user is not logged in
        // the flow is skipped on every later resume of this instance; a new instance starts with
        // it false again.
        dataLoaded = true;
        showStartupDialogs();
    }

    /**
     * 已登录时按顺序显示启动弹窗
     * 1. 打开VIP页面
     * 2. 显示微件提示
     */
    private void showStartupDialogs() {
        // 检查用户是否已登录
        if (ServiceManager.getAuthService() == null || !ServiceManager.getAuthService().isLoggedIn()) {
            // Without an auth service or a login nothing is queued, and since dataLoaded is
            // already true, logging in later does not bring these pages up on this instance.
            return;
        }

        // Each flag removes one step on its own: IS_TEST_MODE skips the VIP page and IS_DEBUG
        // skips the tip; when both steps run, the VIP page is queued first.
        if(!Constants.IS_TEST_MODE){
            // 1. VIP页面
            enqueueTask(() -> openVipThenRefresh());
        }

        if(!Constants.IS_DEBUG){
            // 2. 微件提示
            enqueueTask(() -> showWidgetTip());
        }
    }

    /**
     * 显示微件提示
     */
    private void showWidgetTip() {
        // The close callback is what reports this step as finished; if showTip never calls it,
        // scheduleTaskFinish is not reached for this step.
        WidgetTipHelper.getInstance().showTip(getContext(), getChildFragmentManager(), () -> {
            onTipClosed();
        });
    }

    /**
     * Must run before anything else touches the view fields, since every later method reads them.
     */
    private void initViews() {
        vipEnterImage = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topRecycler = findViewById(R.id.rv_top);
        toolRecycler = findViewById(R.id.rv_tool);
        countRecycler = findViewById(R.id.rv_count);
        effectsRecycler = findViewById(R.id.rv_gameplay_effects);
        titleText = findViewById(R.id.tv_title);
        parentLayout = findViewById(R.id.cl_parent);
        // clone copies the constraints the layout has at this moment, so later visibility edits
        // start from the inflated layout.
        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(parentLayout);

        // 初始化ConstraintLayout相关对象
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
    }

    private void setupClickListeners() {
        // VIP入口点击
        QfqFunctionUtil.setClickEvent(vipEnterImage, this::openVipPage);
    }

    /**
     * Sets the VIP entry's visibility from login state, builds the carousel and grids, then fires
     * the banner request and token prefetches without waiting for their results here.
     */
    private void initContent() {
        // 检查用户是否已登录，已登录则显示VIP入口
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the entry's space in the layout, so views constrained to
            // it keep their positions.
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.INVISIBLE);
        }
        // Nothing changes on screen until applyTo copies the edited set back onto the layout.
        parentConstraintSet.applyTo(parentLayout);

        // 初始化轮播图
        initBanner();
        // 初始化顶部区域
        initTopRecycler();
        // 初始化小工具区域
        initToolRecycler();
        // 初始化计数区域
        initCountRecycler();
        // 特效相关区域
        initEffectRecycler();

        // 加载轮播图数据
        if (AppInstance.getInstance().getConfig() != null) {
            // The request is started only when a config exists; the catch covers exceptions thrown
            // while building or starting it, not failures that arrive later through the callback.
            try {
                loadBannerList(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 预加载Token
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // Each of the three token kinds is fetched only when isTokenExpired reports it
            // expired, with a null callback, so nothing here waits for the result.
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    // ========== 轮播图区域 ==========

    private void initBanner() {
        // Built around bannerList, which is still null at this point because the request has not
        // returned; banner.setDatas later supplies the real list.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // With no picture URL nothing is loaded, and the holder's previous image is cleared.
                if (null != data && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                } else {
                    Glide.with(getContext()).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        // A tap does nothing for a null item or an item with an empty url; otherwise the url is
        // handed to FunctionLauncher.onMenuClick together with the host activity.
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                if (data == null) return;
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FunctionLauncher.getInstance().onMenuClick(getActivity(), data.getUrl());
                }

            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Sizes are dp converted to pixels: a 10dp corner radius, a selected dot 7dp wide, an
        // unselected dot 6dp wide, and both dots 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    /**
     * Posts the position to the carousel-list endpoint; the only call site passes 3. Only
     * onSuccess is handled, so a failed request leaves bannerList and the carousel as they were.
     */
    private void loadBannerList(int position) {
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position)
                .request(new RequestSdk.ResponseCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList data) {
                        // A null response changes nothing; a non-null one replaces bannerList even
                        // when its list is null, and refreshBanners then hides the carousel.
                        if (data != null) {
                            bannerList = data.getList();
                            refreshBanners();
                        }
                    }

                });
    }

    private void refreshBanners() {
        // The list goes to filterBanners before the size check, so the check sees whatever that
        // call leaves in it.
        FunctionLauncher.getInstance().filterBanners(getContext(), bannerList);
        if (bannerList != null && bannerList.size() > 0) {
            // Example: two items left after filtering give VISIBLE and setDatas with both; zero
            // items or a null list give GONE, which also removes the carousel's space.
            contentConstraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerList);
            }
        } else {
            contentConstraintSet.setVisibility(banner.getId(), View.GONE);
        }

        // Both branches end here, so the chosen visibility is applied every time new data arrives.
        contentConstraintSet.applyTo(contentLayout);


    }

    // ========== 顶部区域 ==========
    private void initTopRecycler() {
        // Two columns with 12dp gaps; the decoration is given the same column count as the
        // GridLayoutManager span, so the spacing follows the grid.
        topRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter topAdapter = new IndexTopAdapter();
        topAdapter.setOnItemClickListener(this::onTopClick);
        topRecycler.setAdapter(topAdapter);

        // Top cards use the four-argument CardItem form: id, title, then a Lottie JSON path and
        // its image folder.
        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                7,
                getResources().getString(R.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"
        ));
        items.add(new CardItem(
                2,
                getResources().getString(R.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json",
                "lottie/index/index_ocr_lottie/images"
        ));
        topAdapter.setItems(items);
    }

    /**
     * The same id travels from the card through the click listener to openFunction, so each card's
     * first constructor argument decides what opens.
     */
    private void onTopClick(int id) {
        openFunction(id);
    }

    // ========== 小工具区域 ==========
    private void initToolRecycler() {
        // 设置间距和布局管理器相同
        toolRecycler.addItemDecoration(
                new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false)
        );
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setOnItemClickListener(this::onToolClick);
        toolRecycler.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();
        // Tool cards add a description string through the five-argument form; items fill the grid
        // in list order, two per row, so these six cards make three rows.
        items.add(new CardItem(
                5,
                getString(R.string.pub_identify_animal_identify),
                getString(R.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"
        ));
        items.add(new CardItem(
                4,
                getString(R.string.pub_identify_plant_identify),
                getString(R.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"
        ));
        items.add(new CardItem(
                6,
                getString(R.string.pub_identify_car_identify),
                getString(R.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"
        ));
        items.add(new CardItem(
                3,
                getString(R.string.pub_identify_fruit_identify),
                getString(R.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"
        ));
        items.add(new CardItem(
                2,
                getString(R.string.pub_identify_generate_file),
                getString(R.string.pub_identify_generate_file_desc),
                "lottie/index/index_file_lottie/data.json",
                "lottie/index/index_file_lottie/images"
        ));
        items.add(new CardItem(
                1,
                getString(R.string.pub_identify_scan_qrcode),
                getString(R.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"
        ));
        adapter.setItems(items);
    }

    private void onToolClick(int id) {
        openFunction(id);
    }

    // ========== 计数区域 ==========
    private void initCountRecycler() {
        // Three columns with 10dp gaps, so the three counting cards fill one row.
        countRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 设置项间距
        countRecycler.addItemDecoration(
                new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false)
        );
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setOnItemClickListener(this::onCountClick);
        countRecycler.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                1201,
                getString(R.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"
        ));
        // Unlike the first counting card, this one and the next pass a drawable resource instead
        // of Lottie paths, using the three-argument CardItem form.
        items.add(new CardItem(
                1202,
                getString(R.string.pub_identify_count_bamboo_stick),
                R.drawable.pub_identify_4_count_bamboo_stick_sample
        ));
        items.add(new CardItem(
                1203,
                getString(R.string.pub_identify_count_legumes),
                R.drawable.pub_identify_4_count_legumes_sample
        ));
        adapter.setItems(items);
    }

    private void onCountClick(int id) {
        openFunction(id);
    }

    private void initEffectRecycler() {
        effectsRecycler.addItemDecoration(
                new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false)
        );
        effectsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Effect cards reuse IndexToolAdapter, so they take the same title-plus-description form
        // as the tool cards but route taps through their own handler.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setOnItemClickListener(this::onEffectClick);
        effectsRecycler.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                10,
                getString(R.string.pub_identify_cartoon_face),
                getString(R.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"
        ));
        items.add(new CardItem(
                9,
                getString(R.string.pub_identify_age_change),
                getString(R.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"
        ));
        adapter.setItems(items);
    }

    private void onEffectClick(int id) {
        openFunction(id);
    }

    // ========== 通用方法 ==========

    private void openFunction(int id) {
        // All four grids end here; the host activity is passed along with the card's id.
        FunctionLauncher.getInstance().navigateTo(getActivity(), id);
    }

    /**
     * 打开VIP页面并刷新页面
     */
    private void openVipThenRefresh() {
        // start only launches the page. scheduleTaskFinish runs right away, while the VIP page opens, not
        // when the page is closed.
        VipPurchaseActivity.start(getContext());
        scheduleTaskFinish();
    }

    /**
     * 微件提示回调，刷新首页数据
     */
    private void onTipClosed() {
        // Reached only through the close callback that showWidgetTip gives to showTip.
        scheduleTaskFinish();
    }

    /**
     * 打开VIP页面
     */
    private void openVipPage() {
        // Opens the VIP page from the entry tap without touching the startup task queue, unlike
        // openVipThenRefresh.
        VipPurchaseActivity.start(getContext());
    }
}
