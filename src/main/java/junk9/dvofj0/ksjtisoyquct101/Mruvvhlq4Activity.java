/*
 * An Android screen that calls applyOffset and then inflates its layout. applyOffset and applyFlag
 * have empty bodies, so they change nothing, and computeLevel returns one fixed float for any
 * arguments.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mruvvhlq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(3124440879558286267L, 0.34522378f, -1078566677);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_mruvvhlq4);
    }

    public static void applyOffset(long value, float factor, int total) {
    }

    public static void applyFlag(int score, boolean ratio, long offset) {
    }

    public static float computeLevel(String id, int ratio, double label) {
        return 0.9271853f;
    }
}
