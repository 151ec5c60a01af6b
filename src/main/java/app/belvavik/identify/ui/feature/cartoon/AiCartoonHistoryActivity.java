/*
 * Shows a paged list of stored cartoon history records, loaded off the main thread from
 * HistoryManager and given to a CartoonHistoryAdapter. initPage looks up the views, then attaches
 * the listeners, then starts the first load, because the listeners and the load callback both use
 * those views. Pull-to-refresh and an event-bus message reload from page 1 and replace the list,
 * while load-more appends the next page. The page counter is shared by the refresh and load-more
 * paths, and loadData reads it when deciding whether to replace or append.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.core.AdCallbacks;
import app.bean.CartoonHistory;
import app.events.EventKeys;
import app.sdk3.ServiceManager;
import ai.service.HistoryManager;
import app.titlebar.TitleBarBuilder;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.identify.feature.ui.cartoon.adapter.CartoonHistoryAdapter;
import app.module.identify.ui.main.dialog.ClearHistoryDialog;
import app.dialog.loading.LoadingDialog;
import app.ui.decoration.ListSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonHistoryActivity extends BaseActivity2 {
    private int page = 1;

    private int pageSize = 10;

    private ClearHistoryDialog clearDialog;

    private LoadingDialog loadingDialog;

    private ImageView backView;

    private ImageView deleteView;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private CartoonHistoryAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 初始化视图
        initViews();
        // 初始化点击事件监听器
        initListeners();

        init();

        // The check stops a second registration, and onDestroy unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void init() {
        // An ad is requested only when both services exist and the user is logged in; its result
        // is ignored, and the list loads either way.
        if (ServiceManager.getAuthService() != null
                && ServiceManager.getAuthService().isLoggedIn() && ServiceManager.getAdService() != null) {
            TitleBarBuilder titleBuilder = new TitleBarBuilder(this);
            titleBuilder.setTitle("history_interaction");
            ServiceManager.getAdService().loadAd(titleBuilder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean success) {
                }
            });
        }

        showLoading();
        loadData();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // This guard skips showing once the fragment manager is destroyed and stops the same
        // dialog from being added twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadData() {
        // The query runs on an IO thread, and onSuccess runs on the main thread, which is where
        // the adapter and refresh layout may be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonHistory>>() {
            @Override
            public List<CartoonHistory> doInBackground() {
                return HistoryManager.getInstance().getRecordPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<CartoonHistory> result) {
                dismissLoading();

                // Both calls run because one callback serves refresh and load-more alike, so
                // whichever gesture is in progress gets ended.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null result leaves the list as it was, but the spinners above have already
                // been stopped.
                if (result == null || adapter == null) return;

                // Page 1 replaces the whole list, and any later page appends. For example, after
                // two load-mores page is 3 and its records are added to the end.
                if (page == 1) {
                    adapter.setCartoons(result);
                } else {
                    adapter.addCartoons(result);
                }
            }
        });
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        deleteView = findViewById(R.id.iv_delete);
        recyclerView = findViewById(R.id.rv_history);
        refreshLayout = findViewById(R.id.smart_refresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartoonHistoryAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    @Override
    public int getThemeColor() {
        return -1;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(deleteView, this::showClearDialog);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list rather than append to it.
                page = 1;

                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the query runs, so the background task fetches the
                // next page.
                page++;

                loadData();
            }
        });
    }

    private void showClearDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (clearDialog == null) {
            clearDialog = new ClearHistoryDialog();
            clearDialog.setListener(new ClearHistoryDialog.ClearHistoryListener() {
                @Override
                public void clear() {
                    // Clearing the adapter and the stored records empties both the screen and
                    // storage together.
                    if (adapter != null) {
                        adapter.clearAll();
                    }
                    HistoryManager.getInstance().clearAll();
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed() || clearDialog.isAdded()) {
            return;
        }

        clearDialog.show(getSupportFragmentManager(), "clearTip");
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the refresh layout can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(EventKeys eventKeys) {
        if (eventKeys == null || StringUtils.isEmpty(eventKeys.name)) return;

        // Only this event name reloads the list. autoRefresh fires onRefresh, which resets page to
        // 1 and reloads from the start.
        if (eventKeys.name.equals("REFRESH_AI_CARTOON_HISTORY")) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
