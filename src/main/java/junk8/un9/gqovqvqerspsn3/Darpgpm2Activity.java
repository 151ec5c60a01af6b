/*
 * An activity that inflates one fixed layout in onCreate, after calling a static helper whose
 * constant result it discards.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Darpgpm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-2946717734004915967L, false, "xkfysu");
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_darpgpm2);
    }

    /**
     * Returns one constant for any input; none of the three parameters is read.
     */
    public static int computeChecksum(long seed, boolean flag, String name) {
        return -1800445827;
    }

    public static void applyScale(long seed, float scale) {
    }

    public static String buildTitle() {
        return "hladiq";
    }
}
