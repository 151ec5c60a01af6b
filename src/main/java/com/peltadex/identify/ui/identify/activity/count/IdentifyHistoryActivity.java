/*
 * Shows the count-identification history as grouped records in a list. On start it registers for
 * EventBus events, binds the views and back button, then loads history on an IO thread behind a
 * loading dialog. The result goes to the group adapter, or the empty-state text is shown instead.
 * The fetched list is kept in a field, so later delete events delivered on the main thread can
 * remove matching records and emptied groups from it in place and re-bind the adapter. An
 * interstitial ad is requested only when the auth service reports a logged-in user, and EventBus
 * is unregistered in onDestroy.
 */
package com.peltadex.identify.ui.identify.activity.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scan.goldenflamescan.R;
import app.dialog.loading.LoadingDialog;
import app.history.ui.HistoryGroupAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model3.AdSlotGroup;
import app.model3.TypedValue2;

import ai.service.HistoryManager;

import app.titlebar.TitleBarBuilder;

import app.bean.CartoonRecord;

import app.sdk3.ServiceManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别历史详情页
 */
public class IdentifyHistoryActivity extends BaseActivity2 {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView noHistoryView;
    private HistoryGroupAdapter adapter;
    /**
     * Holds the list last delivered by loadHistory; it stays null until a non-empty result
     * arrives, so delete events received before that are ignored.
     */
    private java.util.List<AdSlotGroup> historyList;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Light status-bar icons need API 23 (M); the combined flags also let the layout draw
        // under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects registering the same subscriber twice, hence the isRegistered
            // guard.
            EventBus.getDefault().register(this);
        }

        // Views must be bound first, since bindBackClick uses backButton and loadHistory's
        // callbacks use the adapter and empty view.
        initViews();
        bindBackClick();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        noHistoryView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryGroupAdapter(this);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void init() {
        loadHistory();
        // 加载插屏广告
        if (ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()) {
            // The ad is requested only when an auth service exists and reports a logged-in user;
            // otherwise no ad is loaded at all.
            loadInteractionAd();
        }
    }

    private void bindBackClick() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void onBackClicked() {
        finish();
    }

    /**
     * 获取历史记录
     */
    private void loadHistory() {
        showLoading();
        // The query runs on ThreadUtils' IO pool, while onSuccess and onFail are delivered on the
        // main thread, so they may touch views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AdSlotGroup>>() {

            @Override
            public List<AdSlotGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getCountHistory();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only the dialog is dismissed; the list and empty view keep their
                // current state.
                super.onFail(t);
                hideLoading();
            }

            @Override
            public void onSuccess(List<AdSlotGroup> historyList) {
                hideLoading();
                // A null or empty result shows the empty-state text and leaves historyList
                // untouched.
                if (historyList != null && historyList.size() > 0) {
                    noHistoryView.setVisibility(View.GONE);
                    IdentifyHistoryActivity.this.historyList = historyList;
                    if (adapter != null) {
                        adapter.setData(historyList);
                    }
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated calls add it at most once.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        // Only an added dialog is dismissed, so calling this before showLoading, or twice, does
        // nothing.
        if (loadingDialog != null
                && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so historyList is only changed on the same thread as
     * onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TypedValue2 event) {
        if (event == null) return;
        // Only type 2 events with a non-empty name and an id act: the name is matched against
        // group slot ids and the id against record ids.
        if (StringUtils.isEmpty(event.getName()) || event.getId() == null ||
                event.getType() != 2) {
            return;
        }

        // 刪除指定识别结果与分组
        if (historyList != null) {
            Iterator<AdSlotGroup> groupIterator = historyList.iterator();
            while (groupIterator.hasNext()) {
                AdSlotGroup group = groupIterator.next();
                if (group != null && !StringUtils.isEmpty(group.getSlotId())
                        && group.getSlotId().equals(event.getName())) { // 匹配对应分组

                    java.util.List<CartoonRecord> children = group.getItems();
                    if (children != null) {
                        Iterator<CartoonRecord> childIterator = children.iterator();
                        while (childIterator.hasNext()) {
                            CartoonRecord item = childIterator.next();
                            if (item != null && item.getRecordId() != null &&
                                    item.getRecordId().longValue() == event.getId().longValue()) { // 删除指定子项
                                // Removing through the iterator lets the list shrink during the
                                // scan without a ConcurrentModificationException.
                                childIterator.remove();
                            }
                        }

                        // 如果该分组已经没有子项则删除该分组
                        if (children.size() <= 0) {
                            // Example: a group with one record whose id matches loses that record,
                            // its size becomes 0, and the group itself is removed. A group whose
                            // items list is null is never removed.
                            groupIterator.remove();
                        }
                    }
                }
            }

            // 重新加载列表
            if (adapter != null) {
                // The same list instance, already trimmed in place, is passed back to the adapter.
                adapter.setData(historyList);
                // The empty view is only shown here, never hidden, since a deletion can only
                // shrink the list.
                if (historyList.size() <= 0) {
                    noHistoryView.setVisibility(View.VISIBLE); // 显示无历史记录
                }
            }
        }
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder request = new TitleBarBuilder(this);
            request.setTitle("historyCount_interaction");
            ServiceManager.getAdService().loadAd(request, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResponse(boolean isResponse) {

                }

                @Override
                public void onAdShow() {
                    // Here `this` is the callback object, not the activity.
                    AdDispatcher.handleShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdDispatcher.handleError(this, code, message);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Mirrors the guarded registration in initPage.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getThemeColor() {
        return -1;
    }

}
