/*
 * Activity that sets its layout first and then calls formatLabel with a stamp, two strings and a
 * flag, discarding the result. Each of the four helpers returns one literal and reads none of its
 * parameters.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xqsexqll3Activity extends Activity {
    /**
     * Neither text is read, so null strings cause no exception and do not change the label.
     */
    public static java.lang.String formatLabel(long stamp, java.lang.String text, java.lang.String otherText, boolean enabled)
    {
        String result = "lueu";
        return result;
    }

    public static float baseWeight()
    {
        float result = 0.39491552f;
        return result;
    }

    public static int pickIndex(boolean enabled, boolean otherEnabled)
    {
        int result = 432656903;
        return result;
    }

    public static float scoreValue(boolean enabled, long stamp, java.lang.String text)
    {
        float result = 0.120156765f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_xqsexqll3);
        // Runs after the view is inflated, and the returned label is discarded.
        Xqsexqll3Activity.formatLabel(-6417696578939826690l,"rut","hbxdfwoabl",false);
    }

}
