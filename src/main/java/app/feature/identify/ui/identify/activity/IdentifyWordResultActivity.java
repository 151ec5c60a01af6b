/*
 * Shows the result of a text-recognition scan, with the scanned picture in a collapsible header
 * and the recognised text in a fragment below it. initPage takes the result from the shared object
 * cache, binds the views and wires the listeners, then joins the recognised lines into one string
 * that both the fragment and the clipboard use. The copy-and-save action copies that string and
 * then runs a chain: a permission check (or a permission dialog), a background copy of the picture
 * into the app's external files folder, and a background insert of a history record. The saving
 * and saved flags guard that chain against repeated taps. Back and continue both leave for the
 * camera page.
 */
package app.feature.identify.ui.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import com.scan.goldenflamescan.R;
import app.auth.GeneralResult;
import app.feature.identify.ui.ocr.camera.OcrCameraActivity;
import permission.dialog.StoragePermissionDialog;
import scanapp.modules.identify.ui.identify.dialog.SaveCopyDialogActivity;
import scanapp.modules.identify.ui.identify.dialog.SaveSuccessDialogActivity;
import app.identify.fragment.WordResultFragment;
import belvavik.view.AppBarStateListener;
import app.ui.base.BaseActivity2;

import app.io.AssetFileUtil;
import app.io.ObjectCache;

import ai.service.HistoryManager;
import ai.service.IdentifyManager;

import annotation.NullableMarker;

import app.bean.TemplateRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别结果显示页
 */
public class IdentifyWordResultActivity extends BaseActivity2 {

    /**
     * These views are bound in initViews and stay null when initPage finishes early.
     */
    private ImageView backView;
    private ImageView contentView;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;

