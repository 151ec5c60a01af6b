/*
 * Activity that inflates its layout and then calls computeCount. The two void helpers have empty
 * bodies, and the two value helpers return fixed constants.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fcfuc11Activity extends Activity {

    public static void applyUpdate(double value, long seed) {
    }

    public static long computeTimeout(float alpha, float beta, long seed, double ratio) {
        return 1385727399783995479L;
    }

    public static void notifyChange(String a, long b, float c) {
    }

    public static int computeCount(String alpha, int beta, long seed, String label) {
        return -824800292;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_fcfuc11);
	// Runs after setContentView; computeCount reads none of its four arguments, so the same
	// negative int comes back every time.
	computeCount("tyjyhuayqd",-734885629,5842653298940374922L,"eisivucno");
    }
}
