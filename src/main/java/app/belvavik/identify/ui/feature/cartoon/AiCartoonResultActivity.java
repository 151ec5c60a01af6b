/*
 * Shows the result of a cartoon conversion by decoding the cartoon and original images from file
 * paths passed as intent extras. The user can press and hold a compare button to see the original,
 * save the cartoon to the photo album once the storage or media permission is granted, or leave.
 * When the screen is not opened from history and the cartoon image decoded, it records a
 * CartoonHistory row on an IO thread and posts a refresh event. initPage must run initViews before
 * bindListeners and init, because both use the views and the ConstraintSets cloned there.
 * onActivityResult resumes the camera, gallery and save flows after another screen returns.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.dialog.loading.LoadingDialog;
import app.module.identify.ui.main.dialog.SelectPicDialog;
import app.ui.base.BaseActivity2;

import app.events.EventKeys;

import org.greenrobot.eventbus.EventBus;

import ai.service.PermissionSettings;
import ai.service.ImagePicker;
import ai.service.HistoryManager;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.bean.CartoonHistory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：工具体验-动漫化-预览页面
 */
public class AiCartoonResultActivity extends BaseActivity2 {
    //原始图片
    private ImageView originalImage;
    //转后图片
    private ImageView cartoonImage;
    //对比按钮
    private LinearLayout contrastLayout;
    //下载按钮
    private LinearLayout downloadLayout;
    //再玩一次按钮
    private TextView againText;
    //返回按钮
    private ImageView backImage;
    //图片选择提示弹框（选择相机和图库）
    private SelectPicDialog picTipDialog;
    //内容容器
    private ConstraintLayout contentLayout;
    //内容constraint
    private ConstraintSet contentConstraints;
    //父容器
    private ConstraintLayout parentLayout;
    //父视图constraint
    private ConstraintSet parentConstraints;
    //动漫化之后的图片
    private Bitmap cartoonBitmap;

    //动漫化之后的图片地址
    private String cartoonPath;

    //原始图片地址
    private String originalPath;
    //是否需要权限解释
    private boolean rationaleNeeded;

    //loading弹框,加载下载图片
    private LoadingDialog loadingDialog;

