/*
 * Wraps a thermometer gauge and two labels in one inflated layout. setTemperatureValue pushes an
 * integer reading to both the gauge and a formatted temperature label, and
 * setBodyFeelingTemperature fills a second label from a format string. Each setter skips any child
 * view that was not found.
 */
package jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.lhovnypul3.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import project.client.app.ui.widget.thermometer.ThermometerView;

public class ThermometerParentView extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public ThermometerParentView(Context context) {
        this(context, null);
    }

    public ThermometerParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);

        thermometerView = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    /**
     * A null or empty status is formatted with an empty string, so the label shows the format text
     * with nothing in the placeholder.
     */
    public void setBodyFeelingTemperature(String status) {
        if (bodyTemperatureText != null) {
            if (!StringUtils.isEmpty(status)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), status));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }

        }
    }

    public void setTemperatureValue(int temperature) {
        if (thermometerView != null) {
            thermometerView.setCurrentTempValue(temperature);
        }
        if (temperatureText != null) {
            // The integer is turned into a string before formatting, so the format resource needs
            // a string placeholder, not a numeric one.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), "" + temperature));
        }
    }

}
