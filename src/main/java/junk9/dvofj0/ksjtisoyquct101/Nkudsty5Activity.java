/*
 * An Android screen that calls recordCode before inflating its layout; recordCode has an empty
 * body and stores nothing, while codeFor returns the same negative int for any limit.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nkudsty5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordCode(-3339766680830463914L, -161640783);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_nkudsty5);
    }

    public static int codeFor(int limit) {
        return -367288216;
    }

    public static void recordCode(long token, int value) {
    }
}
