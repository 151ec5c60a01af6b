/*
 * Shows the recognition results for one identify type and lets the user save the captured photo
 * with those results into history. initPage reads the type from the Intent, then binds views,
 * listeners and data in that order. For types 3 to 6 it reads a cached result object and builds
 * one pager page per result. Saving runs in stages: a permission check, a copy of the picture on
 * an IO thread, then a database write on a second IO task. The savePending and saved flags are
 * shared across these stages so repeated taps cannot start overlapping saves.
 */
package app.feature.identify.ui.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.auth.CarResult;
import app.auth.FruitResult;
import app.auth.PlantResult;
import app.model.bean.SearchResult;
import permission.dialog.StoragePermissionDialog;
import app.ui.identifydialog.ResultSlideTipDialog;
import scanapp.modules.identify.ui.identify.dialog.SaveCopyDialogActivity;
import scanapp.modules.identify.ui.identify.dialog.SaveSuccessDialogActivity;
import app.history.ui.FragmentTabAdapter;
import app.identify.fragment.IdentifyResultFragment;
import belvavik.view.AppBarStateListener;
import belvavik.view.IndicatorView;
import app.ui.base.BaseActivity2;
import app.util5.ResultListener;
import app.io.AssetFileUtil;
import app.io.ObjectCache;
import ai.service.HistoryManager;
import ai.service.IdentifyManager;
import app.bean.Profile;
import app.bean.TemplateRecord;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果
 */
public class IdentifyResultActivity extends BaseActivity2 {

    private ImageView backButton, contentImageView, scanStatusView;
    private ViewPager2 viewPager;
    private TextView continuePhotoView, screenStatusView, saveButton;
    /**
     * Stays -1 when the Intent carries no IDENTIFY_TYPE extra, and initPage then closes the
     * screen. Only 3, 4, 5 and 6 load cached data.
     */
    private int identifyType = -1;
    private IndicatorView indicatorView;
    private FragmentTabAdapter tabAdapter;
    private FruitResult fruitResult;
    private PlantResult plantResult;
    private PlantResult animalResult;
    private CarResult carResult;
    /**
     * Set when a save starts and cleared on every failure path or on success. While it is set,
     * further save taps are ignored.
     */
    private boolean savePending = false;
    /**
     * Written by the background copy task and read later by saveRecord, so it holds the path of
     * the most recent copy.
     */
    private String savedImagePath;
    /**
     * Once true, the save button only shows the already-saved toast.
     */
    private boolean saved = false;
    private ResultSlideTipDialog slideTipDialog;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Holds the last fully expanded or collapsed state of the app bar. It starts as EXPANDED so
     * the first toggle collapses the bar.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private boolean isFromWidget;
    /**
     * Read by bindViews to show or hide the save button, so initPage must set it from the Intent
     * before bindViews runs.
     */
    private boolean showSaveFunction = true;
    public boolean handled = false;

