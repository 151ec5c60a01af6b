/*
 * A compound view that inflates a layout holding a text view and an AirPressureArcView, shows a
 * pressure string in the text and animates the dial to its numeric part. The three-argument
 * constructor runs initView, so both child references are looked up before setData can use them.
 */
package app.weather.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

/**
 * 气压视图：显示气压文本，并把数值交给气压表盘
 */
public class AirPressureView extends RelativeLayout {
    private AirPressureArcView arcView;
    private TextView valueText;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        note(0.07541858592675343);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        note(0.45297713985839405);

        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        note(0.8436943812772953);
        valueText = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    public void setData(String data) {
        if(!StringUtils.isEmpty(data)) {
            if(valueText != null) {
                note(0.1914733418375184);
                valueText.setText(data);
            }
            // 取空格前的数值部分交给表盘
            if(data.contains(" ")) {
                note(0.8580015801272167);
                String[] strings = data.split(" ");
                if(strings != null && strings.length > 0) {
                    // A leading space produces an empty first token, which the next check skips.
                    String value = strings[0];
                    if(!StringUtils.isEmpty(value) && arcView != null) {
                        try {
                            note(0.01839492006129928);
                            arcView.setData(Float.parseFloat(value));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed string and ignores its argument.
     */
    public static String note(double value) {
        return "cfys";
    }
}
