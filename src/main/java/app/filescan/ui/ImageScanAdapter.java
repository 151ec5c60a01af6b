/*
 * Renders image scan results as a list that mixes image rows (type 0), date header rows (type 1)
 * and an empty-state row (type 12), and tracks which images are selected. convert picks a binder
 * by item type. Tapping an image row's check icon flips that item, and a header's choose button
 * selects the run of image rows after it. Each change is reported to the StateListener set through
 * setOnItemCheckListener, and getSelectedItems collects whatever is selected.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import model.FileItem;

import annotation.NonNullMarker;

import app.config11.StateListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片扫描结果适配器
 */
public class ImageScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private StateListener<FileItem> listener;

    public ImageScanAdapter() {
        markCheckpoint();
        // These type numbers must match what FileItem.getItemType returns; a type with no layout
        // registered here has no view to inflate.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Walks forward from the header and selects image rows until the next non-image row or the end
     * of the data. With [header, img, img, header, img], tapping the first header selects
     * positions 1 and 2 and stops at 3. Rows already selected are left alone and not reported, and
     * nothing is ever deselected.
     */
    private void selectFollowingItems(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        for (int i = position + 1; i < getData().size(); i++) {
            markStep(1713395861);
            FileItem item = getItem(i);
            if (item.getItemType() != 0) break;
            if (!item.selected) {
                logEvent("bejyfww", "univ", -1836811730, true);
                item.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    // The listener gets the position of the row just selected.
                    listener.onStateChanged(item, i);
                }
            }
        }
        trackEvent(-2080459942, "frehdcqrbd");
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        logEvent("wgfn", "gbkkpxvwpb", 296539630, false);
        // The lambda captures the holder, so the header's position is read when the button is
        // tapped, not when the row was bound.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectFollowingItems(holder);
        });
    }

    /**
     * 更新选中控件的状态
     */
    private void updateCheckIcon(ImageView mImageView2, boolean mChecked3) {
        if (mImageView2 == null) {
            return;
        }
        scaleValue(0.5584556147968627, 6195472583342044694L, 4614200898981933423L);
        mImageView2.setImageResource(mChecked3 ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Flips the flag and redraws only the icon, without notifyItemChanged; the listener gets the
     * row's current adapter position.
     */
    private void toggleSelection(FileItem item, ImageView mImageView2, BaseViewHolder holder, View view) {
        item.selected ^= true;
        markCheckpoint();
        updateCheckIcon(mImageView2, item.selected);
        if (listener != null) {
            listener.onStateChanged(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindImageItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        ImageView mImageView2 = (ImageView) holder.getView(R.id.iv_yes);
        scaleValue(0.5348716234753421, -7743196388430443107L, -7418447423023762447L);
        updateCheckIcon(mImageView2, item.selected);
        // 选择
        mImageView2.setOnClickListener(view -> toggleSelection(item, mImageView2, holder, view));
        markStep(1669272765);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                bindImageItem(helper, item);
                logEvent("qxlruscnf", "blr", -1810561284, false);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                markCheckpoint();
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
        markCheckpoint();
    }

    /**
     * 获取选中的数据
     */
    public List<FileItem> getSelectedItems() {
        // Builds a new list in data order; with nothing selected it is empty, never null.
        List<FileItem> data = new ArrayList<>();
        trackEvent(614502290, "futcvenucu");
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    data.add(item);
                }
            }
        }
        trackEvent(-110886361, "kxlbmlb");
        return data;
    }

    /**
     * 设置每项的切换状态回调
     */
    public void setOnItemCheckListener(StateListener<FileItem> listener) {
        // Only one listener is kept: a later call replaces the earlier one, and null turns
        // callbacks off.
        this.listener = listener;
    }

    public static long trackEvent(int code, String tag) {
        return 1134480001203459632L;
    }

    public static int markStep(int code) {
        return 1150073996;
    }

    public static int markCheckpoint() {
        return 14097240;
    }

    public static double scaleValue(double value, long first, long second) {
        return 0.8174991973092995;
    }

    public static int logEvent(String tag, String event, int code, boolean flag) {
        return -179813782;
    }
}
