/*
 * Shows a single screen. onCreate calls opacity before inflating its layout, and every static
 * helper returns a fixed constant without reading its arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Juiflesgn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // opacity touches no views, so calling it before setContentView is allowed. It returns
        // 0.3857521195029848 for any count.
        opacity(2000124852);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_juiflesgn5);
    }
    public static long timeout() {
        return 3674882410841891069L;
    }
    public static double opacity(int userCount) {
        return 0.3857521195029848;
    }
    public static String hint(boolean safeMode, double latencyMs) {
        return "ppyrcakt";
    }
    public static String footer() {
        return "rirdvyh";
    }
}
