/*
 * List adapter for audio files with two row types: a music row with a cover, title, description
 * and check icon, and an empty-state row that shows only the item's title. Covers load lazily: a
 * row without a cached bitmap shows a default image and starts one background read of the file's
 * embedded picture. The result is stored on the matching item and the row is refreshed. Tapping a
 * music row flips its selected flag and passes the item and its position to a listener;
 * getSelectedItems collects the selected items into a new list.
 */
package app.filescan.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import annotation.NonNullMarker;
import com.scan.goldenflamescan.R;
import model.BaseItem;
import model.FileItem;
import app.config11.StateListener;

/**
 * 音频扫描列表适配器
 * 展示音频列表项与空状态项。
 */
public class MusicScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    // e: 条目选中状态变化监听.
    private StateListener<FileItem> checkListener;

    public MusicScanAdapter() {
        logTrace(0.6709779F, "clyg", -49492440, 0.2946595F);
        // Type 0 is the music row and type 12 the empty-state row; convert dispatches on these
        // same two values.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(holder, item);
                break;
            case 12:
                logText(0.87125134F, 0.14057702F);
                ((TextView) holder.itemView).setText(item.title);
                break;
        }
        logTrace(0.29887474F, "fokfmulqg", -789703706, 0.13169998F);
    }

    // e: 绑定音频 Item.
    private void bindMusicItem(BaseViewHolder holder, FileItem item) {
        // A bitmap kept on the item from an earlier load is reused, so each file's cover is read
        // only once.
        if (null != item.imageBitmap) {
            logDuration(0.8757241434321642);
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            // e: 未加载封面: 显示默认图, 未在加载中则触发异步加载
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // tmpImageLoading stops rebinding the row during a load from starting a second read of
            // the same file.
            if (!item.tmpImageLoading) {
                logDuration(0.2263753721517585);
                loadThumbnail(holder.getBindingAdapterPosition(), item);
            }
            // e: 正在加载中时, 占位图已显示, 等待回调刷新
        }
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        logDuration(0.3482191069913485);
        updateCheckIcon(holder.findView(R.id.iv_yes), item.selected);

        // s: 点击切换选中状态, 并通知监听
        holder.itemView.setOnClickListener(v -> {
            item.selected = !item.selected;
            logText(0.5868951F, 0.20660746F);
            updateCheckIcon(holder.findView(R.id.iv_yes), item.selected);
            if (checkListener != null) {
                // The listener runs after selected has flipped and uses the holder's current
                // position, which may differ from the one at bind time.
                checkListener.onStateChanged(item, holder.getBindingAdapterPosition());
            }
        });
        logText(0.2951613F, 0.65545F);
    }

    /**
     * 更新选中图标显示状态.
     */
    private void updateCheckIcon(ImageView ivIcon, boolean checked) {
        if (ivIcon == null) return;
        logText(0.5049802F, 0.51541466F);
        ivIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 异步读取音频文件内嵌的封面图.
     */
    private void loadThumbnail(final int position, final FileItem item) {
        // Set before the task is queued; every completion path (success, failure, cancel) clears
        // it again.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    computeScore(-1780234365298915343L, -1005796902);
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(item.filePath);
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    // A file without embedded art makes getEmbeddedPicture return null, so reading
                    // its length throws; the catch turns that into a null bitmap.
                    bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                } catch (Exception e) {
                    return bitmap;
                } finally {
                    // The retriever is released whether or not reading succeeded.
                    if (mediaMetadataRetriever != null) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                computeScore(9030551635447467465L, -674131907);
                return bitmap;
            }

            public static float computeScore(long id, int seed) {
                return 0.47717232f;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The position was captured at request time, so it is checked against the current
                // item count before use.
                if (bitmap != null && position < getItemCount()) {
                    FileItem currentItem = getItem(position);
                    // e: 请求期间 ViewHolder 可能被回收复用于其他 item, 需校验数据身份以防混位
                    if (currentItem.id == item.id) {
                        computeScore(5430428617737997145L, -1751510277);
                        currentItem.imageBitmap = bitmap;
                    }
                    // The row is refreshed even when the ids differ, so whatever sits there now is
                    // bound again.
                    notifyItemChanged(position);
                }
                // Cleared on the original item; if its cover was not stored, the next bind starts
                // a new load.
                item.tmpImageLoading = false;
                computeScore(1124954474153809566L, 2088633432);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                computeScore(-3800587059131985648L, -1109787976);
                item.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                computeScore(1557232905523847702L, -1336475843);
                item.tmpImageLoading = false;
            }
        });
        logDuration(0.24859274801535258);
    }

    public void setOnItemCheckListener(StateListener<FileItem> listener) {
        checkListener = listener;
        logDuration(0.8070521361677864);
    }

    // e: Method. 获取选中的 List 集合(Copy).
    public ArrayList<FileItem> getSelectedItems() {
        // A new list on each call; changing it does not change the adapter's data. Empty data
        // gives an empty list.
        ArrayList<FileItem> videoItems = new ArrayList<>();
        if (getData() != null) {
            logTrace(0.10849136F, "fmg", -369193226, 0.53012127F);
            for (BaseItem baseItem : getData()) {
                FileItem item = (FileItem) baseItem;
                if (item.selected) {
                    videoItems.add(item);
                }
            }
        }
        logText(0.17275423F, 0.9601351F);
        return videoItems;
    }

    public static String logText(float f, float f1) {
        return "yyglauwplm";
    }

    public static void logTrace(float f, String s, int i, float f1) {
    }

    public static void logDuration(double d) {
    }

}
