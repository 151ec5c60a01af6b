/*
 * Sets the content view on creation after calling isActive, which always returns false; readScale
 * likewise returns one constant for every input.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fbspau4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive() ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_fbspau4);
    }

    public static double readScale(float number, int age, int height) {
        return 0.13651932517225407;
    }


    public static boolean isActive() {
        return false;
    }
}