    /**
     * Picks the cache key that matches identifyType and builds pages only if the cached object has
     * the expected class. A missing or mismatched object leaves tabAdapter null, and no pages are
     * shown.
     */
    private void init() {
        saveButton.setText(getResources().getString(R.string.pub_identify_save));
        if (identifyType == 3) {
            Object fruitData = ObjectCache.getInstance().getValue("IDENTIFY_FRUIT_DATA");
            if (fruitData instanceof FruitResult) {
                fruitResult = (FruitResult) fruitData;
                setupResultPages(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object plantData = ObjectCache.getInstance().getValue("IDENTIFY_PLANT_DATA");
            if (plantData instanceof PlantResult) {
                plantResult = (PlantResult) plantData;
                setupResultPages(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object animalData = ObjectCache.getInstance().getValue("IDENTIFY_ANIMAL_DATA");
            // The animal key is expected to hold a PlantResult, the same class used for plants.
            if (animalData instanceof PlantResult) {
                animalResult = (PlantResult) animalData;
                setupResultPages(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object carData = ObjectCache.getInstance().getValue("IDENTIFY_CAR_DATA");
            if (carData instanceof CarResult) {
                carResult = (CarResult) carData;
                // Only cars pass a subtitle: the colour result is handed to every page.
                setupResultPages(carResult.getColor_result(), carResult.getResult());
            }
        }

        // The same picture file is later copied by saveImageToFile and opened by openPhotoView.
        File picFile = AssetFileUtil.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(picFile))) {
                // BitmapFactory returns null for an undecodable file, and the image view is then
                // cleared rather than left showing an old image.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImageView = findViewById(R.id.iv_content);
        saveButton = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImageView.getLayoutParams();
        // The height keeps a 132:376 ratio to the screen width; for example, 1080 px wide gives
        // 1080 * 132 / 376 = 379.1, which is truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132.0f / 376.0f);
        contentImageView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The window is laid out under the status bar (see initPage), so the back button is pushed
        // down by the bar height plus 14 dp.
        layoutParams2.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams2);

        // A collapsed toolbar still keeps at least the status bar height, so content does not
        // slide under the bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        saveButton.setVisibility(showSaveFunction?View.VISIBLE:View.GONE);


    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveButtonClick);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> toggleAppBar());
        // Tracks only settled app bar states and swaps the switch label and icon to match the
        // state.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // only fully expanded or collapsed states update the screen switch
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Writing currentIndex alone does not redraw the indicator; invalidate makes the
                // new page show.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImageView, () -> openPhotoView());
    }

    /**
     * Each call replaces the adapter with a new one. A null list gives zero pages, and the
     * indicator count is taken from the adapter so it always matches the page count.
     */
    private void setupResultPages(String subTabTitle, List<SearchResult> searchResultList) {
        tabAdapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(tabAdapter);
        if (searchResultList != null) {
            for (SearchResult result : searchResultList) {
                tabAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, result, subTabTitle));
            }
        }
        indicatorView.count = tabAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    /**
     * Shown only when there is more than one page to swipe, and at most once overall, because the
     * MMKV flag is stored after the first show.
     */
    private void showSlideTip() {
        if (tabAdapter != null && tabAdapter.getItemCount() > 1) {
            boolean showSlideTip = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!showSlideTip) {
                if (slideTipDialog == null) {
                    slideTipDialog = new ResultSlideTipDialog();
                }
                // Returns before the flag is written, so the tip will be tried again on a later
                // result screen.
                if (getSupportFragmentManager().isDestroyed()) {
                    return;
                }
                if (!slideTipDialog.isAdded()) {
                    slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    /**
     * The dialog and its callback are created once and reused. A granted result continues the
     * save, and a refused one clears savePending so the user can retry.
     */
    private void showStoragePermissionDialog() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        saveImageToFile();
                    } else {
                        savePending = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Decides from the last settled state, so a tap mid-drag acts as if the bar were still in its
     * previous full state.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * The guard order matters: an already saved result shows a toast even while no save is
     * running, and a save in flight swallows extra taps.
     */
    private void handleSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));

            return;
        }
        if (savePending) {
            return;
        }
        savePending = true;
        checkStoragePermission();
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES; older versions check the storage group from
     * the utility library.
     */
    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            // Already granted goes straight to the copy; otherwise the explanation dialog asks
            // first.
            if (PermissionUtils.isGranted(permissions)) {
                saveImageToFile();
            } else {
                showStoragePermissionDialog();
            }
        }
    }

    /**
     * Step one of saving: copies the picture to a timestamped file. Only a non-empty path moves on
     * to saveRecord.
     */
    private void saveImageToFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            /**
             * 执行完毕
             */
            @Override
            public void onSuccess(String s) {
                // StringUtils.isEmpty is true for null too, so both failure returns end here and
                // clear savePending.
                if (!StringUtils.isEmpty(s)) {
                    saveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    savePending = false;
                }
            }

            /**
             * 存储图片
             */
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Files go under the app's external files directory in tmpImg, named by the
                    // current millis, for example tmpImg/1700000000000.jpg for that clock value.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A failed copy or any exception while building the path returns null, which
                    // onSuccess treats as a failure.
                    if (!FileUtils.copy(AssetFileUtil.getPicFile(getApplicationContext()), new File(savedImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }
        });
    }

    /**
     * Chooses the result list, and for cars the colour subtitle, that match identifyType. An empty
     * or missing list still saves the record, just with no result rows.
     */
    private void saveRecord() {
        TemplateRecord template = new TemplateRecord();
        template.setType(identifyType);
        // The record name is the current day in yyyy-MM-dd form.
        template.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        template.setPath(savedImagePath);
        //这里统一处理了
        List<SearchResult> results = null;
        String subTitle = null;
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                results = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                results = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                results = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                results = carResult.getResult();
                subTitle = carResult.getColor_result();
            }
        }
        saveToDatabase(template, results, subTitle);
    }

    /**
     * Step two of saving: inserts the record, then one Profile per result, each tagged with the
     * value returned by the record insert. That value also decides success in onSuccess.
     */
    private void saveToDatabase(TemplateRecord template, List<SearchResult> results, String subTitle) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // Any positive value counts as saved: the flags are set so later taps only show
                // the saved toast, and the success screen is opened.
                if (aLong != null && aLong > 0) {
                    savePending = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openSaveSuccess();
                } else {
                    savePending = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));

                }
            }

            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 when the template or DAO is null or the record insert throws, so
                // onSuccess reports failure.
                long timestamp = -1;
                try {
                    if (template != null) {
                        if (HistoryManager.getInstance().getDetailDao() != null) {
                            // Profiles are only written after this call, so they carry the value
                            // it returns.
                            timestamp = HistoryManager.getInstance().getDetailDao().insertOrReplace(template);
                            if (results != null && results.size() > 0) {
                                for (SearchResult dto : results) {
                                    Profile profile = new Profile();
                                    // Each result field is copied only when non-empty, so empty
                                    // source values leave the Profile's defaults in place.
                                    profile.setTimestamp(timestamp);
                                    if (!StringUtils.isEmpty(subTitle)) {
                                        profile.setCover(subTitle);
                                    }
                                    if (!StringUtils.isEmpty(dto.getName())) {
                                        profile.setName(dto.getName());
                                    }
                                    if (!StringUtils.isEmpty(dto.getYear())) {
                                        profile.setDescription(dto.getYear());
                                    }
                                    profile.setScore(dto.getScore());
                                    if (dto.getBaike_info() != null) {
                                        if (!StringUtils.isEmpty(dto.getBaike_info().getBaike_url())) {
                                            profile.setSubtitle(dto.getBaike_info().getBaike_url());
                                        }
                                        if (!StringUtils.isEmpty(dto.getBaike_info().getImage_url())) {
                                            profile.setTitle(dto.getBaike_info().getImage_url());
                                        }
                                        if (!StringUtils.isEmpty(dto.getBaike_info().getDescription())) {
                                            profile.setUrl(dto.getBaike_info().getDescription());
                                        }
                                    }
                                    HistoryManager.getInstance().getConfigDao().insertOrReplace(profile);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception after the record insert is caught here, and the positive value
                    // already obtained is still returned.
                    e.printStackTrace();
                }
                return timestamp;
            }
        });
    }

    private void openSaveCopyDialog(int saveOrCopy) {
        // Request code 100 is the one onActivityResult checks; result code 101 from that screen
        // starts handleSaveClick.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openSaveSuccess() {
        Intent saveSuccess = new Intent(this, SaveSuccessDialogActivity.class);
        startActivity(saveSuccess);
    }

    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", AssetFileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Both the back button and the continue button go through here: a new identify run starts for
     * the same type and this screen closes.
     */
    private void restartIdentify() {
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    private void onBackClick() {
        restartIdentify();
    }

    private void onSaveButtonClick() {
        handleSaveClick();
    }

    private void onContinuePhotoClick() {
        restartIdentify();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 goes through handleSaveClick, so the saved and pending guards still apply.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveClick();
            }
        } else if (requestCode == 3000) {
            // Re-checks the same permissions checkStoragePermission uses. A refusal clears
            // savePending so the button works again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToFile();
                } else {
                    savePending = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImageToFile();
                } else {
                    savePending = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including the early finish in initPage when no type was
        // passed.
        IdentifyManager.getInstance().loading.setValue(Boolean.TRUE);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The save button is shown unless the Intent explicitly sets isShowSaveFunction to
            // false.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction=getIntent().getBooleanExtra("isShowSaveFunction",true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // Lays the content out under the status bar with dark status icons, which is why bindViews
        // offsets the back button and toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // This order is required: listeners and data need bound views, and showSlideTip needs the
        // adapter that init builds.
        bindViews();
        bindListeners();
        init();
        showSlideTip();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }


}
