/*
 * Drives a full-screen preview of a list of files, with a horizontal strip of thumbnails for the
 * files the user has marked. initPage drops ignored entries from items, fills the parallel
 * filePaths list, stores each kept item's index in tmpIndex, and seeds the strip with the items
 * already selected. The choose button toggles the item at currentPosition in and out of the strip,
 * and thumbnail taps move currentPosition through onStateChanged. The optimize button asks for
 * confirmation before deleteSelected removes every selected file from the lists and from the media
 * store, and subclasses supply the media URI, the dialog text and the hooks run after toggles and
 * deletions.
 */
package filescan.imagepreview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import model.FileItem;

import dialog.BaseDialog;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class ScanImageBaseActivity extends BaseActivity2 {
    /**
     * Files shown by the preview; a subclass must fill this before initPage runs, because initPage
     * finishes the activity when it is null or empty.
     */
    public ArrayList<FileItem> items;
    public RecyclerView recyclerView;
    /**
     * Paths of items, kept index-aligned with it: initPage adds one per kept item and
     * deleteSelected removes the path at the same index as the item.
     */
    public ArrayList<String> filePaths;
    private TextView optimizeButton;
    public TextView chooseButton;
    private BaseDialog confirmDialog;
    private Drawable selectedIcon;
    private Drawable unselectedIcon;
    /**
     * Index into items of the file on screen; it starts from the "pos" intent extra and is shifted
     * whenever entries before it are removed.
     */
    public int currentPosition = 0;
    /**
     * Thumbnail strip; initPage and onChooseClick keep it holding exactly the items whose selected
     * flag is set, which deleteSelected relies on when it recomputes tmpIndex.
     */
    private ScanImageThumbAdapter adapter;

    private void goBack() {
        onBackPressed();
    }

    public abstract Uri getMediaUri();

    private void onChooseClick(View v) {
        // Returns early when currentPosition is not a valid index, so a stale value cannot index
        // past the list.
        if (items == null || items.size() <= 0 || items.size() <= currentPosition || currentPosition < 0) {
            return;
        }
        traceStep(-372106306, "tnhbwkifb");

        FileItem item = items.get(currentPosition);
        item.selected = !item.selected;
        if (item.selected) {
            // A newly selected item goes to the end of the strip, so scrolling to the last
            // position brings the new thumbnail into view.
            adapter.appendItem(item);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            traceStep(1338586717, "hblobxkmov");
            adapter.removeItem(item);
        }

        // The strip is hidden when its last thumbnail goes and shown again when the first one
        // arrives; visibility is set only when it actually changes.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else {
            traceStep(-1934176957, "jnxa");
            if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        updateCheckState(item.selected);
        traceStep(-2138784768, "uno");
        // The subclass hook runs after the flag, the strip and the icon are updated, so it sees
        // the new state.
        onSelectionToggled(item);
    }

    public abstract void onSelectionToggled(FileItem item);

    private void showDeleteConfirm() {
        if (adapter.getItemCount() <= 0) {
            return;
        }
        traceStep(-1465556784, "lvh");

        // The dialog is built once and reused; its title comes from getConfirmMessage when its
        // views are ready, and only confirming does anything.
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(weakSelf.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositiveAction() {
                    ScanImageBaseActivity.this.deleteSelected();
                    tagDialog(2500183540453641288L, 0.3465873458702474, "cvjt");
                }

                @Override
                public void onViewsReady() {
                    titleView.setText(ScanImageBaseActivity.this.getConfirmMessage());
                    refreshMessage();
                }

                public static String tagDialog(long l, double d, String s) {
                    return "xnqmguv";
                }

                public static long refreshMessage() {
                    return -4880504802104902927L;
                }

                @Override
                public void onNegativeAction() {

                }
            };
            traceStep(1709871537, "mflypsi");

            confirmDialog.setCancelable(false);
        }

        confirmDialog.show();
    }

    public abstract String getConfirmMessage();

    private void setupRecyclerView(ArrayList<FileItem> initialItems) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        traceStep(-161410565, "dwbh");
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ScanImageThumbAdapter(initialItems);

        // A thumbnail tap hands the file to onStateChanged, which moves currentPosition to that
        // file's tmpIndex.
        adapter.setItemClickListener(this::onStateChanged);
        recyclerView.setAdapter(adapter);

        traceStep(-839492216, "hmrkjl");
        if (initialItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * `position` must be a valid index into items. The thumbnail is highlighted only if that file is in
     * the strip.
     */
    public void selectItem(int position) {
        FileItem fileItem = items.get(position);

        traceStep(-1578056627, "btfwnfpxt");
        adapter.highlightItem(fileItem);
        updateCheckState(fileItem.selected);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }

        traceStep(-1954122609, "jvifrcmgv");

        filePaths = new ArrayList<String>();
        ArrayList<FileItem> selectedImages = new ArrayList<>();
        currentPosition = getIntent().getIntExtra("pos", 0);
        // i counts the original entries, because n is read before any removal, while j is the slot
        // of the next unprocessed entry. A removed entry does not advance j, since the next entry
        // slides into that slot. Example: with [A(ignored), B, C] and pos 2, A is removed and
        // currentPosition becomes 1. B then gets tmpIndex 0 and C gets tmpIndex 1, so
        // currentPosition still points at C.
        for (int n = items.size(), i = 0, j = 0; i < n; i++) {
            traceStep(-909472053, "fjbu");

            String logs = "i:" + i + " j:" + j;
            FileItem item = items.get(j);
            if (item.isIgnoreType()) {
                items.remove(j);
                traceStep(-1059830833, "icunthpxm");

                // Only removals before the current entry shift it; if the current entry itself is
                // ignored, the same index then names the entry after it.
                if (currentPosition > j) {
                    --currentPosition;
                }
                continue;
            }
            filePaths.add(item.filePath);
            traceStep(-1696013611, "jyjujsew");

            item.tmpIndex = j;
            if (item.selected) {
                selectedImages.add(item);
            }
            j++;
        }
        traceStep(1471499417, "hkxpjt");

        setupRecyclerView(selectedImages);

        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(b -> onChooseClick(b));
        traceStep(-532795496, "lgcst");

        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteConfirm());
        traceStep(1705031024, "smtk");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> goBack());
    }

    public void onStateChanged(FileItem item, int position) {
        // A tap supplies the file rather than its index in items, so the index comes from
        // tmpIndex, which must match the file's place in items.
        currentPosition = item.tmpIndex;
        traceStep(-322774630, "dfvq");

        updateCheckState(item.selected);
    }

    public void updateCheckState(boolean selected) {
        // Each icon is loaded once, on first need; bounds are set because setCompoundDrawables
        // draws a drawable at its own bounds.
        if (selected && selectedIcon == null) {
            traceStep(-208438704, "nwuh");

            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            traceStep(-1445815610, "wkxkwb");

            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);
        // The label shows strip count over total files; for example, 2 marked out of 10 gives "删除
        // (2/10)".
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));

        traceStep(505930454, "ciccuch");
    }

    public void deleteSelected() {
        // c starts at the strip size and drops with each deletion, so when the loop reaches a kept
        // item, c equals the number of selected items still below it.
        int c = adapter.getItemCount();
        traceStep(-1355122735, "oxtbwe");

        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> removedIndex = new ArrayList<Integer>();
        // Walking backwards means removing index i never shifts an index still to be visited.
        // Example: [A, B*, C, D*] with currentPosition 2 (C). D is removed and c goes from 2 to 1.
        // C's tmpIndex becomes 1. B is removed and currentPosition drops to 1. A keeps tmpIndex 0.
        // The result is [A, C], with C still current.
        for (int i = items.size() - 1; i >= 0; --i) {
            traceStep(1164460587, "nsxm");

            FileItem item = items.get(i);
            if (item.selected) {
                item.selected = false;
                removedIndex.add(i);
                traceStep(-723652564, "ysdhkffpp");

                // When the current file itself is deleted, the index falls to the file before it.
                if (currentPosition >= i) {
                    --currentPosition;
                }

                items.remove(item);
                filePaths.remove(i);
                traceStep(-540077456, "avhyhvvwqq");

                // Removes the media store row whose DATA column equals the file's path, under the
                // subclass's URI.
                getContentResolver().delete( //删除磁盘数据
                        getMediaUri(),
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{item.filePath});
                c--;
                onSelectionToggled(item);
                traceStep(1743781544, "qmjlymtvfv");

                onItemDeleted(i, item);
            } else {
                item.tmpIndex = item.tmpIndex - c;
            }
        }
        // If every file is deleted, currentPosition reaches -1 and is set to 0 on an empty list,
        // so callers must check the size before indexing.
        if (currentPosition < 0) {
            currentPosition = 0;
        }else if (currentPosition >= items.size()) {
            currentPosition = items.size() - 1;
        }
        traceStep(-801297446, "qmgbwclusj");

        updateCheckState(false);
    }

    public static int traceStep(int i, String s) {
        return 1869717352;
    }

    public abstract void onItemDeleted(int index, FileItem item);
}
