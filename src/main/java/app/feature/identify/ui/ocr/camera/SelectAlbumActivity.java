/*
 * Shows the device's MediaStore images in a three-column grid, newest first, and lets the user
 * pick up to a limit, then returns the picks to the caller. start launches it with request code
 * 9000, passing the limit, a mode flag and the paths already chosen. initPage reads those extras
 * before it builds the views, click handlers and loader. The loader fills allAlbums once and marks
 * each passed-in path as checked and numbered. Taps toggle the same PathBean objects in allAlbums
 * and selectedAlbums, which the adapter also shows. Confirming returns selectedAlbums with result
 * code 9001.
 */
package app.feature.identify.ui.ocr.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.convert.PathBean;
import app.identify.adapter.AlbumAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;

import app.support.ToastHelper;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择相册页面
 */
public class SelectAlbumActivity extends BaseActivity2 {

    private static final String TAG = SelectAlbumActivity.class.getSimpleName();
    private ImageView backView;
    private RecyclerView albumList;
    private boolean isSingle = true;//false表示多选,true表示单选

    private TextView numberText;
    private TextView importView;
    private RelativeLayout bottomLayout;
    private int maxSelectCount = 10;//最多选择数

    //已经选择的图片路径
    private List<String> selectedPaths;

    private AlbumAdapter adapter;
    //所有图片
    private List<PathBean> allAlbums;
    //已经选择的图片
    private List<PathBean> selectedAlbums = new ArrayList<>();

    /**
     * Kept so onLoadFinished can destroy the loader after its single delivery.
     */
    private LoaderManager loaderManager;
    /**
     * The same id is checked in onCreateLoader and passed to destroyLoader; any other id makes
     * onCreateLoader return null.
     */
    private int loaderId = 12;

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            // A missing isSingle extra reads as false here, even though the field starts as true.
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            // The extra must be the path list put by start; when it is missing, selectedPaths
            // stays null, and the rest of the class treats that as no preselection.
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // The limit counts preselected images too: a caller passing 10 with 2 paths gets
                // 12, and the counter starts at 2/12.
                maxSelectCount += selectedPaths.size();
            }
        }
        // The views must be looked up before bindClicks and init, which both use them.
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        albumList.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                toggleItem(position);
            }
        });
        albumList.setAdapter(adapter);
        // Sets 5dp gaps between the columns, with the span count read from the layout manager so
        // the two stay in step.
        albumList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5), layoutManager.getSpanCount(), false));
        // Created empty here; only onLoadFinished adds to it.
        allAlbums = new ArrayList<>();
        if (selectedPaths == null) {
            numberText.setText("0/" + maxSelectCount);
        } else {
            // The counter starts at the number of paths passed in, not at the number later matched
            // in MediaStore.
            numberText.setText(selectedPaths.size() + "/" + maxSelectCount);
        }
        initLoader();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        albumList = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importView = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }


    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == loaderId) {
                    // Queries every external image for its file path, date added and display name,
                    // newest first; with no selection, nothing is filtered out.
                    return new CursorLoader(SelectAlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.Media.DISPLAY_NAME
                            },
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    // Holds one slot per passed-in path, indexed like selectedPaths, so
                    // selectedAlbums ends up in the caller's order rather than the cursor's date
                    // order.
                    PathBean[] preselected = selectedPaths == null ? null : new PathBean[selectedPaths.size()];
                    while (cursor.moveToNext()) {
                        String[] columnNames = cursor.getColumnNames();
                        for (String columnName : columnNames) {
                            int columnIndex = cursor.getColumnIndex(columnName);
                            cursor.getString(columnIndex);
                        }
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        PathBean albumItem = new PathBean(path);
                        //检查以前选择过的图片,设为选择 检查选择过的图片是否需要 选择响应的数字
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPic = selectedPaths.get(i);
                                // Empty paths never match; a row that equals entry i is checked
                                // with number i+1, so the second passed path shows as 2.
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectedPic)&&path.equals(selectedPic)) {
                                    albumItem.setCheck(true);
                                    albumItem.setPosition(i + 1);
                                    preselected[i] = albumItem;
                                }
                            }
                        }
                        allAlbums.add(albumItem);
                    }
                    // Slots for paths with no matching row stay null and are dropped, and the
                    // numbers set above are kept until toggleItem renumbers.
                    if (preselected != null) {
                        for (PathBean selected : preselected) {
                            if (selected != null) {
                                selectedAlbums.add(selected);
                            }
                        }
                    }
                    // The adapter gets this same list object, so later changes to its items show
                    // once notifyDataSetChanged runs.
                    adapter.setItems(allAlbums);
                    cursor.close();
                    //All done! Destroy the loader.
                    if (loaderManager != null) {
                        // Destroying the loader after the one delivery stops a later MediaStore
                        // change from delivering another cursor, which would append every row to
                        // allAlbums again.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }


    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(importView, () -> confirmSelect());
    }

    private void confirmSelect() {
        if (adapter != null) {
            Intent intent = new Intent();
            // The result holds the selected PathBean list in selection order, under
            // selectAlbumData with result code 9001.
            intent.putExtra("selectAlbumData", (Serializable) selectedAlbums);
            setResult(9001, intent);
            finish();
        }
    }

    private void toggleItem(int position) {
        // The position comes from the adapter's click and indexes allAlbums, the same list the
        // adapter shows.
        PathBean item = allAlbums.get(position);
        if (item.isCheck()) {
            item.setCheck(false);
            selectedAlbums.remove(item);
        } else {
            //选择图片数已经达到最大数，进行提示
            if (selectedAlbums.size() >= maxSelectCount) {
                ToastHelper.showCenteredToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }

            item.setCheck(true);
            selectedAlbums.add(item);
        }
        //刷新图片数
        numberText.setText(selectedAlbums.size() + "/" + maxSelectCount);
        // Renumbering is needed after both adding and removing, since a removal shifts every later
        // number.
        refreshPositions();
    }

    private void refreshPositions() {
        // Numbers follow selection order from 1 to n: dropping B from A=1, B=2, C=3 leaves A=1,
        // C=2. A deselected item keeps its old number, but the adapter hides it.
        for (int i = 0; i < selectedAlbums.size(); i++) {
            PathBean userAlbum = selectedAlbums.get(i);
            userAlbum.setPosition(i + 1);
        }
        // The whole grid is rebound because any checked item's number may have shifted.
        adapter.notifyDataSetChanged();
    }

    private void onBackClick() {
        finish();
    }

    //注意ActivityForResult
    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> picInfo) {
        if (activity == null) {
            return;
        }
        // Request code 9000 pairs with the 9001 result set in confirmSelect; picInfo may be null
        // for no preselection, otherwise the cast needs a Serializable list.
        Intent intent = new Intent(activity, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) picInfo);
        activity.startActivityForResult(intent, 9000);
    }
}
