/*
 * Lists each non-empty image from external MediaStore storage in a four-column grid, newest first,
 * with a date header before each day's images. The base class runs createCursorLoader and passes
 * the cursor to onCursorLoaded, which builds the list and counts the headers in extraItemCount.
 * Selection changes and taps go through the adapter listeners set in getAdapter. A tap stores the
 * whole list and the selection totals in SelectionTracker before opening the preview activity, and
 * onActivityResult reads the totals back. performDelete removes the selected images through the
 * ContentResolver.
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
import filescan.imagepreview.ScanImageSwitcherActivity;

import app.support.DateUtils2;

import app.selection.SelectionTracker;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

public class ImagePickerFragment extends BaseScanFragment {
    private ImageScanAdapter adapter;

    public static ImagePickerFragment newInstance() {
        Bundle args = new Bundle();
        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPermissionMessage() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteButtonText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String[] getPermissions() {
        // From API 33 (TIRAMISU), image access needs READ_MEDIA_IMAGES; older versions ask for the
        // broad storage permissions instead.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        }else{
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    @Override
    public void performDelete() {
        final List<FileItem> items = adapter.getSelectedItems();
        for (FileItem item : items) {
            // Only type 0 items are deleted from MediaStore, matched by their DATA path. Other
            // items are not deleted; they only lower extraItemCount, the counter that
            // onCursorLoaded raises once per date header. Every selected item is removed from the
            // list in both cases.
            if(item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA+"=?", new String[]{item.filePath});
            }else{
                extraItemCount--;
            }
            removeItem(item);
        }
    }

    @Override
    public ImageScanAdapter getAdapter() {
        // The adapter is created once and reused, so the listeners are attached only on first
        // access.
        if(adapter == null){
            adapter = new ImageScanAdapter();
            adapter.setOnItemCheckListener(ImagePickerFragment.this::onItemSelectChanged);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileItem item = getAdapter().getItem(position);
        if(item.isIgnoreType()){
            return;
        }
        // The list and the current selection totals go into the SelectionTracker singleton before
        // the preview activity starts, and pos carries the tapped index.
        SelectionTracker.getInstance().setAllFiles((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ScanImageSwitcherActivity.class).putExtra("pos", position), 19);
    }

    @Override
    public CursorLoader createCursorLoader() {
        final String[] projection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE
        };
        // Rows arrive newest first by DATE_MODIFIED, and onCursorLoaded depends on this order. It
        // adds a header only when a row's date differs from the row before it, so unsorted rows
        // would repeat headers.
        return new CursorLoader(
            getActivity(),
            getContentUri(),
            projection,
            null, // Selection (all images)
            null, // Selection args (none)
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        );
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<FileItem> newData = new ArrayList<>();
        if(cursor != null) {
            // Only a cursor still before its first row is read. A cursor that was already iterated
            // is ignored, and the adapter keeps its data.
            if(cursor.getPosition() == -1) {
                String formatted = null;
                String tmpFormatted = null;
                extraItemCount = 0;
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte rows are skipped before the header check, so a day that has only
                    // empty files gets no header.
                    if (fileSize == 0) {
                        continue;
                    }
                    long timestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                    // DATE_MODIFIED is in seconds, while Date expects milliseconds. Rows from the
                    // same day give the same string. For example, three images from day A followed
                    // by one from day B give two headers, extraItemCount 2 and six list entries.
                    formatted = DateUtils2.formatDate(new Date(timestamp * 1000), "yyyy-MM-dd");
                    if (!formatted.equals(tmpFormatted)) {
                        tmpFormatted = formatted;
                        extraItemCount++;
                        newData.add(new FileItem().groupTitle(formatted));
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    if( QfqStringUtil.isStringEmpty(fileName) == false){
                        // Drops the extension after the last dot: IMG_1.jpg becomes IMG_1, a.b.png
                        // becomes a.b, and a name with no dot is kept whole.
                        int qtPosition = fileName.lastIndexOf(".");
                        if( qtPosition != -1 ){
                            fileName = fileName.substring(0, qtPosition);
                        }
                    }
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    FileItem wxPhotoData = new FileItem();
                    wxPhotoData.title = fileName;
                    wxPhotoData.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    wxPhotoData.imagePath = imagePath;
                    wxPhotoData.filePath = imagePath;
                    wxPhotoData.fileSize = fileSize;
                    newData.add(wxPhotoData);
                }

                // When there are no usable rows, the list holds a single no-data item instead of
                // being empty.
                if( newData.isEmpty() ){
                    newData.add(new FileItem().noData("当前手机无图片文件"));
                }

                getAdapter().setNewData(newData);
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据position返回对应的列数
                if(getAdapter().getItemViewType(position) == 0) {
                    return 1;
                }else{
                    return 4;
                }
            }
        });

        return layoutManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == REQUEST_CODE_RESERVED_2 ){
            if(getAdapter() != null){
                // Copies the selection totals back from SelectionTracker after the preview
                // returns, then redraws all items and the selection controls.
                selectedCount = SelectionTracker.getInstance().getSelectedCount();
                selectedSize = SelectionTracker.getInstance().getAllFilesSelectedSize();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateCheckAllState();
            }
        }
    }
}