    //弹框是否从历史记录进来的
    private boolean isHistory;
    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * No padding is requested, so init offsets the back button by the status bar height itself.
     */
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    /**
     * If the intent is null, or an extra is missing, the paths stay null and isHistory stays
     * false. init then skips decoding that image.
     */
    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        //获取intent传递过来的值
        if (getIntent() != null) {
            // These extra keys must match what the launching screen puts in the intent. An absent
            // key yields null, or false for isHistory.
            cartoonPath = getIntent().getStringExtra("cartoonFilePath");
            originalPath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory",false);
        }
        //初始化控件
        initViews();
        //绑定点击事件
        bindListeners();
        //页面初始化
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 with RESULT_OK hands the picker's current image to compressAndOpen, passing
        // isHistory along.
        if (requestCode == 4001) {
            if (resultCode == Activity.RESULT_OK) {
                ImagePicker.getInstance().compressAndOpen(this, isHistory);
            }
        } else if (requestCode == 30001) {
            // No result code is checked for 30001. The camera permission is checked again and the
            // camera opens only if it is now granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                //调用系统相机进行拍照
                ImagePicker.getInstance().captureFromCamera(this);
            }
        } else if (requestCode == 4000) {
            // 4000 carries a picked image URI. The result is ignored when it is not RESULT_OK or
            // when no data came back.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    // The URI is turned into a File and stored on the ImagePicker singleton before
                    // compressAndOpen, so the compress step works on this selection.
                    ImagePicker.getInstance().setImageFile(UriUtils.uri2File(uri));
                    ImagePicker.getInstance().compressAndOpen(this, isHistory);
                }
            }
        } else if (requestCode == 3000) {
            // The same split as requestStoragePermission: READ_MEDIA_IMAGES from Android 13 on,
            // and the STORAGE group before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromGallery(this);
                }
            }
        } else if (requestCode == 3001) {
            // 3001 is the code passed to PermissionSettings when the permission was denied for
            // good. On return the permission is checked again and the image is saved only if it
            // was granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImage();
                }
            }
        }
    }

    /**
     * 页面初始化
     */
    private void init() {
        // Entries opened from history get a different label on the again button than fresh
        // results.
        if (isHistory) {
            againText.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        } else {
            againText.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        //沉浸式适配状态栏
        parentConstraints.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        // The margin change only takes effect once applied. parentConstraints was cloned in
        // initViews, so all other constraints stay as the layout defined them.
        parentConstraints.applyTo(parentLayout);

        if (!StringUtils.isEmpty(cartoonPath)) {
            // The file is decoded on the main thread. cartoonBitmap keeps the result even when it
            // is null, and that null later makes saving fail and skips the history record.
            Bitmap bitmap = ImageUtils.getBitmap(cartoonPath);
            this.cartoonBitmap = bitmap;
            if (bitmap != null) {
                cartoonImage.setImageBitmap(bitmap);
            }
        }

        if (!StringUtils.isEmpty(originalPath)) {
            // The original bitmap is only displayed, not kept in a field.
            Bitmap bitmap = ImageUtils.getBitmap(originalPath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        // A history row is written only for a fresh result whose cartoon decoded. A screen
        // reopened from history never inserts a duplicate row.
        if (cartoonBitmap!=null&&!isHistory) {
            saveHistory();
        }


    }

    /**
     * 初始化控件
     */
    private void initViews() {
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        backImage = (ImageView) findViewById(R.id.iv_back);
        originalImage = (ImageView) findViewById(R.id.iv_original);
        cartoonImage = (ImageView) findViewById(R.id.iv_cartoon);
        contrastLayout = (LinearLayout) findViewById(R.id.ll_contrast);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);
        againText = (TextView) findViewById(R.id.tv_again);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        // The snapshot of the content layout is reused by the compare touch handler, which toggles
        // only the visibility of the two images.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    /**
     * 绑定点击时间
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backImage,()->{
            //返回当前界面
            exit();
        });
        QfqFunctionUtil.setClickEvent(againText,()->{
            //跳回动漫化首页
            navigateAway();
        });
        QfqFunctionUtil.setClickEvent(downloadLayout,()->{
            //保存图片到相册
            requestStoragePermission();
        });
        // Holding the compare button shows the original and hides the cartoon. Releasing reverses
        // this. INVISIBLE keeps both images' space so the layout does not shift.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent event) {
                contentConstraints.setVisibility(originalImage.getId(), View.VISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contentConstraints.applyTo(contentLayout);
                // Returning true consumes the down event, so this listener also receives the later
                // release.
                return true;
            }

            @Override
            public boolean onMove(View view, int downX, int downY, int x, int y, int oldX, int oldY, int velocity, MotionEvent event) {
                // Move events are not consumed, and the original stays visible while the finger
                // moves.
                return false;
            }

            @Override
            public boolean onStop(View view, int downX, int downY, int startTime, int endTime, int upX, int upY, int velocity, MotionEvent event) {
                // onStop fires when the touch ends and brings back the cartoon view.
                contentConstraints.setVisibility(originalImage.getId(), View.INVISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }
        });
    }

    /**
     * 返回
     */
    private void exit() {
        finish();
    }

    /**
     * 继续动漫化
     */
    private void navigateAway() {

        // Logs a statistics event before leaving the screen.
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "\u52a8\u6f2b\u5316")
                .params("animation_result_desc", "continue2")
                .send();
        // A new cartoon start screen is launched and this one finishes, so pressing back from
        // there does not return to this result.
        startActivity(new Intent(this, AiCartoonActivity.class));
        finish();
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // The loading dialog is shown on the main thread before the IO work starts. onSuccess
        // dismisses it.
        showLoading();
        // executeByIo runs doInBackground on an IO thread and delivers its result to onSuccess on
        // the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // A null result counts as failure, which avoids unboxing a null Boolean.
                if (result != null && result) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                File cacheImage = null;
                if (cartoonBitmap!=null){
                    // save2Album writes the bitmap as a JPEG into an album named scan and returns
                    // the new file, or null on failure. A null cartoonBitmap skips saving and ends
                    // as the failure toast.
                    cacheImage= ImageUtils.save2Album(cartoonBitmap,"scan",Bitmap.CompressFormat.JPEG);
                }
                if (cacheImage == null) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * 展示图片选择弹框
     */
    private void showSelectPicDialog() {
        if (picTipDialog == null) {
            picTipDialog = new SelectPicDialog();
            picTipDialog.setListener(new SelectPicDialog.SelectPicListener() {
                @Override
                public void onSelect(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().takePhotoWithPermission(AiCartoonResultActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().checkPermissionAndPick(AiCartoonResultActivity.this, null);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !picTipDialog.isAdded()) {
            picTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    /**
     * 请求下载权限
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request. It is false both before the first
            // request and after a permanent denial, and that value decides later whether settings
            // are opened.
            rationaleNeeded = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationaleNeeded = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // If no permissions were found, the tap does nothing.
        if (permissions != null && permissions.length > 0) {
            // If the permission is already granted, saving starts without prompting.
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                                //用户允许，去下载图片
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                                if (permissionsDeniedForever.size() > 0) {
                                    // Settings open only when some permission is denied for good
                                    // and no rationale was due before the request. Example: the
                                    // user had chosen not to be asked again, so the flag was false
                                    // and the denial is permanent, which opens settings with code
                                    // 3001. If the user refuses for the first time, nothing
                                    // happens.
                                    if (!rationaleNeeded) {
                                        //用户不想再请求权限
                                        PermissionSettings.getInstance().requestFromActivity(AiCartoonResultActivity.this, 3001);
                                    }
                                }
                            }
                        }).request();
            }
        }
    }

    /**
     * 展示loading动画
     */
    private void showLoading() {
        // A single loading dialog is created lazily and shared by both saving the image and saving
        // history.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // This guard avoids showing the dialog after the fragment manager is destroyed, or showing
        // it twice when both background tasks overlap.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭loading
     */
    private void dismissLoading() {
        // Dismissing is skipped when the dialog was never created or is not attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 保存历史记录
     */
    private void saveHistory() {
        // The loading dialog also covers the history insert, which init starts as soon as the
        // screen opens.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
               dismissLoading();
                // The refresh event is posted only after a successful insert, so listeners reload
                // history only when a row was written.
                if (result){
                    //发送事务通知刷新数据
                    EventBus.getDefault().post(new EventKeys("REFRESH_AI_CARTOON_HISTORY",null));
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // Both paths are required. A record missing either one is not written, and no
                    // event follows.
                    if (StringUtils.isEmpty(cartoonPath)||StringUtils.isEmpty(originalPath)){
                        return false;
                    }
                    CartoonHistory cartoonHistory = new CartoonHistory();
                    cartoonHistory.setCartoonFilePath(cartoonPath);
                    cartoonHistory.setOriginalFilePath(originalPath);
                    // The save time is stored as milliseconds since the epoch.
                    cartoonHistory.setSaveTime(System.currentTimeMillis());
                    // The DAO from HistoryManager does the insert or replace. Any exception is
                    // printed and reported as false, so the refresh event is not sent.
                    HistoryManager.getInstance().getRecordDao().insertOrReplace(cartoonHistory);
                }catch (Exception e){
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        });
    }
}
