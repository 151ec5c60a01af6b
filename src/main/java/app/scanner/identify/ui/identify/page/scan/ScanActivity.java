/*
 * Drives a camera/album scan screen whose result is shown as a rare or common find, with a chest,
 * an ad and a cash award along the way. A captured or picked image is compressed to a temporary
 * file and stored in compressedFile. Then a search-loading dialog opens; closing it shows a chest
 * dialog, closing that plays a reward ad, and the ad's response leads through a token check to
 * recognizeImage. handleScanResult then picks rare or common, saves a history record and shows the
 * matching dialog. Claiming a rare item requests the award directly for VIP users, and otherwise
 * only after a binding dialog reports success.
 */
package app.scanner.identify.ui.identify.page.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import com.app.core.manager.AppInstance;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.scan.goldenflamescan.R;
import com.app.cartoon.error.IdentifyError;
import app.ui.base.BaseActivity2;

import camera.mask.view.CameraView;

import app.auth.GeneralResultBaidu;
import app.auth.GeneralData;

import app.model.game.CoinResult;

import app.award.dialog.BindAlipayDialog;
import app.award.dialog.ExperienceDialog;
import app.award.dialog.GetAwardDialog;
import app.award.dialog.ChestPopupDialog;
import app.award.dialog.RareItemDialog;
import app.award.dialog.RareItemInfoDialog;

import app.dialog.loading.LoadingDialog;

import app.camera.CameraControl;

import app.support.RequestBuilder;

import app.ads.core.AdCallbacks;

import app.io.AssetFileUtil;
import app.io.ImageCompressor;

import app.titlebar.TitleBarBuilder;

import app.net.UserCenterManager;

import app.ocr.parse.ResultListParser;

import ai.service.AccessTokenManager;
import ai.service.FunctionConfigManager;
import ai.service.HistoryManager;
import ai.service.IdentifyManager;
import ai.service.ImagePicker;

import app.support3.InfoResultCallback;
import app.support3.Releasable;
import app.support3.SuccessErrorCallback;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

import app.bean.RareBean;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen that owns the camera preview, the looping prompt animations and every dialog of the scan
 * flow. Each dialog is created lazily, cached in a field and shown only when not already added.
 */
public class ScanActivity extends BaseActivity2 {
    private static final String TAG = ScanActivity.class.getSimpleName();
    private CameraView cameraView;
    private ImageView closeView;
    private TextView tipView;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private ConstraintLayout parentLayout;
    /**
     * Looping bounce on the scan button; nulled in stopScanAnimation so a restart posted later
     * finds nothing to start.
     */
    private ObjectAnimator scanAnimator;
    /**
     * Copy of parentLayout's constraints, cloned in bindViews, so the tip's final alpha can be
     * written back into the layout.
     */
    private ConstraintSet constraintSet;

    /**
     * Created once by startTimer, which returns early while it exists; cancelled and nulled in
     * onDestroy.
     */
    private Timer timer;
    private TimerTask alphaTask;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    private ObjectAnimator alphaAnimator;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners and animations touch them, so the order here
        // matters.
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        // Stored in imageDir; the camera callback asks AssetFileUtil for the same path again
        // rather than reading this field.
        imageDir = AssetFileUtil.getPicFile(this);
        checkRareTip();
        startTimer();
        startScaleAnimation();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setListeners() {
        setCameraCallback();
        // Every tap sends a statistics event with a different desc value before acting.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn").send();
        // A null second argument is passed through unchanged; the chosen image comes back through
        // onActivityResult with request code 4000.
        ImagePicker.getInstance().checkPermissionAndPick(this, null);
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn").send();
        // Stops the preview and opens the search-loading dialog without taking a picture, so
        // recognition later uses whatever compressedFile was last set, or shows a toast when it is
        // null.
        if (cameraView != null) {
            cameraView.stopPreview();
            showSearchLoading();
        }
    }

