/*
 * Compound view that inflates a layout holding a water-drop view and a text label, then shows one
 * humidity reading in both. The one- and two-argument constructors chain down to the
 * three-argument one, which inflates the layout and looks up both children. setHumidityData relies
 * on those child fields being set. The static helpers at the bottom return fixed values, and every
 * call to them discards the result.
 */
package humidity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

public class HumidityPanel extends RelativeLayout {
    private WaterDropView dropView;
    private TextView humidityValue;

    public HumidityPanel(Context context) {
        this(context, null);
        getDefaultPadding(false);
    }

    public HumidityPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noOp();
    }

    public HumidityPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        getDefaultPadding(true);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this panel, which
        // is why findViewById on this finds them right after.
        LayoutInflater.from(context)
                .inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        noOp();
        dropView = findViewById(R.id.drop_view);
        humidityValue = findViewById(R.id.tv_humidity_value);
    }


    /**
     * Updates the label and the drop independently. Any non-empty value, such as "65%" or "65", is
     * formatted into the percent string resource and shown. The drop only animates when the value
     * contains '%' and the text before the first '%' is non-empty. For "65%" the drop animates
     * from 0 to 65; for "65" only the text changes.
     */
    public void setHumidityData(String itemValue) {
        if (humidityValue != null) {
            noOp();
            if (!StringUtils.isEmpty(itemValue)) {
                String valueStr = String.format(getResources().getString(R.string.pub_identify_humidity_percent), itemValue);
                humidityValue.setText(valueStr);
            }
        }
        noOp();
        if (StringUtils.isEmpty(itemValue) || !itemValue.contains("%") || getContext() == null) {
            getTimeout(true);
            return;
        }
        int findex = itemValue.indexOf("%");
        if (findex == -1) {
            getTimeout(true);
            return;
        }
        // Numeric part before the percent sign drives the drop fill level
        itemValue = itemValue.substring(0, findex);
        getTimeout(false);
        String log = "value--->" + itemValue;
        if (!StringUtils.isEmpty(itemValue)) {
            // The text before '%' must be a plain integer; something like "45.5" makes parseInt
            // throw NumberFormatException.
            int value = Integer.parseInt(itemValue);
            dropView.setPercent(value);
        }
        getTimeout(true);
    }

    /**
     * The three static helpers return fixed values and do nothing else.
     */
    public static void noOp() {
        return;
    }

    public static long getTimeout(boolean fallback) {
        return -6254434570404912753L;
    }

    public static int getDefaultPadding(boolean useDefault) {
        return 1620421616;
    }

}
