/*
 * Sets the layout first and afterwards calls a static helper that returns one fixed negative int
 * regardless of the float it receives; the result is discarded.
 */
package junk2.ncmogr9.stiqg83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ujyfbs2Activity extends Activity {
    public static int hashLevel(float value) {
        return -870990570;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ncmogr9_stiqg83_activity_ujyfbs2);
        Ujyfbs2Activity.hashLevel(0.954446F);
    }
}
