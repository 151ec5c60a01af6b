/*
 * Shows an age-change result as a before/after pair: the original photo decoded from a local file
 * path and the result image loaded from a URL, both passed as intent extras. initPage reads the
 * extras, binds the views, wires the listeners and only then runs init, which needs the views to
 * be bound. Saving first checks permissions, using READ_MEDIA_IMAGES on Android 13+ and the
 * storage group below that. saveImage then downloads the result on an IO thread and writes it to
 * the album, with the isSaving and isSaved flags guarding against overlapping or repeated saves.
 * If permission is permanently denied, the settings screen is opened with request code 3000, and
 * onActivityResult retries the save when that code returns with permission granted.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.identify.feature.ui.cartoon.dialog.ResultSuccessActivity;
import belvavik.view.RoundImageView;

import ai.service.PermissionSettings;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeChangeResultActivity extends BaseActivity2 {

    private RelativeLayout topLayout;
    private ImageView backView;
    private TextView saveView;
    private RoundImageView contentView, resultView;
    private LinearLayout llContrast;
    private TextView againView;

    /**
     * Either value may be null or empty when the extra is missing; init then leaves that image
     * blank, and saveImage shows a toast instead of saving.
     */
    private String sourceFilePath, resultImgUrl;
    /**
     * isSaving is true only while a background save runs. isSaved turns true once a file has been
     * written, so later taps show the "saved" toast instead of downloading again. Both flags live
     * only as long as this activity instance.
     */
    private boolean isSaved = false, isSaving = false;
    /**
     * Captured in onSaveClicked before the request is made and read later in onDenied, so it
     * reflects the rationale state as it was before the system dialog.
     */
    private boolean shouldShowRationale;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Extras stay null when there is no intent, which init and saveImage both tolerate.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }
        findViews();
        initListeners();
        init();
    }

    private void init() {
        // The cast assumes the top bar sits inside a LinearLayout. The top margin equal to the
        // status bar height keeps the bar below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0,0);
        topLayout.setLayoutParams(params);

        if(!StringUtils.isEmpty(sourceFilePath)) {
            // ImageUtils.getBitmap returns null when the file cannot be decoded, in which case the
            // original view stays empty.
            Bitmap bitmap = ImageUtils.getBitmap(sourceFilePath);
            if(bitmap != null) {
                contentView.setImageBitmap(bitmap);
            }
        }
        if(!StringUtils.isEmpty(resultImgUrl)) {
            // The 10dp corner radius is converted to pixels, for example 30px on a screen with
            // density 3.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)));
            Glide.with(this).asBitmap().load(resultImgUrl).apply(options).into(resultView);
        }

        startScaleAnimation();
    }

    private void startScaleAnimation() {
        Animation scaleAni = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // The 500ms duration overrides the loaded resource. With infinite REVERSE repeats, the
        // button grows and then shrinks, so each full pulse takes one second.
        scaleAni.setDuration(500);
        scaleAni.setRepeatCount(Animation.INFINITE);
        scaleAni.setRepeatMode(Animation.REVERSE);
        againView.startAnimation(scaleAni);
    }

    private void findViews() {
        topLayout = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
        contentView = findViewById(R.id.iv_content);
        resultView = findViewById(R.id.iv_result);
        llContrast = findViewById(R.id.ll_contrast);
        againView = findViewById(R.id.tv_again);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(saveView, () -> onSaveClicked());
        QfqFunctionUtil.setClickEvent(againView, () -> onContinueClicked());
        // While pressed, the original photo is shown instead of the result for comparison
        TouchUtils.setOnTouchListener(llContrast, new TouchUtils.OnTouchUtilsListener() {

            @Override
            public boolean onDown(View v, int w, int h, MotionEvent event) {
                contentView.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View v, int w, int h, int slopX, int slopY, int disX, int disY, int totalX, MotionEvent event) {
                // Returning false for moves leaves the original photo visible until the touch
                // stops.
                return false;
            }

            @Override
            public boolean onStop(View v, int w, int h, int slopX, int slopY, int disX, int disY, int totalX, MotionEvent event) {
                contentView.setVisibility(View.INVISIBLE);
                resultView.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onSaveClicked() {
        // Reset on every tap so that a value from an earlier request cannot leak into this one.
        shouldShowRationale = false;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);

            // Below Android 13, only WRITE_EXTERNAL_STORAGE is checked for a rationale, even
            // though the whole storage group is requested.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // An empty or null permission set skips saving entirely.
        if(permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever,
                                                 @NonNull @NonNullMarker List<String> permissionsDenied) {
                                // A plain denial does nothing. Only a permanent denial that
                                // follows a request with no rationale due beforehand opens the
                                // settings screen.
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!shouldShowRationale) {
                                        // Request code 3000 is matched in onActivityResult so the
                                        // save can be retried after the user returns from
                                        // settings.
                                        PermissionSettings.getInstance().requestFromActivity(AgeChangeResultActivity.this, 3000);
                                    }
                                }
                            }
                        })
                        .request();
            }
        }
    }

    private void saveImage() {
        // Ignores taps while a download is running, so at most one save task exists at a time.
        if(isSaving) {
            return;
        }
        if(isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if(!StringUtils.isEmpty(resultImgUrl)) {
            isSaving = true;
            // Download and save run on an IO thread. The resulting File, or null, reaches
            // onSuccess, and a thrown exception goes to onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    File resultFile = null;
                    // A failed download yields null, and then no file is written, so onSuccess
                    // shows the failure toast.
                    Bitmap bitmap = app.io.ImageLoader.downloadBitmap(resultImgUrl);
                    if(bitmap != null) {
                        // save2Album returns null when writing fails, which the same failure
                        // branch handles.
                        resultFile = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                    }
                    return resultFile;
                }

                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        // isSaved is set only after a real file exists, so a failed save can be
                        // retried.
                        isSaved = true;
                        Intent successIntent = new Intent(AgeChangeResultActivity.this, ResultSuccessActivity.class);
                        startActivity(successIntent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                    // Cleared after both outcomes so the save button works again.
                    isSaving = false;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A thrown exception only clears the flag and shows no toast, so the user can
                    // tap save again.
                    isSaving = false;
                }
            });
        } else {
            isSaving = false;
            ToastUtils.showShort("图片路径不存在");
        }
    }

    private void onContinueClicked() {
        // The statistics event is sent before navigating, so it is recorded even though this
        // screen then closes.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "continue")
                .send();
        Intent intent = new Intent(this, SelectAgeActivity.class);
        startActivity(intent);
        // Finishing means that Back from the age selection screen does not return to this old
        // result.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the same permission set that onSaveClicked used for this API level. If it is
        // still denied, nothing happens.
        if(requestCode == 3000){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveImage();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinitely repeating pulse so it does not keep running on a destroyed view.
        if(againView != null && againView.getAnimation() != null) {
            againView.getAnimation().cancel();
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
