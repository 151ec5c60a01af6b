/*
 * Shows the ambient temperature on a thermometer view and leads on to the result page. initPage
 * finds the views, wires the start button, looks up the ambient temperature sensor, sends a page
 * statistics event and, when the intent asks for it, an interstitial. The sensor listener is
 * registered in onResume and removed in onPause, so readings arrive only while the page is in
 * front. Tapping start sends a second event, opens TemperatureResultActivity and closes this page.
 */
package app.measure.module.ui.module.identify.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.lhovnypul3.thermometer.ThermometerParentView;
import app.ui.base.BaseActivity2;

import app.ads.core.AdDispatcher;
import app.ads.core.AdCallbacks;
import app.titlebar.TitleBarBuilder;
import app.sdk3.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 温度测量页面：有环境温度传感器时把读数显示在温度计上，点击“开始测量”进入温度详情结果页面。
 */
public class TemperatureMeasureActivity extends BaseActivity2 implements SensorEventListener {

    private ThermometerParentView thermometerView;
    private TextView startMeasureText;
    private SensorManager sensorManager;
    /**
     * Null when there is no sensor manager or the device has no ambient temperature sensor; then
     * no listener is registered and the thermometer gets no readings.
     */
    private Sensor temperatureSensor;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        thermometerView = findViewById(R.id.thermometer_parent_view);
        startMeasureText = findViewById(R.id.tv_start_measure);
        QfqFunctionUtil.setClickEvent(startMeasureText, this::onStartMeasureClicked);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            temperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        }
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "measurePge")
                .send();
        // The extra defaults to false, so the interstitial is loaded only when the caller sets
        // "loadInterAd" to true.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            loadInterstitialAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so the listener is never left running
        // while the page is paused.
        if (temperatureSensor != null) {
            sensorManager.registerListener(this, temperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Math.round gives the nearest whole degree, e.g. 21.6 shows as 22 and 21.4 as 21.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 环境温度，单位摄氏度
        thermometerView.setTemperatureValue(Math.round(event.values[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void onStartMeasureClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "startMeasure")
                .send();
        startActivity(new Intent(this, TemperatureResultActivity.class));
        // Finishing here means back from the result page skips this page.
        finish();
    }

    private void loadInterstitialAd() {
        // Same interstitial as the city picker: only when the auth service is enabled and an ad
        // service exists.
        if (ServiceManager.getAuthService().isEnabled() && ServiceManager.getAdService() != null) {
            TitleBarBuilder builder = new TitleBarBuilder(this);
            // This title string is the only setting the builder gets before being passed to
            // showAd.
            builder.setTitle("clickTab_interaction");
            ServiceManager.getAdService().showAd(builder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onAdShow() {
                    // Inside the anonymous callback, this is the callback itself, not the
                    // activity; the same holds for the click and error handlers.
                    AdDispatcher.handleShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onResponse(boolean response) {

                }

                @Override
                public void onError(int errorCode, String errMsg) {
                    AdDispatcher.handleError(this, errorCode, errMsg);
                }
            });
        }
    }
}
