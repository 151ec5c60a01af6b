/*
 * Calls computeWindow with fixed arguments, then sets the content view; computeWindow returns the
 * same int for any id and height.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ejijnugu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(-2854228024155260522L, 0.6064818F) ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_ejijnugu2);
    }

    public static int computeWindow(long id, float height) {
        return 655682473;
    }

}
