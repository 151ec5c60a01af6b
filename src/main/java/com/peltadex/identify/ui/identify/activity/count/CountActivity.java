/*
 * Runs a camera screen for counting objects in a photo, where the user first picks one of four
 * count types from a horizontal list. The chosen type id is persisted in MMKV under "COUNT_TYPE";
 * it decides which sample image is shown and is passed on with every image. A camera shot, a
 * gallery pick or a tap on the sample image all end in openResult, which starts CountCropActivity
 * with the image path, the type id and a sample flag. A ConstraintSet cloned once in bindViews is
 * the shared state that later shows, hides and shifts the sample view. EventBus registration in
 * initPage and removal in onDestroy let other screens ask for the sample visibility to be
 * re-checked.
 */
package com.peltadex.identify.ui.identify.activity.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scan.goldenflamescan.R;
import camera.mask.view.CameraView;
import app.count.CountTypeBean;
import app.identify.dialog.SelectCountTypeDialog;
import counttype.ui.adapter.SelectCountTypeAdapter;
import app.ui.layout.SmoothLinearLayoutManager;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.photo.SampleView;
import app.ui.base.BaseActivity2;
import app.events.EventKeys;
import app.camera.CameraControl;
import app.io.AssetFileUtil;
import ai.service.ImagePicker;
import ai.service.ImageLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数功能页面
 * 功能包括：拍照、选择图片、根据类别设置计数类型
 */
public class CountActivity extends BaseActivity2 {

    private static final String TAG = CountActivity.class.getSimpleName();
    private View rootView;
    private CameraView cameraView; // 相机视图
    private ImageView backBtn;
    private ImageView flashBtn;
    private ImageView takeBtn;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private SampleView sampleView; // 样例图片展示窗口
    private ConstraintLayout parentLayout;
    private RecyclerView contentView; // 计数类型选择列表
    private SelectCountTypeAdapter adapter; // 计数类型选择适配器
    private File imageFile; // 图片文件存储路径
    private long startTime; // 计时开始时间
    private int countTypeId; // 当前选中的计数类型ID
    private SelectCountTypeDialog presenter; // 计数类型选择对话框
    private SmoothLinearLayoutManager layoutManager; // 列表布局管理器
    private List<CountTypeBean> countTypes; // 计数类型数据列表
    /**
     * The three arrays are parallel: index i of countTypeIds, countNameResIds and sampleResIds
     * describes one count type, so init needs them to have equal lengths.
     */
    private int[] countTypeIds = {1201, 1202, 1203, 1204}; // 计数类型ID列表
    private int[] countNameResIds = {R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes, R.string.pub_identify_count_rice_dumplings}; // 计数类型名称资源ID列表
    private int[] sampleResIds = {R.drawable.pub_identify_4_sample_rebar, R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample, R.drawable.pub_identify_4_count_rice_dumpling_sample};// 图片资源
    private ConstraintSet constraintSet;
    /**
     * Stays -1 only until init runs; init always leaves it in 0..3, which onItemClick relies on
     * when it indexes countTypes with the old selection.
     */
    private int selectedIndex = -1; // 默认未选择状态

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置沉浸状态栏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initPage from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: bindViews fills the view fields and constraintSet, and setListeners
        // and init both read them.
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    /**
     * 绑定视图元件
     */
    private void bindViews() {
        rootView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backBtn = findViewById(R.id.iv_back);
        flashBtn = findViewById(R.id.iv_flash);
        takeBtn = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        contentView = findViewById(R.id.rv_content);
        // 初始化 ConstraintSet
        constraintSet = new ConstraintSet();
        // 克隆当前约束到 ConstraintSet 中
        constraintSet.clone(parentLayout);

    }

