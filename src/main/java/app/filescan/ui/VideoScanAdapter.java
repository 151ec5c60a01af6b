/*
 * Renders video scan results as thumbnail rows with a description (type 0), date headers (type 1)
 * and an empty-state row (type 12), and tracks which videos are selected. convert dispatches on
 * item type. Tapping a row's check icon flips that item, while a header's choose button selects
 * the run of video rows after it. Both paths report each changed item to the StateListener from
 * setOnItemCheckListener, and getSelectedItems collects the selected items in data order.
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
 * 视频扫描结果适配器
 */
public class VideoScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private StateListener<FileItem> listener;

    public VideoScanAdapter() {
        trackEvent();
        // Each FileItem's getItemType must return one of these three numbers for its row to get a
        // layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Starts one past the header's current position and stops at the first row that is not type 0,
     * so only that header's block is affected. For [header, video, video, header], positions 1 and
     * 2 are selected. Rows already selected are skipped without a callback, and no row is ever
     * deselected.
     */
    private void selectFollowingItems(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        for (int i = position + 1; i < getData().size(); i++) {
            markStep(0.121088564F);
            FileItem item = getItem(i);
            if (item.getItemType() != 0) break;
            if (!item.selected) {
                logEvent(0.044591606F, 0.7434724F, "olowgy");
                item.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    // The listener receives the position of the row just selected.
                    listener.onStateChanged(item, i);
                }
            }
        }
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        markStep(0.8008681F);
        // Reads the holder's position when the button is tapped, so a header that has moved still
        // selects the rows now below it.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectFollowingItems(holder);
        });
        checkState(0.02319004178056483, true, 0.7772399747141657);
        // 选择这一天
    }

    /**
     * 更新选中控件的状态
     */
    private void updateCheckIcon(ImageView mImageView2, boolean mChecked2) {
        if (mImageView2 == null) {
            return;
        }
        recordFlag(-4588720999137818440L, true);
        mImageView2.setImageResource(mChecked2 ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 设置每项的切换状态回调
     */
    public void setOnItemCheckListener(StateListener<FileItem> listener) {
        // Only one listener is held: setting another replaces it, and null silences callbacks.
        this.listener = listener;
        markStep(0.059871137F);
    }

    /**
     * 获取选中的数据
     */
    public List<FileItem> getSelectedItems() {
        // Builds a fresh list on each call; it is empty, never null, when nothing is selected.
        List<FileItem> data = new ArrayList<>();
        checkState(0.9372519992696174, true, 0.41706337417632167);
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    data.add(item);
                }
            }
        }
        trackEvent();
        return data;
    }

    /**
     * Flips the flag and updates just the icon view instead of notifying the adapter; the listener
     * receives the row's position at tap time.
     */
    private void toggleSelection(FileItem item, ImageView mImageView2, BaseViewHolder holder, View view) {
        item.selected ^= true;
        trackEvent();

        // 切换选中状态
        updateCheckIcon(mImageView2, item.selected);
        if (listener != null) {
            listener.onStateChanged(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * 绑定视频条目的视图
     */
    private void bindImageItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        logEvent(0.016774714F, 0.23361874F, "kxnsllqnt");
        // 显示描述信息
        holder.setText(R.id.tv_desc, item.desc);

        // 设置选择状态
        ImageView mImageView2 = (ImageView) holder.findView(R.id.iv_yes);
        updateCheckIcon(mImageView2, item.selected);

        // 点击事件处理
        mImageView2.setOnClickListener(view -> {
            toggleSelection(item, mImageView2, holder, view);
        });
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder helper, FileItem item) {
        // 根据不同的类型设置不同的显示
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                bindImageItem(helper, item);
                logEvent(0.5413618F, 0.44118047F, "mnaa");
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                checkState(0.09472633275237485d, true, 0.8975042443076742d);
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
        logEvent(0.73866236F, 0.1598211F, "upatircgap");
    }

    public static float trackEvent() {
        return 0.30113F;
    }

    public static int markStep(float value) {
        return 751389150;
    }

    public static long logEvent(float first, float second, String tag) {
        return 2692585977237166390L;
    }

    public static void recordFlag(long value, boolean flag) {
    }

    public static boolean checkState(double first, boolean flag, double second) {
        return true;
    }
}
