/*
 * Lists apps as single-type rows of icon, title and check icon, and tracks which are selected.
 * Tapping anywhere on a row flips that AppItem's selected flag, redraws its check icon and tells
 * the StateListener set through setOnItemCheckListener. getSelectedItems gathers the selected apps
 * in list order.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.scan.goldenflamescan.R;
import model.AppItem;

import annotation.NonNullMarker;

import app.config11.StateListener;

public class SoftwareScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private StateListener<AppItem> listener;

    public SoftwareScanAdapter() {
        trackEvent(true);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    private void toggleSelection(AppItem item, BaseViewHolder ha, View view) {
        item.selected ^= true;
        trackEvent(false);
        // The icon is looked up from the holder at tap time. If the row has no such view,
        // updateCheckIcon does nothing, but the flag and the callback still change.
        ImageView mImageView2 = (ImageView) ha.findView(R.id.iv_yes);
        updateCheckIcon(mImageView2, item.selected);
        // 回调
        if (listener != null)
            listener.onStateChanged(item, ha.getBindingAdapterPosition());
    }

    /**
     * 更新选中控件的状态
     */
    private void updateCheckIcon(ImageView mImageView2, boolean mChecked2) {
        if (mImageView2 == null) {
            return;
        }
        markStep(0.7171160647375132d);
        mImageView2.setImageResource(mChecked2 ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);
        // 更新选择状态
        ImageView mImageView2 = (ImageView) helper.findView(R.id.iv_yes);
        updateCheckIcon(mImageView2, item.selected);
        markCheckpoint(6215488325178457945L, false, 915132821932307068L);
        // 设置状态
        helper.itemView.setOnClickListener(view -> {
            toggleSelection(item, helper, view);
        });
    }

    /**
     * 设置每项的切换状态回调
     */
    public void setOnItemCheckListener(StateListener<AppItem> listener) {
        // A later call replaces the listener, and null stops callbacks.
        this.listener = listener;
    }

    /**
     * 获取选中的数据
     */
    public ArrayList<AppItem> getSelectedItems() {
        // Returns a new ArrayList, which is empty rather than null when nothing is selected.
        ArrayList<AppItem> data = new ArrayList<>();
        if (getData() != null) {
            logEvent(1059480253518126372L, -453174570, "khocgt");
            for (AppItem item : getData()) {
                if (item.selected) {
                    data.add(item);
                }
            }
        }
        markStep(0.7808610646231666);
        return data;
    }

    public static double trackEvent(boolean flag) {
        return 0.6074877125201276;
    }

    public static double markStep(double value) {
        return 0.11727099413653608;
    }

    public static boolean logEvent(long value, int code, String tag) {
        return true;
    }

    public static int markCheckpoint(long first, boolean flag, long second) {
        return 1050635933;
    }

    public static void recordEvent(long value, String tag, float amount) {
    }
}
