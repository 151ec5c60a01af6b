/*
 * Guides the user through aiming the camera at two or three points and turns the phone's pitch at
 * each point into a distance and an object height. A confirm tap vibrates and sets hasVibrated;
 * the next sensor reading then computes the pitch in updateOrientation and passes it to
 * onAngleAimed, which fills bottomAngle, then middleAngle (only off the ground), then topAngle.
 * Capturing the top calls openResultActivity, which combines the angles with the stored body
 * height, starts the result screen and resets the round through resetMeasure. When the user is
 * logged in, the first confirm tap of a round can go through a VIP check and a rewarded-video
 * offer first. The body height and the first-run help flag are kept in MMKV.
 */
package app.tools.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.core.AdCallbacks;
import app.ads.core.AdDispatcher;
import app.ads.core.VideoAdHandler;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import camera.mask.view.CameraView;
import app.ui.identifydialog.ConfirmDialog;
import app.ui.identifydialog.VipAdTipDialog;
import melvomex.dialogs.BodyHeightDialog;
import melvomex.dialogs.MeasureHelpDialog2;
import melvomex.dialogs.SwitchMeasureModeDialog;
import com.quanenix.app.module.widget.measure.MeasureStepView;
import com.obnevia.pub.module.pub.measure.main.MeasureResultActivity;
import app.titlebar.TitleBarBuilder;
import app.sdk3.ServiceManager;
import ai.service.IdentifyManager;
import ai.service.VipManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量界面
 */
public class MeasureActivity extends BaseActivity2 {

    private ConstraintLayout rootLayout;
    // 表示是否在地上测量
    private boolean groundMode = true;
    private LinearLayout bodyHeightLayout;
    //用户身高
    private int bodyHeight = 160;
    private TextView heightText;
    private ImageView confirmIcon;
    /**
     * Obtained in registerSensors on each onResume; stays null until then, which is why
     * unregisterSensors checks it.
     */
    private SensorManager sensorManager;
    // 加速度传感器数组
    private float[] accelerometerValues;
    // 地磁场传感器数据
    private float[] magneticValues;
    private ImageView aimIcon;
    // 是否激励广告视频成功
    private boolean adRewarded = false;
    private ImageView backIcon;
    //是否第一次对准分割线
    private boolean isFirstStep = true;
    // 是否已经振动
    private boolean hasVibrated;
    /**
     * Set when topAngle is captured; while it is true, vibrateIfNeeded opens the result screen
     * instead of vibrating. resetMeasure clears it.
     */
    private boolean topFinished;
    /**
     * Used only off the ground. It becomes true once the second point (middleAngle) is captured,
     * which sends the next capture to topAngle and switches the step label to the top.
     */
    private boolean secondFinished;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private TextView modeText;
    private MeasureStepView measureStepView;
    private RelativeLayout topBar;

    // 是否已经对准分隔线
    private boolean bottomFinished;

    // 底部俯仰角
    private float bottomAngle;
    // 顶部俯仰角
    private float topAngle;
    // 中间俯仰角
    private float middleAngle;

