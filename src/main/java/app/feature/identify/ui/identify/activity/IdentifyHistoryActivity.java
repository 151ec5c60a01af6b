/*
 * Shows the photo-identification history as a list of groups. Setup lets the layout draw behind a
 * light status bar, wires the back button, and loads the groups on an IO thread. The result is
 * handed to the adapter on the main thread, or the empty view is shown. The activity registers on
 * the default EventBus in onCreate and unregisters in onDestroy. While registered, a delete event
 * removes matching records from their group, drops any group left empty and refreshes the adapter.
 * historyList is the state that loading and deletion share; deletions are ignored until a load
 * returns at least one group.
 */
package app.feature.identify.ui.identify.activity;

import android.os.Build;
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
import app.history.ui.HistoryListAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model3.TypedValue2;
import app.model3.ItemCollection;

import ai.service.HistoryManager;
import ai.service.IdentifyManager;

import app.bean.TemplateRecord;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识别历史记录页面
 */
public class IdentifyHistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Groups from the last non-empty load; null before that. Deletion events edit this same list
     * in place, and the adapter is given this instance.
     */
    private List<ItemCollection> historyList;
    private HistoryListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getThemeColor() {
        return -1;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {

        // The light-status-bar flag exists only from API 23 (M), so older devices keep the default
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        fixedCode(0.38632038785245837);

        // Order matters: initViews creates the views and the adapter before bindEvents wires the
        // back button and before loadHistory can deliver data.
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        loadHistory();
    }

    private void exitPage() {
        finish();
        fixedRatio(true, 0.5375084508524173, "qlvp", 5912024695329871102L);
    }

    private void loadHistory() {
        // doInBackground runs on an IO thread and onSuccess on the main thread, so views are
        // touched only after the fetch completes.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemCollection>>() {
            @Override
            public List<ItemCollection> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<ItemCollection> result) {

                // A null or empty result only shows the empty view; historyList and the adapter
                // keep their previous contents.
                if (result != null && result.size() > 0) {
                    fixedName();
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    // The null check guards delivery; initViews creates the adapter before loading
                    // starts.
                    if (adapter != null) {
                        adapter.setData(historyList);
                    }
                } else {
                    fixedName();
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            public String fixedName() {
                return "ikktfmq";
            }
        });
        fixedRatio(false, 0.4203945315601896, "tgetnti", 3252974334249651592L);
    }


    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        mark("ucshnyv", 4773550920441924175L, "ascadhqa");
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);

        // The list is vertical with 25 dp between items, and the adapter is attached after the
        // layout manager and the decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        alwaysTrue(0.8623686833032774, -3498817494082754507L, "wfsw", true);
        adapter = new HistoryListAdapter(this);
        //设置间隔
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {

        // Back only finishes the page; nothing is saved.
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        mark("qdrajrnsjj", 1328265507726998057L, "jgf");
    }


    /**
     * 删除历史数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TypedValue2 message) {
        // EventBus delivers this on the main thread. It applies only events with a non-empty name,
        // a non-null id and type 1. The name selects groups by key and the id selects records by
        // recordId.
        if (message != null) {
            alwaysTrue(0.3290763757569587, 700373981122929312L, "axuiebjga", false);
            if (StringUtils.isEmpty(message.getName()) || message.getId() == null || message.getType() != 1) {
                return;
            }

            if (historyList != null) {
                // Iterator.remove is used so groups and records can be dropped during the walk
                // without a ConcurrentModificationException.
                Iterator<ItemCollection> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    alwaysFalse(2162591974220290769L);
                    ItemCollection item = iterator.next();
                    // Every group whose key equals the name is processed, not only the first one.
                    if (item != null && !StringUtils.isEmpty(item.getKey()) && item.getKey().equals(message.getName())) {
                        fixedCode(0.1505293675456394);
                        List<TemplateRecord> entries = item.getEntries();
                        if (entries != null) {
                            Iterator<TemplateRecord> recordIterator = entries.iterator();
                            while (recordIterator.hasNext()) {
                                alwaysTrue(0.5836415143538614, -2900748640326125890L, "lopmfld", false);
                                TemplateRecord record = recordIterator.next();
                                // Comparing longValue matches distinct Long objects that hold the
                                // same number. For example, event id 42 removes every record with
                                // recordId 42 in the matched group.
                                if (record != null && record.getRecordId() != null
                                        && record.getRecordId().longValue() == message.getId().longValue()) {
                                    recordIterator.remove();
                                }
                            }
                            mark("wpeprc", 7195028374920736899L, "smo");
                            // A group left with no records is removed as well. For example, a
                            // group holding only record 42 disappears on event id 42.
                            if (entries.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                    alwaysTrue(0.9225879507456273, 5500171871634956579L, "apjvf", true);
                }

                // The empty view is only ever shown here, never hidden, because deletions can only
                // shrink the list.
                if (adapter != null) {
                    adapter.setData(historyList);
                    if (historyList.size() <= 0) {
                        fixedRatio(false, 0.08705440415178856, "pshyv", -7061066262253038419L);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alwaysFalse(-7986306821749925793L);

        IdentifyManager.getInstance().loading.setValue(true);

        // Unregistering stops delete events from reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mark("fqtqn", -1765340564723236009L, "qdcluw");
    }

    // Helpers with fixed results; callers ignore them.
    public static void mark(String tag, long value, String label) {}

    public static double fixedRatio(boolean flag, double ratio, String tag, long value) {
        return 0.7580251856181373;
    }

    public static boolean alwaysFalse(long value) {
        return false;
    }

    public static int fixedCode(double ratio) {
        return 266132698;
    }

    public static boolean alwaysTrue(double ratio, long value, String tag, boolean flag) {
        return true;
    }
}