    /**
     * Recognition result taken from the object cache, and the source of both wordsText and the
     * saved record.
     */
    private GeneralResult wordsResult;
    private WordResultFragment resultFragment;
    /**
     * All recognised lines, each followed by a newline, so the string ends with a newline. It
     * stays null when the result has no lines, which skips the clipboard copy and saves an empty
     * label.
     */
    private String wordsText;
    /**
     * True from the first save tap until the chain ends. While it is true, further save taps do
     * nothing, so each path that ends the chain resets it.
     */
    private boolean saving = false;
    /**
     * The timer and its task are cancelled and cleared in onDestroy when present.
     */
    private Timer timer;
    private TimerTask timerTask;
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * Destination of the picture copy. It is written by the background task in saveImageFile and
     * read later by saveRecord, and it changes on each attempt because it contains the current
     * time in milliseconds.
     */
    private String tmpImagePath;
    /**
     * Read from the isFromWidget extra, defaulting to false when the extra is absent.
     */
    private boolean fromWidget;
    /**
     * Set only after the record insert succeeds; after that a save tap just shows the
     * already-saved toast.
     */
    private boolean saved = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {

        // The OCR result arrives through the shared object cache under this key, not through the
        // intent. If it is missing or not a GeneralResult, the page closes before any view is bound,
        // so all view setup must stay inside this branch.
        Object objectCache = ObjectCache.getInstance().getValue("IDENTIFY_WORD_DATA");
        if (objectCache instanceof GeneralResult) {
            if (getIntent() != null) {
                fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
            }
            // From Android M the layout extends under the status bar with dark status-bar icons,
            // which is why initViews offsets the back button by the status-bar height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            wordsResult = (GeneralResult) objectCache;
            // Order matters here: initViews binds the fields that initListeners and init
            // dereference.
            initViews();
            initListeners();
            init();
        } else {
            finish();
        }

    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        contentView = (ImageView) findViewById(R.id.iv_content);
        copySaveView = (TextView) findViewById(R.id.tv_copy_save);
        continuePhotoView = (TextView) findViewById(R.id.tv_continue_photo);
        screenStatusView = (TextView) findViewById(R.id.tv_screen_status);
        scanStatusView = (ImageView) findViewById(R.id.iv_scan_status);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        container = (FrameLayout) findViewById(R.id.fl_container);

        // The back button sits below the status bar, by its height plus 4dp, because the window
        // draws underneath the status bar.
        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backParam = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        backParam.topMargin = statusHeight + SizeUtils.dp2px(4f);
        backView.setLayoutParams(backParam);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // The header image keeps a 376:132 width-to-height ratio of the screen width; for example,
        // a 1080px-wide screen gives 1080*132/376 = 379.1, truncated to 379px.
        params.height = (int) (ScreenUtils.getScreenWidth() * 1.0f * 132 / 376);
        contentView.setLayoutParams(params);

        // Collapsing stops at the status-bar height, so the collapsed header still covers the
        // status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copySaveView, () -> onCopySaveClick());
        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> onContinueClick());
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // States in between are ignored, so appBarState holds only EXPANDED or COLLAPSED.
                // An expanded header offers the full-screen label and icon, and a collapsed one
                // offers half screen.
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
        });
        QfqFunctionUtil.setClickEvent(contentView, () -> openImagePreview());
    }

    private void init() {
        // If the picture file is missing or cannot be decoded, the header stays empty and the page
        // still shows the text.
        File picFile = AssetFileUtil.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(picFile));
                Bitmap bm = BitmapFactory.decodeStream(bis);
                if (bm != null) {
                    contentView.setImageBitmap(bm);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally whether or not decoding worked.
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // For example, lines "Hello" and "World" give "Hello\nWorld\n".
        if (wordsResult != null && wordsResult.getWords_result() != null
                && wordsResult.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GeneralResult.WordItem wordsBean : wordsResult.getWords_result()) {
                stringBuilder.append(wordsBean.getWord() + "\n");
            }
            wordsText = stringBuilder.toString();
        }
        // After the activity is recreated, the fragment manager may already hold a
        // WordResultFragment in the container; reusing it avoids adding a second copy on top.
        if (resultFragment == null && getSupportFragmentManager().findFragmentById(container.getId()) instanceof WordResultFragment) {
            resultFragment = (WordResultFragment) getSupportFragmentManager().findFragmentById(container.getId());
        }
        if (resultFragment == null) {
            // The text is passed only at creation, so a reused fragment is not given wordsText
            // again here.
            resultFragment = WordResultFragment.newInstance(wordsText);
            FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
        }
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its callback are created once and reused. A grant goes on to the copy,
        // while a refusal shows the failure toast and clears saving so a later tap can retry.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback((permissionGranted) -> {
                if (permissionGranted) {
                    saveImageFile();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            });
        }
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, so the same dialog is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void onBackClick() {
        exitToHome();
    }

    private void onCopySaveClick() {
        // The copy runs first and independently of the save, so the text reaches the clipboard
        // even when the save is refused or fails.
        copyWordsText();
        onSaveClick();
    }

    private void copyWordsText() {
        if (!StringUtils.isEmpty(wordsText)) {
            ClipboardUtils.copyText(wordsText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onContinueClick() {
        exitToHome();
    }

    private void onSaveClick() {
        // A finished save returns at once; otherwise the saving flag lets the permission check
        // start only once per attempt.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (!saving) {
            saving = true;
            checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        String[] permissions;
        // Android 13 and later ask for READ_MEDIA_IMAGES, while older versions ask for the storage
        // group from the utility's constants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // When the list is null or empty, neither branch runs.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageFile();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    private void saveImageFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The file name is the current time in milliseconds plus .jpg, inside a tmpImg
                    // folder of the app's external files directory. If getExternalFilesDir returns
                    // null, the exception is caught and the task returns null.
                    tmpImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A failed copy returns null, which onSuccess treats as a failure.
                    if (!FileUtils.copy(AssetFileUtil.getPicFile(getApplicationContext()), new File(tmpImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return tmpImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // onSuccess of a ThreadUtils task runs on the main thread, so saveRecord and the
                // toasts run there.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void saveRecord() {
        // record stays null when there is no result, and saveRecordToDatabase then reports
        // failure.
        TemplateRecord record = null;
        if (wordsResult != null) {
            record = new TemplateRecord();
            // The name is today's date as yyyy-MM-dd, and type 2 is the same value openSaveOrCopy
            // sends as IDENTIFY_TYPE for this page.
            record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            record.setPath(tmpImagePath);
            record.setType(2);
            // A null text is stored as an empty label.
            record.setLabel(wordsText == null ? "" : wordsText);
        }
        saveRecordToDatabase(record);
    }

    private void toggleAppBar() {
        // The toggle acts on the last settled state, so a tap during a drag uses the previous
        // stop.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void exitToHome() {
        // Back and continue both reopen the OCR camera (function 2) and close this page.
        OcrCameraActivity.start(this);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the save-or-copy dialog, where result 102 copies the text and 101 starts
        // a save. Request 3000 rechecks the permission on return and either saves or clears
        // saving.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyWordsText();
            } else if (resultCode == 101) {
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageFile();
                } else {
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImageFile();
                } else {
                    saving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().loading.setValue(Boolean.TRUE);
        // The timer and task are cancelled and nulled, and any exception is printed and swallowed
        // so teardown still finishes.
        try {
            if (timer != null) {
                timer.cancel(); // 将原任务从队列中移除
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openHistory() {
        // Opened after a successful record insert.
        Intent intent = new Intent(this, SaveSuccessDialogActivity.class);
        startActivity(intent);
    }

    /**
     * Starts as EXPANDED, so the first toggle tap before any state report collapses the header.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    /**
     * 点击查看图片
     */
    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview receives the path of the same picture file that the header shows.
        intent.putExtra("filePath", AssetFileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * type is sent as SAVE_OR_COPY_KEY, and the dialog's answer comes back to onActivityResult
     * under request 100.
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void saveRecordToDatabase(TemplateRecord record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing record or DAO counts as failure; otherwise insertOrReplace writes
                    // the record.
                    if (record != null && HistoryManager.getInstance().getDetailDao() != null) {
                        HistoryManager.getInstance().getDetailDao().insertOrReplace(record);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success saved is set, the history dialog opens and a toast confirms. In both
                // cases saving is cleared, which ends the chain.
                if (result) {
                    saved = true;
                    openHistory();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }
        });
    }
}
