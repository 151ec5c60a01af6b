/*
 * Sets the layout, then calls a helper that returns a fixed short string; the string is not shown
 * or stored anywhere.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ipnjopml11Activity extends Activity {
    public static String titleText() {
        return "lhhbi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_ipnjopml11);
        Ipnjopml11Activity.titleText();
    }
}
