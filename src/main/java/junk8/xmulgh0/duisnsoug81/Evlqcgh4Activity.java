/*
 * An activity that inflates its layout first and then calls a summary builder whose string it
 * discards.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Evlqcgh4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_evlqcgh4);
        buildSummary(0.8630920561458482, true);
    }

    /**
     * Returns one fixed string; factor and enabled are not read.
     */
    public static String buildSummary(double factor, boolean enabled) {
        return "dbuybrswq";
    }
}