    // 测量帮助弹窗
    private MeasureHelpDialog2 measureHelpDialog;
    //身高设置弹窗
    private BodyHeightDialog bodyHeightDialog;
    // 退出提示弹窗
    private ConfirmDialog exitTipDialog;
    private SwitchMeasureModeDialog changeModeDialog;
    private CameraView cameraView;
    // 开启激励广告弹窗
    private VipAdTipDialog operationDialog;
    /**
     * Cloned from rootLayout in bindViews and then edited and reapplied for the top bar margin and
     * for swapping the aim icon and the line group. Each applyTo pushes the whole set back onto
     * rootLayout.
     */
    private ConstraintSet constraintSet;
    // 传感器
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        // Each accelerometer or magnetic update replaces the matching stored array and then
        // recomputes the orientation. Both sensors feed this one listener, so after a confirm tap
        // the capture happens on whichever reading arrives first, once both arrays exist.
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = sensorEvent.values;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = sensorEvent.values;
            }
            updateOrientation();  //调用此函数进行计算
        }
    };

    /**
     * Set after the result screen is started. The next onResume clears it and reloads the step
     * view for the current groundMode.
     */
    private boolean resultPending = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * The extras must be read before init, because init builds the steps and the mode text from
     * groundMode. If the sensor check fails, the method returns before bindViews, so no views,
     * listeners or dialogs are set up.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        if (!IdentifyManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();

        bindClickListeners();
        init();

    }

    /**
     * 注册传感器,传感器的模式有四种：
     * 1.SENSOR_DELAY_FASTEST 无论多快都上报，最耗电
     * 2.SENSOR_DELAY_GAME 游戏中的频率
     * 3.SENSOR_DELAY_UI 适合UI交互的频率
     * 4.SENSOR_DELAY_NORMAL 正常的频率
     */
    private void registerSensors() {
        // Registers again on every onResume, paired with the unregister in onPause, so readings
        // arrive only while the screen is in front.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 计算手机的方向,调用SensorManager.getRotationMatrix方法计算出旋转矩阵，再调用SensorManager.getOrientation方法计算出手机的方向
     */
    private void updateOrientation() {
        // Orientation needs both readings, so updates are ignored until each sensor has reported
        // at least once. getOrientation writes azimuth, pitch and roll in radians; only values[1],
        // the pitch, is converted to degrees and used.
        if (accelerometerValues != null && magneticValues != null) {
            float[] values = new float[3];
            float[] R = new float[9];
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(R, values);
            values[1] = (float) Math.toDegrees(values[1]);
            // hasVibrated works as a one-shot trigger. vibrateIfNeeded sets it on a confirm tap,
            // and the first orientation computed afterwards is captured and the flag cleared, so
            // one tap records one angle.
            if (hasVibrated) {
                onAngleAimed(values[1]);
                hasVibrated = false;
            }
        }
    }

    /**
     * @param orientation 对准分隔线时的俯仰角
     */
    private void onAngleAimed(float orientation) {
        // Rounds the pitch to two decimals with HALF_UP, e.g. -59.876 becomes -59.88. The sign is
        // kept here and dropped later in openResultActivity.
        BigDecimal b = new BigDecimal(orientation);
        float o = b.setScale(2, RoundingMode.HALF_UP).floatValue();
        String measure_desc;
        // In ground mode the order is bottomAngle, then topAngle, which ends the round. Off the
        // ground it is bottomAngle, middleAngle, topAngle, matching the ground, bottom and top
        // labels in updateStepLabel. Each capture sends a statistics label, shows a toast and
        // marks a step in measureStepView.
        if (!bottomFinished) {
            bottomAngle = o;
            bottomFinished = true;
            if (groundMode) {
                measure_desc = "place1";
            } else {
                measure_desc = "place2";
            }
            reportMeasureState(measure_desc);
            showToast(groundMode ?
                    getString(R.string.pub_identify_aiming_at_the_bottom_complete) :
                    getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (measureStepView != null) {
                measureStepView.setFinishStep(1);
            }
        } else {
            if (groundMode) {
                topAngle = o;
                topFinished = true;
                // finishMeasure runs before the statistics and the toast, and it already resets
                // the round. So the setFinishStep call and the updateStepLabel call at the end run
                // on cleared flags.
                finishMeasure();
                reportMeasureState("place3");
                showToast(
                        getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (measureStepView != null) {
                    measureStepView.setFinishStep(2);
                }
            } else {
                // The second capture off the ground goes to middleAngle; the third, once
                // secondFinished is true, goes to topAngle.
                if (!secondFinished) {
                    middleAngle = o;
                    secondFinished = true;
                    reportMeasureState("place1");
                    showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(2);
                    }
                } else {
                    topAngle = o;
                    topFinished = true;
                    finishMeasure();
                    reportMeasureState("place3");
                    showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(3);
                    }
                }
            }
        }
        updateStepLabel();
    }

    /**
     * 调用显示计算结果的方法
     */
    private void finishMeasure() {
        // Only delegates; the whole calculation and the reset happen in openResultActivity.
        openResultActivity();
    }

    /**
     * Null or empty text shows nothing; other text appears as a centered toast.
     */
    private void showToast(CharSequence text) {
        if (!StringUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
        }
    }

    /**
     * The camera preview stops here and restarts in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered before super.onResume. If a result was shown since the last
        // resume, the step view is reloaded for the next round.
        registerSensors();
        if (resultPending) {
            resultPending = false;
            if (measureStepView != null) {
                measureStepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        // Unregistering on pause keeps sensor callbacks from arriving while another screen, such
        // as the result screen, is in front.
        unregisterSensors();
        super.onPause();
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }


    /**
     * For request code 800, a granted first permission starts the camera preview. A refusal or an
     * empty result only shows a toast and leaves the screen open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * 7001 is the request code used by openResultActivity. Result code 7002 from that screen
     * reopens the body height dialog, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode== 7001) {
            if (resultCode== 7002) {
                showBodyHeightDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    /**
     * 在尝试退出时提示确定回退本次测量
     */
    private void onBackRequested() {
        // Before any angle is captured, back leaves at once. After the first capture it asks for
        // confirmation through showExitTip, so a half-done measurement is not dropped silently.
        if (bottomFinished) {
            showExitTip();
        } else {
            finish();
        }
    }

    /**
     * The constraint set is cloned only after rootLayout is found, since clone copies that
     * layout's current constraints.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topBar = findViewById(R.id.rl_top);
        backIcon = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmIcon = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        measureStepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Each clickable view is wired to one handler through QfqFunctionUtil.setClickEvent.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClicked);
        QfqFunctionUtil.setClickEvent(confirmIcon, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onBodyHeightClicked);
    }

    /**
     * Sends the back-click statistic only when a function name is available, then takes the same
     * path as the system back button.
     */
    private void onBackClicked() {
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        onBackRequested();
    }


    private void onBodyHeightClicked() {
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("measure_desc", "setheight")
                    .send();
        }

        showBodyHeightDialog();
    }

    /**
     * The VIP check runs only on the first step of a round, when no reward video has completed
     * this round and the auth service exists and reports a login. Its callback either advances or
     * offers the ad. In every other case, including a null auth service, the tap advances
     * directly.
     */
    private void onConfirmClicked() {
        if (isFirstStep && !adRewarded && ServiceManager.getAuthService() != null
                && ServiceManager.getAuthService().isLoggedIn()) {
            VipManager.getInstance().checkVipStatus((hasPermission) -> {
                onVideoAdResult(hasPermission);
            });
        } else {
            advanceStep();
        }
    }

    /**
     * Once an angle has been captured, switching needs confirmation in a dialog, because
     * toggleGroundMode discards the round; before that it toggles at once.
     */
    private void onSwitchModeClicked() {
        if (bottomFinished) {
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void init() {
        // Pushes the top bar below the status bar, since this screen does not apply the base
        // padding.
        constraintSet.setMargin(topBar.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // Falls back to 160 cm when no height was ever saved.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        showMeasureHelpIfFirst();
        measureStepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
    }


    /**
     * The MMKV flag defaults to true, so the help shows on first use. The flag is written false
     * only when the dialog is actually shown, and closing the help opens the body height dialog.
     */
    private void showMeasureHelpIfFirst() {
        if (MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true)) {
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpDialog2();
            }
            measureHelpDialog.setCloseListener(new MeasureHelpDialog2.OnCloseListener() {
                @Override
                public void close() {
                    showBodyHeightDialog();
                }
            });
            // The destroyed and isAdded guards keep the fragment from being shown twice or after
            // the fragment manager is gone.
            if (!getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
                measureHelpDialog.showDialog(getSupportFragmentManager(), "measureHelp", groundMode);
                MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
            }
        }
    }

    /**
     * @param indexHorizontal 到被测物体的水平距离
     * @param orientation 对准时的俯仰角
     * @return 对准点离地面的高度
     */
    private float computeHeightForAngle(float indexHorizontal, float orientation) {
        // Chooses the formula by angle: above 90 degrees the point is treated as higher than the
        // body height, otherwise as lower. Both use the same horizontal distance.
        float middleHeight;
        if (orientation > 90) {
            middleHeight = computeHeightAboveAngle(indexHorizontal, orientation);
        } else {
            middleHeight = computeHeightBelowAngle(indexHorizontal, orientation);
        }
        return middleHeight;
    }

    /**
     * Shows an interaction ad under the placement name "ranging_result_interaction" and forwards
     * show, click and error to AdDispatcher. onResponse is left empty.
     */
    private void showResultAd() {
        TitleBarBuilder builder = new TitleBarBuilder(this, "ranging_result_interaction");
        ServiceManager.getAdService().showInteraction(builder, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onAdShow() {
                AdDispatcher.handleShow(this);
            }

            @Override
            public void onAdClicked() {
                AdDispatcher.handleClick(this);
            }

            @Override
            public void onError(int code, String message) {
                AdDispatcher.handleError(this, code, message);
            }

            @Override
            public void onResponse(boolean needWatchAd) {
            }
        });
    }

    /**
     * The first tap of a round only switches the overlay from the aim icon to the aiming lines and
     * marks step 0, without capturing. Every later tap goes to vibrateIfNeeded, which arms a
     * capture.
     */
    private void advanceStep() {
        if (isFirstStep) {
            isFirstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updateStepLabel();
            if (measureStepView != null) {
                measureStepView.setFinishStep(0);
            }
        } else {
            vibrateIfNeeded();
        }
    }

    /**
     * In ground mode the label is bottom until bottomFinished, then top. Off the ground it is
     * ground, then bottom after bottomFinished, then top after secondFinished.
     */
    private void updateStepLabel() {
        String label;
        if (groundMode) {
            label = bottomFinished ? getString(R.string.pub_identify_top)
                    : getString(R.string.pub_identify_bottom);
        } else {
            label = secondFinished ? getString(R.string.pub_identify_top)
                    : bottomFinished ? getString(R.string.pub_identify_bottom)
                    : getString(R.string.pub_identify_ground);
        }
        partText.setText(label);
    }

    /**
     * Repeated taps before the sensor consumes hasVibrated return early, so they never arm a
     * second capture.
     */
    private void vibrateIfNeeded() {
        if (topFinished) {
            openResultActivity();
        } else {
            if (hasVibrated) {
                return;
            }
            // A failing vibrate call is caught and printed, and hasVibrated is still set, so the
            // angle is captured anyway.
            try {
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hasVibrated = true;
        }
    }

    /**
     * A true result advances the step directly; otherwise the VIP/ad tip dialog is offered
     * instead.
     */
    private void onVideoAdResult(boolean hasPermission) {
        if (hasPermission) {
            advanceStep();
        } else {
            showOperationDialog();
        }
    }

    /**
     * Angles become absolute values before use. Example with bodyHeight 160, bottomAngle 60 and
     * topAngle 80 in ground mode: distance = tan60 × 160 / 100 = 2.77 m, top height = 1.60 - tan10
     * × 2.77 = 1.60 - 0.49 = 1.11 m, and middleHeight stays 0, so the object height is 1.11.
     */
    private void openResultActivity() {
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String bottomAngleLog = "bottomAngle--->" + bottomAngle;
        String topAngleLog = "topAngle--->" + topAngle;
        String middleAngleLog = "middleAngle--->" + middleAngle;
        String groundModeLog = "groundMode--->" + groundMode;
        float indexHorizontal = computeDistance(bodyHeight, bottomAngle);
        float middleHeight = 0;
        // middleHeight is computed only off the ground. It is subtracted from the top height so
        // the result covers just the span between the second and third points.
        if (!groundMode){
            middleHeight = computeHeightForAngle(indexHorizontal,middleAngle);
        }
        float topHeight = computeHeightForAngle(indexHorizontal, topAngle);
        // Subtracts in BigDecimal and rounds to two decimals HALF_UP, so values like 2.09 - 0.85
        // come out as 1.24 rather than a float tail.
        BigDecimal wallHeightBig = new BigDecimal(topHeight).subtract(new BigDecimal(middleHeight));
        float wallHeight = wallHeightBig.setScale(2, RoundingMode.HALF_UP).floatValue();
        String wallHeightLog = "物体高度--->" + wallHeight;
        Intent intent = new Intent(MeasureActivity.this, MeasureResultActivity.class);
        // All extras are strings; distance, body height and angles get unit strings from resources
        // appended.
        intent.putExtra("measureHeight", "" + wallHeight);
        intent.putExtra("measureDistance", indexHorizontal + getResources()
                .getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources()
                .getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources()
                .getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources()
                .getString(R.string.pub_identify_angle));
        // The result screen is started with 7001, which onActivityResult checks. The round is
        // reset right away, and resultPending makes the next onResume reload the steps.
        startActivityForResult(intent,7001);
        resetMeasure();
        resultPending = true;
    }

    /**
     * 重置测量数据
     */
    private void resetMeasure() {
        // Clears the angles, the step flags and the reward flag, and restores the aim icon over
        // the lines. groundMode, bodyHeight and hasVibrated are left as they are.
        adRewarded = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomFinished = false;
        secondFinished = false;
        topFinished = false;
        isFirstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Horizontal distance in meters = tan(bottomAngle) × height in cm / 100. For example, tan60 =
     * 1.732 × 160 = 277.1, divided by 10 twice and rounded gives 2.77. Dividing by BigDecimal.TEN
     * always terminates, so the unbounded divide cannot throw.
     */
    private float computeDistance(int height, float bottomAngle) {
        float indexHorizontal;
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(bottomAngle)));
        BigDecimal hi = new BigDecimal(height);
        indexHorizontal = tan.multiply(hi)
                .divide(BigDecimal.TEN).divide(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String distance = "distance--->" + indexHorizontal;
        return indexHorizontal;
    }

    /**
     * @param indexHorizontal 到被测物体的水平距离
     * @param orientation 对准时的俯仰角（大于90度）
     * @return 对准点离地面的高度（高于身高）
     */
    private float computeHeightAboveAngle(float indexHorizontal, float orientation) {
        // For an angle over 90, h1 = tan(orientation - 90) × distance is added to the body height
        // in meters. For example, 100 degrees at 2.77 m gives 0.49, and 1.60 + 0.49 = 2.09.
        BigDecimal tanA = new BigDecimal(Math.tan(Math.toRadians(orientation - 90)));
        BigDecimal index = new BigDecimal(indexHorizontal);
        float h1 = tanA.multiply(index).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Log = "h1--->" + h1;
        BigDecimal height = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN)
                .add(new BigDecimal(h1));
        float H = height.setScale(2, RoundingMode.HALF_UP).floatValue();
        String HLog = "H--->" + H;
        return H;
    }

    /**
     * @param indexHorizontal 到被测物体的水平距离
     * @param orientation 对准时的俯仰角（不大于90度）
     * @return 对准点离地面的高度（低于身高）
     */
    private float computeHeightBelowAngle(float indexHorizontal, float orientation) {
        // For an angle up to 90, h1 = tan(90 - orientation) × distance is subtracted from the body
        // height in meters. For example, 80 degrees at 2.77 m gives 0.49, and 1.60 - 0.49 = 1.11.
        BigDecimal tanA = new BigDecimal(Math.tan(Math.toRadians(90 - orientation)));
        BigDecimal index = new BigDecimal(indexHorizontal);
        float h1 = tanA.multiply(index).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Log = "h1--->" + h1;
        BigDecimal height = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN)
                .subtract(new BigDecimal(h1));
        float H = height.setScale(2, RoundingMode.HALF_UP).floatValue();
        String HLog = "H--->" + H;
        return H;
    }

    /**
     * 切换是否在地上测量
     */
    private void toggleGroundMode() {
        // Flipping the mode changes the number and order of captures, so the round is reset, the
        // steps are reloaded, the mode text is updated and state1 or state2 is reported.
        groundMode = !groundMode;
        String modeTip = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),
                groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(modeTip);
        resetMeasure();
        if (measureStepView != null) {
            measureStepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category",function)
                    .params("measure_desc",groundMode ? "state1" : "state2")
                    .send();
        }
    }

    /**
     * The dialog and its listener are created once and reused. confirm does nothing, so that
     * button only dismisses, while close reports the back statistic and finishes the activity.
     */
    private void showExitTip() {
        if (exitTipDialog == null) {
            exitTipDialog = new ConfirmDialog();
            exitTipDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {

                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function")
                            .params("measure_function","back")
                            .send();
                    finish();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !exitTipDialog.isAdded()) {
            String label;
            // Names the point still missing: the top in ground mode; off the ground, the top after
            // the middle capture, otherwise the bottom.
            if (groundMode) {
                label = getString(R.string.pub_identify_top);
            } else {
                label = secondFinished ? getString(R.string.pub_identify_top)
                        : getString(R.string.pub_identify_bottom);
            }
            String tipOperate = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), label);
            CharSequence content = tipOperate;
            if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(label)) {
                // Colors the first occurrence of the label inside the formatted tip. If the label
                // is not found, the plain text is shown.
                int index = tipOperate.indexOf(label);
                if (index != -1) {
                    SpannableString builder = new SpannableString(tipOperate);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                            index, index + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content = builder;
                }
            }
            exitTipDialog.showWithTexts(getSupportFragmentManager(), "stepTip",
                    content, getString(R.string.pub_identify_continue_operate),
                    getString(R.string.pub_identify_exit));
        }
    }

    /**
     * Sends nothing when either the function name or the description is empty.
     */
    private void reportMeasureState(String measureDesc) {
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function) && !StringUtils.isEmpty(measureDesc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("measure_desc", measureDesc)
                    .send();
        }
    }

    /**
     * Created once and reused. Its listener ignores an unchanged height; otherwise it updates the
     * text, saves the height to MMKV for init to read later, and confirms with a toast.
     */
    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.OnHeightSetListener() {
                @Override
                public void setHeight(int height) {
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }

                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * Confirming in this dialog calls toggleGroundMode, which resets the round already in
     * progress.
     */
    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            changeModeDialog.setListener(new SwitchMeasureModeDialog.ChangeListener() {
                @Override
                public void onChange() {
                    toggleGroundMode();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            changeModeDialog.showSwitch(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    /**
     * The callback is set again before every show. Choosing the trial starts the reward video, and
     * closing shows the interaction ad instead.
     */
    private void showOperationDialog() {
        if (operationDialog == null) {
            operationDialog = new VipAdTipDialog();
        }
        operationDialog.setCallback(new VipAdTipDialog.TipCallback() {
            @Override
            public void onVipResult(boolean grantPermission) {

            }

            @Override
            public void onExperience() {
                loadVideoAd();
            }

            @Override
            public void close() {
                showResultAd();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !operationDialog.isAdded()) {
            operationDialog.showWithType(getSupportFragmentManager(), 7);
        }
    }

    /**
     * When the ad reports its response, adRewarded is set, so later confirm taps this round skip
     * the VIP check. resetMeasure clears it again.
     */
    private void loadVideoAd() {
        IdentifyManager.getInstance().showRewardAd(7, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean rewarded, String reason) {
                adRewarded = true;
            }

            @Override
            public void onVideoShow(String placement) {
            }

            @Override
            public void onVideoSkip() {
                VideoAdHandler.handleSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHandler.handleVerify(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHandler.handleClick(this);
            }
        });
    }

    /**
     * groundMode defaults to true when the extra is absent. A source of "appWidget" sends a
     * widget-use statistic; other sources send nothing.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type",getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }


}
