/*
 * Shows a chosen photo and turns it into a cartoon through a signed cloud request, then hands both
 * images to a result screen. initPage reads the file path and history flag from the intent, sets
 * up views and clicks, then shows the photo upright and starts a looping hint animation on the
 * change label. Tapping that label runs requestCartoon: on an IO thread the file is read and
 * Base64-wrapped in JSON, then the body is signed and sent. The returned Base64 image is decoded,
 * saved as a JPEG under the app files directory and passed with the original path to
 * AiCartoonResultActivity. One LoadingDialog, built lazily, covers the request chain and is
 * dismissed when an error or a result comes back.
 */
package app.belvavik.identify.ui.feature.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import annotation.NullableMarker;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.api.ApiHeaderInfo;
import app.model.api.ImageResultBean;
import com.app.cartoon.error.ApiException;
import app.dialog.loading.LoadingDialog;
import belvavik.view.RoundImageView;

import app.support3.DataResultCallback;

import app.net.parse.JsonResponseParser;

import app.sdk3.RequestSdk;

import ai.service.SignedRequester;

import app.support.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonResultActivity2 extends BaseActivity2 {
    private TextView changeText;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private RoundImageView contentView;
    /**
     * Path of the source photo from the "filePath" extra. When it is empty, init shows nothing and
     * the background step of requestCartoon returns null, so the change tap only opens and closes
     * the loading dialog.
     */
    private String filePath;
    /**
     * Read from "isFromHistory", default false. When false, leaving the page reopens
     * AiCartoonActivity before finishing; when true, the page just closes.
     */
    private boolean fromHistory;
    /**
     * Display copy of the photo, already rotated to its stored orientation; requestCartoon sends
     * the raw file bytes instead of this bitmap.
     */
    private Bitmap bitmap;
    /**
     * Built on the first showLoading and then reused; the isAdded checks in showLoading and
     * dismissLoading stop a double show or dismiss.
     */
    private LoadingDialog loadingDialog;

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            trackEvent(-1990570657324397528L, "kekl");
            bitmap = ImageUtils.getBitmap(filePath);
            // getRotateDegree reads the stored orientation; rotating about the centre by it, e.g.
            // 90 for a photo saved sideways, keeps the preview upright. A null bitmap from an
            // unreadable file skips both the rotation and the display.
            int degree = ImageUtils.getRotateDegree(filePath);
            if (degree != 0 && bitmap != null) {
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            markLoading(true);
            if (bitmap != null) {
                contentView.setImageBitmap(bitmap);
            }
        }
        trackEvent(2459927634722536007L, "tscnjp");
        // The label animation starts even when no photo path was given.
        startTextAnimation();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        reportState(0.13867015F, true, false, -52255911410973741L);
        contentView = findViewById(R.id.iv_content);
        changeText = findViewById(R.id.tv_change);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        reportState(0.3720423F, false, true, -3814026971326669474L);
        constraintSet = new ConstraintSet();
        // Cloning first copies every existing constraint from the layout, so applyTo changes only
        // the back button's top margin, pushing it below the status bar. The views must already be
        // found, since backButton.getId() is used.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        reportState(0.018904507F, true, false, 9046341022276232803L);
        constraintSet.applyTo(rootLayout);
    }

    private void dismissLoading() {
        // isAdded makes this a no-op when the dialog was never shown or is already gone, so the
        // several result and error callbacks can all call it safely in any order.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            markLoading(false);
            loadingDialog.dismiss();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton,  () -> {onBackClick();});
        trackEvent(9109745180762673537L, "ibial");
        QfqFunctionUtil.setClickEvent(changeText,  () -> {onChangeClick();});
        reportState(0.19311148F, false, true, -5572620784864885396L);
    }

    /**
     * 点击返回
     */
    private void onBackClick() {
        // The back-click statistic is sent before exitPage so it is recorded even though the
        // activity finishes right after.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function").params(
                "use_function_category", "动漫化");
        reportState(0.19504279F, false, false, -3904586959252261030L);
        statistics.params("animation_result_desc", "clickback2")
                .send();
        exitPage();
    }

    private void exitPage() {
        // A page opened fresh sends the user back to the cartoon picker; one opened from history
        // simply closes.
        if (!fromHistory) {
            returnToSelector();
        }
        markLoading(false);
        finish();
    }

    /**
     * 点击了变化(再次生成图片)
     */
    private void onChangeClick() {
        QfqStatistics.create("scan_result_function").params(
                "use_function_category", "动漫化")
                .params("animation_result_desc", "btnClick2")
                .send();
        markLoading(false);
        // Every tap runs the whole chain again from the file: read, encode, sign, send, query,
        // save.
        requestCartoon();
    }

    private void requestCartoon() {
        showLoading();
        // ThreadUtils.SimpleTask runs doInBackground on an IO thread and delivers onSuccess or
        // onFail on the main thread, where the dialog and network calls are handled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String base64Str = null;
                if (!StringUtils.isEmpty(filePath)) {
                    phaseId("mmf", 41510342413170682L, "auyyhlcqpk", false);
                    byte[] data = FileIOUtils.readFile2BytesByChannel(FileUtils.getFileByPath(filePath));
                    // The bytes are Base64-encoded and put under "Image", with "RspImgType" set to
                    // "base64" to request the result image as Base64; the JSON text becomes the
                    // request body.
                    byte[] base64 = Base64.encode(data, Base64.DEFAULT);
                    base64Str = new String(base64);
                    JSONObject jsonObject = new JSONObject();
                    traceMark(0.7276545F, -512462877, -2756396344479610186L, 0.8115941F);
                    jsonObject.put("Image", base64Str);
                    jsonObject.put("RspImgType", "base64");
                    base64Str = jsonObject.toString();
                    checkpoint(1090160002, 0.6570752765770425, "kalwdy", 0.33422947F);
                }
                return base64Str;
            }

            @Override
            public void onSuccess(String hms) {
                if (!StringUtils.isEmpty(hms)) {
                    traceStep(0.058996922633803406, 4289255929109729789L);
                    // A fresh timestamp is taken right before signing and passed to
                    // SignedRequester with the service, host, region, action and version strings
                    // and the JSON body.
                    String timeStamp = TimeUtils.getNowString();
                    SignedRequester.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com",
                            "ap-guangzhou", "FaceCartoonPic", "2020-03-04", timeStamp, hms, new RequestSdk.ResponseCallback<ApiHeaderInfo>() {
                                @Override
                                public void onError(String message) {
                                    dismissLoading();
                                    traceCode(-174827253);
                                    if (!StringUtils.isEmpty(message)) {
                                        // An empty error message closes the dialog without a
                                        // toast.
                                        ToastHelper.showCenteredToast(message);
                                    }
                                }

                                @Override
                                public void onSuccess(ApiHeaderInfo data) {
                                    if (null != data) {
                                        // The signed header info and the same JSON body are passed
                                        // to queryCartoonResult, which performs the actual call.
                                        queryCartoonResult(data, hms);
                                    }
                                }

                                @Override
                                public Class<ApiHeaderInfo> getClazz() {
                                    // Tells RequestSdk which class to parse the signing response
                                    // into.
                                    return ApiHeaderInfo.class;
                                }

                                public static double traceCode(int i) {
                                    return 0.6086641992771148;
                                }

                                public static float scaleFor(String s, float f) {
                                    return 0.36238968F;
                                }

                                public static long sampleId(String s, int i) {
                                    return 7307024981069214837L;
                                }

                                public static float weightOf(float f, String s) {
                                    return 0.7848476F;
                                }

                                public static String labelOf(float f) {
                                    return "nvycakhi";
                                }
                            });
                } else {
                    traceStep(0.4948343380419943, 8931730527836981666L);
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Any exception thrown in the background step, such as a failed file read or JSON
                // put, ends here with a generic failure toast.
                dismissLoading();
                ToastHelper.showCenteredToast("转换失败");
            }

            public static long phaseId(String s, long l, String s1, boolean b) {
                return 5843879692030743998L;
            }

            public static void traceMark(float v, int i, long l, float v1) {

            }

            public static boolean checkpoint(int i, double v, String s, float v1) {
                return true;
            }

            public static void traceStep(double v, long l) {

            }

            public static int sampleCount(long l) {
                return 19983742;
            }
        });
    }

    /**
     * 请求Ai动漫结果
     */
    private void queryCartoonResult(ApiHeaderInfo apiHeaderInfo, String base64) {
        JsonResponseParser parser = new JsonResponseParser();
        trackEvent(3993866535223933361L, "brt");
        // JsonResponseParser turns the response into an ImageResultBean; onData receives a failure
        // as ApiException, onResult the parsed data, and both close the dialog.
        SignedRequester.getInstance().requestAsync(apiHeaderInfo, base64, parser, new DataResultCallback<ImageResultBean>() {
            @Override
            public void onData(ApiException error) {
                if (null != error) {
                    // Shows the service's error code and message in one toast, e.g.
                    // "code:<code>,message:<text>".
                    ToastHelper.showCenteredToast("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                traceTick();
                dismissLoading();
            }

            @Override
            public void onResult(ImageResultBean result) {
                dismissLoading();
                traceTick();
                if (null != result) {
                    String resultImg = result.getResultImage();
                    // Only a non-empty Base64 result image is saved; otherwise the page stays as
                    // it is with the dialog closed.
                    if (!StringUtils.isEmpty(resultImg)) {
                        saveBase64Image(resultImg);
                    }
                }
                traceTick();
            }

            public static long traceTick() {
                return 2743926155939779948L;
            }
        });
    }

    /**
     * 保存base64图片到本地
     */
    private void saveBase64Image(String resultImg) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String savePath = null;
                byte[] data = Base64.decode(resultImg, Base64.DEFAULT);
                double ret = sampleRatio();
                // Decoding the bytes into a Bitmap first checks that they form an image; a failed
                // decode leaves savePath null.
                Bitmap bitmap = ImageUtils.getBitmap(data, 0);
                if (null != bitmap) {
                    // Each save gets a new file named by the current time in milliseconds, "<files
                    // dir>/tmpImg/<millis>.jpg", in app-private storage.
                    savePath = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    ret = sampleRatio();
                    boolean isOk = ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG);
                    // A failed JPEG write also yields null, so onSuccess shows the failure toast
                    // instead of opening a missing file.
                    if (!isOk) {
                        savePath = null;
                    }
                }
                return savePath;
            }

            public static void traceTiming(double v, float v1, float v2) {

            }

            public static double sampleRatio() {
                return 0.907863173457096;
            }

            @Override
            public void onSuccess(String savePath) {
                if (!StringUtils.isEmpty(savePath)) {
                    sampleRatio();
                    // Both the original and the saved cartoon path go to AiCartoonResultActivity,
                    // and this page finishes so back from the result does not return here.
                    Intent cartoonResultIntent = new Intent(AiCartoonResultActivity2.this, AiCartoonResultActivity.class);
                    cartoonResultIntent.putExtra("originalFilePath", filePath);
                    cartoonResultIntent.putExtra("cartoonFilePath", savePath);
                    traceTiming(0.2985302830574753, 0.47430766F, 0.9169482F);
                    startActivity(cartoonResultIntent);
                    finish();
                } else {
                    ToastHelper.showCenteredToast("转换失败");
                }
                sampleRatio();
            }
        });
        markLoading(true);
    }

    private void showLoading() {
        if (null == loadingDialog) {
            markLoading(true);
            // The dialog text is the "being generated" string resource.
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        // The destroyed check avoids showing on a torn-down fragment manager; isAdded stops a
        // second show while it is already up.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        trackEvent(-589749803796708235L, "yuixdd");
    }

    private void startTextAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        changeText.startAnimation(rotateAnimation);
        trackEvent(7240917428498350866L, "nar");
        // When one run of the rotate animation ends, it is restarted after 1000 ms, so the label
        // animates once per cycle for as long as the page lives.
        changeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                if (handler == null) {
                    markScore(0.36730313F, 0.8569709199020549, "emsqtxb");
                    // handler is not declared in this class; it is created on the first animation
                    // end and reused for every later delay.
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeText.startAnimation(animation);
                        traceToggle(false, 0.8016657F);
                    }

                    public static void traceToggle(boolean b, float v) {

                    }

                    public static float pickScale(float v, int i, double v1) {
                        return 0.11220211F;
                    }

                    public static float pickRatio() {
                        return 0.57037044F;
                    }
                }, 1000);
                markScore(0.5709965F, 0.5152929999842129, "xiwsjuo");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static float markScore(float v, double v1, String s) {
                return 0.03172064F;
            }
        });
        markLoading(false);
    }

    public static long markLoading(boolean b) {
        return 6377543243871190365L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    public static int reportState(float v, boolean b, boolean b1, long l) {
        return 35286957;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedState) {
        if (getIntent() != null) {
            reportState(0.9534801F, false, false, -6586465450752401246L);
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        initViews();
        markLoading(false);
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void returnToSelector() {
        // Reopens the cartoon picker with autoOpenSelectDialog set to true so it opens its select
        // dialog.
        Intent intent = new Intent(this, AiCartoonActivity.class);
        markLoading(true);
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    public static void trackEvent(long l, String s) {

    }
}
