/*
 * Shows one layout screen. defaultOpacity and pickColor each return a fixed value, and pickColor
 * ignores all four of its arguments.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lumslnim7Activity extends Activity {

    public static double defaultOpacity() {
        return 0.3292373063481172;
    }

    public static int pickColor(float amount, boolean flag, String label, int code) {
        return 1157788250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(0.49958938F, true, "ywlygmqw", -803038963);
        // Inflates the screen's layout resource and makes it the activity's content.
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_lumslnim7);
    }
}
