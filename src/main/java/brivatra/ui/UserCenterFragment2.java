/*
 * Abstract base fragment for a user-center page that shows a list of menu items, up to two
 * server-supplied task cards, and two kinds of ads limited by gap timers. onCreateView first reads
 * the ad configuration from saved state or arguments, then builds the menu list, lets the subclass
 * set up its views, tries to show ads and finally requests the task cards. Menu clicks go to the
 * registered UserCenterManager listener first, then to built-in routing by item key, then to a
 * subclass hook. The two ad flags are shared state: showing an ad clears its flag, and a delayed
 * Handler callback sets it again after the gap.
 */
package brivatra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import com.scan.goldenflamescan.R;
import app.ads.loader.facade.AdLoaderFacade;
import raldanix.kvoe3.irkwp5.ibcwu1.TaskItem;
import client.core.sdk.http.HttpRequest;
import com.sdk.core.newcomer.holder.InfoViewHolder;
import app.sdk.core.ui.PermissionGuideActivity;
import app.sdk.core.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.PageRouter;

import app.ads2.AdManager2;

import app.ads3.AdRegistry;
import app.ads3.AdCallbacks2;

import app.net.ApiUrls;
import app.net.ImageLoaderUtils;
import app.net.MenuItem;
import app.net.UserCenterManager;

