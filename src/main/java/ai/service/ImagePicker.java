/*
 * Starts image selection for an activity or a fragment. Gallery picking runs after a media or
 * storage permission check, and camera capture runs after a camera permission check and writes
 * into an app-private temp file. Compression of that file then opens a result screen. One lazily
 * created instance shares state across calls: showRationale is sampled just before a permission
 * request and read in its denial callback, and imageFile is set by captureFromCamera or
 * setImageFile and then read by compressAndOpen. Results return to the caller's onActivityResult
 * with code 4000 for gallery and 4001 for camera.
 */
package ai.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.io.ImageCompressor;
import com.scan.goldenflamescan.R;
import app.belvavik.identify.ui.feature.cartoon.AiCartoonResultActivity2;

public class ImagePicker {

    /**
     * Rationale flag for the permission most recently checked, sampled before requesting so denial
     * callbacks can tell a permanent denial without explanation from other denials.
     */
    private boolean showRationale;
    /**
     * Set before the camera starts, so it points at the target path whether or not a photo was
     * written there; compressAndOpen reads it.
     */
    private File imageFile; // 图片文件 通过拍照得到

    //获取图片
    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    private ImagePicker() {
    }

    private static class InstanceHolder{
        /**
         * Created once when the holder class is first used by getInstance.
         */
        private static ImagePicker INSTANCE = new ImagePicker();

        private static ImagePicker getInstance(){
            return INSTANCE;
        }
    }

    public static ImagePicker getInstance(){
        return InstanceHolder.getInstance();
    }

    public boolean isShowRationale() {
        return showRationale;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void pickFromGallery(Activity activity) {
        Intent intent = createPickIntent();
        // Request code 4000 identifies gallery results in the activity's onActivityResult.
        activity.startActivityForResult(intent, 4000);
    }

   public void pickFromFragment(Fragment fragment) {
        Intent intent = createPickIntent();
        // Uses the same code 4000, but the result arrives in the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 4000);
    }

    public void captureFromCamera(Activity activity){
        // When getFilesDir returns null, nothing starts and imageFile keeps its previous value.
        if(activity.getFilesDir()!=null) {
            String fileDir = activity.getFilesDir().getAbsolutePath()+ "/tmpImg";
            if(!FileUtils.isDir(fileDir)){
                //创建目录
                FileUtils.createOrExistsDir(fileDir);
            }
            // Names the file by the current time in milliseconds plus ".jpg", placed under
            // files/tmpImg.
            imageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri uri=null;
            // From API 24, file URIs cannot be handed to other apps, so a FileProvider content URI
            // with authority packageName + ".fileprovider" is used; that authority must match a
            // provider declared in the manifest. Older versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity,activity.getPackageName() + ".fileprovider", imageFile);
            } else {
                uri = Uri.fromFile(imageFile);
            }
            Intent intent = IntentUtils.getCaptureIntent(uri);
            // Request code 4001 marks camera results.
            activity.startActivityForResult(intent, 4001);
        }
    }

    public void checkPermissionAndPick(Activity activity, Fragment fragment){
        String[] permission;
        // From API 33, gallery access needs READ_MEDIA_IMAGES. Below that, the STORAGE group is
        // requested, with the rationale checked only for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The activity takes precedence over the fragment. With both null, showRationale keeps
            // its old value and no picker starts.
            if(activity!=null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }else if(fragment!=null){
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if(activity!=null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }else if(fragment!=null){
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if(permission!=null&&permission.length>0){
            // Already granted means the picker opens at once, with no permission dialog.
            if(PermissionUtils.isGranted(permission)){
                if(activity!=null) {
                    pickFromGallery(activity);
                }else if(fragment!=null){
                    pickFromFragment(fragment);
                }
            }else{
                PermissionUtils.permission(permission)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                //权限请求成功
                                if(activity!=null) {
                                    //调用相册选择
                                    pickFromGallery(activity);
                                }else if(fragment!=null){
                                    //调用相册选择
                                    pickFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // A forever-denied permission with no rationale pending before the
                                // request opens the settings screen with code 3000; any other
                                // denial ends without action.
                                if (deniedForever.size() > 0&&!isShowRationale()) {
                                    // 永久拒绝时跳转权限设置
                                    if(activity!=null) {
                                        PermissionSettings.getInstance().requestFromActivity(activity, 3000);
                                    } else if(fragment!=null) {
                                        PermissionSettings.getInstance().requestFromFragment(fragment, 3000);
                                    }
                                }
                            }
                        }).request();


            }
        }
    }

    /**
     * 带权限检查的拍照
     * 检查 CAMERA 权限，授权后调用系统相机拍照
     * @param activity 调用方 Activity
     */
    public void takePhotoWithPermission(Activity activity) {
        // With CAMERA already granted, capture starts directly.
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            captureFromCamera(activity);
        } else {
            showRationale = false;
            // Samples the CAMERA rationale before requesting, so the denial callback can detect a
            // permanent denial.
            showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

            PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        captureFromCamera(activity);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (deniedForever.size() > 0 && !isShowRationale()) {
                            // Settings code 30001 differs from the 3000 used for gallery denials,
                            // so callers can tell the two results apart.
                            PermissionSettings.getInstance().requestFromActivity(activity, 30001);
                        }
                    }
                })
                .request();
        }
    }

    /**
     * Ensures the tmpImg directory exists, then compresses imageFile into it. Success opens
     * AiCartoonResultActivity2; with imageFile null, nothing happens.
     */
    public void compressAndOpen( Activity activity,boolean isFromHistory) {

        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        String dirLog = "fileDir--->" + fileDir;
        if(imageFile!=null) {
            //压缩文件
            ImageCompressor.compressAndSave(activity, imageFile, fileDir, new ImageCompressor.CompressListener() {
                @Override
                public void onSuccess(File file) {
                    // A null compressed file leads to no navigation and no message.
                    if (file != null) {
                            String filePath = "filePath--->" + file.getAbsolutePath();
                            Intent appIntent = new Intent(activity, AiCartoonResultActivity2.class);
                            // The result screen receives the compressed file's absolute path under
                            // "filePath" and the caller's flag under "isFromHistory".
                            appIntent.putExtra("filePath",file.getAbsolutePath());
                            appIntent.putExtra("isFromHistory",isFromHistory);
                            activity.startActivity(appIntent);
                            // Finishing after starting the result screen removes the calling
                            // screen from the back stack, so Back from the result does not return
                            // to it.
                            activity.finish();
                    }

                }

                @Override
                public void error(Throwable e) {

                    // A compression failure only shows a short toast; the calling activity stays
                    // open.
                    ToastUtils.showShort(activity.getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            }, null);
        }
    }


}