    /**
     * 设置监听事件
     */
    private void setListeners() {
        bindCameraCallback();
        // 点击事件
        QfqFunctionUtil.setClickEvent(backBtn, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashBtn, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeBtn, this::startCapture);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);
        //示例图
        sampleView.setListener(new SampleView.SampleListener() {
            @Override
            public void onSampleClick() {
                sampleView.startAnimation();

                // A resId of 0 means no sample image has been set, so nothing is saved or opened.
                if (sampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        // The millisecond timestamp gives each tap its own file under
                        // files/countTmpImg; the result screen opens only if the JPEG save
                        // succeeds, and it is flagged as a sample.
                        String imagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg"; // 图片路径
                        if (ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG)) {
                            openResult(imagePath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void close() {
                // 隐藏示例图
                if (constraintSet != null) {
                    // The hide is written into the shared set, so later applyTo calls keep the
                    // view gone until showSample or updateSampleVisibility sets it visible again.
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onAnimationFinished() {
                // The offset reported by the view is stored in the shared set so that it survives
                // later applyTo calls; showSample puts it back to 0.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                // 应用约束
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    /**
     * 计数类型列表数据初始化
     */
    private void init() {
        imageFile = AssetFileUtil.getPicFile(this);
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        contentView.setLayoutManager(layoutManager);
        // For example, on a screen with density 3.0 this gives 24 px between list items.
        int spacing = SizeUtils.dp2px(8);  // 将 8dp 转换为像素
        contentView.addItemDecoration(new ListSpacingDecoration(spacing, 0, false));
        adapter = new SelectCountTypeAdapter(this);
        adapter.setListener(new SelectCountTypeAdapter.OnCountTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the item that is already selected does nothing: no rebind, no scroll and
                // no MMKV write.
                if (selectedIndex == position) return;

                if (adapter != null) {
                    // The old item is cleared before the new one is marked, and both are refreshed
                    // with a payload, so only one item is ever in use.
                    countTypes.get(selectedIndex).setInUse(false);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = position;
                    CountTypeBean bean = countTypes.get(selectedIndex);
                    bean.setInUse(true);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    countTypeId = bean.getCountTypeId();
                    // Persisting the id lets the next init restore this selection.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    showSample(bean.getResId());
                }
                // 居中
                if (layoutManager != null && contentView != null) {
                    layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), position);
                }
            }
        });
        contentView.setAdapter(adapter);
        // When nothing is stored, 1201 is used, which is the first entry of countTypeIds.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int _resId = 0;
        if (countTypes == null) countTypes = new ArrayList<>();
        // The list is cleared before it is rebuilt, so calling init again does not duplicate the
        // entries.
        countTypes.clear();
        for (int i = 0; i < countTypeIds.length; i++) {
            CountTypeBean bean = new CountTypeBean();
            bean.setCountTypeId(countTypeIds[i]);
            bean.setName(getResources().getString(countNameResIds[i]));
            bean.setResId(sampleResIds[i]);
            // For example, a stored id of 1203 matches at i=2, which sets selectedIndex to 2 and
            // _resId to sampleResIds[2].
            boolean b = countTypeId == countTypeIds[i];
            if (b) {
                _resId = sampleResIds[i];
                selectedIndex = i;
            }
            bean.setInUse(b);
            countTypes.add(bean);
        }
        // If the stored id matches no entry, the code falls back to index 0, marks that item and
        // writes countTypeIds[0] back to MMKV.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            _resId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        adapter.setItems(countTypes);
        if (layoutManager != null && contentView != null) {
            layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), selectedIndex);
        }
        // This runs after the list is filled, so the sample matches the highlighted item.
        showSample(_resId);
    }

    /**
     * Each new sample starts from a reset view with no horizontal offset; after that, the
     * persisted per-type flag decides whether it is visible.
     */
    private void showSample(int resId) {
        // 显示示例图窗口
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        updateSampleVisibility();
    }


    /**
     * 绑定相机拍摄的回调
     */
    private void bindCameraCallback() {
        // The callback is only attached when the camera view was found in the layout.
        if (cameraView != null)
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotate) {
                    // 保存图片并根据计数类型跳转计数结果页面
                    if (bitmap != null) {
                        // The bitmap is written to the file from AssetFileUtil.getPicFile, and
                        // that same path is sent on with the current type id and isSample set to
                        // false.
                        ImageUtils.save(bitmap, AssetFileUtil.getPicFile(CountActivity.this), Bitmap.CompressFormat.JPEG);
                        openResult(AssetFileUtil.getPicFile(CountActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
    }

    /**
     * 拍照点击事件
     */
    private void startCapture() {
        // 拍照点击事件
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        // The capture start time is taken before the sample animation and takePicture run.
        startTime = System.currentTimeMillis();
        String message = "startTime--->" + startTime;
        resetSample();
        cameraView.takePicture();
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 闪光灯开关
     */
    private void onFlashClick() {
        // 闪光灯点击事件
        toggleFlash();
        resetSample();
    }

    private void onCameraClick() {
        resetSample();
    }

    /**
     * Every user action on this screen (capture, flash, camera tap, album, history) calls this to
     * start the sample view's animation; the listener's onAnimationFinished then stores the view's
     * offset.
     */
    private void resetSample() {
        if (sampleView != null) sampleView.startAnimation();
    }

    /**
     * 跳转历史页面
     */
    private void openHistory() {
        // 历史按钮点击事件
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        resetSample();
        Intent intent = new Intent(this, IdentifyHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 切换闪光灯状态
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 switches to 1, and any other mode switches to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashButtonIcon();
        }
    }

    /**
     * 更新闪光灯按钮图标
     */
    private void updateFlashButtonIcon() {
        // The icon follows the mode read back from the camera, so it shows "on" only when the
        // camera reports 1.
        if (cameraView.getFlashMode() == 1) {
            // 闪光灯开启时的图标
            flashBtn.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
        } else {
            flashBtn.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
        }
    }

    /**
     * 选择照片点击事件
     */
    private void onAlbumClick() {
        resetSample();

        // The second argument is passed as null.
        ImagePicker.getInstance().checkPermissionAndPick(this, null);
    }

    /**
     * The receiving screen must read the extras "filePath", "isSample" and "countTypeId"; the
     * parameter shadows the field of the same name.
     */
    private void openResult(String imagePath, int countTypeId, boolean isSample) {
        // 计数结果
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", imagePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 权限结果返回后跳转到相册页面
        if (requestCode == 3000) {
            // 处理 Android 13 及以上的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) image access is checked with READ_MEDIA_IMAGES, while
                // older versions check the "STORAGE" group.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {
                // 处理 Android 13 以下的权限
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            // 选择照片结果
            if (data != null) {
                Uri mImageUri = data.getData();
                String imagePath = mImageUri.getPath();
                // The picked content Uri is turned into a File; when that gives null, no result
                // screen is opened.
                File file = UriUtils.uri2File(mImageUri);
                if (file != null) {
                    openResult(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the subscription made in initPage, so events stop reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventKeys event) {
        if (event == null) return;
        // Only the "CLOSE_COUNT_SAMPLE_VIEW" event triggers a re-check; it runs on the main thread
        // because it changes the layout.
        if (!StringUtils.isEmpty(event.name) && event.name.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    /**
     * 根据mmkv中保存的示例图显示状态，显示或者隐藏示例图
     */
    private void updateSampleVisibility() {
        // The MMKV key depends on the current type id; an empty key leaves the sample view as it
        // is.
        String key = ImageLoader.getInstance().getSampleAction(countTypeId);
        if (StringUtils.isEmpty(key)) return;
        // The default is true, so the sample is shown until a false value has been stored under
        // this key.
        boolean show = MMKV.defaultMMKV().decodeBool(key, true);
        try {
            if (show) {
                constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(sampleView.getId(), View.GONE);
            }
            // 应用约束
            constraintSet.applyTo(parentLayout);
        } catch (Exception e) {
            // Any exception while applying the set is printed, and the layout keeps its previous
            // state.
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped while the screen is paused and restarted in onResume.
        if (cameraView != null) cameraView.stopPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) cameraView.startPreview();
    }
}
