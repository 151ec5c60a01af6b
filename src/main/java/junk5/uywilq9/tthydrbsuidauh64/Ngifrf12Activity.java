/*
 * Shows a single screen. onCreate inflates its layout and then calls fileSize, whose result is the
 * fixed negative long -4130574502860311099L no matter which float, int or doubles are passed.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ngifrf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_ngifrf12);
        fileSize(0.7958913f, -2045997250, 0.01682767659458717, 0.47680197525018164);
    }
    public static long fileSize(float colorVariance, int userCount, double latencyMs, double latencyMs2) {
        return -4130574502860311099L;
    }
}
