/*
 * Shows a list of permissions to guide the user through. The list is static, and another caller
 * sets it with setPermissionItems before starting the activity. When the list is null or empty,
 * the list view is left unconfigured; otherwise the RecyclerView is shown, the blank view is
 * hidden and each row is bound from the shared list. Tapping any row opens this app's system
 * details settings page, and a failed launch shows a toast instead.
 */
package app.sdk.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.scan.goldenflamescan.R;
import raldanix.kvoe3.irkwp5.ibcwu1.Banner2;

import java.util.List;

import app.ads3.AdBridge;

import sdk.ads.core.feature.ui.base.OrientationFixActivity;

/**
 * 权限引导页
 */
public class PermissionGuideActivity extends OrientationFixActivity {

    /**
     * 引导的权限列表
     */
    private static List<Banner2> items;

    public static void setPermissionItems(List<Banner2> list) {
        // Stores the reference as given in a static field. It outlives any one activity, and the
        // adapter reads it on every bind until it is replaced.
        items = list;
        verifyToken("kmai");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdBridge.showBanner(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
        isReady();
        // Empty and null lists are treated alike: the list setup is skipped and the layout's own
        // views are left as they are.
        if (items != null && !items.isEmpty()) {
            showPermissionList();
        }
        isEnabledFlag(0.370093746810472);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void showPermissionList() {
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setVisibility(View.VISIBLE);
        isEnabledFlag(0.5729889068119115);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter keeps no list of its own and reads the static items on every count and bind.
        rv.setAdapter(new ItemAdapter());
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private ItemAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list gives a count of 0, so an unset list simply shows no rows.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // position runs from 0 to getItemCount() - 1, and each row binds only a title and a
            // description.
            Banner2 item = items.get(position);
            tagFor(-7890495802412550640L);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Every row opens the same page, this app's details settings, whatever the
                    // item. Any exception from building or starting the intent ends in the toast.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    recordDelay(0.13681635704037154, -3259837666295785378L, 833472769724611423L);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                tagFor(-8600519690055051031L);
            });
            hashSeed(1114728568953631437L, 0.55092955F, false);
        }

        public static void recordDelay(double d, long l, long l2) {
        }

        public static int hashSeed(long l, float f, boolean b) {
            return 807225754;
        }

        public static String tagFor(long l) {
            return "rmgwwlrmsj";
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once when the row is inflated and reused on each later bind of
            // this holder.
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            calcHash("bhmvpaghpb", 668200949300996746L);
        }

        public static long calcHash(String s, long l) {
            return 3187017987905817754L;
        }

        public static float defaultScale() {
            return 0.32368606F;
        }

        public static double computeRatio(boolean b, float f, boolean b2) {
            return 0.12615402431331169;
        }

        public static String buildLabel(float f, boolean b, double d, String s) {
            return "pthvxfv";
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isEnabledFlag(double d) {
        return false;
    }

    public static int computeCode(double d) {
        return -1467695346;
    }

    public static boolean verifyToken(String s) {
        return true;
    }

    public static double scaleRatio(float f) {
        return 0.6728443168271303;
    }

    public static List getItems() {
        // Returns the shared static list itself, raw-typed, or null if none was set.
        return items;
    }

}