    /**
     * One-time guide dialog. The flag defaults to false, so the dialog is offered on first launch
     * only.
     */
    private void checkRareTip() {
        boolean hasShown = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!hasShown) {
            if (rareScanTipDialog == null) {
                rareScanTipDialog = new ExperienceDialog();
            }
            if (!rareScanTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // The flag is written even when the dialog could not be shown, for example because the
            // fragment manager was already destroyed, so the guide is never offered again.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void startTimer() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        alphaTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the animation is posted to
                // the UI thread. A tip that is not fully opaque fades in and a fully opaque one
                // fades out, so the tip alternates each tick.
                ThreadUtils.runOnUiThread(() -> startAlphaAnimation(tipView.getAlpha() != 1));
            }
        };
        // First run after 5 s and then every 5 s. The 500 ms fade always ends well before the next
        // tick, so the alpha checked there is settled at 0 or 1.
        timer.scheduleAtFixedRate(alphaTask, 5000, 5000);
    }

    private void startAlphaAnimation(boolean show) {
        // Cancels any fade still running so two animators never fight over the tip's alpha.
        stopAlphaAnimation();
        alphaAnimator = ObjectAnimator.ofFloat(tipView, "alpha", show ? new float[]{0, 1} : new float[]{1, 0});
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the final alpha into the cloned ConstraintSet and applies it, so the tip
                // keeps the faded state when the layout is applied again.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipView.getId(), show ? 1 : 0);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    private void startScaleAnimation() {
        // Posted so it runs after layout, when getMeasuredWidth and getMeasuredHeight return real
        // sizes rather than 0.
        scanLayout.post(this::playScaleAnimation);
    }

    private void playScaleAnimation() {
        // Pivot at the bottom centre, so the scaleY squash from 1 to 0.9 and back shrinks the
        // button towards its base.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scanAnimator == null) {
            scanAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1, 0.9f, 1);
        }
        scanAnimator.setDuration(800);
        // repeatCount 1 plays the 800 ms cycle twice, 1600 ms in all, before onAnimationEnd fires.
        scanAnimator.setRepeatCount(1);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The no-argument Handler binds to the calling thread's looper; onAnimationEnd
                // runs on the UI thread, so restarts land there too.
                if (handler == null) {
                    handler = new Handler();
                }
                // A 470 ms pause between bursts, giving a repeating pattern of two bounces, then a
                // pause, then two more.
                handler.postDelayed(this::restartAnimator, 470);
            }

            private void restartAnimator() {
                // Guards against a restart that was still queued after stopScanAnimation nulled
                // the animator in onDestroy.
                if (scanAnimator != null) {
                    scanAnimator.start();
                }
            }
        });
        scanAnimator.start();
    }

    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap data, int displayOrientation) {
                    if (data != null) {
                        // The bitmap is written as JPEG to the asset pic file, and that same path
                        // is then compressed. A failed save silently skips recognition.
                        if (ImageUtils.save(data, AssetFileUtil.getPicFile(ScanActivity.this), Bitmap.CompressFormat.JPEG)) {
                            compressAndRecognize(AssetFileUtil.getPicFile(ScanActivity.this));
                        }
                    }
                }
            });
        }
    }

    private File imageDir;

    /**
     * Compresses afterFile into the app's private tmpImg directory. The general loading dialog
     * stays up until the compressor reports back.
     */
    private void compressAndRecognize(File afterFile) {
        showLoading();
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean fileExists = FileUtils.isFileExists(fileDir);
        String fileDirLog = "fileDir--->" + fileDir;
        if (!fileExists) {
            // The directory must exist before the compressor writes into it; createOrExistsDir is
            // a no-op if it is already present.
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageCompressor.compressAndSave(this, afterFile, fileDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressFile) {
                dismissLoading();
                String afterFileLog = "afterFile--->" + compressFile;
                if (compressFile != null) {
                    // Kept for recognizeImage, which runs much later, only after the search, chest
                    // and ad dialogs.
                    compressedFile = compressFile;
                    String compressFileLog = "compressFile--->" + compressFile.getAbsolutePath();
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                // Cleared so a failed compression cannot leave an older image to be recognised
                // later.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private app.award.dialog.LoadingDialog searchLoadingDialog;
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new app.award.dialog.LoadingDialog();
            // Closing the search animation is what moves the flow on to the chest dialog.
            searchLoadingDialog.setCallback(new Releasable() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        // The isAdded and isDestroyed checks stop a second show of the cached dialog and stop a
        // show on a manager that has already been torn down. The same guard is used for every
        // dialog below.
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private File compressedFile;
    private LoadingDialog loadingDialog;
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Only dismisses an attached dialog, so calling it twice, or before showLoading, does nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends compressedFile for classification with type 13 and ResultListParser. The callbacks
     * arrive later, and each path dismisses the loading dialog shown before the ad.
     */
    private void recognizeImage() {
        if (compressedFile == null) {
            // The message says scanning failed because the compressed image does not exist and
            // asks the user to scan again.
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            ResultListParser parser = new ResultListParser();
            IdentifyManager.getInstance().requestClassify(13, compressedFile.getAbsolutePath(), parser, new InfoResultCallback<GeneralResultBaidu>() {
                @Override
                public void onResult(GeneralResultBaidu result) {
                    dismissLoading();
                    if (result != null) {
                        if (compressedFile != null) {
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                        String resultLog = "result--->" + result.toString();
                    }
                    // Defaults to true, so the very first classification result of the install is
                    // treated as a first scan. The flag is then flipped so no later result is.
                    boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (isFirst) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    // Called even for a null result; handleScanResult then only decides rare or
                    // common, and the dialog receives null data.
                    handleScanResult(isFirst, result);
                }

                @Override
                public void onInfo(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        String showError = "errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg();
                        ToastUtils.showShort(showError);
                    } else {
                        // Error shown when the callback gives no error object.
                        ToastUtils.showShort("识别失败");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed, so the loading dialog
            // shown earlier stays open.
            e.printStackTrace();
        }
    }

    /**
     * Decides rare or common and sets the curious index. The first three branches draw a random
     * index instead of using the score. On the first scan, or when isContinuousRare is true, the
     * index is drawn from limit to 1 and the result is rare; after a rare find today it is drawn
     * from 0 to limit and the result is common.
     */
    private void handleScanResult(boolean isFirst, GeneralResultBaidu result) {
        // 返回结果有优先级：第一次一定是稀有物品，今天已经扫出稀有物品则不再是稀有物品，最后才按服务器返回的结果判断
        boolean isRareThing = false;

        // 取稀有度限制配置的区间内
        if (isFirst) {
            // Example with limit 0.7: randomInRange(0.7, 1) with nextDouble 0.5 gives 0.85, which
            // sits above the threshold.
            isRareThing = true;
            if (result != null) {
                result.setCuriousIndex(randomInRange(FunctionConfigManager.getInstance().getRareGoodsLimit(), 1));
            }
        } else if (HistoryManager.getInstance().hasRareToday()) { // 今天已经有扫出稀有物品，不允许连续两次都扫出稀有物品
            isRareThing = false;
            if (result != null) {
                result.setCuriousIndex(randomInRange(0, FunctionConfigManager.getInstance().getRareGoodsLimit()));
            }
        } else if (HistoryManager.getInstance().isContinuousRare()) {
            isRareThing = true;
            if (result != null) {
                result.setCuriousIndex(randomInRange(FunctionConfigManager.getInstance().getRareGoodsLimit(), 1));
            }
        } else if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            isRareThing = false;
            GeneralData item = result.getResult().get(0);
            RareBean rareBean = new RareBean();
            rareBean.setDateTime(TimeUtils.getNowMills());
            // Rarity is one minus the top score. A score of 0.83 gives 0.17, which is stored
            // rounded HALF_UP to two places on the first item, not on the result.
            BigDecimal decimal = BigDecimal.ONE.subtract(new BigDecimal(item.getScore()));
            item.setCuriousIndex(decimal.setScale(2, RoundingMode.HALF_UP).doubleValue());
            String subtractLog = "subtract--->" + decimal.toPlainString();
            double limit = FunctionConfigManager.getInstance().getRareGoodsLimit();
            // Compares the unrounded difference with the limit, and only a strictly greater value
            // is rare. With limit 0.7, a score of 0.25 gives 0.75, which is rare, while a score of
            // 0.3 gives exactly 0.7, which is not.
            isRareThing = decimal.compareTo(new BigDecimal(limit)) > 0;
        }

        // A record is saved for every outcome, including a null result.
        saveScanRecord(isRareThing);
        // The rare-item event is skipped on the first scan, whose rarity was forced rather than
        // found.
        if (isRareThing && !isFirst) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }
        showResultDialog(isRareThing, result == null ? null : result.getMaxData());
    }

    /**
     * Binding dialog. Closing it triggers an interstitial ad, and on success the user info is
     * refreshed and the award requested immediately.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setCallback(new BindAlipayDialog.BindCallback() {
                @Override
                public void close() {
                    loadInteractionAd("bindzfb_interaction");
                }

                @Override
                public void onBindSuccess() {
                    // The refresh is not awaited before the award request starts, so the two run
                    // side by side.
                    AppInstance.getInstance().fetchUserInfo(ScanActivity.this);
                    requestScanAward();
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    private BindAlipayDialog bindAlipayDialog;

    /**
     * Rare results open the claim dialog and common ones an info dialog. Both receive the same
     * GeneralData, which may be null.
     */
    private void showResultDialog(boolean isRareThing, GeneralData result) {
        if (isRareThing) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // The listener is attached once, when the cached dialog is first created, and
                // every later claim reuses it.
                rareItemDialog.setClaimListener(new RareItemDialog.ClaimListener() {
                    @Override
                    public void onClaim() {
                        // Claims go straight to the award request for VIP users; everyone else
                        // passes through the binding dialog first.
                        if (isVipUser()) {
                            requestScanAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }

            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();
                // decodeInt defaults to 0, and the count is reported and stored only while it is
                // at most 4. So the first five shows send counts 1 to 5, and once 5 is stored no
                // more count events are sent. The same pattern is used for the other dialogs.
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", result);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new RareItemInfoDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();
                // Separate counter key from the rare dialog, so each kind of result gets its own
                // five reported shows.
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }
                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", result);
            }
        }
    }



    private RareItemDialog rareItemDialog;
    private ExperienceDialog rareScanTipDialog;
    private RareItemInfoDialog commonItemDialog;
    private ChestPopupDialog rareBoxDialog;

    /**
     * Chest dialog shown after the search animation; closing it starts the full-screen reward ad
     * that leads on to recognition.
     */
    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new ChestPopupDialog();
            rareBoxDialog.setCallback(new Releasable() {

                @Override
                public void close() {
                    openBoxFullscreenAd();
                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private GetAwardDialog awardDialog;

    /**
     * Shows the coin amount returned by the award request, and closing the dialog triggers an
     * interstitial ad.
     */
    private void showAwardDialog(long amount) {
        if (awardDialog == null) {
            awardDialog = new GetAwardDialog();
            awardDialog.setCallback(new Releasable() {
                @Override
                public void close() {
                    loadInteractionAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            // Counter kept under its own key, with the same five-report cap as the result dialogs.
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", showCount).send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }
            awardDialog.showWithAmount(getSupportFragmentManager(), "awardSuccess", amount);
        }
    }

    /**
     * Stores a timestamped rare or common flag through HistoryManager's DAO. An insert failure is
     * only printed, and the result dialog is still shown.
     */
    private void saveScanRecord(boolean isRareThing) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(isRareThing);
        rareBean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 carries a picked image; 3000 returns from a permission step and retries the gallery
        // if the permission is now granted.
        switch (requestCode) {
            case 4000:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        // The returned path is not used; uri2File does the conversion and may
                        // return null, in which case nothing is compressed.
                        uri.getPath();
                        File file = UriUtils.uri2File(uri);
                        if (file != null) {
                            compressAndRecognize(file);
                        }
                    }
                }
                break;
            case 3000:
                // From Android 13 (TIRAMISU) image access is checked with READ_MEDIA_IMAGES; older
                // versions check the STORAGE string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                        ImagePicker.getInstance().pickFromGallery(this);
                    }
                } else {
                    if (PermissionUtils.isGranted("STORAGE")) {
                        ImagePicker.getInstance().pickFromGallery(this);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops future runs, and the task is cancelled too so no fade is
        // posted after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (alphaTask != null) {
            alphaTask.cancel();
            alphaTask = null;
        }
        // The animators hold references to the views, so they are stopped and dropped along with
        // the screen.
        stopScanAnimation();
        stopAlphaAnimation();
    }

    private void stopScanAnimation() {
        if (scanAnimator != null) {
            // Pausing and cancelling before removeAllListeners means the end listener of the scan
            // animator does not queue a restart after teardown.
            scanAnimator.pause();
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    private void stopAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Despite its name, this plays no video. It refreshes token 2 when it has expired and then
     * recognises; a failed refresh only dismisses the loading dialog, and no message is shown.
     */
    private void showRewardVideo() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new SuccessErrorCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * Returns a value in [min, max) rounded to two places. Example: min 0, max 0.7 and nextDouble
     * 0.4 give 0.28. Rounding can make the result exactly max, as with nextDouble 0.999 and max 1,
     * which gives 0.9990 and then 1.0.
     */
    private double randomInRange(double min, double max) {
        Random random = new Random();
        double random2DecimalPlaces = min + (max - min) * random.nextDouble();
        return Math.round(random2DecimalPlaces * 100.0) / 100.0;
    }

    private void loadInteractionAd(String source) {
        // Without an ad service, or with an empty source, no ad is shown and nothing else happens;
        // the callback's result is ignored.
        if (ServiceManager.getAdService() != null) {
            if (!StringUtils.isEmpty(source)) {
                TitleBarBuilder builder = new TitleBarBuilder(this, source);
                ServiceManager.getAdService().showInteractionAd(builder, new AdCallbacks.AdInteractionCallback() {
                    @Override
                    public void onResponse(boolean result) {

                    }
                });
            }
        }
    }

    private void openBoxFullscreenAd() {
        // When the ad service is missing the callback never runs, so neither loading nor
        // recognition is started.
        if (ServiceManager.getAdService() != null) {
            TitleBarBuilder builder = new TitleBarBuilder(this);
            builder.setTitle("openbox_fullscreen");
            ServiceManager.getAdService().showRewardAd(builder, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean result, String tag) {
                    // Runs whatever the ad result was, so a failed or skipped ad still leads to
                    // recognition.
                    showLoading();
                    showRewardVideo();
                }
            });
        }
    }

    private void requestScanAward() {
        showLoading();
        // The host depends on the debug flag of the app config; the path and the type=1 parameter
        // are the same for both.
        RequestBuilder builder = RequestBuilder.createGet(
                AppInstance.getInstance().getConfig().isDebugEnv()
                        ? "http://debug.scan-service.example/"
                        : "https://api.scan-service.example/",
                "scan/scan-hong-bao-award");
        builder.addParam("type", 1)
                .request(new RequestSdk.ResponseCallback<CoinResult>() {
                    @Override
                    public void onSuccess(CoinResult result) {
                        // The award dialog is shown only when the response reports success;
                        // otherwise the user sees nothing beyond the loading dialog closing.
                        if (result != null && result.isResult()) {
                            showAwardDialog(result.getCoin());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs after success or failure, so the loading dialog from the start of
                        // the request is always closed.
                        dismissLoading();
                    }

                    @Override
                    public Class<CoinResult> getClazz() {
                        return CoinResult.class;
                    }
                });
    }

    private boolean isVipUser() {
        // A missing config counts as not VIP, so those users go through the binding dialog.
        return UserCenterManager.getInstance().getConfig() != null ? UserCenterManager.getInstance().getConfig().isVip() : false;
    }
}
