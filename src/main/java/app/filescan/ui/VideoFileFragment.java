/*
 * Shows the device's videos from MediaStore in a four-column grid, with a full-width date header
 * for each day, and lets the user preview or delete them. createCursorLoader queries the external
 * video collection newest first, and onCursorLoaded turns the rows into header and video items and
 * saves the header count in extraItemCount. A tap on a video puts the whole list and the current
 * selection totals into the SelectionTracker singleton and opens the preview. When a result
 * arrives under REQUEST_CODE_RESERVED_2, onActivityResult reads those totals back and refreshes
 * the screen.
 */
package app.filescan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scan.goldenflamescan.R;
import model.FileItem;
import filescan.imagepreview.VideoPreviewFragment;

import app.support.DateUtils2;

import app.selection.SelectionTracker;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Lists videos from MediaStore grouped by day, newest first. Only item type 0 is a real video row,
 * and every other row is counted in extraItemCount.
 */
public class VideoFileFragment extends BaseScanFragment {

    /**
     * Created lazily by getAdapter, which also attaches the check and click listeners.
     */
    private VideoScanAdapter adapter;

    public static VideoFileFragment newInstance() {
        Bundle args = new Bundle();
        VideoFileFragment fragment = new VideoFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Rows flagged by isIgnoreType, such as headers, do not open a preview.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        // The preview works from the same rows and the same size and count totals that this screen
        // holds at the moment of the tap.
        SelectionTracker.getInstance().setSelection((ArrayList) baseQuickAdapter.getData(), selectedSize, selectedCount);
        // The position counts header rows too; in header, video, video, the second video is sent
        // as pos 2.
        startActivityForResult(new Intent(getActivity(), VideoPreviewFragment.class).putExtra("pos", position), 19);
    }

    @Override
    public int getContentLayoutId(){
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RESERVED_2 && getAdapter() != null) {
            // The tracker now holds the totals, since the selection may have changed on the other
            // screen.
            selectedCount = SelectionTracker.getInstance().getFileCount();
            selectedSize = SelectionTracker.getInstance().getTotalSize();
            // Any row's check state may have changed, so the whole list is redrawn.
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public VideoScanAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VideoScanAdapter();
            adapter.setOnItemCheckListener(this::onItemSelectChanged);
            // 图标的点击事件
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClicked(baseQuickAdapter, view, position));
        }
        return adapter;
    }

    @Override
    public String[] getPermissions() {
        // API 33 and later use the video-only media permission; older levels ask for both external
        // storage permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void performDelete() {
        List<FileItem> selectedItems = adapter.getSelectedItems(); // 获取选中的视频列表
        for (FileItem item : selectedItems) {
            // Only type 0 rows are real videos that exist in MediaStore.
            if (item.getItemType() == 0) {
                // Matches the row whose DATA column equals the item's path.
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
            } else {
                // extraItemCount starts at the number of group headers, and each non-video row
                // removed lowers it.
                extraItemCount--;
            }
            // Every selected row leaves the list, whatever its type.
            removeItem(item); // 从列表中移除该项
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the columns that onCursorLoaded reads by name.
        String[] projection = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.SIZE
        };
        // Newest first keeps each day's videos next to each other, which lets onCursorLoaded group
        // them in one pass.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sortOrder);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileItem> items = new ArrayList<>();

        // Only a cursor that has not been read yet is used; in any other case the list stays as it
        // is.
        if (data != null && data.getPosition() == -1) {
            String currentGroup = null;
            int groupCount = 0;
            while (data.moveToNext()) {
                // Zero-size rows are skipped before any header is added, so a day that has only
                // empty files gets no header.
                long fileSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                // 过滤掉空文件
                if (fileSize == 0) {
                    continue;
                }
                long dateModified = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds and Date needs milliseconds, hence the factor of
                // 1000.
                String formattedDate = DateUtils2.formatDate(new Date(dateModified * 1000), "yyyy-MM-dd");
                // 如果是新的分组，添加分组头
                if (!formattedDate.equals(currentGroup)) {
                    // For videos from day X, day X, then day Y, this yields header X, video,
                    // video, header Y, video, with groupCount 2.
                    groupCount++;
                    currentGroup = formattedDate;
                    items.add(new FileItem().groupTitle(formattedDate));
                }

                String videoName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                if (!QfqStringUtil.isStringEmpty(videoName)) {
                    // Only the last extension is removed, so clip.final.mp4 becomes clip.final; a
                    // name without a dot stays as it is.
                    int dotIndex = videoName.lastIndexOf(".");
                    if (dotIndex != -1) {
                        videoName = videoName.substring(0, dotIndex);
                    }
                }
                String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                FileItem item = new FileItem();
                item.title = videoName;
                item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                item.imagePath = path;
                item.filePath = path;
                item.fileSize = fileSize;
                // 视频时长
                item.desc = DateUtils2.formatDuration(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);
                items.add(item);
            }
            // 添加无数据提示
            if (items.isEmpty()) {
                // An empty result still shows one placeholder row, and extraItemCount stays 0.
                FileItem noDataItem = new FileItem().noData("当前手机无视频文件");
                items.add(noDataItem);
            }

            // Only date headers are counted, so a list that shows just the placeholder leaves
            // extraItemCount at 0.
            extraItemCount = groupCount;
            getAdapter().setNewData(items);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A video takes one of the four columns, and any other row type spans the full
                // width.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4; // 视频项：1列；分组标题等：占满4列
            }
        });
        return layoutManager;
    }

    @Override
    public int getLoaderId() {
        // Loader id 2 is returned for this screen's cursor loader.
        return 2;
    }

    @Override
    public String getPermissionMessage() {
        return  "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteButtonText() {
        return "确认清除选中的视频吗";
    }
}