import app.ads5.NativeAd2;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the page layout, the view setup and optionally a fixed menu list, and can
 * extend item binding and handle unknown menu keys.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment {
    /**
     * The same keys are read from the fragment arguments and written to saved state, but saved
     * state holds the gap times already converted to milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    private View rootView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Time of the last tap on the version item, used with clickCount to detect a run of quick
     * taps.
     */
    private long lastVersionClickTime = 0;
    private long clickCount = 0;
    /**
     * The adapter reads this list directly, so it is replaced as a whole and followed by
     * notifyDataSetChanged.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    /**
     * Gap times in milliseconds once onCreateView(Bundle) has run; a dialog gap of -1 means the
     * dialog ad is turned off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    /**
     * True when the next showAdvert may load a feed ad; it is cleared on load and set again after
     * feedAdGapTime.
     */
    private boolean feedAdPending = true;
    private boolean dialogAdAllowed = true;
    /**
     * Runs the delayed re-enable callbacks; onDestroyView removes every pending one.
     */
    private Handler handler = new Handler();
    /**
     * Returns null until onCreateView has inflated the root view.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id): null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must run before showAdvert, which uses the ad codes and gap times set here.
        onCreateView(savedInstanceState);
        initRecyclerView();
        setupViews();
        showAdvert();
        loadUserCenterTabs();
        return rootView;
    }

    public abstract int getContentLayoutId();

    public abstract void setupViews();

    private void initRecyclerView() {
        UserCenterManager userCenterManager = UserCenterManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // The position is the one current at bind time and is also the one passed to the
                // click listener.
                final MenuItem menuItem = menuItems.get(position);
                holder.bind(menuItem.title, menuItem.iconRes, menuItem.detail);
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // The arrow is shown only when the item has no hint; otherwise the hint text is
                // shown in its place.
                moreIv.setVisibility(TextUtils.isEmpty(menuItem.hint) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(menuItem.hint) ? "" : menuItem.hint);

                holder.itemView.setOnClickListener(v -> handleItemClick(userCenterManager, position, menuItem, v));

                bindExtraItem(holder, menuItem);
            }

            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            private void handleItemClick(UserCenterManager userCenterManager, int position, MenuItem menuItem, View v) {
                UserCenterManager.OnMenuItemClickListener listener = userCenterManager.getListener();
                // A listener that returns true consumes the click; with no listener, or a false
                // return, the built-in routing by key runs.
                if(listener == null || !listener.onItemClick(position, menuItem)) {
                    switch (menuItem.key) {
                        case "feedback": {
                            PageRouter.openFeedback(getActivity());
                        }
                        break;

                        case "version": {
                            // Seven quick taps on the version item open the debug page
                            if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                                clickCount = 1;
                                AdManager2.getCallback().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    PageRouter.openDebug(getActivity());
                                }
                            }
                            // Updated on every tap, so the 800 ms window is measured between
                            // consecutive taps, not from the first tap.
                            lastVersionClickTime = System.currentTimeMillis();
                        }
                        break;

                        case "beanDetail":
                        // Both keys open the same cash-out list page.
                        case "withdraw": {
                            PageRouter.openCashOutList(getActivity());
                        }
                        break;

                        case "agreement": {
                            PageRouter.openProtocol(getActivity());
                        }
                        break;

                        case "privacy": {
                            PageRouter.openPrivacyPolicy(getActivity());
                        }
                        break;

                        case "person":{
                            PageRouter.openProfile(getActivity());
                        }
                        break;

                        case "settings":{
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                        }
                        break;

                        case "permission":{
                            startActivity(new Intent(getContext(), PermissionGuideActivity.class));
                        }
                        break;

                        default: {
                            // Any key not listed above goes to the subclass hook, which does
                            // nothing by default.
                            onUnknownAction(menuItem.key);
                        }
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);

        //menu items
        ArrayList<MenuItem> menuItems = loadMenuItems();
        if (menuItems == null || menuItems.isEmpty()) {
            userCenterManager.getMenuItems().observe(getViewLifecycleOwner(), list -> updateMenuItems(list));
        } else {
            this.menuItems = menuItems;
            adapter.notifyDataSetChanged();
        }
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Null updates are ignored and the current list stays shown.
     */
    private void updateMenuItems(List<MenuItem> list) {
        if(list == null) {
            return;
        }
        this.menuItems = list;
        adapter.notifyDataSetChanged();
    }

    public abstract ArrayList<MenuItem> loadMenuItems();

    /**
     * Called at the end of each bind, after the title, icon, detail and hint are set.
     */
    public void bindExtraItem(InfoViewHolder holder, MenuItem menuItem) {
        // Default empty implementation
    }

    public void onUnknownAction(String action) {
        // Default empty implementation
    }

    private void enableFeedAd() {
        feedAdPending = true;
    }

    /**
     * With feedAdGapTime at 60000, a feed ad loaded now blocks any further feed-ad load for 60
     * seconds.
     */
    private void startFeedAdDelay() {
        feedAdPending = false;
        handler.postDelayed(()-> enableFeedAd(), feedAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    private void scheduleDialogAd() {
        // A negative gap leaves dialogAdAllowed unchanged, so no timer is posted to set it again.
        if(dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        handler.postDelayed(()-> enableDialogAd(), dialogAdGapTime);
    }

    private void showAdvert() {
        try {
            // Does nothing if the fragment is detached, has no view or ad container, or the ad
            // service refuses ads.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null || !AdRegistry.getService().canShowAd()) return;
            if(feedAdPending) {
                final FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                AdLoaderFacade.loadFeedIntoContainer(getActivity(), advertIv, feedAdCode, null);
                startFeedAdDelay();
            }

            // isVisible is inherited from the base fragment; the dialog ad is only loaded while
            // the page is visible.
            if (isVisible) {
                if (dialogAdAllowed) {
                    // Cleared before the load starts, so repeated showAdvert calls during loading
                    // do not start a second dialog ad. It is set again only after a dismiss or an
                    // error, followed by the gap.
                    dialogAdAllowed = false;
                    AdLoaderFacade.loadInteractionAdWithCallback(getActivity(), 2, interactionAdCode, true, new NativeAd2.NativeAdListener() {
                        @Override
                        public void onDismiss() {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            scheduleDialogAd();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the page becomes visible, the feed and dialog ads are tried again, subject to
        // their flags.
        if (visible) {
            showAdvert();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending re-enable callbacks are dropped so they cannot run after the view is gone. The
        // flags are reset so a new view shows the feed ad at once, and the dialog ad unless its
        // gap is negative.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        feedAdPending = true;
        dialogAdAllowed = dialogAdGapTime >= 0;
    }

    /**
     * Saved state is used as stored, with no further conversion. Arguments are in seconds, with at
     * least 60, and are converted to milliseconds: a feed value of 30 or a missing one gives
     * 60000, and 120 gives 120000.
     */
    public void onCreateView(Bundle savedInstanceState) {
        final String defaultSuffix = "usercenter";
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // -1 is the disabled marker kept from the arguments path, so a restored fragment keeps
            // the dialog ad off.
            if(dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
        } else {
            Bundle param = getArguments();
            if(param != null) {
                // Gap times are given in seconds, with a minimum of 60s
                feedAdGapTime = Math.max(param.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // A missing dialog value defaults to -1, which disables the dialog ad. Any other
                // value, even a negative one, is raised to at least 60 seconds.
                dialogAdGapTime = param.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = param.getString(FEED_AD_CODE_KEY);
                interactionAdCode = param.getString(INTERACTION_AD_CODE_KEY);
                if(dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // Without arguments, both gaps are 60 seconds and the ad codes are built from the
                // "usercenter" suffix.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = defaultSuffix + "_feed";
                interactionAdCode = defaultSuffix + "_interaction";
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    private void reportStatisticEvent(String statisticId, String eventName) {
        // Empty ids are not reported; otherwise the id and event name are sent as request
        // parameters, and the response is only passed to the base listener.
        if (TextUtils.isEmpty(statisticId)) return;

        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticId);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest.get(ApiUrls.getNbBaseUrl(), "home/Recommend2Summary0602").setParams(params).execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
            }
        });
    }

    private void loadUserCenterTabs() {
        // Task cards are only requested when the ad service allows ads.
        if (!AdRegistry.getService().canShowAd()) return;
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.get(ApiUrls.getNbBaseUrl(), "v1/OtherTabs").setParams(params).execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(final JSONObject response) {
                super.onResponse(response);
                try {
                    JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    if (tabs != null && tabs.has("usercenter")) {
                        String tabsContent = tabs.opt("usercenter").toString();
                        ArrayList<TaskItem> treasureTasks = (ArrayList<TaskItem>) QfqStringUtil.fromJson(tabsContent, new TypeToken<ArrayList<TaskItem>>() {
                        }.getType());
                        // An empty or unparsable list returns before the panel is cleared, so
                        // cards already shown stay in place.
                        if (treasureTasks == null || treasureTasks.isEmpty()) return;
                        LinearLayout panel = (LinearLayout) findViewById(R.id.taskPnl);
                        panel.removeAllViews();
                        for (TaskItem taskItem : treasureTasks) {
                            // At most two task items are shown
                            if (panel.getChildCount() >= 2) return;
                            int action = taskItem.action;
                            // Action 4 cards whose package is already installed are skipped and do
                            // not count toward the two-card limit.
                            if (action == 4 && taskItem.actionSetting != null) {
                                boolean installed = AdCallbacks2.isAppInstalled(getActivity(),
                                        taskItem.actionSetting.packageName, "{}");
                                if (installed) {
                                    continue;
                                }
                            }
                            View status = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            TextView titleTv = status.findViewById(R.id.titleTv);
                            titleTv.setText(taskItem.title);
                            TextView descTv = status.findViewById(R.id.descTv);
                            descTv.setText(taskItem.desc);
                            TextView moreTv = status.findViewById(R.id.moreTv);
                            // The button label depends only on whether the action is 4.
                            moreTv.setText(action == 4 ? "下载领取" : "立即查看");
                            ImageView imageIv = status.findViewById(R.id.imageIv);
                            ImageLoaderUtils.loadImage(getActivity(), taskItem.icon, imageIv);
                            status.setOnClickListener(view -> {
                                // Cards without action settings do nothing on click and are not
                                // reported.
                                if (taskItem.actionSetting == null) return;
                                switch (action) {
                                    case 4: {
                                        AdCallbacks2.openPage(getActivity(),
                                                taskItem.actionSetting.url, taskItem.actionSetting.name, "", "{}");
                                    }
                                    break;

                                    case 6: {
                                        PageRouter.openWebPage(getActivity(), taskItem.actionSetting.url, taskItem.title);
                                    }
                                    break;

                                    case 7: {
                                        AdCallbacks2.showNotice(1, taskItem.actionSetting.url, null, getActivity());
                                    }
                                    break;
                                }
                                // Reported after every click with action settings, including
                                // actions other than 4, 6 and 7, under the id "usercenter_"
                                // followed by the task id.
                                reportStatisticEvent("usercenter_" + taskItem.id, "");
                            });
                            panel.addView(status);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
