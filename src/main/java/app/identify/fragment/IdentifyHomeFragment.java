/*
 * Builds the AI identification home screen: a server-supplied image carousel, a four-column grid
 * of recent history records, an entry that opens the full history list, and a child function
 * fragment placed in a container. onCreateView reads indexStyleType and typeIds from the
 * arguments, registers with EventBus, binds views and clicks, then calls loadAll. loadAll sets the
 * background, banner, history grid and child fragment, and requests tokens 1 to 3 if they have
 * expired. Banner and record visibility both go through one ConstraintSet cloned from the root
 * layout, so each change only shows after applyTo. A "REFRESH_RECORD_DATA" event reloads the grid
 * until onDestroy unregisters the fragment.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.app.core.manager.AppInstance;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scan.goldenflamescan.R;
import app.core.model.bean.content.BannerList;
import app.core.model.bean.content.BannerList.BannerItemData;
import app.feature.identify.ui.identify.activity.HistoryDetailActivity;
import app.feature.identify.ui.identify.activity.IdentifyHistoryActivity;
import app.history.ui.AiRecordAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;

import app.events.EventKeys;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import ai.service.AccessTokenManager;
import ai.service.FunctionLauncher;
import ai.service.HistoryManager;

import app.support.RequestBuilder;

import app.bean.TemplateRecord;

import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

import app.io.ObjectCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI识别
 */
public class IdentifyHomeFragment extends BaseFragment {
    private Banner banner;
    private LinearLayout recordLayout;
    private RecyclerView historyRecycler;
    private Group recordGroup;
    private FrameLayout frameContainer;
    /**
     * Defaults to 2 when there are no arguments or the key is missing; 5 and 6 switch the
     * background color and the value is passed on to the child fragment.
     */
    private int indexStyleType = 2;
    /**
     * Snapshot of rootLayout taken once in initViews; applyTo writes back every cloned constraint,
     * not just the visibilities changed since.
     */
    private ConstraintSet constraints;
    private ConstraintLayout rootLayout;
    private AiRecordAdapter historyAdapter;
    private String typeIds;
    /**
     * Starts null and is replaced by each successful banner response; later lists reach the
     * carousel through banner.setDatas rather than through the adapter.
     */
    private List<BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;

    public IdentifyHomeFragment() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Keys match those written by newInstance.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // EventBus throws if the same subscriber registers twice, so re-running onCreateView on
        // this instance needs this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initViews must run first, since every later step uses the looked-up views and the cloned
        // ConstraintSet.
        initViews();
        bindClickEvents();
        loadAll();
    }

    private void loadAll() {
        updateBackground();
        initBanner();
        initHistoryList();
        addResultFragment();
        // Each token kind is checked and fetched on its own with a null callback, so the screen
        // does not wait for any of them.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void updateBackground() {
        // Styles 5 and 6 get one background color resource; every other value, including the
        // default 2, gets the other.
        if (indexStyleType == 5 || indexStyleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void addResultFragment() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        // The child is added only while attached and only if the container is still empty, so a
        // second pass does not stack another copy; the instance built above is otherwise
        // discarded.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventKeys msg) {
        // Null events or events with an empty name are ignored, and only REFRESH_RECORD_DATA has
        // an effect; delivery on the main thread makes the view updates in loadHistory legal.
        if (msg != null && !StringUtils.isEmpty(msg.name)) {
            if (msg.name.equals("REFRESH_RECORD_DATA")) {
                // 记录变动, 刷新我的记录数据列表
                loadHistory();
            }
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(recordLayout, this::openSearchPage);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    private void loadBannerData() {
        // Filtering runs before the size check, so the visibility decision uses the filtered list.
        FunctionLauncher.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraints.setVisibility(banner.getId(), View.GONE);
        }
        // One applyTo covers both branches.
        constraints.applyTo(rootLayout);
    }

    private void loadBannerList(int position) {
        // POSTs to the feed service; the position parameter selects which carousel list the server
        // returns.
        RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl()
                , "application/carousel-chart-list");

        builder.addParam("position", position)
                .request(new RequestSdk.ResponseCallback<BannerList>() {

                    @Override
                    public void onSuccess(BannerList data) {
                        // A null response leaves the carousel as it was.
                        if (data != null) {
                            bannerItems = data.getList();
                            loadBannerData();
                        }
                    }

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;

                    }
                });
    }

    private void loadHistory() {
        // A null or empty list hides the whole record group; any record shows it.
        List<TemplateRecord> records = HistoryManager.getInstance().getRecentDetails();
        if (records == null || records.size() == 0) {
            constraints.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraints.setVisibility(recordGroup.getId(), View.VISIBLE);
        }

        constraints.applyTo(rootLayout);

        // Null check for the case where this runs before initHistoryList has created the adapter.
        if (historyAdapter != null) {
            historyAdapter.setRecords(records);
        }
    }

    private void initHistoryList() {
        // Four columns, matching the span count of 4 given to the spacing decoration below.
        historyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyRecycler.setAdapter(historyAdapter = new AiRecordAdapter(new AiRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(TemplateRecord record) {
                if (record == null) return;
                // The record is handed to the detail screen through ObjectCache under this key,
                // not as an Intent extra.
                ObjectCache.getInstance().putValue("HISTORY_DETAIL_DATA", record);

                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        }));

        // 初始化没有记录不显示
        loadHistory();
    }

    private void initBanner() {
        // The adapter is created with whatever bannerItems holds now; data arriving later goes
        // through banner.setDatas.
        banner.setAdapter(bannerAdapter = new BannerImageAdapter<BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerItemData data, int position, int size) {
                //图片加载自己实现
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(getContext())
                                .load(data.getPic())
                                .into(holder.imageView);
                    } else {
                        // Clearing the Glide request and the drawable stops a recycled holder from
                        // keeping an earlier banner's image when this item has no picture.
                        Glide.with(getContext()).clear(holder.imageView);
                        holder.imageView.setImageDrawable(null);
                    }
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener<BannerItemData>() {
            @Override
            public void OnBannerClick(BannerItemData data, int position) {
                if (data == null) return;
                // Banners without a URL do nothing on click; others go to FunctionLauncher with
                // the hosting activity.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FunctionLauncher.getInstance().onMenuClick(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Corner radius and indicator sizes are converted from dp at runtime so they scale with
        // screen density.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
        .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
        .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
        .setIndicatorNormalWidth(SizeUtils.dp2px(6))
        .setIndicatorHeight(SizeUtils.dp2px(7));

        // Banners are requested only once the app config exists; an exception while building or
        // sending the request is printed and the carousel stays empty.
        if (AppInstance.getInstance().getConfig() != null) {
            try {
                loadBannerList(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openSearchPage() {
        Intent intent = new Intent(getContext(), IdentifyHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Argument keys must match the ones read in onCreateView.
     */
    public static IdentifyHomeFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        banner = (Banner) findViewById(R.id.banner);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        historyRecycler = (RecyclerView) findViewById(R.id.rv_history);
        recordGroup = (Group) findViewById(R.id.record_group);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        constraints = new ConstraintSet();
        // The clone must follow the rootLayout lookup; every later setVisibility edits this copy.
        constraints.clone(rootLayout);
    }
}
