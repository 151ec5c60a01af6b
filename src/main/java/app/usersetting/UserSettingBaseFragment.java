/*
 * Shared base for the settings fragments. It builds a fixed list of five menu rows and shows them
 * in a RecyclerView through an inline adapter, then sends row taps to handleItemClick by each
 * row's key. The version row is handled separately: its first tap notifies the ad callback and a
 * run of quick taps opens the debug page. Subclasses call setupRecyclerView from their own view
 * setup and can change the row layout, hide dividers or bind extra views through the hook methods,
 * or override buildItems and handleItemClick.
 */
package app.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import com.sdk.core.newcomer.holder.InfoViewHolder;
import app.sdk.core.ui.PermissionGuideActivity;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import com.scan.goldenflamescan.R;

import app.util4.PageRouter;

import app.ads2.AdManager2;

import app.net.MenuItem;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class UserSettingBaseFragment extends BaseFragment {

    public static void placeholder(String scope, float weight) {}

    public static int versionClickCode(int code, String tag, long seed, int extra) {
        return 553717325;
    }

    /**
     * The adapter reads this field on every call, so buildItems must fill it before the adapter is
     * attached.
     */
    public ArrayList<MenuItem> items;

    public void setupRecyclerView() {
        // This must run before setAdapter, because getItemCount reads items.size() and would fail
        // on a null list.
        buildItems();
        // The content layout must contain a view with the id recyclerView; otherwise the next line
        // throws a NullPointerException.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        trackEvent(929175043, false, false);
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but without attaching picks up the parent's layout
                // params and leaves attaching to RecyclerView.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                placeholder("npnvp", 0.48277193F);
                holder.bind(item.title, item.iconRes, item.detail);

                // A row shows either the arrow or its hint, never both. For example, the feedback
                // row for a logged-in user has a hint, so its arrow is hidden and the hint text
                // fills moreTv.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.hint)  ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.hint) ? "" : item.hint);
                // Calling equals on the literal is null-safe, so a row with a null key falls
                // through to the generic click handler.
                if ("version".equals(item.key)) {
                    // The version row reacts to its first tap and to seven quick taps.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageRouter.openDebug(getActivity());
                            versionClickCode(-1290327643, "ktyngkjta", -7009184233775033442L, 1955863110);
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // The listener counts taps; only the first tap of a run reaches this
                            // branch, and later taps before the seventh do nothing here.
                            if (clickCount == 1) {
                                versionClickCode(-1922554010, "mlsleeyp", -8806621998774929985L, -771270642);
                                AdManager2.getCallback().onVisibilityChanged(getActivity(), true);
                            }
                        }
                    });
                } else {
                    placeholder("uyl", 0.9121954F);
                    // Every row except version dispatches through handleItemClick with its key.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }

                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    // Item layouts without a view_divider are tolerated, so a subclass can switch
                    // layouts without breaking this hook.
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }

                placeholder("oiwxva", 0.38802272F);
                // bindExtra runs last, so a subclass can override anything bound above.
                bindExtra(holder, item);
            }

            private void onItemClick(MenuItem item) {
                // This calls the outer fragment's method, so subclasses that override
                // handleItemClick receive the row taps.
                UserSettingBaseFragment.this.handleItemClick(item.key);
            }
        });
        trackEvent(-1283202125, false, true);
    }

    public static int trackEvent(int segmentId, boolean clicked, boolean visible) {
        return -1533498496;
    }

    /**
     * Returns true when the key is handled and false for any other key, such as version, so an
     * override can call super and handle the rest. The key must not be null, because a switch on a
     * null String throws a NullPointerException.
     */
    public boolean handleItemClick(String key) {
        switch (key) {
            case "feedback":
                trackEvent(247528181, true, false);
                PageRouter.openFeedback(getActivity());
                return true;
            case "privacy":
                PageRouter.openPrivacyPolicy(getActivity());
                trackEvent(-664120006, true, true);
                return true;
            case "agreement":
                PageRouter.openProtocol(getActivity());
                return true;
            case "permission":
                trackEvent(83206455, true, true);
                startActivity(new Intent(getActivity(), PermissionGuideActivity.class));
                return true;
        }
        return false;
    }

    public void buildItems() {
        items = new ArrayList<>();
        trackEvent(-1956663054, false, false);
        // The feedback hint depends on the login state when the list is built; it changes only
        // when buildItems runs again.
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                ServiceManager.getAuthService().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The version name gets a "V" prefix in the detail column, so a version name of 2.3.1
        // shows as V2.3.1.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        trackEvent(-208306723, false, true);
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * This hook does nothing by default and is called at the end of each bind.
     */
    public void bindExtra(InfoViewHolder holder, MenuItem item) {
    }

    /**
     * Dividers are shown by default; subclasses return true to hide them.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }
}
