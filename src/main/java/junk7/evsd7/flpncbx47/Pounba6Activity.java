/*
 * Shows one screen from a fixed layout. onCreate first calls formatLabel, which returns a fixed
 * string regardless of its text and count, and the result is not used.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pounba6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("hsfqfjg", 88416273);
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_pounba6);
    }
    public static String formatLabel(String text, int count){
        return "krjksxs";
    }
}
